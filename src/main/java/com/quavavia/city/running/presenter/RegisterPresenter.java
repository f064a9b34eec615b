/*
 * Registers a new rider and requests SMS codes through UserRepo for a RegisterView. Both calls
 * show loading first. Registration passes the created User to the view, while the SMS request
 * reports nothing to the view on success.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.protocol.User;
import com.quavavia.city.running.data.repository.UserRepo;
import com.quavavia.city.running.presenter.view.RegisterView;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    private UserRepo userRepo;

    public RegisterPresenter() {
        userRepo = new UserRepo();
    }

    /***
     * 注册
     * @param phone
     * @param pwd
     * @param rePwd
     * @param smsCode
     * @param pushId
     * @param inviteCode
     */
    public void register(String phone, String pwd, String rePwd, String smsCode, String pushId, String inviteCode) {
        getmView().showLoading();

        // All six values, including pushId and inviteCode, are forwarded unchanged and in
        // parameter order. No password-match or code check is done locally.
        ObservableConvertUtils.convert(userRepo.register(phone, pwd, rePwd, smsCode, pushId, inviteCode))
                .subscribe(new BaseSubscriber<User>(getmView()) {
                    @Override
                    public void onNext(User user) {
                        getmView().onRegitsterResult(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs, so the view gets no register-specific
                        // failure callback.
                        super.onError(e);

                    }
                });
    }


    /***
     * 获取短信验证码
     *
     * @param phone
     */
    public void getSmsCode(String phone, String type) {
        getmView().showLoading();
        // The type argument is forwarded exactly as given, and the result is typed as a String by
        // convert.
        ObservableConvertUtils.convert(userRepo.getSmsCode(phone, type))
                .subscribe(new BaseSubscriber<String>(getmView()) {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure to send the code reaches only BaseSubscriber.
                        super.onError(e);
                    }
                });
    }
}
