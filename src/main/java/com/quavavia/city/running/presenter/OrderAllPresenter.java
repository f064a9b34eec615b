/*
 * Lists unfinished orders and lets the rider accept or refuse one, using OrderRepo. Every method
 * shows loading on the OrderAllView, sends one request and calls a single success callback,
 * leaving errors to BaseSubscriber. Accepting or refusing does not reload the list here, so the
 * view must call getUnderWayOrder again to see fresh data.
 */
package com.quavavia.city.running.presenter;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.rx.BaseSubscriber;
import com.qh.fw.base.rx.ObservableConvertUtils;
import com.quavavia.city.running.data.protocol.OrderAll;
import com.quavavia.city.running.data.repository.OrderRepo;
import com.quavavia.city.running.presenter.view.OrderAllView;

public class OrderAllPresenter extends BasePresenter<OrderAllView> {
    private OrderRepo orderRepo;

    public OrderAllPresenter() {
        orderRepo = new OrderRepo();
    }

    /***
     * 获取未结束的订单
     * @param token
     * @param type
     * @param page
     */
    public void getUnderWayOrder(String token, String type, String page) {
        getmView().showLoading();
        // type and page are strings forwarded unchanged. The whole OrderAll object is passed on
        // rather than a plain list.
        ObservableConvertUtils.convert(orderRepo.getUnderWayOrder(token, type, page))
                .subscribe(new BaseSubscriber<OrderAll>(getmView()) {
                    @Override
                    public void onNext(OrderAll orderAll) {
                        getmView().onGetOrderAllResult(orderAll);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /***
     * 骑手接单
     * @param token
     * @param orderId
     */
    public void riderGetOrder(String token, String orderId) {
        getmView().showLoading();
        // Only the token and order id are sent. The Boolean is ignored and onGetOrderResult
        // carries no data, so the view must keep its own record of which order was accepted.
        ObservableConvertUtils.convertBoolean(orderRepo.riderGetOrder(token, orderId))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        getmView().onGetOrderResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /***
     * 拒接订单
     * @param token
     * @param orderId
     */
    public void riderRefuseOrder(String token, String orderId) {
        getmView().showLoading();
        // Mirrors riderGetOrder, but calls the refuse request and reports through
        // onRefuseOrderResult.
        ObservableConvertUtils.convertBoolean(orderRepo.riderRefuseOrder(token, orderId))
                .subscribe(new BaseSubscriber<Boolean>(getmView()) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        getmView().onRefuseOrderResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
