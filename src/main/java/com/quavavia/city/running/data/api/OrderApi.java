/*
 * Retrofit interface for order calls, whose implementation can come from
 * RetrofitFactory.create(OrderApi.class). Each method POSTs its request object, serialized by
 * Gson, to a path resolved against the configured server address, and emits one BaseResp. The
 * Boolean calls fit ObservableConvertUtils.convertBoolean, while getUnderWayOrder and riderOauth
 * carry data for convert.
 */
package com.quavavia.city.running.data.api;

import com.qh.fw.base.data.protocol.BaseResp;
import com.quavavia.city.running.data.protocol.CompleteOrderReq;
import com.quavavia.city.running.data.protocol.GetOrderReq;
import com.quavavia.city.running.data.protocol.OrderAll;
import com.quavavia.city.running.data.protocol.OrderReq;
import com.quavavia.city.running.data.protocol.PayInfo;
import com.quavavia.city.running.data.protocol.PayReq;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderApi {

    @POST("api/getUnderWayOrder")
    Observable<BaseResp<OrderAll>> getUnderWayOrder(@Body OrderReq req);

    @POST("api/riderGetOrder")
    Observable<BaseResp<Boolean>> riderGetOrder(@Body GetOrderReq req);

    @POST("api/riderRefuseOrder")
    Observable<BaseResp<Boolean>> riderRefuseOrder(@Body GetOrderReq req);

    @POST("api/riderCompleteOrder")
    Observable<BaseResp<Boolean>> riderCompleteOrder(@Body CompleteOrderReq req);

    @POST("api/riderOauth")
    Observable<BaseResp<PayInfo>> riderOauth(@Body PayReq req);
}
