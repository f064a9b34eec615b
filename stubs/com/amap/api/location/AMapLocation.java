// Stand-in for the AMap (高德) location SDK's AMapLocation: a system Location plus the address and
// city code that AMapLocationClient looked up for it with android.location.Geocoder, or a failed fix
// with no coordinates and an error code other than 0.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    // "" while the Geocoder gave nothing for this fix
    private String address = "";
    private String cityCode = "";
    // 0: a fix; else why locating failed
    private int errorCode;

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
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
