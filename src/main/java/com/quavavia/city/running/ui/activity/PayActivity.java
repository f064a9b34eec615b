/*
 * Lets the user enter a top-up amount and pick one of two payment methods, then shows which
 * payment would start. The two selection handlers set payFlag and swap the right-hand check icons
 * on both options, so one shows as selected and the other does not. pay checks that an amount was
 * entered, then reads payFlag. payFlag starts at 0, so the first option counts as chosen until the
 * other is tapped.
 */
package com.quavavia.city.running.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.quavavia.city.running.R;

public class PayActivity extends BaseMVPActivity {

    @BindView(R.id.pay_wechat_tv)
    TextView wechatPay;
    @BindView(R.id.pay_alipay_tv)
    TextView alipayPay;
    @BindView(R.id.pay_money_et)
    TextView moneyEt;
    @BindView(R.id.pay_money_sum_tv)
    TextView moneySumTv;
    private int payFlag = 0;// 0 微信支付 1 支付宝支付

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.pay_wechat_tv)
    public void wechatPay(){
        payFlag = 0;
        // 改为选中的图标
        setTVDrawableLeftAndRight(wechatPay, R.drawable.xuanzhong, R.drawable.weixinzhifu);
        // 改为未选中的图标
        setTVDrawableLeftAndRight(alipayPay, R.drawable.weixuanzhong, R.drawable.zhifubaozhifu);
    }

    @OnClick(R.id.pay_alipay_tv)
    public void alipay(){
        payFlag = 1;
        // Mirror of wechatPay: this option gets the selected icon and the other option gets the
        // unselected one.
        setTVDrawableLeftAndRight(alipayPay, R.drawable.xuanzhong, R.drawable.zhifubaozhifu);
        setTVDrawableLeftAndRight(wechatPay, R.drawable.weixuanzhong, R.drawable.weixinzhifu);
    }

    /**
     * Puts the selection icon on the right of tv and its payment-method icon on the left. The left
     * icon is sized with the right icon's minimum width and height, so the two show at the same
     * size.
     */
    private void setTVDrawableLeftAndRight(TextView tv, int selectedId, int leftId) {
        Drawable right = getResources().getDrawable(selectedId);
        Drawable left = getResources().getDrawable(leftId);
        // 这一步必须要做,否则不会显示.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        left.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        tv.setCompoundDrawables(left, null, right, null);
    }

    @OnClick(R.id.pay_pay_btn)
    public void pay(){
        // An empty amount stops here with a prompt; the value is not checked in any other way.
        if(TextUtils.isEmpty(moneyEt.getText().toString())){
            BaseUtilsToast.showShort("请先输入充值金额");
            return;
        }
        // Each branch shows a message for the method picked by the last selection tap.
        if(payFlag == 0){
            BaseUtilsToast.showShort("发起微信支付");
        }else if(payFlag == 1){
            BaseUtilsToast.showShort("发起支付宝支付");
        }else {
            BaseUtilsToast.showShort("支付发生了错误");
        }
    }

    @Override
    public boolean useRxBus() {
        return false;
    }
}
