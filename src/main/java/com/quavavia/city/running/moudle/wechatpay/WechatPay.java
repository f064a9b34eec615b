/*
 * Turns a JSON string of payment fields into the SDK's PayReq, registers the app id taken from
 * that JSON and sends the request. Nothing is returned to the caller.
 */
package com.quavavia.city.running.moudle.wechatpay;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/***
 * 微信支付：结果由 WXPayEntryActivity 收到
 */
public class WechatPay {

    /***
     * 调起微信支付
     * @param wx_data 服务端返回的 JSON 对象：appid, partnerid, prepayid, package, noncestr, timestamp, sign
     */
    public static void pay(Context context, String wx_data) {
        JsonObject data = new Gson().fromJson(wx_data, JsonObject.class);
        PayReq req = new PayReq();
        // If a key is absent, get returns null and the getAsString call fails, so every one of the
        // seven keys must be present.
        req.appId = data.get("appid").getAsString();
        req.partnerId = data.get("partnerid").getAsString();
        req.prepayId = data.get("prepayid").getAsString();
        req.packageValue = data.get("package").getAsString();
        req.nonceStr = data.get("noncestr").getAsString();
        req.timeStamp = data.get("timestamp").getAsString();
        req.sign = data.get("sign").getAsString();

        // The API is created and registered with the appid read from the JSON rather than a fixed
        // value, and registerApp runs before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
        api.registerApp(req.appId);
        api.sendReq(req);
    }
}
