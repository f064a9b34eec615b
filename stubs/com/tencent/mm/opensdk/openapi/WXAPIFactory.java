// Stand-in for the WeChat open SDK's WXAPIFactory. There is no WeChat here, so the IWXAPI it makes is a
// billing stand-in: sendReq answers a payment request at once by starting the app's
// <package>.wxapi.WXPayEntryActivity with the result in its extras, and handleIntent hands that result
// to the handler as a PayResp. The answer is "not paid" (errCode -1) unless a test set testPaid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    /**
     * Set by test code only: true makes every payment answer paid (errCode 0). The app never sets it.
     */
    public static boolean testPaid = false;

    private static final String EXTRA_ERR_CODE = "wxapi_stand_in_err_code";

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(EXTRA_ERR_CODE, testPaid ? 0 : -1);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
