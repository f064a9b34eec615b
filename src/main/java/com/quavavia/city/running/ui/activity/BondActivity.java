/*
 * Shows the stored deposit amount and starts the refund path. While AppSPUtils reports unfinished
 * orders, the return button is refused with a toast. Otherwise CashActivity is opened with flag 1
 * and this screen closes.
 */
package com.quavavia.city.running.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.quavavia.city.running.R;
import com.quavavia.city.running.utils.AppSPUtils;

public class BondActivity extends BaseMVPActivity {

    @BindView(R.id.bond_money_tv)
    TextView money;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bond);
        ButterKnife.bind(this);

        initView();
    }


    private void initView() {
        // The deposit is read once, at creation; for example, 200 is shown as "200元".
        money.setText(AppSPUtils.getDeposit() + "元");
    }

    @Override
    public boolean useRxBus() {
        return false;
    }

    @OnClick(R.id.bond_return_btn)
    public void bondReturn() {
        if (AppSPUtils.getProgressOrders()) {
            BaseUtilsToast.showShort("您有未完成的订单，无法退押金");
            return;
        }

        Intent intent = new Intent(this, CashActivity.class);
        intent.putExtra("flag", 1);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so backing out of CashActivity does
        // not return here.
        finish();
    }
}
