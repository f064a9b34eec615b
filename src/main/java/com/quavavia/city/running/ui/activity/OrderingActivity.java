/*
 * Shows one in-progress delivery order, passed in as JSON on the launching intent, with its goods,
 * pickup and drop-off details and both points marked on a map. onCreate fixes the order of setup:
 * views are bound and the presenter is wired first, then the order is parsed, and only after that
 * do the map, header and text fields read it. Tapping a door line dials the sender or the
 * consignee, asking for the call permission first when it is missing, and flag remembers which
 * number the grant callback should use. Completing goes through a verification-code dialog to the
 * presenter, and onOrderingResult then posts a refresh event on RxBus and closes the screen. Map
 * lifecycle calls are forwarded to MapManager from the matching activity callbacks.
 */
package com.quavavia.city.running.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.mob.MobSDK;
import com.evtevia.gdmap.GdSPConstants;
import com.evtevia.gdmap.MapManager;
import com.qh.fw.base.rx.RxBus;
import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.ui.activity.PermissionLisenter;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.qh.fw.base.utils.BaseUtilsPhone;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.protocol.UnderWayOrder;
import com.quavavia.city.running.global.AppSPConstants;
import com.quavavia.city.running.global.RxBusAction;
import com.quavavia.city.running.presenter.OrderingPresenter;
import com.quavavia.city.running.presenter.view.OrderingView;
import com.quavavia.city.running.utils.AppSPUtils;
import com.quavavia.city.running.widgets.VerifyCodeDialog;
import com.quavavia.city.running.widgets.webviewx5.CommonWebViewActivity;

import java.util.ArrayList;

/**
 * 订单进行中界面 各种类型的订单在一个页面中显示
 */
public class OrderingActivity extends BaseMVPActivity<OrderingPresenter> implements OrderingView, AMap.OnMapLoadedListener {

    public static String TAG = OrderingActivity.class.getSimpleName();

    /**
     * The permission list handed to checkPermissions when a call is attempted without CALL_PHONE.
     */
    String[] perms = new String[]{
            Manifest.permission.CALL_PHONE
    };

    @BindView(R.id.ordering_map)
    MapView mapView;
    @BindView(R.id.ordering_header_bar)
    HeaderBar headerBar;
    @BindView(R.id.ordering_name_tv)
    TextView name;
    @BindView(R.id.ordering_buy_address_tv)
    TextView buyAddress;
    @BindView(R.id.ordering_buy_door_tv)
    TextView buyDoor;
    @BindView(R.id.ordering_receiver_address_tv)
    TextView receiverAddress;
    @BindView(R.id.ordering_receiver_door_tv)
    TextView receiverDoor;
    @BindView(R.id.ordering_comments_tv)
    TextView comments;
    @BindView(R.id.ordering_uncomplete_ll)
    LinearLayout unCompleteLL;
    @BindView(R.id.ordering_pwd_ll)
    LinearLayout completeLL;

    /**
     * Created in initMap; each lifecycle override checks it for null before forwarding to it.
     */
    private MapManager mapManager;
    /**
     * Parsed once in getOrder and read afterwards by every display, map, call and completion step.
     */
    private UnderWayOrder order;
    /**
     * Set by telBuy or telReceiver before the permission check, so the grant callback, which runs
     * later, dials the matching party; any other value, including the initial -1, dials nobody.
     */
    private int flag = -1;// 0 电话 1 收货电话
    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseUtilsLog.iTag("qh", "--onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordering);
        // Binding has to come before initMap, headerBarConfig and initView, which all use the
        // bound views.
        ButterKnife.bind(this);
        initPresenter();
        // The MapView receives the saved state before MapManager initialises the map in initMap.
        mapView.onCreate(savedInstanceState);
        // getOrder must run before the three steps below, because each of them dereferences order.
        getOrder();
        initMap();
        headerBarConfig();
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView(){
        name.setText(order.getGoods_name());
        buyAddress.setText(order.getGet_address());
        // Each door line joins the detail address and a person's name with one space; if either
        // getter returns null, Java string concatenation writes the text null in its place.
        buyDoor.setText(order.getGet_address_info() + " " + order.getSend_user_name());
        receiverAddress.setText(order.getAddress());
        receiverDoor.setText(order.getAddress_info() + " " + order.getConsignee());
        comments.setText(order.getUser_note());
    }




    /**
     * 该方法仅在进入界面时执行一次
     */
    public void getOrder(){
        // Precondition: the launching intent carries the order as JSON under the "order" key,
        // which Gson maps onto UnderWayOrder.
        Intent intent = getIntent();
        String orderStr = intent.getStringExtra("order");
        order = new Gson().fromJson(orderStr,UnderWayOrder.class);
        BaseUtilsLog.i(TAG,"订单进行中：" + order.toString());
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        mPresenter = new OrderingPresenter();
        mPresenter.setmView(this);
    }

    /**
     * 初始化 地图
     */
    private void initMap() {
        mapManager = new MapManager();
        mapManager.setMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                BaseUtilsLog.i("qh", location.toString());
                BaseUtilsLog.i("qh", location.getExtras().toString());
                BaseUtilsLog.i(TAG, location.getExtras().getString("citycode"));
                // A failed fix carries an error code and no position.
                if (location.getExtras().getInt("errorCode") != 0) {
                    return;
                }
                // A good fix is stored in shared preferences as strings, with the coordinates
                // turned into text by concatenation (116.4 becomes "116.4"), together with the
                // city code from the fix's extras.
                BaseUtilsSP.put(AppSPConstants.APP_longitude, location.getLongitude() + "");
                BaseUtilsSP.put(AppSPConstants.APP_latitude, location.getLatitude() + "");
                BaseUtilsSP.put(GdSPConstants.GD_citycode, location.getExtras().getString("citycode"));
            }
        }, new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // 帮我买
                if("2".equals(order.getOrder_type())){
                    ArrayList<MarkerOptions> options = new ArrayList<>();
                    // Latitude is passed first, then longitude, both parsed from the order's
                    // strings; Double.parseDouble throws on a null or non-numeric value.
                    MarkerOptions options1 = mapManager.getMarkerOptions(
                            Double.parseDouble(order.getGet_address_latitude()),
                            Double.parseDouble(order.getGet_address_longitude()),
                            R.mipmap.map_gou,
                            true,
                            order.getGet_address(),
                            "");
                    MarkerOptions options2 = mapManager.getMarkerOptions(
                            Double.parseDouble(order.getAddress_latitude()),
                            Double.parseDouble(order.getAddress_longitude()),
                            R.mipmap.map_shou,
                            true,
                            order.getAddress(),
                            "");
                    options.add(options1);
                    options.add(options2);
                    // Both markers go to MapManager in one list, with the pickup point first.
                    mapManager.markers(options,false);
                }
                // 帮我取
                if("3".equals(order.getOrder_type())){
                    ArrayList<MarkerOptions> options = new ArrayList<>();
                    // Same pair as the type "2" case; only the pickup icon differs.
                    MarkerOptions options1 = mapManager.getMarkerOptions(
                            Double.parseDouble(order.getGet_address_latitude()),
                            Double.parseDouble(order.getGet_address_longitude()),
                            R.mipmap.map_qu,
                            true,
                            order.getGet_address(),
                            "");
                    MarkerOptions options2 = mapManager.getMarkerOptions(
                            Double.parseDouble(order.getAddress_latitude()),
                            Double.parseDouble(order.getAddress_longitude()),
                            R.mipmap.map_shou,
                            true,
                            order.getAddress(),
                            "");
                    options.add(options1);
                    options.add(options2);
                    mapManager.markers(options,false);
                }
                // 帮我送
                if("4".equals(order.getOrder_type())){
                    ArrayList<MarkerOptions> options = new ArrayList<>();
                    MarkerOptions options1 = mapManager.getMarkerOptions(
                            Double.parseDouble(order.getGet_address_latitude()),
                            Double.parseDouble(order.getGet_address_longitude()),
                            R.mipmap.map_fa,
                            true,
                            order.getGet_address(),
                            "");
                    MarkerOptions options2 = mapManager.getMarkerOptions(
                            Double.parseDouble(order.getAddress_latitude()),
                            Double.parseDouble(order.getAddress_longitude()),
                            R.mipmap.map_shou,
                            true,
                            order.getAddress(),
                            "");
                    options.add(options1);
                    options.add(options2);
                    mapManager.markers(options,false);
                }
            }
        });
        // Called last, after both listeners have been handed to MapManager, together with the
        // stored navigation strategy.
        mapManager.initMap(mapView, AppSPUtils.getNavigationStrategy());
    }

    /**
     * 初始化标题
     */
    private void headerBarConfig() {
        // The right-hand header text opens the order-detail web page for this order by appending
        // the numeric order id to the page address; it passes the MobSDK context rather than this
        // activity.
        headerBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = MobSDK.getContext();
                int id = order.getOrder_id();
                BaseUtilsActivity.startWebActivity(context, CommonWebViewActivity.class, "订单详情", "http://www.running.example/home_order_detail_rider//" + id,true);
            }
        });
        headerBar.getTitle().setText(getTypeText(order.getOrder_type()));
    }

    /**
     * 获取订单类型文本
     *
     * @param type
     * @return
     */
    private String getTypeText(String type) {
        // Order types are string codes, so "3" yields the pick-up label. Because the literal is
        // the receiver of equals, any unmatched value, null included, falls through to the
        // unknown-type label.
        if ("1".equals(type)) {
            return "帮我办";
        }
        if ("2".equals(type)) {
            return "帮我买";
        }
        if ("3".equals(type)) {
            return "帮我取";
        }
        if ("4".equals(type)) {
            return "帮我送";
        }
        return "未知类型";
    }

    /**
     * 检查多个权限的动态申请
     */
    private void checkAppPermissions() {
        // Asks for CALL_PHONE with request code 1; only after the grant does the callback dial,
        // choosing the number from flag.
        checkPermissions("请开开启以下权限，避免影响您的正常使用", 1, perms, new PermissionLisenter() {
            @Override
            @SuppressLint("MissingPermission")
            public void onPermissionsGranted() {
                BaseUtilsToast.showLong("请求的权限，全部开启");
                if(flag == 0){
                    BaseUtilsPhone.call(order.getSend_user_mobile());
                }
                if(flag == 1){
                    BaseUtilsPhone.call(order.getConsignee_mobile());
                }
            }
        });
    }

    @OnClick(R.id.ordering_buy_door_tv)
    public void telBuy() {
        flag = 0;
        // If CALL_PHONE is already held, the call goes out at once; otherwise the permission is
        // requested and the grant callback places the call.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            checkAppPermissions();
        } else {
            BaseUtilsPhone.call(order.getSend_user_mobile());
        }
    }

    @OnClick(R.id.ordering_receiver_door_tv)
    public void telReceiver() {
        flag = 1;
        // Same as telBuy, except that flag 1 sends the grant callback to the consignee's number.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            checkAppPermissions();
        } else {
            BaseUtilsPhone.call(order.getConsignee_mobile());
        }
    }

    @OnClick(R.id.ordering_cancel_tv)
    public void cancelOrder() {
        BaseUtilsToast.showShort("取消订单");
    }

    @OnClick(R.id.ordering_complete_tv)
    public void completeOrder() {
        // Completion is not sent until the rider enters a code in the dialog.
        showVerifyCodeDialog();
    }

    @OnClick(R.id.ordering_pwd_tv)
    public void verifyPwd() {
        BaseUtilsToast.showShort("验证收件密码");
        // Uses the same dialog and presenter call as completeOrder.
        showVerifyCodeDialog();
    }

    private void showVerifyCodeDialog() {
        // The listener is attached after show. Entering a code sends the stored token, the order
        // id as a string and the code to riderCompleteOrder.
        VerifyCodeDialog dialog = new VerifyCodeDialog();
        dialog.show(getSupportFragmentManager(), "ordering");
        dialog.setVerifyCodeClickListener(new VerifyCodeDialog.VerifyCodeClickListener() {
            @Override
            public void onClick(String code) {
                BaseUtilsToast.showShort("输入的验证码为：" + code);
                mPresenter.riderCompleteOrder(AppSPUtils.getToken(),order.getOrder_id()+"",code);
            }
        });
    }

    @Override
    public boolean useRxBus() {
        // Reports true to the base activity; this screen posts a refresh event on RxBus when an
        // order completes.
        return true;
    }

    @Override
    protected void onDestroy() {
        BaseUtilsLog.iTag("qh", "--onDestroy");
        super.onDestroy();
        /**
         * 在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
         */
        if(mapManager != null){
            // The null check covers a lifecycle call that arrives before initMap has created the
            // manager.
            mapManager.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        BaseUtilsLog.iTag("qh", "--onPause");
        super.onPause();
        /**
         * 在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
         */
        if(mapManager != null){
            mapManager.onPause();
        }
    }

    @Override
    protected void onResume() {
        BaseUtilsLog.iTag("qh", "--onResume");
        super.onResume();
        /**
         * 在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
         */
        if(mapManager != null){
            mapManager.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        BaseUtilsLog.iTag("qh", "--onSaveInstanceState");
        super.onSaveInstanceState(outState);
        /**
         * 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
         */
        if(mapManager != null){
            mapManager.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onOrderingResult() {
        // View callback for the completion result: it notifies RxBus subscribers of the refresh
        // action with an empty payload, then closes the screen.
        BaseUtilsToast.showShort("订单完成");
        RxBus.get().post(RxBusAction.ORDER_ALL_FRAGEMTN_MAIN_REFRESH_DATA,"");
        finish();
    }
}
