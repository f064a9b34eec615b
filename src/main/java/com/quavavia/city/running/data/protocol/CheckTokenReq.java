/*
 * Holds the token and type values for a token check as two mutable strings with plain getters and
 * setters; toString prints both quoted, with a null shown as 'null'.
 */
package com.quavavia.city.running.data.protocol;

public class CheckTokenReq {

    private String token;
    private String type;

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

    @Override
    public String toString() {
        return "CheckTokenReq{" +
                "token='" + token + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
