/*
 * Static shortcuts for starting and finishing activities, mostly passed to utilcode's
 * ActivityUtils, plus a helper that opens a web screen with its title and address as intent
 * extras.
 */
package com.qh.fw.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;

public class BaseUtilsActivity {
    public static void startActivity(@NonNull Class<? extends Activity> cls) {
        ActivityUtils.startActivity(cls);
    }

    public static void startWebActivity(Context context, @NonNull Class<? extends Activity> cls, String title, String url, Boolean isAddPre) {
        // The extras use the keys title, url and header, so the target activity must read those
        // names. No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity.
        Intent intent = new Intent(context, cls);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Because isAddPre is a Boolean object, Java picks putExtra's Serializable overload, so a
        // null is stored without being unboxed.
        intent.putExtra("header", isAddPre);
        context.startActivity(intent);
    }

    public static void startActivityForResult(@NonNull Activity activity, @NonNull Class<? extends Activity> cls, int requestCode) {
        ActivityUtils.startActivityForResult(activity, cls, requestCode);
    }

    public static void finishAllActivities() {
        ActivityUtils.finishAllActivities();
    }

    public static boolean finishToActivity(@NonNull Activity activity, boolean isIncludeSelf) {
        // isIncludeSelf tells ActivityUtils whether the given activity is finished as well; the
        // boolean result comes from ActivityUtils unchanged.
        return ActivityUtils.finishToActivity(activity, isIncludeSelf);
    }

    public static void finishActivity(@NonNull Class<? extends Activity> cls) {
        ActivityUtils.finishActivity(cls);
    }

}
