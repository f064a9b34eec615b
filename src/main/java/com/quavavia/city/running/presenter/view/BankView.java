/*
 * Callbacks through which the bank-card presenter reports the loaded card list and a finished card
 * deletion.
 */
package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;
import com.quavavia.city.running.data.api.Bank;

import java.util.List;

public interface BankView extends BaseView {

    void onGetBanksResult(List<Bank> dataList);

    void onDeleteBankResult();
}
