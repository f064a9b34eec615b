/*
 * Holds only a token string; most request types here carry a field of the same name.
 */
package com.quavavia.city.running.data.protocol;

public class User {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "User{" +
                "token='" + token + '\'' +
                '}';
    }
}
