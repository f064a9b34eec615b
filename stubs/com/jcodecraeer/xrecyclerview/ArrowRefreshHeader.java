// Stand-in for XRecyclerView's pull-to-refresh header (com.jcodecraeer.xrecyclerview): a text
// line saying a refresh is running, then that it finished, with its time when that is enabled.
// It is not placed in the list; XRecyclerView.getDefaultRefreshHeaderView() hands it out.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ArrowRefreshHeader extends TextView {
    private boolean refreshTimeVisible;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("下拉刷新");
    }

    public void setRefreshTimeVisible(boolean visible) {
        refreshTimeVisible = visible;
    }

    void refreshing() {
        setText("正在刷新...");
    }

    void refreshComplete() {
        String time = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
        setText(refreshTimeVisible ? "刷新完成 " + time : "刷新完成");
    }
}
