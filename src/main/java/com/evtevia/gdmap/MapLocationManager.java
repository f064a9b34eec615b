/*
 * Runs device location through one AMap client and one reused option object, delivering fixes to
 * the listener given at construction. init must run first, because it creates the client and
 * option that start, startOnce, stop and destroy all dereference. Continuous and single-shot runs
 * share that one option, so each start method edits it and hands it back to the client before
 * starting.
 */
package com.evtevia.gdmap;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class MapLocationManager {

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    private AMapLocationListener listener;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mapLocationClientOption;

    /**
     * The listener is only kept here; it is attached to the client in init.
     */
    public MapLocationManager(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void init(Context context) {
        //初始化定位
        mLocationClient = new AMapLocationClient(context);
        //初始化AMapLocationClientOption对象
        mapLocationClientOption = new AMapLocationClientOption();
        //高精度定位模式
        mapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位监听 单次定位和连续定位
        mLocationClient.setLocationListener(listener);
    }

    /***
     * 开始连续定位
     * @param time 定位间隔，原样传给setInterval
     */
    public void start(long time) {
        mapLocationClientOption.setInterval(time);
        // 清除startOnce留下的单次定位设置
        mapLocationClientOption.setOnceLocation(false);
        mapLocationClientOption.setOnceLocationLatest(false);
        // Re-applies the edited option so this run uses the new interval and flags.
        mLocationClient.setLocationOption(mapLocationClientOption);
        //启动定位
        mLocationClient.startLocation();

    }

    /***
     * 开始单次定位
     */
    public void startOnce() {
        //获取一次定位结果
        mapLocationClientOption.setOnceLocation(true);
        //获取最近精度最高的一次定位结果
        mapLocationClientOption.setOnceLocationLatest(true);
        // These once flags stay on the shared option until start(time) clears them.
        mLocationClient.setLocationOption(mapLocationClientOption);
        //启动定位
        mLocationClient.startLocation();

    }

    public void stop() {
        mLocationClient.stopLocation();

    }

    /**
     * Calling init again afterwards replaces the client and option with new ones.
     */
    public void destroy() {
        mLocationClient.onDestroy();
    }

}
