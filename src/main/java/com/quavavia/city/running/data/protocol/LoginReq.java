/*
 * Carries mobile, password and push_client_id for a login, all as plain strings. Unlike most
 * request types here it has no token field; the User passed to LoginView.onLoginResult carries
 * one.
 */
package com.quavavia.city.running.data.protocol;

public class LoginReq {

    private String mobile;
    private String password;
    private String push_client_id;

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

    public String getPush_client_id() {
        return push_client_id;
    }

    public void setPush_client_id(String push_client_id) {
        this.push_client_id = push_client_id;
    }

    @Override
    public String toString() {
        return "LoginReq{" +
                "mobile='" + mobile + '\'' +
                ", password='" + password + '\'' +
                ", push_client_id='" + push_client_id + '\'' +
                '}';
    }
}
