/*
 * Holds mobile, sence and type strings for an SMS code request. It has no token field, and each
 * value is stored as given with no check.
 */
package com.quavavia.city.running.data.protocol;

public class SmsCodeReq {

    private String mobile;
    private String sence;
    private String type;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSence() {
        return sence;
    }

    public void setSence(String sence) {
        this.sence = sence;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the three fields in declaration order, each quoted.
        return "SmsCodeReq{" +
                "mobile='" + mobile + '\'' +
                ", sence='" + sence + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
