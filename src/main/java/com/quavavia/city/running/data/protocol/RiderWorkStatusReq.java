/*
 * Request body for UserRepo.updateRiderWorkStatus, holding the token and the work state.
 */
package com.quavavia.city.running.data.protocol;

public class RiderWorkStatusReq {
    private String token;
    /**
     * Sent as a String, while UserInfo.UserResult reads is_working back as an int.
     */
    private String is_working;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIs_working() {
        return is_working;
    }

    public void setIs_working(String is_working) {
        this.is_working = is_working;
    }

    @Override
    public String toString() {
        return "RiderWorkStatusReq{" +
                "token='" + token + '\'' +
                ", is_working='" + is_working + '\'' +
                '}';
    }
}
