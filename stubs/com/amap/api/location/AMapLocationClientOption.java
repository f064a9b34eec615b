// Stand-in for the AMap (高德) location SDK's AMapLocationClientOption: the settings AMapLocationClient
// reads when it starts (interval, once or continuous).
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        // AMapLocationClient takes this mode's fixes from the GPS provider
        Hight_Accuracy
    }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    // 连续定位的间隔，单位毫秒
    long interval = 2000;
    boolean onceLocation;
    boolean onceLocationLatest;

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * true: startLocation reports one fix and stops.
     */
    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    /**
     * true with onceLocation: the one fix is a fresh one, not the last known location.
     */
    public void setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
    }
}
