/*
 * Wallet menu screen with three entries. Cash opens the cash screen, detail opens a web page for
 * the account log, and bond picks a screen from the stored deposit status. ButterKnife wires the
 * clicks in onCreate; no presenter is created.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.net.AppUrlConstants;
import com.quavavia.city.running.utils.AppSPUtils;
import com.quavavia.city.running.widgets.webviewx5.CommonWebViewActivity;

public class WalletActivity extends BaseMVPActivity {

    @Override
    public boolean useRxBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.wallet_cash_tv)
    public void cash() {
        BaseUtilsActivity.startActivity(CashActivity.class);
    }

    @OnClick(R.id.wallet_bond_tv)
    public void bond() {
        // The literal is compared first, so a null status matches nothing. Any value other than
        // "0", "1" or "2" leaves the click without effect. For example, "2" opens
        // BondSuccessActivity.
        String depositStatus = AppSPUtils.getDepositStatus();
        if ("1".equals(depositStatus)) {
            BaseUtilsActivity.startActivity(BondActivity.class);
        } else if ("2".equals(depositStatus)) {
            BaseUtilsActivity.startActivity(BondSuccessActivity.class);
        } else if ("0".equals(depositStatus)) {
            BaseUtilsActivity.startActivity(CertTwoActivity.class);
        }


    }

    @OnClick(R.id.wallet_detail_tv)
    public void detail() {
        BaseUtilsActivity.startWebActivity(this, CommonWebViewActivity.class, "收支明细", AppUrlConstants.account_log(), true);
    }
}
