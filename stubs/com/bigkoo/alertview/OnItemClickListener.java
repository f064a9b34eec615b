// Stand-in for AlertView's item listener (com.bigkoo.alertview): o is the AlertView, position
// counts the destructive items first, then the others, from 0; the cancel button gives -1.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
