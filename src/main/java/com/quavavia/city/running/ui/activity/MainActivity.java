/*
 * Runs the rider's home screen: today's order count and income from the user-data request, the
 * current address from location fixes, and a button that switches the on-duty flag. onCreate binds
 * the views, creates MainPresenter, wires the header and listeners, asks for user data and then
 * requests permissions. Location tracking starts only from the permission-granted callback, so
 * mapLocationManager stays null until then. The on-duty state lives in the shared preference
 * APP_working: the button reads it to choose its request, and onUpdateRiderStatusSuccessResult
 * flips it. Most actions first check SaveUserInfoUtils.getCertStatus() and show
 * CertificationDialog when it is false.
 */
package com.quavavia.city.running.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.evtevia.gdmap.GdSPConstants;
import com.evtevia.gdmap.MapLocationManager;
import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.ui.activity.PermissionLisenter;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.qh.fw.base.utils.BaseUtilsTabLayout;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.net.AppUrlConstants;
import com.quavavia.city.running.data.protocol.Rider;
import com.quavavia.city.running.data.protocol.UserInfo;
import com.quavavia.city.running.global.AppSPConstants;
import com.quavavia.city.running.global.RxBusAction;
import com.quavavia.city.running.presenter.MainPresenter;
import com.quavavia.city.running.presenter.view.MainView;
import com.quavavia.city.running.ui.adapter.OrderViewPagerAdapter;
import com.quavavia.city.running.utils.AppSPUtils;
import com.quavavia.city.running.utils.SaveUserInfoUtils;
import com.quavavia.city.running.widgets.CertificationDialog;
import com.quavavia.city.running.widgets.webviewx5.CommonWebViewActivity;

import java.util.List;

public class MainActivity extends BaseMVPActivity<MainPresenter> implements MainView {
    public static String TAG = "MainActivity";
    @BindView(R.id.main_header_bar)
    HeaderBar headerBar;
    @BindView(R.id.main_order_progress_num_tv)
    TextView orderProgressNum;
    @BindView(R.id.main_order_num_tv)
    TextView orderToadyNum;
    @BindView(R.id.main_income_num_tv)
    TextView inComeToadyNum;
    @BindView(R.id.main_on_off_btn)
    Button onOff;
    @BindView(R.id.main_positon_tv)
    TextView position;
    @BindView(R.id.main_order_tl)
    TabLayout orderTabLayout;
    @BindView(R.id.main_order_vp)
    ViewPager orderViewPager;
    @BindView(R.id.main_order_left_ll)
    LinearLayout orderLeftLL;
    @BindView(R.id.main_order_right_ll)
    LinearLayout orderRightLL;

    /**
     * Created in initView and kept so the RxBus refresh handler and refreshPosition can call
     * notifyDataSetChanged on it.
     */
    private OrderViewPagerAdapter orderViewPagerAdapter;
    /**
     * Assigned only inside startLocationMap, so every use has to check for null.
     */
    private MapLocationManager mapLocationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseUtilsLog.iTag("qh","--onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView, because it looks the annotated views up in the
        // layout that was just inflated.
        ButterKnife.bind(this);
        // The presenter must exist before getUserData below and before any tap reaches the on/off
        // listener, since both call mPresenter.
        initPresenter();
        headerBarConfig();
        initView();
        getUserData();
        checkAppPermissions();
    }

    /**
     * Builds a new dialog on every call; its button opens CertOneActivity.
     */
    private void showCertDialog() {
        CertificationDialog certificationDialog = new CertificationDialog();
        certificationDialog.show(getSupportFragmentManager(), "main");
        certificationDialog.setCertClickListener(new CertificationDialog.CertClickListener() {
            @Override
            public void onClick() {
                BaseUtilsToast.showShort("去认证");
                BaseUtilsActivity.startActivity(CertOneActivity.class);
            }
        });
    }

    private void initView() {
        orderViewPagerAdapter = new OrderViewPagerAdapter(getSupportFragmentManager());
        orderViewPager.setAdapter(orderViewPagerAdapter);
        orderTabLayout.setupWithViewPager(orderViewPager);
        orderTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("TAG", "tablayout position: "+tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        BaseUtilsTabLayout.setIndicator(orderTabLayout,52,52);
        // APP_working true shows btn_kai and false shows btn_guan;
        // onUpdateRiderStatusSuccessResult keeps this pairing after it flips the flag.
        onOff.setBackground(BaseUtilsSP.getBoolean(AppSPConstants.APP_working)?getResources().getDrawable(R.drawable.btn_kai):getResources().getDrawable(R.drawable.btn_guan));
        onOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An uncertified rider gets the certification dialog, and no status request is
                // sent.
                if(!SaveUserInfoUtils.getCertStatus()){
                    showCertDialog();
                    return;
                }
                // The request carries the opposite of the stored state: "0" while APP_working is
                // true, "1" otherwise. The stored flag changes only when the presenter reports
                // success.
                if(BaseUtilsSP.getBoolean(AppSPConstants.APP_working)){
                    mPresenter.updateRiderWorkStatus(BaseUtilsSP.getString(AppSPConstants.APP_token),"0");
                }else{
                    mPresenter.updateRiderWorkStatus(BaseUtilsSP.getString(AppSPConstants.APP_token),"1");
                }
            }
        });
        orderLeftLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both panels open CommonWebViewActivity with an address from AppUrlConstants;
                // only the last flag differs, false here and true for income.
                BaseUtilsActivity.startWebActivity(MainActivity.this,CommonWebViewActivity.class,"今日订单", AppUrlConstants.home_today_order_list_rider(),false);
            }
        });
        orderRightLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseUtilsActivity.startWebActivity(MainActivity.this,CommonWebViewActivity.class,"今日收入", AppUrlConstants.home_today_account_log(),true);
            }
        });
    }

    @Override
    public boolean useRxBus(){return true;}
    @Subscribe(tags = {@Tag(RxBusAction.ORDER_ALL_FRAGEMTN_MAIN) }, thread = EventThread.MAIN_THREAD)
    public void refreshUI(String numStr) {
        orderProgressNum.setText("正在进行中的订单："+numStr);
    }

    @Subscribe(tags = {@Tag(RxBusAction.ORDER_ALL_FRAGEMTN_MAIN_REFRESH_DATA) }, thread = EventThread.MAIN_THREAD)
    public void refreshListData(String data) {
        if (orderViewPagerAdapter != null) {
            orderViewPagerAdapter.notifyDataSetChanged();
        }
        //刷新个人数据
        getUserData();
    }



    /**
     * 获取个人信息
     */
    private void getUserData() {
        // Sends the stored token; the answer arrives in onGetUserDataResult.
        mPresenter.getUserData(BaseUtilsSP.getString(AppSPConstants.APP_token),"2");
    }

    private void initPresenter() {
        mPresenter = new MainPresenter();
        mPresenter.setmView(this);
    }

    /**
     * checkAppPermissions requests all four together under request code 1.
     */
    String[] perms = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * 检查权限
     */
    private void checkAppPermissions() {
        checkPermissions("请开开启以下权限，避免影响您的正常使用", 1, perms, new PermissionLisenter() {
            @SuppressLint("MissingPermission")
            @Override
            public void onPermissionsGranted() {
                startLocationMap();
            }
        });
    }

    /**
     * 开启地图定位
     */
    private long locationInterval = 3*60*1000;
    /**
     * Starts updates with locationInterval, which is 3*60*1000 = 180000; refreshPosition restarts
     * them with the same value.
     */
    private void startLocationMap() {
        mapLocationManager = new MapLocationManager(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Each fix is stored as strings under "longitude", "latitude" and the city-code
                // key, and the same coordinates are sent to the server. A failed fix is only logged.
                BaseUtilsLog.i(TAG,"定位信息："+aMapLocation.toString());
                // A non-zero error code means no usable fix, so the shown address and the stored
                // coordinates keep their previous values.
                if (aMapLocation.getErrorCode() != 0) {
                    return;
                }
                position.setText(aMapLocation.getAddress());
                BaseUtilsSP.put(AppSPConstants.APP_longitude,""+aMapLocation.getLongitude());
                BaseUtilsSP.put(AppSPConstants.APP_latitude,""+aMapLocation.getLatitude());
                BaseUtilsSP.put(GdSPConstants.GD_citycode,aMapLocation.getCityCode());
                mPresenter.updatePositon(AppSPUtils.getToken(),""+aMapLocation.getLongitude(),
                        ""+aMapLocation.getLatitude());
            }
        });
        // init is called with the application context before start.
        mapLocationManager.init(getApplicationContext());
        mapLocationManager.start(locationInterval);
    }

    private void headerBarConfig() {
        // Replaces the back icon with a profile icon. Its click opens MyActivity instead of
        // closing this screen, and it is gated on certification like the on/off button.
        headerBar.getBack().setImageResource(R.mipmap.gerenzhongxin);
        headerBar.setActivityFinish(false);
        headerBar.getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SaveUserInfoUtils.getCertStatus()){
                    showCertDialog();
                    return;
                }
                BaseUtilsActivity.startActivity(MyActivity.class);
            }
        });

    }

@OnClick(R.id.main_postion_refresh_tv)
public void refreshPosition(){
    // location only runs once the permissions were granted
    if (mapLocationManager != null) {
        // Calling stop and then start restarts the updates with locationInterval; the method then
        // refreshes the pager and user data in the same way as refreshListData.
        mapLocationManager.stop();
        mapLocationManager.start(locationInterval);
    }
    if (orderViewPagerAdapter != null) {
        orderViewPagerAdapter.notifyDataSetChanged();
    }
    //刷新个人数据
    getUserData();
}
    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows it.
     */
    private long exitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: the hint is shown at time t. A second press at t+1500 ms finishes the
            // activity, while one at t+2500 ms shows the hint again and resets exitTime. The key
            // event is consumed in both cases.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                BaseUtilsToast.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        BaseUtilsLog.iTag("qh","--onDestroy");
        super.onDestroy();
        // 定位只在授权后才开启
        if (mapLocationManager != null) {
            mapLocationManager.destroy();
        }
    }

    @Override
    protected void onPause() {
        BaseUtilsLog.iTag("qh","--onPause");
        super.onPause();
    }

    @Override
    protected void onResume() {
        BaseUtilsLog.iTag("qh","--onResume");
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        BaseUtilsLog.iTag("qh","--onSaveInstanceState");
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onGetRidersResult(List<Rider> listResult) {

    }

    @Override
    public void onUpdatePositionResult() {

    }

    @Override
    public void onUpdateRiderStatusSuccessResult() {
        // The drawable is chosen from the state before the flip: APP_working true leads to
        // btn_guan and then becomes false, which matches the pairing used in initView.
        onOff.setBackground(BaseUtilsSP.getBoolean(AppSPConstants.APP_working)?getResources().getDrawable(R.drawable.btn_guan):getResources().getDrawable(R.drawable.btn_kai));
        BaseUtilsSP.put(AppSPConstants.APP_working,!BaseUtilsSP.getBoolean(AppSPConstants.APP_working));
        // Reads the flag after the flip, so the toast describes the new state.
        if(BaseUtilsSP.getBoolean(AppSPConstants.APP_working)){
            BaseUtilsToast.showShort("开始上班");
        }else{
            BaseUtilsToast.showShort("下班休息");
        }

    }

    @Override
    public void onUpdateRiderStatusFailResult() {
        BaseUtilsToast.showShort("设置失败");

    }

    @Override
    public void onGetUserDataResult(UserInfo info) {
        // The whole response is stored first; then today's order count and income are filled from
        // its result part.
        UserInfo.UserResult infoResult = info.getResult();
        BaseUtilsLog.i(TAG,"用户个人信息："+info.toString());
        SaveUserInfoUtils.save(info);
        orderToadyNum.setText(""+infoResult.getToday_order_num());
        inComeToadyNum.setText(""+infoResult.getToday_order_price());
       // Every result with an uncertified status opens the dialog again, including results
       // triggered by refreshes.
       if(!SaveUserInfoUtils.getCertStatus()){
           showCertDialog();
       }
    }
}
