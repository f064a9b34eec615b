/*
 * Handles two push broadcasts: a registration broadcast, whose ID is logged and saved, and a
 * notification-opened broadcast, whose raw extra string goes to the static listener; any other
 * action is ignored.
 */
package com.evtevia.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qh.fw.base.utils.BaseUtilsLog;
import com.qh.fw.base.utils.BaseUtilsSP;

import cn.jpush.android.api.JPushInterface;

/***
 * 极光推送 广播接收：注册ID 存入 SP(jpush_regId)，通知栏点击交给 JpushListener
 */
public class MyJpushReceiver extends BroadcastReceiver {

    private static final String TAG = "MyJpushReceiver";

    /**
     * Static because the system creates the receiver itself; JPushManager.jpushInit sets it before
     * starting the push service, and it has to be set before a notification is opened.
     */
    private static JpushListener listener;

    public static void setJpushListener(JpushListener jpushListener) {
        listener = jpushListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID);
            BaseUtilsLog.i(TAG, "注册ID：" + regId);
            BaseUtilsSP.put("jpush_regId", regId);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            BaseUtilsLog.i(TAG, "打开通知：" + extra);
            listener.notificationOpened(extra);
        }
    }

    public interface JpushListener {
        void notificationOpened(String extra);
    }
}
