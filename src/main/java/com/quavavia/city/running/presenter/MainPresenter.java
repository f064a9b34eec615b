/*
 * Backs the main screen through UserRepo. It reports the rider's position, loads nearby riders,
 * switches the rider's work status and fetches the rider's data. The position and status updates
 * run without a loading indicator, while the two loads show loading first. Only the status update
 * tells the view about failure; the other calls leave errors to BaseSubscriber.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.protocol.Rider;
import com.quavavia.city.running.data.protocol.UserInfo;
import com.quavavia.city.running.data.repository.UserRepo;
import com.quavavia.city.running.presenter.view.MainView;

import java.util.List;

public class MainPresenter extends BasePresenter<MainView> {

    private UserRepo userRepo;

    public MainPresenter() {
        this.userRepo = new UserRepo();
    }

    /***
     * 更新骑手位置
     * @param token
     * @param longitude
     * @param latitude
     */

    public void updatePositon(String token, String longitude, String latitude) {
        // The token and coordinate strings are sent in longitude, latitude order. The Boolean is
        // ignored, and onUpdatePositionResult only signals success.
        ObservableConvertUtils.convertBoolean(userRepo.updatePostion(token, longitude, latitude))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        getmView().onUpdatePositionResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /***
     * 获取附近骑手
     * @param longitude
     * @param latitude
     */
    public void getNearByRiders(String longitude, String latitude) {
        getmView().showLoading();

        // No token is sent for this request. The rider list from convert is handed to
        // onGetRidersResult unchanged.
        ObservableConvertUtils.convert(userRepo.getNearByRiders(longitude, latitude))
                .subscribe(new BaseSubscriber<List<Rider>>(getmView()) {
                    @Override
                    public void onNext(List<Rider> riders) {
                        getmView().onGetRidersResult(riders);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /***
     * 更新骑手状态
     * @param token
     * @param status
     */
    public void updateRiderWorkStatus(String token, String status) {
        // The status string is forwarded as given. Success and failure each have their own view
        // callback, so the screen hears about both outcomes.
        ObservableConvertUtils.convertBoolean(userRepo.updateRiderWorkStatus(token, status)).subscribe(new BaseSubscriber<Boolean>(getmView()) {
            @Override
            public void onNext(Boolean aBoolean) {
                getmView().onUpdateRiderStatusSuccessResult();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Runs after the base handling, so whatever BaseSubscriber does with the error
                // happens before the view is told.
                getmView().onUpdateRiderStatusFailResult();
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
        // Makes the same getUserData request as MyPresenter and CertOnePresenter, but the UserInfo
        // goes to MainView's onGetUserDataResult.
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
