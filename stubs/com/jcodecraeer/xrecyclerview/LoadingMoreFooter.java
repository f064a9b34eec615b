// Stand-in for XRecyclerView's footer (com.jcodecraeer.xrecyclerview): a text line that says a
// load is running or, once XRecyclerView.setNoMore(true), shows the no-more hint. It is hidden
// otherwise. It is not placed in the list; XRecyclerView.getDefaultFootView() hands it out.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class LoadingMoreFooter extends TextView {
    static final int STATE_LOADING = 0;
    static final int STATE_COMPLETE = 1;
    static final int STATE_NO_MORE = 2;

    private String noMoreHint = "没有更多了";

    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setState(STATE_COMPLETE);
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    void setState(int state) {
        if (state == STATE_LOADING) {
            setText("正在加载...");
        } else if (state == STATE_NO_MORE) {
            setText(noMoreHint);
        }
        setVisibility(state == STATE_COMPLETE ? GONE : VISIBLE);
    }
}
