/*
 * Lets the user pick their current position as an address: onCreate sets up the map, a single
 * location request starts only once fine-location permission is granted, and confirm hands the
 * last good fix back to the caller. The location field links the two halves. onLocationChanged
 * fills it and confirm reads it. Until the first fix with error code 0 it is null, so confirm only
 * shows a toast. MapManager is passed the pause, resume, save-state and destroy calls the activity
 * receives.
 */
package com.evtevia.gdmap.demo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapView;
import com.evtevia.gdmap.MapLocationManager;
import com.evtevia.gdmap.MapManager;
import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.ui.activity.PermissionLisenter;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.quavavia.city.running.R;

/**
 * 地址选择：定位一次，确定后以结果码2返回 latitude、longitude（double）和 address。
 */
public class LocationSelectActivity extends BaseMVPActivity implements AMapLocationListener {
    private MapView mapView;
    private TextView address;
    private MapManager mapManager;
    private MapLocationManager mapLocationManager;
    /**
     * 定位结果，未返回前为null
     */
    private AMapLocation location;

    @Override
    public boolean useRxBus() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_select);
        mapView = findViewById(R.id.location_select_map);
        address = findViewById(R.id.location_select_address_tv);
        // The MapView must get onCreate with the saved state before the map is used, so this comes
        // before initMap.
        mapView.onCreate(savedInstanceState);
        mapManager = new MapManager();
        mapManager.initMap(mapView, "0");
        findViewById(R.id.location_select_confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        checkPermissions("请开启定位权限，避免影响您的正常使用", 1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionLisenter() {
            @SuppressLint("MissingPermission")
            @Override
            public void onPermissionsGranted() {
                // The manager is built only here, after the grant, which is why onDestroy checks
                // it for null; it is given this activity, which implements AMapLocationListener.
                mapLocationManager = new MapLocationManager(LocationSelectActivity.this);
                mapLocationManager.init(getApplicationContext());
                mapLocationManager.startOnce();
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A failed fix is dropped, leaving location and the address text as they were.
        if (aMapLocation.getErrorCode() != 0) {
            return;
        }
        location = aMapLocation;
        address.setText(aMapLocation.getAddress());
    }

    private void confirm() {
        if (location == null) {
            BaseUtilsToast.showShort("正在定位，请稍候");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("latitude", location.getLatitude());
        intent.putExtra("longitude", location.getLongitude());
        intent.putExtra("address", location.getAddress());
        // The caller must test for result code 2, not RESULT_OK (-1).
        setResult(2, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapManager.onDestroy();
        // 只有授权后才创建
        if (mapLocationManager != null) {
            mapLocationManager.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapManager.onSaveInstanceState(outState);
    }
}
