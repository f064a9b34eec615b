// Stand-in for the AMap (高德) map SDK's BitmapDescriptorFactory: icons for markers.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
