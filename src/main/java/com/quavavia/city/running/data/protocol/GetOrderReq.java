/*
 * Names one order by its order_id string together with the caller's token; the id is text here,
 * unlike the int order_id in UnderWayOrder.
 */
package com.quavavia.city.running.data.protocol;

public class GetOrderReq {

    private String token;
    private String order_id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public String toString() {
        return "GetOrderReq{" +
                "token='" + token + '\'' +
                ", order_id='" + order_id + '\'' +
                '}';
    }
}
