/*
 * Static logging front end for utilcode's LogUtils. Three setters change its shared global config.
 * Each level (v, d, i, w, e and a) has one form that uses the global tag and one that takes an
 * explicit tag.
 */
package com.qh.fw.base.utils;

import com.blankj.utilcode.util.LogUtils;

public class BaseUtilsLog {
    public static void setLogSwitch(boolean isLog) {
        // The config is global, so turning the switch off silences every logging method here at
        // once.
        LogUtils.getConfig().setLogSwitch(isLog);
    }


    public static void setLogHeadSwitch(boolean isLog) {
        // Turns the header part of each log entry on or off, again for all calls at once.
        LogUtils.getConfig().setLogHeadSwitch(isLog);
    }

    public static void setGlobalTag(String tag) {
        // This tag is used by every method here that takes no tag argument.
        LogUtils.getConfig().setGlobalTag(tag);
    }

    public static void v(Object... contents) {
        LogUtils.v(contents);
    }

    public static void vTag(String tag, Object... contents) {
        LogUtils.vTag(tag, contents);
    }

    public static void d(Object... contents) {
        LogUtils.d(contents);
    }

    public static void dTag(String tag, Object... contents) {
        LogUtils.dTag(tag, contents);
    }

    public static void i(Object... contents) {
        LogUtils.i(contents);
    }

    public static void iTag(String tag, Object... contents) {
        // The base activity and fragment log their permission steps through this form, with the
        // tag qh.
        LogUtils.iTag(tag, contents);
    }

    public static void w(Object... contents) {
        LogUtils.w(contents);
    }

    public static void wTag(String tag, Object... contents) {
        LogUtils.wTag(tag, contents);
    }

    public static void e(Object... contents) {
        LogUtils.e(contents);
    }

    public static void eTag(String tag, Object... contents) {
        LogUtils.eTag(tag, contents);
    }

    public static void a(Object... contents) {
        LogUtils.a(contents);
    }

    public static void aTag(String tag, Object... contents) {
        LogUtils.aTag(tag, contents);
    }
}
