package com.qh.fw.base.utils;

import android.view.View;

import com.blankj.utilcode.util.SnackbarUtils;

public class BaseUtilsSnackBar {
    /**
     * Uses the library's default duration. The view must sit in a shown layout so that a parent
     * can be found.
     */
    public static void show(View view, String text) {
        SnackbarUtils.with(view)
                .setMessage(text)
                .show();
    }
}
