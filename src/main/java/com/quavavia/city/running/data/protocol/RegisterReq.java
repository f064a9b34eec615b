/*
 * Collects the six strings that a registration sends: mobile, password, repassword, code,
 * push_client_id and referral_code. Like LoginReq it has no token; the User passed to
 * RegisterView.onRegitsterResult carries one. Nothing here checks that password and repassword
 * match or that any field is non-null.
 */
package com.quavavia.city.running.data.protocol;

public class RegisterReq {

    private String mobile;
    private String password;
    private String repassword;
    private String code;
    private String push_client_id;
    /**
     * Stays null unless set, and a null field prints in toString as referral_code='null', not as
     * an empty value.
     */
    private String referral_code;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRepassword() {
        return repassword;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPush_client_id() {
        return push_client_id;
    }

    public void setPush_client_id(String push_client_id) {
        this.push_client_id = push_client_id;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    @Override
    public String toString() {
        // Includes both password fields in the output, in declaration order.
        return "RegisterReq{" +
                "mobile='" + mobile + '\'' +
                ", password='" + password + '\'' +
                ", repassword='" + repassword + '\'' +
                ", code='" + code + '\'' +
                ", push_client_id='" + push_client_id + '\'' +
                ", referral_code='" + referral_code + '\'' +
                '}';
    }
}
