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
     * @param rider_img
     * @param id_card_img
     * @param backimg_img
     * @param image3
     */
    public void riderAuth(String token, String rider_img, String id_card_img, String backimg_img, String image3) {
        getmView().showLoading();
        ObservableConvertUtils.convertBoolean(userRepo.riderAuth(token, rider_img, id_card_img, backimg_img, image3))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        getmView().onAuthResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /***
     * 获取用户数据
     * @param token
     * @param userId
     */
    public void getUserData(String token, String userId) {
        getmView().showLoading();
        ObservableConvertUtils.<UserInfo>convert(userRepo.getUserData(token, userId))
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
