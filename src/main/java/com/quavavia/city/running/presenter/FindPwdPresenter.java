/*
 * Handles password recovery. getSmsCode asks the server to send an SMS code, and findPwd resets
 * the password using the phone, that code and the new password entered twice. Both methods show
 * loading on the FindPwdView, but only findPwd has a success callback.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.repository.UserRepo;
import com.quavavia.city.running.presenter.view.FindPwdView;

public class FindPwdPresenter extends BasePresenter<FindPwdView> {
    private UserRepo userRepo;

    public FindPwdPresenter() {
        this.userRepo = new UserRepo();
    }

    /***
     * 去找回密码
     * @param phone
     * @param code
     * @param pwd
     * @param rePwd
     */
    public void findPwd(String phone, String code, String pwd, String rePwd) {
        getmView().showLoading();
        // pwd and rePwd are both forwarded with no local comparison, so any mismatch is left to
        // the server to reject.
        ObservableConvertUtils.convertBoolean(userRepo.findPassWord(phone, code, pwd, rePwd))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        getmView().onFindPwdResult();
                    }

                    @Override
                    public void onError(Throwable e) {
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
        ObservableConvertUtils.convert(userRepo.getSmsCode(phone, type))
                .subscribe(new BaseSubscriber<String>(getmView()) {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure of the code request reaches only BaseSubscriber.
                        super.onError(e);
                    }
                });
    }

}
