/*
 * Form for binding a bank card. As the card number is typed, the bank name is filled in from it.
 * On confirm, all four fields are checked for emptiness before BindBankCardPresenter sends them
 * with the stored token. On success the activity shows a toast, posts BIND_BANKCARD_BANK on RxBus
 * so the card list reloads, and closes.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qh.fw.base.rx.RxBus;
import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.qh.fw.base.widgets.bank.BankInfoUtil;
import com.qh.fw.base.widgets.bank.ContentWithSpaceEditText;
import com.quavavia.city.running.R;
import com.quavavia.city.running.global.AppSPConstants;
import com.quavavia.city.running.global.RxBusAction;
import com.quavavia.city.running.presenter.BindBankCardPresenter;
import com.quavavia.city.running.presenter.view.BindBankCardView;

public class BindBankCardActivity extends BaseMVPActivity<BindBankCardPresenter> implements BindBankCardView {


    /**
     * The number is read with spaces removed everywhere it is used.
     */
    @BindView(R.id.bind_card_id_et)
    ContentWithSpaceEditText cardId;
    @BindView(R.id.bind_card_bank_et)
    EditText cardBank;
    @BindView(R.id.bind_card_bank_branch_et)
    EditText cardBankBranch;
    @BindView(R.id.bind_card_name_et)
    EditText name;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindbankcard);
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    private void initPresenter() {
        mPresenter = new BindBankCardPresenter();
        mPresenter.setmView(this);
    }

    private void initView() {

        cardId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the widget rather than s and strips spaces; for example, "1234 5678"
                // becomes "12345678" before validation.
                String card_id = cardId.getText().toString().replace(" ", "");
                if (!TextUtils.isEmpty(card_id)) {
                    // The bank name is set only when checkBankCard accepts the number. A partial
                    // or invalid number leaves the bank text as it was, and the user can still
                    // edit it by hand.
                    if (BankInfoUtil.checkBankCard(card_id)) {
                        BankInfoUtil checkCardInfo = new BankInfoUtil(card_id);
                        //银行名称
                        cardBank.setText(checkCardInfo.getBankName());
                    }
                }
            }
        });
    }

    @Override
    public boolean useRxBus() {
        return true;
    }

    @OnClick(R.id.bind_card_confirm_btn)
    public void confirm() {
        String card_id = cardId.getText().toString().replace(" ", "");
        String bank = cardBank.getText().toString();
        String card_base = cardBankBranch.getText().toString();
        String real_name = name.getText().toString();
        boolean valid = verifyInputContent(card_id, bank, card_base, real_name);
        if (valid) {
            // After the token, the arguments are an empty string, bank, card number, name and
            // branch, in that order. Keep this order when changing the call.
            mPresenter.bindBankCard(BaseUtilsSP.getString(AppSPConstants.APP_token), "", bank, card_id, real_name, card_base);
        }
    }

    private boolean verifyInputContent(String card_id, String bank, String card_base, String real_name) {
        // Whitespace-only bank, branch or name values pass, because TextUtils.isEmpty checks only
        // for null or zero length. A card number of only spaces fails, because the spaces were
        // already stripped.
        if (TextUtils.isEmpty(card_id) || TextUtils.isEmpty(bank) || TextUtils.isEmpty(card_base) || TextUtils.isEmpty(real_name)) {
            BaseUtilsToast.showShort("内容不能为空");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBindBankCardResult() {
        BaseUtilsToast.showShort("绑定银行卡成功");
        //刷新列表
        RxBus.get().post(RxBusAction.BIND_BANKCARD_BANK, "");
        finish();
    }
}
