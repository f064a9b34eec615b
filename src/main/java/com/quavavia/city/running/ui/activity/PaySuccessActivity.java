/*
 * Shows the payment-success screen: it inflates its layout, binds views and opts out of the RxBus
 * subscription through useRxBus(), with no other behaviour.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.quavavia.city.running.R;

/**
 * @describe: 支付成功的页面
 */
public class PaySuccessActivity extends BaseMVPActivity {
    @Override
    public boolean useRxBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
    }
}
