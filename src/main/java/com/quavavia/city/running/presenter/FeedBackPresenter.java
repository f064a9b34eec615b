/*
 * Posts rider feedback, made of a type and a text content, through UserRepo and notifies the
 * FeedBackView once the server accepts it.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.repository.UserRepo;
import com.quavavia.city.running.presenter.view.FeedBackView;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    private UserRepo userRepo;

    public FeedBackPresenter() {
        userRepo = new UserRepo();
    }

    /***
     * 骑手反馈
     * @param token
     * @param type
     * @param content
     */
    public void feedBack(String token, String type, String content) {
        // Loading is shown first. type and content are forwarded without local validation, so an
        // empty content string still reaches UserRepo.
        getmView().showLoading();
        ObservableConvertUtils.convertBoolean(userRepo.feedBack(token, type, content))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The Boolean is ignored, and any success only triggers the callback.
                        getmView().onFeedBackResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
