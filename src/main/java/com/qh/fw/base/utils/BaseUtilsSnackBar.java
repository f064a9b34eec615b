package com.qh.fw.base.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class BaseUtilsSnackBar {
    /**
     * Uses LENGTH_SHORT, the library's default duration. The view must sit in a shown layout so
     * that a parent can be found.
     */
    public static void show(View view, String text) {
        // utilcode 1.30.7's SnackbarUtils builds an AndroidX material Snackbar, so design 28's is used.
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }
}
