/*
 * Static pass-throughs that send text to utilcode's ToastUtils as a short or long toast.
 */
package com.qh.fw.base.utils;

import com.blankj.utilcode.util.ToastUtils;

public class BaseUtilsToast {
    public static void showShort(String text) {
        ToastUtils.showShort(text);
    }

    public static void showLong(String text) {
        ToastUtils.showLong(text);
    }
}
