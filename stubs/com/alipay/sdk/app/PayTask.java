// Stand-in for the Alipay SDK's PayTask. There is no Alipay here, so it is a billing stand-in: payV2
// answers "4000" (failed: no payment service) unless a test set testPaid, which makes it answer "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * Set by test code only: true makes every payment answer paid ("9000"). The app never sets it.
     */
    public static boolean testPaid = false;

    public PayTask(Activity activity) {
    }

    /**
     * Returns the keys resultStatus, result and memo. showLoading is ignored: nothing is shown.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (testPaid) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "本机没有支付宝支付服务");
        }
        return result;
    }
}
