// Stand-in for the AMap (高德) location SDK's AMapLocationClient. The fix comes from the system
// LocationManager (GPS provider), delivered on the main looper; its address and city code come from
// android.location.Geocoder (the city code is the address's postal code, or its locality when it has none).
// While the GPS provider is off, a start reports one failed fix with error code 12 and goes no further.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {

    private final LocationManager locationManager;
    // one per client; Robolectric's ShadowGeocoder keeps the addresses it answers per instance
    final Geocoder geocoder;
    // 定位服务未开启
    static final int ERROR_LOCATION_SERVICE_OFF = 12;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    // false once stopped, so fixes still queued on the looper are dropped
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(context);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Reports the last known fix at once (unless a fresh single fix is asked for), then every new
     * fix at most once per interval; in once mode only the first of them.
     */
    @SuppressLint("MissingPermission")
    public void startLocation() {
        stopLocation();
        started = true;
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onLocationChanged(new AMapLocation(LocationManager.GPS_PROVIDER, ERROR_LOCATION_SERVICE_OFF));
                    }
                }
            });
            return;
        }
        final Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null && !(option.onceLocation && option.onceLocationLatest)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(last);
                }
            });
            if (option.onceLocation) {
                return;
            }
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.interval, 0,
                updates, Looper.getMainLooper());
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location location) {
        if (!started) {
            return;
        }
        if (option.onceLocation) {
            stopLocation();
        }
        AMapLocation aMapLocation = new AMapLocation(location);
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                if (address.getAddressLine(0) != null) {
                    aMapLocation.setAddress(address.getAddressLine(0));
                }
                String cityCode = address.getPostalCode() != null ? address.getPostalCode() : address.getLocality();
                if (cityCode != null) {
                    aMapLocation.setCityCode(cityCode);
                }
            }
        } catch (IOException e) {
            // no geocoding service: address and city code stay ""
        }
        if (listener != null) {
            listener.onLocationChanged(aMapLocation);
        }
    }
}
