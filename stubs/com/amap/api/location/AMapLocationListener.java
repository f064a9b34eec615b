// Stand-in for the AMap (高德) location SDK's AMapLocationListener: told of each fix AMapLocationClient gets.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation aMapLocation);
}
