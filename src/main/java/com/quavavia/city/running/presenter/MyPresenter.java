/*
 * Fetches the rider's profile data through UserRepo and passes the parsed UserInfo to the MyView
 * screen.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.protocol.UserInfo;
import com.quavavia.city.running.data.repository.UserRepo;
import com.quavavia.city.running.presenter.view.MyView;

public class MyPresenter extends BasePresenter<MyView> {
    /**
     * The repository is created at field initialisation rather than in a constructor, with the
     * same effect: one UserRepo per presenter.
     */
    private UserRepo userRepo = new UserRepo();

    /***
     * 获取用户信息
     * @param token
     * @param type
     */
    public void getUserData(String token, String type) {
        getmView().showLoading();
        // Loading is shown first, type is forwarded unchanged, and errors are handled only by
        // BaseSubscriber.
        ObservableConvertUtils.convert(userRepo.getUserData(token, type))
                .subscribe(new BaseSubscriber<UserInfo>(getmView()) {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        getmView().onGetUserDataResult(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
