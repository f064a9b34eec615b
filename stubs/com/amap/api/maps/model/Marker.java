// Stand-in for the AMap (高德) map SDK's Marker: a marker AMap.addMarkers put on the map.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public String getTitle() {
        return options.getTitle();
    }
}
