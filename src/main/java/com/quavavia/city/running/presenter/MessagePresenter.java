/*
 * Loads one page of the rider's messages through UserRepo and hands the list to a MessageView.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.protocol.MyMessage;
import com.quavavia.city.running.data.repository.UserRepo;
import com.quavavia.city.running.presenter.view.MessageView;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageView> {

    private UserRepo userRepo;

    public MessagePresenter() {
        userRepo = new UserRepo();
    }

    /***
     * 获取消息列表
     * @param token
     * @param type
     * @param page
     * @param pagesize
     */
    public void getUserMsg(String token, String type, String page, String pagesize) {
        getmView().showLoading();
        // page and pagesize are strings passed straight through; for example, page "2" with
        // pagesize "10" requests that single page. Accumulating pages is left to the view.
        ObservableConvertUtils.convert(userRepo.getUserMsg(token, type, page, pagesize))
                .subscribe(new BaseSubscriber<List<MyMessage>>(getmView()) {
                    @Override
                    public void onNext(List<MyMessage> list) {
                        // No onError is overridden, so failures are left to BaseSubscriber alone.
                        getmView().onMsgListResult(list);
                    }
                });
    }
}
