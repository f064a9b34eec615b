/*
 * Carries old_mobile, new_mobile and a code for a phone number change, all strings, with no token
 * field. Nothing here checks that the two numbers differ, and UpdatePhoneView.onUpdatePhoneResult
 * gets no data back.
 */
package com.quavavia.city.running.data.protocol;

public class UpdatePhoneReq {

    private String old_mobile;
    private String new_mobile;
    private String code;

    public String getOld_mobile() {
        return old_mobile;
    }

    public void setOld_mobile(String old_mobile) {
        this.old_mobile = old_mobile;
    }

    public String getNew_mobile() {
        return new_mobile;
    }

    public void setNew_mobile(String new_mobile) {
        this.new_mobile = new_mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "UpdatePhoneReq{" +
                "old_mobile='" + old_mobile + '\'' +
                ", new_mobile='" + new_mobile + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
