package com.evtevia.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/***
 * 极光推送 初始化
 */
public class JPushManager {

    /***
     * 启动推送，通知栏点击交给 listener
     * @param context
     * @param listener
     */
    public static void jpushInit(Context context, MyJpushReceiver.JpushListener listener) {
        // 先设置监听，init 会广播注册ID
        MyJpushReceiver.setJpushListener(listener);
        JPushInterface.init(context);
    }
}
