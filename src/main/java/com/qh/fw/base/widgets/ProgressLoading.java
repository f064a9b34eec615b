/*
 * A loading dialog built only through create, which gives it a title-less window, the progress
 * layout and no dismissal on an outside touch; showLoading and hideLoading just show and dismiss
 * it.
 */
package com.qh.fw.base.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.quavavia.city.running.R;

/**
 * 加载中对话框
 */
public class ProgressLoading extends Dialog {

    private ProgressLoading(Context context) {
        super(context);
    }

    public static ProgressLoading create(Context context) {
        ProgressLoading progressLoading = new ProgressLoading(context);
        // Must precede setContentView, or Android throws.
        progressLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressLoading.setContentView(R.layout.progress_loading);
        progressLoading.setCanceledOnTouchOutside(false);
        return progressLoading;
    }

    public void showLoading() {
        show();
    }

    public void hideLoading() {
        dismiss();
    }
}
