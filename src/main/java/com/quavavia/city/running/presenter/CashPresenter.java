/*
 * Submits a rider withdrawal request through UserRepo and tells the CashView when it succeeds.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.repository.UserRepo;
import com.quavavia.city.running.presenter.view.CashView;

public class CashPresenter extends BasePresenter<CashView> {
    private UserRepo userRepo;

    public CashPresenter() {
        this.userRepo = new UserRepo();
    }

    /***
     * 骑手提现
     * @param token
     * @param money
     * @param cardBank
     * @param cardCode
     * @param name
     * @param bankBranch
     * @param type
     */
    public void riderWithDrawals(String token, String money, String cardBank, String cardCode, String name, String bankBranch,String type) {
        // Loading starts before the request. All seven arguments, including the amount as a
        // String, go to UserRepo unchanged, with no local check on the amount.
        getmView().showLoading();
        ObservableConvertUtils.convertBoolean(userRepo.riderWithDrawals(token, money, cardBank, cardCode, name,bankBranch,type))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The Boolean is not read, so any successful emission triggers
                        // onCashResult.
                        getmView().onCashResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to BaseSubscriber, and the view has no
                        // withdrawal-specific failure callback.
                        super.onError(e);
                    }
                });
    }
}
