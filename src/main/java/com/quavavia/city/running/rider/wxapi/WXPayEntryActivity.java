/*
 * Receives WeChat payment results from the SDK and forwards them to a listener held in a static
 * field. handleIntent passes the intent to the SDK both on creation and when the activity is
 * relaunched, and the SDK then calls onResp. onResp maps the response code to success, failure or
 * cancel, then closes the activity. Callers register the listener with setWechatPayLisenter before
 * starting a payment.
 */
package com.quavavia.city.running.rider.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qh.fw.base.utils.BaseUtilsLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    /**
     * Static, so the paying screen can register it before this activity exists.
     */
    public static WechatPayLisenter lisenter;

    public interface WechatPayLisenter {
        void onCancel();

        void onFail();

        void onSuccess();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() consistent with the intent being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        BaseUtilsLog.i(TAG, "微信支付完成 errCode = " + resp.errCode);

        // No listener is set when the app was restarted since the payment began: only close.
        if (lisenter == null) {
            finish();
            return;
        }
        switch (resp.errCode) {
            case 0:
                //支付成功
                lisenter.onSuccess();
                break;
            case -1:
                //支付失败
                lisenter.onFail();
                break;
            case -2:
                //支付取消
                lisenter.onCancel();
                break;

            // Any code other than 0, -1 and -2 is treated as a failure.
            default:
                lisenter.onFail();
                break;
        }
        finish();
    }

    public static void setWechatPayLisenter(WechatPayLisenter lis) {
        lisenter = lis;
    }
}
