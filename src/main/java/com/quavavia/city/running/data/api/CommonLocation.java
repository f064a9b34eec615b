/*
 * Holds one location string, read and written through plain accessors; nothing checks its format.
 */
package com.quavavia.city.running.data.api;

public class CommonLocation {

    private String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
