/*
 * Lets the user change the account's phone number: it asks UserRepo for an SMS code and for the
 * number change, and reports back to the attached UpdatePhoneView. Each request shows the loading
 * indicator first. The request then runs through ObservableConvertUtils, and a BaseSubscriber
 * built on the same view handles completion and errors. A view must be attached before either
 * method is called, because both call getmView() at once.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.repository.UserRepo;
import com.quavavia.city.running.presenter.view.UpdatePhoneView;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneView> {

    /**
     * Created once per presenter, and both requests go through this instance.
     */
    private UserRepo userRepo;

    public UpdatePhonePresenter() {
        userRepo = new UserRepo();
    }

    /**
     * 获取短信验证码
     */
    public void getSmsCode(String phone, String type) {
        getmView().showLoading();

        ObservableConvertUtils.convert(userRepo.getSmsCode(phone, type))
                .subscribe(new BaseSubscriber<String>(getmView()) {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 修改用户手机号
     */

    public void changeUserMobile(String oldMobile, String newMobile, String code) {
        getmView().showLoading();

        // Uses convertBoolean where getSmsCode uses convert. The Boolean is not checked, so any
        // emitted item triggers onUpdatePhoneResult.
        ObservableConvertUtils.convertBoolean(userRepo.changeUserMobile(oldMobile, newMobile, code))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean ok) {
                        getmView().onUpdatePhoneResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
