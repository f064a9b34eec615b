/*
 * Carries a token, a type and a push_client_id. It has the same push_client_id field that LoginReq
 * and RegisterReq include, but it also holds a token. MySettingsView.onSetPushIdResult gets no
 * data back.
 */
package com.quavavia.city.running.data.protocol;

public class PushIdReq {

    private String token;
    private String type;
    private String push_client_id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPush_client_id() {
        return push_client_id;
    }

    public void setPush_client_id(String push_client_id) {
        this.push_client_id = push_client_id;
    }

    @Override
    public String toString() {
        return "PushIdReq{" +
                "token='" + token + '\'' +
                ", type='" + type + '\'' +
                ", push_client_id='" + push_client_id + '\'' +
                '}';
    }
}
