/*
 * Describes one rider by true_name, longitude, latitude and distance, all strings. No unit is
 * fixed for distance here, and the coordinates stay text, so plotting riders or sorting them by
 * distance needs a parse first, which turns a value such as "1.5" into a number.
 */
package com.quavavia.city.running.data.protocol;

public class Rider {

    private String true_name;
    private String longitude;
    private String latitude;
    /**
     * Text, not a number, so a string sort puts "10" before "9".
     */
    private String distance;

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "Rider{" +
                "true_name='" + true_name + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", distance='" + distance + '\'' +
                '}';
    }
}
