/*
 * Builds a RecyclerView divider decoration for vertical lists that draws each line with a drawable
 * resource.
 */
package com.qh.fw.base.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;

public class BaseUtilsDivider {
    public static DividerItemDecoration getDividerItemDecoration(Context context,  int res) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // res must be a drawable resource id; for a vertical divider the drawable's intrinsic
        // height sets the line's thickness.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, res));
        return dividerItemDecoration;
    }
}
