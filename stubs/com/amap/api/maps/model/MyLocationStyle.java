// Stand-in for the AMap (高德) map SDK's MyLocationStyle: how the my-location layer locates.
// Nothing is drawn, so the colours are only kept.
package com.amap.api.maps.model;

public class MyLocationStyle {
    // 1: 定位一次; any other type locates continuously at interval
    private int myLocationType;
    private long interval = 2000;
    private int strokeColor;
    private int radiusFillColor;

    public MyLocationStyle myLocationType(int myLocationType) {
        this.myLocationType = myLocationType;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public MyLocationStyle radiusFillColor(int radiusFillColor) {
        this.radiusFillColor = radiusFillColor;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public long getInterval() {
        return interval;
    }
}
