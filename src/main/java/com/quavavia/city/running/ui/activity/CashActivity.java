/*
 * Shows a form for withdrawing account balance to a bank card or, when started with intent extra
 * "flag" set to 1, for requesting a refund of the deposit. The bank card comes back as an RxBus
 * event after the user picks it in BankActivity, and it is stored for the submit step. cash()
 * checks the card and the amount, then sends both through CashPresenter.riderWithDrawals with type
 * "1" for a withdrawal or "2" for a refund. The presenter calls onCashResult, which updates the
 * cached balance or deposit status in shared preferences and closes the screen.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.api.Bank;
import com.quavavia.city.running.global.AppSPConstants;
import com.quavavia.city.running.global.RxBusAction;
import com.quavavia.city.running.presenter.CashPresenter;
import com.quavavia.city.running.presenter.view.CashView;
import com.quavavia.city.running.utils.AppSPUtils;

import java.math.BigDecimal;

public class CashActivity extends BaseMVPActivity<CashPresenter> implements CashView {

    private static final Object TAG = CashActivity.class.getSimpleName();
    @BindView(R.id.cash_header_bar)
    HeaderBar headerBar;
    @BindView(R.id.cash_bank_tv)
    TextView cashBankTv;
    @BindView(R.id.cash_money_et)
    EditText money;
    @BindView(R.id.cash_account_balance_tv)
    TextView accountBalance;
    @BindView(R.id.cash_line2)
    View cashLine;
    @BindView(R.id.cash_cash_all_btn)
    Button cashBtn;
    /**
     * Stays null until a BANKCARD_CASH event arrives, and cash() refuses to submit while it is
     * null.
     */
    private Bank bank;
    /**
     * Set in cash() just before the request is sent, so onCashResult subtracts exactly the amount
     * that was submitted.
     */
    private String mMoney;
    private int flag = 0;
    //flag==0,提现，flag==1，提保证金

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    private void initPresenter() {
        mPresenter = new CashPresenter();
        mPresenter.setmView(this);
    }

    private void initView() {
        // A missing extra gives 0, which is withdrawal mode.
        flag = getIntent().getIntExtra("flag", 0);
        accountBalance.setText(AppSPUtils.getUserMoney());

        // In refund mode the amount is fixed to the cached deposit and cannot be edited, and the
        // balance and "withdraw all" controls are hidden.
        if (flag == 1) {
            headerBar.getTitle().setText("保证金退款");
            cashLine.setVisibility(View.GONE);
            cashBtn.setVisibility(View.GONE);
            accountBalance.setVisibility(View.GONE);
            money.setText(AppSPUtils.getDeposit());
            money.setFocusable(false);
            money.setFocusableInTouchMode(false);
            ((TextView) findViewById(R.id.cash_cash_btn)).setText("确认退款");
        }
    }

    @Override
    public boolean useRxBus() {
        return true;
    }

    @Subscribe(
            tags = {@Tag(RxBusAction.BANKCARD_CASH)},
            thread = EventThread.MAIN_THREAD
    )
    public void selectBank(Bank bank) {
        BaseUtilsLog.i(TAG, bank.toString());
        this.bank = bank;
        String account_bank = bank.getAccount_bank();
        // Shows the bank name with the last four characters of the account, so account
        // "6222001234" is shown as "name(1234)".
        cashBankTv.setText(bank.getBank_name() + "(" + account_bank.substring(account_bank.length() - 4, account_bank.length()) + ")");
    }

    @OnClick(R.id.cash_cash_all_btn)
    public void cashAll() {
        money.setText(AppSPUtils.getUserMoney());
    }

    @OnClick(R.id.cash_cash_btn)
    public void cash() {
        // The card is required in both modes, because the refund request also carries the bank
        // details.
        if (bank == null) {
            BaseUtilsToast.showShort("请选择银行卡");
            return;
        }
        mMoney = money.getText().toString();
        //判断金额是否正确
        if (TextUtils.isEmpty(mMoney)) {
            BaseUtilsToast.showShort("提现金额不能为空");
            return;
        }
        if (flag == 0) {
            //首先判断最小提现金额
            int minMoney = Integer.parseInt(AppSPUtils.getMinWithDrawals());
            //string转int
            int mMoneyInt;
            try {
                // The cast truncates toward zero, so only the whole-yuan part is compared with the
                // minimum. With a minimum of 10, "9.99" becomes 9 and is rejected, while "10.5"
                // becomes 10 and passes. Text that is not a number is rejected here.
                mMoneyInt = (int) Float.parseFloat(mMoney);
            } catch (NumberFormatException e) {
                BaseUtilsToast.showShort("请输入正确的提现金额");
                return;
            }
            if ("0.00".equals(mMoney) || mMoneyInt < minMoney) {
                BaseUtilsToast.showShort("提现金额不能小于" + minMoney + "元");
                return;
            }
            // The exact decimal comparison keeps fractions that the integer check dropped, so
            // "100.01" against a balance of "100.00" is rejected.
            if (new BigDecimal(mMoney).compareTo(new BigDecimal(AppSPUtils.getUserMoney().trim())) > 0) {
                BaseUtilsToast.showShort("提现金额不能大于余额");
                return;
            }
            // Type "1" marks a withdrawal. The refund branch sends the same fields with type "2".
            mPresenter.riderWithDrawals(AppSPUtils.getToken(), mMoney, bank.getBank_name(), bank.getAccount_bank(), bank.getAccount_name(), bank.getBank_branch(), "1");
        } else {
            //退保证金
            mPresenter.riderWithDrawals(AppSPUtils.getToken(), mMoney, bank.getBank_name(), bank.getAccount_bank(), bank.getAccount_name(), bank.getBank_branch(), "2");
        }
    }

    @OnClick(R.id.cash_bank_tv)
    public void bankSelect() {
        BaseUtilsActivity.startActivity(BankActivity.class);
    }


    @Override
    public void onCashResult() {
        // The cached balance is reduced locally, cents kept, e.g. 100.50 and 20.80 give "79.70".
        if (flag == 0) {
            BaseUtilsToast.showShort("提现申请成功，请等待审核");
            //保存提现后的用户余额
            BaseUtilsSP.put(AppSPConstants.APP_user_money,
                    new BigDecimal(AppSPUtils.getUserMoney().trim()).subtract(new BigDecimal(mMoney.trim()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            finish();
        } else {
            BaseUtilsToast.showShort("退押金申请成功，请等待审核");
            // Opens the success screen before this one finishes, so it replaces this form on the
            // back stack.
            BaseUtilsActivity.startActivity(BondSuccessActivity.class);
            //保存缴纳保证金：1-已缴纳 2-申请退款
            BaseUtilsSP.put(AppSPConstants.APP_deposit_status, "2");
            finish();
        }

    }
}
