/*
 * Runs an Alipay payment off the main thread and reports its outcome to a caller-supplied
 * listener. gotoAlipay stores the listener in a field, then starts a new thread that calls
 * PayTask.payV2 and posts the result map to mHandler. The handler maps the result status to
 * onSuccess, onCancel or onFail. Because the listener is one shared field, a second call made
 * before the first result arrives replaces it, and both results then go to the newer listener.
 */
package com.quavavia.city.running.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.quavavia.city.running.moudle.alipay.PayResult;

import java.util.Map;

public class AlipayUtils {

    public static final String TAG = "AlipayUtils";
    private static final int SDK_PAY_FLAG = 1;
    private AliPayLisenter aliPayLisenter;

    public void gotoAlipay(final Activity activity, final String orderInfo, AliPayLisenter aliPayLisenter) {
        this.aliPayLisenter = aliPayLisenter;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow returns, which is why it runs on payThread
                // and not the caller's thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                BaseUtilsLog.i(TAG, "支付宝支付返回结果：result-" + result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting to mHandler moves the result onto the handler's Looper thread, so
                // listener callbacks never run on payThread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        aliPayLisenter.onSuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // Status 6001 is reported as a cancel, kept apart from failure; any other
                        // status, including a missing one, reaches onFail.
                        aliPayLisenter.onCancel();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        aliPayLisenter.onFail();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    public interface AliPayLisenter {
        void onSuccess();

        void onFail();

        void onCancel();
    }
}
