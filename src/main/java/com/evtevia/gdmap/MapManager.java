/*
 * Sets up an AMap view with a location dot, shows groups of markers framed by the camera, and
 * hands navigation off to installed map apps through view intents. setMyLocationChangeListener
 * must come before initMap, because initMap attaches the stored listeners only when the location
 * listener is non-null and otherwise just logs. initMap must come before markers, since it obtains
 * the AMap that markers draws on. The style passed to initMap ends up in the navigation URI that
 * invokingGD builds.
 */
package com.evtevia.gdmap;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.ActivityUtils;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.qh.fw.base.utils.BaseUtilsToast;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class MapManager {
    private MapView mMapView;
    private AMap aMap;
    private AMap.OnMyLocationChangeListener listener;
    private AMap.OnMapLoadedListener mapLoadedListener;

    /**
     * Defaults to "0" until initMap replaces it, and is sent unchanged as the style parameter of
     * the navigation URI.
     */
    private String style="0";

    public MapManager() {

    }

    public void setMyLocationChangeListener(AMap.OnMyLocationChangeListener listener,AMap.OnMapLoadedListener mapLoadedListener){
        this.listener=listener;
        this.mapLoadedListener=mapLoadedListener;
    }

    public void initMap(MapView mMapView,String style) {
        this.mMapView = mMapView;
        // The map is fetched only on the first call: calling initMap with view A and then view B
        // stores B for the lifecycle calls but keeps drawing on A's map.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        this.style=style;

        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        //定位蓝点展现模式
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，单位为毫秒。
        //将精度圈的边框和填充设为透明
        myLocationStyle.strokeColor(Color.argb(0 ,0 ,0 , 0));// 设置定位蓝点精度圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(0 ,0 ,0 ,0));// 设置定位蓝点精度圈的填充颜色的方法。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位。
        // This is only the starting zoom; a later markers call moves the camera to fit the markers
        // instead.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        //定位和地图加载
        if (listener != null) {
            aMap.setOnMyLocationChangeListener(listener);
            aMap.setOnMapLoadedListener(mapLoadedListener);
        } else {
            BaseUtilsLog.i("出错啦！请先调用setMyLocationChangeListener()方法");
        }
    }



    /**
     * The list goes to addMarkers along with moveToCenter, and the camera is then framed around
     * every position in it whatever that flag is.
     */
    public void markers(ArrayList<MarkerOptions> markerOptionlst, boolean moveToCenter) {
        //将markers添加到地图上
        aMap.addMarkers(markerOptionlst, moveToCenter);
        //设置所有maker显示在View中
        setAllMarkersShow(markerOptionlst);

        // Each call installs a new listener that replaces the previous one, so clicking the info
        // window of any marker, including markers from earlier calls, opens AMap navigation to
        // that marker with its title as the name.
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                double latitude = marker.getOptions().getPosition().latitude;
                double longitude = marker.getOptions().getPosition().longitude;
                invokingGD( latitude,longitude,marker.getTitle());
            }
        });

    }

    /**
     * 设置所有maker显示出来
     */
    private void setAllMarkersShow(ArrayList<MarkerOptions> markerOptionlst) {
        // The bounds grow to the smallest box holding all positions: markers at (36.7, 119.1) and
        // (36.8, 119.3) give a southwest corner of (36.7, 119.1) and a northeast corner of (36.8,
        // 119.3), and the camera then fits that box with 150 pixels of padding.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //计算覆盖范围
        for (int i = 0; i < markerOptionlst.size(); i++) {
            builder.include(markerOptionlst.get(i).getPosition());
        }
        LatLngBounds bounds = builder.build();
        //移动镜头
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
    }

    /**
     * 根据坐标、图标和title构建MarkerOptions
     */
    public MarkerOptions getMarkerOptions(double latitude, double longitude, int resId,boolean infoWindowEnable, String title,String snippet) {
        // Builds the options without adding them to the map; resId is loaded as the icon through
        // BitmapDescriptorFactory.fromResource.
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(latitude, longitude);
        markerOptions
                .icon(BitmapDescriptorFactory.fromResource(resId))
                .position(latLng)
                .title(title)
                .snippet(snippet);
        markerOptions.infoWindowEnable(infoWindowEnable);//启用信息窗口话布尔值  true显示 false隐藏
        return markerOptions;
    }


    public void onDestroy() {
         // Each lifecycle method checks for a stored view, so calls made before initMap do
         // nothing.
         if (mMapView!=null){
             mMapView.onDestroy();
         }
    }

    public void onResume() {
        if (mMapView!=null){
            mMapView.onResume();
        }
    }

    public void onPause() {
        if (mMapView!=null){
            mMapView.onPause();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mMapView!=null){
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * 启动高德导航
     *
     * @param lat  获取导航纬度
     * @param lng  获取导航经度
     * @param name 获取导航地址名称
     */
    public void invokingGD(double lat, double lng, String name) {
        BaseUtilsLog.i( "高德地图导航请求uri：androidamap://navi?sourceApplication=rider&lat=" + lat + "&lon=" + lng + "&dev=2&style="+style);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse( "androidamap://navi?sourceApplication=rider&lat=" + lat + "&lon=" + lng + "&dev=2&style="+style));
        intent.setPackage("com.autonavi.minimap");
        // The intent starts only when isInstallByread finds the app's data directory; otherwise a
        // toast asks the user to install the app.
        if (isInstallByread("com.autonavi.minimap")){
            ActivityUtils.startActivity(intent);
            BaseUtilsLog.i("高德地图客户端已经安装");
        }else {
            BaseUtilsToast.showShort("请先安装高德地图客户端");
        }
    }

    /**
     * 启动百度导航
     *
     * @param lat  获取导航纬度
     * @param lng  获取导航经度
     * @param name 获取导航地址名称
     */
    public void invokingBD(double lat, double lng, String name) {
        Intent intent = null;
        try {
            // The Baidu intent URI puts lat and lng in as a labelled origin and name as the
            // destination, with driving mode, and names the scheme and package inside the URI
            // itself.
            intent = Intent.getIntent("intent://map/direction?origin=latlng:" + lat + "," + lng + "|name:我的位置&destination=" + name + "&mode=driving&region=潍坊&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        if (isInstallByread("com.baidu.BaiduMap")){
            ActivityUtils.startActivity(intent);
            BaseUtilsLog.i("百度地图客户端已经安装");
        }else {
            BaseUtilsToast.showShort("没有安装百度地图客户端");
        }

    }


    /**
     * An app counts as installed when /data/data/<packageName> exists, so "com.baidu.BaiduMap"
     * checks /data/data/com.baidu.BaiduMap.
     */
    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }
}
