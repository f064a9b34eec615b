// Stand-in for the AMap (高德) map SDK's CameraUpdate: a zoom level or an area for AMap.moveCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    // null when this update keeps the zoom or the area
    final Float zoom;
    final LatLngBounds bounds;

    CameraUpdate(Float zoom, LatLngBounds bounds) {
        this.zoom = zoom;
        this.bounds = bounds;
    }
}
