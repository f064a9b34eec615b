/*
 * Loads and deletes the rider's bank cards for a BankView through UserRepo. Both methods first
 * show loading on the view, then subscribe with a BaseSubscriber bound to that same view. On
 * success the view receives either the card list or a delete callback, and errors go to
 * BaseSubscriber's own onError. getmView() is dereferenced at once, so a view must be attached
 * before either call.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.api.Bank;
import com.quavavia.city.running.data.repository.UserRepo;
import com.quavavia.city.running.presenter.view.BankView;

import java.util.List;

public class BankPresenter extends BasePresenter<BankView> {

    /**
     * One repository per presenter, created in the constructor and never replaced.
     */
    private UserRepo userRepo;

    public BankPresenter() {
        userRepo = new UserRepo();
    }

    /***
     * 获取银行卡列表
     * @param token
     */
    public void getBankCards(String token) {
        getmView().showLoading();

        // convert turns the repository observable into one emitting List<Bank>, which is the type
        // the subscriber expects.
        ObservableConvertUtils.convert(userRepo.getBankCards(token))
                .subscribe(new BaseSubscriber<List<Bank>>(getmView()) {
                    @Override
                    public void onNext(List<Bank> banks) {
                        getmView().onGetBanksResult(banks);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to the base class, so the view gets no list-specific
                        // failure callback.
                        super.onError(e);
                    }
                });
    }

    /***
     * 删除银行卡
     * @param token
     * @param bankCardId
     */
    public void deleteBankCards(String token, String bankCardId) {
        getmView().showLoading();

        // convertBoolean is used because only success matters here. The Boolean value is never
        // read, and the view simply gets onDeleteBankResult.
        ObservableConvertUtils.convertBoolean(userRepo.deleteBankCard(token, bankCardId))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        getmView().onDeleteBankResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
