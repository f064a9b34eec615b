/*
 * Starts a rider top-up by asking OrderRepo for payment data for the given pay code, then hands
 * the resulting PayInfo to the PayView.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.protocol.PayInfo;
import com.quavavia.city.running.data.repository.OrderRepo;
import com.quavavia.city.running.presenter.view.PayView;

public class PayPresenter extends BasePresenter<PayView> {
    private OrderRepo orderRepo;

    public PayPresenter() {
        orderRepo = new OrderRepo();
    }

    /***
     * 骑手充值
     * @param token
     * @param payCode
     */
    public void userRecharge(String token, String payCode) {
        getmView().showLoading();
        // userRecharge calls riderOauth on the repository. No onError is overridden, so failures
        // reach only BaseSubscriber.
        ObservableConvertUtils.convert(orderRepo.riderOauth(token, payCode))
                .subscribe(new BaseSubscriber<PayInfo>(getmView()) {
                    @Override
                    public void onNext(PayInfo payInfo) {
                        getmView().onPayResult(payInfo);
                    }
                });
    }
}
