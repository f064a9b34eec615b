/*
 * Holds a longitude and latitude as strings with no token. The coordinates are not parsed or
 * range-checked, so a value such as "200" is stored and printed as given.
 */
package com.quavavia.city.running.data.protocol;

public class PostionReq {

    private String longitude;
    private String latitude;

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
        return "PostionReq{" +
                "longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }
}
