package com.quavavia.city.running.widgets.webviewx5;

import android.content.Context;

import com.qh.fw.base.utils.BaseUtilsLog;
import com.tencent.smtt.sdk.QbSdk;

/***
 * X5 内核初始化
 */
public class InitX5 {

    private static final String TAG = "InitX5";

    public static void initX5WebView(Context context) {
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // true：X5 内核加载成功；false：加载失败，自动使用系统内核
                BaseUtilsLog.i(TAG, "X5内核加载" + (isX5 ? "成功" : "失败，使用系统内核"));
            }
        });
    }
}
