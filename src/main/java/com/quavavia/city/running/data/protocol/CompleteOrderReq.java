/*
 * Carries the three strings that an order completion request needs: token, order_id and sms_code.
 * Each is set and read through plain accessors with no checks.
 */
package com.quavavia.city.running.data.protocol;

public class CompleteOrderReq {

    private String token;
    private String order_id;
    private String sms_code;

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

    public String getSms_code() {
        return sms_code;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    @Override
    public String toString() {
        // Every field is wrapped in single quotes, so an unset order_id prints as order_id='null'
        // rather than being left out.
        return "CompleteOrderReq{" +
                "token='" + token + '\'' +
                ", order_id='" + order_id + '\'' +
                ", sms_code='" + sms_code + '\'' +
                '}';
    }
}
