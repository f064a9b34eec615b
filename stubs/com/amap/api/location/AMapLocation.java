// Stand-in for the AMap (高德) location SDK's AMapLocation: a system Location plus the address and
// city code that AMapLocationClient looked up for it with android.location.Geocoder.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    // "" while the Geocoder gave nothing for this fix
    private String address = "";
    private String cityCode = "";

    AMapLocation(Location location) {
        super(location);
    }

    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    void setAddress(String address) {
        this.address = address;
    }

    void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
