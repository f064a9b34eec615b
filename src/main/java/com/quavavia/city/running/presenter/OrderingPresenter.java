/*
 * Completes an in-progress delivery by sending the order id and a code through OrderRepo, then
 * tells the OrderingView.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.repository.OrderRepo;
import com.quavavia.city.running.presenter.view.OrderingView;

public class OrderingPresenter extends BasePresenter<OrderingView> {
    private OrderRepo orderRepo;

    public OrderingPresenter() {
        orderRepo = new OrderRepo();
    }

    public void riderCompleteOrder(String token, String orderId, String code) {
        getmView().showLoading();
        // code is forwarded as given. The Boolean is ignored, so onOrderingResult only signals
        // success, and any failure arrives through BaseSubscriber's onError.
        ObservableConvertUtils.convertBoolean(orderRepo.riderCompleteOrder(token, orderId, code))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        getmView().onOrderingResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
