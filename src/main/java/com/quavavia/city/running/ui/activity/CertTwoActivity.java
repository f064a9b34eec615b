/*
 * Deposit payment screen: it shows the deposit amount and lets the user pick WeChat Pay or Alipay.
 * It then asks PayPresenter for a recharge order with the chosen method and hands the returned
 * order to AlipayUtils or WechatPay. payFlag tracks the current pick, and next() copies it into
 * requestPayFlag, which onPayResult reads. Success on either path opens CertThreeActivity and
 * closes CertOneActivity and this screen. Failure or cancel only shows a toast and leaves the user
 * here to try again.
 */
package com.quavavia.city.running.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.protocol.PayInfo;
import com.quavavia.city.running.data.protocol.UserInfo;
import com.quavavia.city.running.moudle.wechatpay.WechatPay;
import com.quavavia.city.running.presenter.PayPresenter;
import com.quavavia.city.running.presenter.view.PayView;
import com.quavavia.city.running.rider.wxapi.WXPayEntryActivity;
import com.quavavia.city.running.utils.AlipayUtils;
import com.quavavia.city.running.utils.AppSPUtils;

public class CertTwoActivity extends BaseMVPActivity<PayPresenter> implements PayView{

    @BindView(R.id.cert2_header_bar)
    HeaderBar headerBar;
    @BindView(R.id.cert2_pay_money_tv)
    TextView payMoney;
    @BindView(R.id.cert2_pay_wechat_tv)
    TextView wechatPay;
    @BindView(R.id.cert2_pay_alipay_tv)
    TextView alipayPay;
    //支付标记 0=微信支付  1=支付宝支付
    private int payFlag = 0;
    // 发起充值时选的支付方式
    private int requestPayFlag = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cert_2);
        ButterKnife.bind(this);
        initPresenter();
        headerBarConfig();
        initView();
    }

    private void initPresenter() {
        mPresenter = new PayPresenter();
        mPresenter.setmView(this);
    }

    private void initView() {
        // Shows the stored system deposit after the yuan sign, so a stored 99 appears as "￥99".
        payMoney.setText("￥" + AppSPUtils.getSystemDeposit());
    }

    private void headerBarConfig() {
        headerBar.getBack().setImageResource(R.mipmap.denglufanhui);
    }

    @OnClick(R.id.cert2_pay_wechat_tv)
    public void wechatPay() {
        payFlag = 0;
        // The selected option gets xuanzhong on the right and the other gets weixuanzhong. Each
        // keeps its own payment icon on the left.
        setTVDrawableLeftAndRight(wechatPay, R.drawable.xuanzhong, R.drawable.weixinzhifu);
        setTVDrawableLeftAndRight(alipayPay, R.drawable.weixuanzhong, R.drawable.zhifubaozhifu);

    }

    @OnClick(R.id.cert2_pay_alipay_tv)
    public void alipay() {
        // Mirror of wechatPay(): sets flag 1 and swaps the marks.
        payFlag = 1;
        setTVDrawableLeftAndRight(alipayPay, R.drawable.xuanzhong, R.drawable.zhifubaozhifu);
        setTVDrawableLeftAndRight(wechatPay, R.drawable.weixuanzhong, R.drawable.weixinzhifu);
    }
    private void setTVDrawableRight(TextView tv, int resId){
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Puts rightResId on the right and leftResId on the left. Both get bounds from the right
     * drawable's minimum width and height, because setCompoundDrawables draws nothing for a
     * drawable whose bounds were never set.
     */
    private void setTVDrawableLeftAndRight(TextView tv, int rightResId, int leftResId) {
        Drawable drawableRight = getResources().getDrawable(rightResId);
        Drawable drawableLeft = getResources().getDrawable(leftResId);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        drawableLeft.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());

        tv.setCompoundDrawables(drawableLeft, null, drawableRight, null);
    }

    @OnClick(R.id.cert2_pay_btn)
    public void next() {
        // The snapshot is taken before the request, so switching method while the order is pending
        // does not change how its result is handled.
        requestPayFlag = payFlag;
        // payFlag is only ever set to 0 or 1, so exactly one recharge request goes out per press.
        if (payFlag == 0) {
            mPresenter.userRecharge(AppSPUtils.getToken(), "WXPAY");
        } else if (payFlag == 1) {
            mPresenter.userRecharge(AppSPUtils.getToken(), "ALIPAY");
        }
    }

    @Override
    public void onGetUserDataResult(UserInfo userInfo) {

    }

    @Override
    public void onPayResult(PayInfo payInfo) {
        // The branch follows the method chosen when the recharge was asked for.
        if (requestPayFlag == 1) { //转到支付宝支付
            AlipayUtils alipayUtils = new AlipayUtils();
            // The Alipay path is driven by the order's pay_str.
            alipayUtils.gotoAlipay(this, payInfo.getPay_str(), new AlipayUtils.AliPayLisenter() {
                @Override
                public void onSuccess() { //成功
                    // Same success sequence as the WeChat branch: the next step is opened, then
                    // the first step and this screen are closed.
                    BaseUtilsActivity.startActivity(CertThreeActivity.class);
                    BaseUtilsActivity.finishActivity(CertOneActivity.class);
                    finish();
                }

                @Override
                public void onFail() {  //失败
                    BaseUtilsToast.showShort("支付失败");
                }

                @Override
                public void onCancel() { //取消
                    BaseUtilsToast.showShort("支付取消");
                }
            });

        } else if (requestPayFlag == 0) { //转到微信支付
            // The listener is registered through a static call on WXPayEntryActivity before
            // WechatPay.pay launches the payment, so it is in place when the result comes back.
            WXPayEntryActivity.setWechatPayLisenter(new WXPayEntryActivity.WechatPayLisenter() {
                @Override
                public void onSuccess() {
                    BaseUtilsActivity.startActivity(CertThreeActivity.class);
                    BaseUtilsActivity.finishActivity(CertOneActivity.class);
                    finish();
                }

                @Override
                public void onFail() {
                    BaseUtilsToast.showShort("支付失败");
                }

                @Override
                public void onCancel() {
                    BaseUtilsToast.showShort("支付已取消");
                }
            });
            // Passes the application context and the order's wx_data.
            WechatPay.pay(getApplicationContext(), payInfo.getWx_data());
        }
    }

    @Override
    public boolean useRxBus() {
        return false;
    }

}
