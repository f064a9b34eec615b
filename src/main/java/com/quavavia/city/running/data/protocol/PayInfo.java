/*
 * Holds two payment payloads as strings, pay_str and wx_data, and PayView.onPayResult receives it.
 * WechatPay.pay takes a wx_data string of JSON holding appid, partnerid, prepayid and the other
 * fields it reads.
 */
package com.quavavia.city.running.data.protocol;

public class PayInfo {

    private String pay_str;
    private String wx_data;

    public String getPay_str() {
        return pay_str;
    }

    public void setPay_str(String pay_str) {
        this.pay_str = pay_str;
    }

    public String getWx_data() {
        return wx_data;
    }

    public void setWx_data(String wx_data) {
        this.wx_data = wx_data;
    }

    @Override
    public String toString() {
        return "PayInfo{" +
                "pay_str='" + pay_str + '\'' +
                ", wx_data='" + wx_data + '\'' +
                '}';
    }
}
