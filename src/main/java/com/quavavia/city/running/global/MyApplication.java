/*
 * Sets up process-wide services when the app process starts: MobSDK, logging, JPush and the X5
 * WebView, in that order. The JPush listener decides where a tapped notification leads by parsing
 * its extra JSON. Type "1" opens the message list, and any other type opens an order-detail web
 * page built from the pushed url and the cached login token.
 */
package com.quavavia.city.running.global;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.mob.MobSDK;
import com.evtevia.jpush.JPushManager;
import com.evtevia.jpush.MyJpushReceiver;
import com.evtevia.jpush.NoficationExtra;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.quavavia.city.running.ui.activity.MessageActivity;
import com.quavavia.city.running.utils.AppSPUtils;
import com.quavavia.city.running.widgets.webviewx5.CommonWebViewActivity;
import com.quavavia.city.running.widgets.webviewx5.InitX5;

/***
 * App全局 入口
 */

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process, after super.onCreate, so the Application context is available to
        // every initialiser below.
        MobSDK.init(this);
        initLog();
        initJPush();
        initX5WebView();
    }

    private void initX5WebView() {
        InitX5.initX5WebView(getApplicationContext());
    }

    private void initJPush() {
        JPushManager.jpushInit(MyApplication.this, new MyJpushReceiver.JpushListener() {
            @Override
            public void notificationOpened(String extra) {
                // Gson parses the extra JSON into NoficationExtra, and its type field picks the
                // branch below.
                NoficationExtra nofi=new Gson().fromJson(extra,NoficationExtra.class);
                if("1".equals(nofi.getType())){
                    //消息
                    Intent intent=new Intent(getApplicationContext(), MessageActivity.class);
                    // NEW_TASK is required because the activity is started from the Application
                    // context, not from an Activity. CLEAR_TOP clears any activities above an
                    // existing MessageActivity in the task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MyApplication.this.startActivity(intent);
                }else{
                    //带地址
                    Context context=getApplicationContext();
                    String url=nofi.getUrl();
                    String token=AppSPUtils.getToken();
                    // The token is joined with "&", so the pushed url must already carry a query
                    // string; for example "...?id=5" becomes "...?id=5&token=abc".
                    BaseUtilsActivity.startWebActivity(context, CommonWebViewActivity.class,"订单详情",url+"&token="+token,true);
                }
            }
        });
    }

    private void initLog() {
        // Logging is switched on unconditionally, with one fixed global tag and the log header
        // turned off.
        BaseUtilsLog.setLogSwitch(true);
        BaseUtilsLog.setGlobalTag("同城跑腿-配送端");
        BaseUtilsLog.setLogHeadSwitch(false);
    }
}
