/*
 * Holds the same longitude and latitude pair as PostionReq plus a token. Both coordinates are
 * strings that are stored and printed as given, with no parse or range check, so the caller
 * formats them, for example "120.5" and "30.25", before setting them.
 */
package com.quavavia.city.running.data.protocol;

public class UpdatePostionReq {

    private String token;
    private String longitude;
    private String latitude;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public String toString() {
        return "UpdatePostionReq{" +
                "token='" + token + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }
}
