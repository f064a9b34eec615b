// Stand-in for the AMap (高德) map SDK's AMap. It keeps the camera, the markers and the listeners of its
// MapView and draws no map. Each marker is a plain label (title, snippet and icon) added to the MapView; tapping it
// counts as tapping the marker's info window when that is enabled. The map counts as loaded once the
// MapView is laid out. The my-location layer locates through AMapLocationClient (LocationManager and
// Geocoder) and hands each fix, with its city code under "citycode" and its error code under "errorCode"
// in the extras, to the OnMyLocationChangeListener.
package com.amap.api.maps;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;

public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final ArrayList<Marker> markers = new ArrayList<>();
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    // camera
    private float zoom = 10;
    private LatLng target;

    AMap(MapView mapView) {
        this.mapView = mapView;
        // A view runs what is posted to it only once it is attached and its first layout is done.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                if (mapLoadedListener != null) {
                    mapLoadedListener.onMapLoaded();
                }
            }
        });
    }

    public void setMyLocationStyle(MyLocationStyle myLocationStyle) {
        this.myLocationStyle = myLocationStyle;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Starts locating with the style set before: once for type 1, else every interval.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && locationClient == null) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(myLocationStyle.getInterval());
            option.setOnceLocation(myLocationStyle.getMyLocationType() == 1);
            locationClient = new AMapLocationClient(mapView.getContext());
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Bundle extras = new Bundle();
                    extras.putString("citycode", aMapLocation.getCityCode());
                    extras.putInt("errorCode", aMapLocation.getErrorCode());
                    aMapLocation.setExtras(extras);
                    if (myLocationChangeListener != null) {
                        myLocationChangeListener.onMyLocationChange(aMapLocation);
                    }
                }
            });
            locationClient.startLocation();
        } else if (!enabled && locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public void moveCamera(CameraUpdate update) {
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        if (update.bounds != null) {
            target = new LatLng((update.bounds.southwest.latitude + update.bounds.northeast.latitude) / 2,
                    (update.bounds.southwest.longitude + update.bounds.northeast.longitude) / 2);
        }
    }

    /**
     * Adds one label per marker under the ones already there; moveToCenter centres the camera on them.
     */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        float density = mapView.getResources().getDisplayMetrics().density;
        for (MarkerOptions option : options) {
            final Marker marker = new Marker(option);
            TextView label = new TextView(mapView.getContext());
            label.setText(TextUtils.isEmpty(option.getSnippet()) ? option.getTitle()
                    : option.getTitle() + "\n" + option.getSnippet());
            if (option.getIcon() != null) {
                label.setCompoundDrawablesWithIntrinsicBounds(option.getIcon().getResId(), 0, 0, 0);
            }
            label.setTag(marker);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (marker.getOptions().isInfoWindowEnable() && infoWindowClickListener != null) {
                        infoWindowClickListener.onInfoWindowClick(marker);
                    }
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            params.topMargin = (int) (48 * density * markers.size());
            mapView.addView(label, params);
            markers.add(marker);
            added.add(marker);
            builder.include(option.getPosition());
        }
        if (moveToCenter && !added.isEmpty()) {
            moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0));
        }
        return added;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.mapLoadedListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.infoWindowClickListener = listener;
    }

    void onResume() {
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    void onPause() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }
}
