/*
 * Sends a new bank card binding for the rider through UserRepo and tells the BindBankCardView when
 * the server accepts it.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.repository.UserRepo;
import com.quavavia.city.running.presenter.view.BindBankCardView;

public class BindBankCardPresenter extends BasePresenter<BindBankCardView> {
    private UserRepo userRepo;

    public BindBankCardPresenter() {
        this.userRepo = new UserRepo();
    }

    /***
     * 绑定银行卡
     * @param token
     * @param cardId
     * @param bankName
     * @param accountBank
     * @param name
     * @param bankBranch
     */
    public void bindBankCard(String token, String cardId, String bankName, String accountBank, String name, String bankBranch) {
        // Loading is shown before the request. onBindBankCardResult is the only success signal and
        // carries no data, because the emitted Boolean is ignored.
        getmView().showLoading();
        // The six strings are forwarded unchanged and in the order of this method's parameters, so
        // callers must pass them in that order.
        ObservableConvertUtils.convertBoolean(userRepo.bindBankCard(token, cardId, bankName, accountBank, name, bankBranch))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        getmView().onBindBankCardResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is left to BaseSubscriber, and no bind-specific error reaches
                        // the view from here.
                        super.onError(e);
                    }
                });
    }

}
