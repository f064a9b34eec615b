/*
 * Sends a token with a pay_code string. This is a different class from the SDK's PayReq that
 * WechatPay imports, so an import must name the right package.
 */
package com.quavavia.city.running.data.protocol;

public class PayReq {

    private String token;
    private String pay_code;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    @Override
    public String toString() {
        return "PayReq{" +
                "token='" + token + '\'' +
                ", pay_code='" + pay_code + '\'' +
                '}';
    }
}
