/*
 * Drives the basic real-name verification screen. It sends the rider's ID card front and back
 * values, header image and real name, and it can also load the rider's data. Each method shows
 * loading on the CertOneView, sends one request through UserRepo and reports back through a single
 * view callback. Errors are left to BaseSubscriber.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.protocol.UserInfo;
import com.quavavia.city.running.data.repository.UserRepo;
import com.quavavia.city.running.presenter.view.CertOneView;

public class CertOnePresenter extends BasePresenter<CertOneView> {
    private UserRepo userRepo;

    public CertOnePresenter() {
        userRepo = new UserRepo();
    }

    /**
     * 基础实名认证
     *
     * @param token
     * @param idCardPositive
     * @param idCardOpposite
     * @param headerImg
     * @param trueName
     */
    public void riderAuth(String token, String idCardPositive, String idCardOpposite, String headerImg, String trueName) {
        getmView().showLoading();
        // The arguments are forwarded to riderAuth in the same order. onAuthResult receives no
        // data, because the emitted Boolean is ignored.
        ObservableConvertUtils.convertBoolean(userRepo.riderAuth(token, idCardPositive, idCardOpposite, headerImg, trueName))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        getmView().onAuthResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs, so the screen gets no auth-specific failure
                        // callback.
                        super.onError(e);
                    }
                });
    }

    /***
     * 获取用户数据
     * @param token
     * @param type
     */
    public void getUserData(String token, String type) {
        getmView().showLoading();
        // Unlike riderAuth, this uses convert, so the parsed UserInfo reaches onUserDataResult.
        // The type argument is passed through exactly as given.
        ObservableConvertUtils.convert(userRepo.getUserData(token, type))
                .subscribe(new BaseSubscriber<UserInfo>(getmView()) {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        getmView().onUserDataResult(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
