/*
 * Logs the rider in and checks whether a saved token is still valid, reporting each outcome to a
 * LoginView through UserRepo.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.protocol.User;
import com.quavavia.city.running.data.repository.UserRepo;
import com.quavavia.city.running.presenter.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {
    private UserRepo userRepo;

    public LoginPresenter() {
        userRepo = new UserRepo();
    }

    /***
     * 登录
     * @param phone
     * @param pwd
     * @param pushId
     */
    public void login(String phone, String pwd,String pushId) {
        getmView().showLoading();

        // Phone, password and push id are forwarded, and the parsed User goes to onLoginResult. No
        // onError is overridden, so login failures get only BaseSubscriber's default handling.
        ObservableConvertUtils.convert(userRepo.login(phone, pwd,pushId))
                .subscribe(new BaseSubscriber<User>(getmView()) {
                    @Override
                    public void onNext(User user) {
                        getmView().onLoginResult(user);
                    }
                });
    }


    /***
     * check  token
     * @param token
     * @param type
     */
    public void checkToken(String token, String type) {
        // No loading indicator is shown for the token check, unlike login. The Boolean is ignored,
        // and success only calls onCheckTokenResult.
        ObservableConvertUtils.convertBoolean(userRepo.checkToken(token, type))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        getmView().onCheckTokenResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, and then the view is told the check
                        // failed. As a result, the screen gets a failure callback for any error
                        // the request emits.
                        super.onError(e);

                        getmView().onCheckTokenFialResult();

                    }
                });
    }
}
