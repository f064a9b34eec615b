/*
 * Turns order actions into network calls. Each method copies its arguments into a new request
 * object and asks the shared RetrofitFactory instance for an OrderApi implementation. It then
 * returns that call's Observable unchanged, leaving subscription and threading to the caller.
 * Every result is wrapped in BaseResp.
 */
package com.quavavia.city.running.data.repository;

import com.qh.fw.base.data.net.RetrofitFactory;
import com.qh.fw.base.data.protocol.BaseResp;
import com.quavavia.city.running.data.api.OrderApi;
import com.quavavia.city.running.data.protocol.CompleteOrderReq;
import com.quavavia.city.running.data.protocol.GetOrderReq;
import com.quavavia.city.running.data.protocol.OrderAll;
import com.quavavia.city.running.data.protocol.OrderReq;
import com.quavavia.city.running.data.protocol.PayInfo;
import com.quavavia.city.running.data.protocol.PayReq;

import io.reactivex.Observable;

public class OrderRepo {

    /**
     * type and page are passed through as strings without checks, and the reply carries both order
     * lists and the count in one OrderAll.
     */
    public Observable<BaseResp<OrderAll>> getUnderWayOrder(String token, String type, String page){

        OrderReq req = new OrderReq();
        req.setToken(token);
        req.setType(type);
        req.setPage(page);

        return RetrofitFactory.getInstance().create(OrderApi.class)
                .getUnderWayOrder(req);
    }

    /**
     * Builds the same GetOrderReq as riderRefuseOrder; the two differ only in which OrderApi
     * method receives it.
     */
    public Observable<BaseResp<Boolean>> riderGetOrder(String token, String order_id){
        GetOrderReq req = new GetOrderReq();
        req.setToken(token);
        req.setOrder_id(order_id);

        return RetrofitFactory.getInstance().create(OrderApi.class)
                .riderGetOrder(req);
    }

    /**
     * The order id string goes into the request as given; an empty or null id is not rejected
     * here.
     */
    public Observable<BaseResp<Boolean>> riderRefuseOrder(String token, String order_id){
        GetOrderReq req = new GetOrderReq();
        req.setToken(token);
        req.setOrder_id(order_id);

        return RetrofitFactory.getInstance().create(OrderApi.class)
                .riderRefuseOrder(req);
    }

    /**
     * The code argument is stored in the request's sms_code field, alongside the token and order
     * id.
     */
    public Observable<BaseResp<Boolean>> riderCompleteOrder(String token, String order_id, String code){
        CompleteOrderReq req = new CompleteOrderReq();
        req.setToken(token);
        req.setOrder_id(order_id);
        req.setSms_code(code);

        return RetrofitFactory.getInstance().create(OrderApi.class)
                .riderCompleteOrder(req);
    }

    /**
     * Sends the pay code with the token and returns a PayInfo inside BaseResp rather than a
     * Boolean.
     */
    public Observable<BaseResp<PayInfo>> riderOauth(String token, String pay_code){
        PayReq req = new PayReq();
        req.setToken(token);
        req.setPay_code(pay_code);

        return RetrofitFactory.getInstance().create(OrderApi.class)
                .riderOauth(req);
    }

}
