/*
 * Sends the rider's push id to the server from the settings screen through UserRepo.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.repository.UserRepo;
import com.quavavia.city.running.presenter.view.MySettingsView;

public class MySettingsPresenter extends BasePresenter<MySettingsView> {
    private UserRepo userRepo;

    public MySettingsPresenter() {
        userRepo = new UserRepo();
    }

    /**
     * Shows loading, then sends token, type and push id in that order. The Boolean is ignored,
     * success triggers onSetPushIdResult, and errors go only to BaseSubscriber.
     */
    public void setPushId(String token, String type, String pushid) {
        getmView().showLoading();
        ObservableConvertUtils.convertBoolean(userRepo.setPushId(token, type, pushid))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        getmView().onSetPushIdResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
