/*
 * Confirmation screen showing the stored deposit amount as being refunded. It has a button that
 * shows a toast and closes the screen, and a history link that shows a toast.
 */
package com.quavavia.city.running.ui.activity;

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

public class BondSuccessActivity extends BaseMVPActivity {

    @BindView(R.id.bond_success_money_tv)
    TextView moeny;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bond_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // Uses the same deposit value as BondActivity, read from AppSPUtils at creation; for
        // example, 200 becomes "200元 退款中".
        moeny.setText(AppSPUtils.getDeposit()+"元 退款中");
    }

    @Override
    public boolean useRxBus() {
        return false;
    }

    @OnClick(R.id.bond_success_ok_btn)
    public void bondOk() {
        BaseUtilsToast.showShort("完成");
        finish();
    }

    @OnClick(R.id.bond_success_history_tv)
    public void bondHistory() {
        BaseUtilsToast.showShort("退款记录");
    }
}
