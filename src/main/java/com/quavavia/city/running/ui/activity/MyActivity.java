/*
 * Shows the rider's profile page: the stored phone and support phone numbers, a message icon in
 * the header, and rows that open the wallet, orders, coupons, settings and a price page. The phone
 * texts are read from shared preferences once in onCreate, so they don't change while the page
 * stays open. Calling support first checks CALL_PHONE. If it is missing, the permission is
 * requested and the call is placed from the grant callback.
 */
package com.quavavia.city.running.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.ui.activity.PermissionLisenter;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.utils.BaseUtilsPhone;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.net.AppUrlConstants;
import com.quavavia.city.running.data.protocol.UserInfo;
import com.quavavia.city.running.global.AppSPConstants;
import com.quavavia.city.running.presenter.MyPresenter;
import com.quavavia.city.running.presenter.view.MyView;
import com.quavavia.city.running.utils.AppSPUtils;
import com.quavavia.city.running.widgets.webviewx5.CommonWebViewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyActivity extends BaseMVPActivity<MyPresenter> implements MyView {
    @BindView(R.id.my_head_pic_ci)
    CircleImageView headPic;
    @BindView(R.id.my_phone_tv)
    TextView phone;
    @BindView(R.id.my_custom_phone_tv)
    TextView customPhone;

    @BindView(R.id.my_header_bar)
    HeaderBar headerBar;
    /**
     * Not bound by ButterKnife; headerBarConfig takes it from the header bar's right text view.
     */
    TextView headBarRight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        ButterKnife.bind(this);
        initPresenter();
        headerBarConfig();
        initView();

    }
    @Override
    public boolean useRxBus(){return false;}
    private void initView(){
        // Reads APP_phone and APP_kf_phone once. customPhone() dials the support number from
        // AppSPUtils.getKfPhone, not from this text.
        phone.setText(BaseUtilsSP.getString(AppSPConstants.APP_phone));
        customPhone.setText(BaseUtilsSP.getString(AppSPConstants.APP_kf_phone));
    }
    private void initPresenter() {
        mPresenter = new MyPresenter();
        mPresenter.setmView(this);
    }

    private void headerBarConfig() {
        headerBar.getBack().setImageResource(R.mipmap.denglufanhui);
        headBarRight = headerBar.getRightText();
        // The text is cleared so only the message icon shows; tapping it opens MessageActivity.
        headBarRight.setText("");
        Drawable drawable = getResources().getDrawable(R.drawable.message);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        headBarRight.setCompoundDrawables(drawable, null, null, null);
        headBarRight.setCompoundDrawablePadding(4);
        headBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseUtilsActivity.startActivity(MessageActivity.class);
            }
        });
    }

    @OnClick(R.id.my_price_ll)
    public void price() {
        // The address is written out here, while order() builds its address through
        // AppUrlConstants. The last flag is true here and false for orders.
        BaseUtilsActivity.startWebActivity(this, CommonWebViewActivity.class, "价格表", "http://www.runner-app.example/home_price_list", true);
    }

    @OnClick(R.id.my_wallet_ll)
    public void wallet() {
        BaseUtilsActivity.startActivity(WalletActivity.class);
    }

    @OnClick(R.id.my_order_ll)
    public void order() {
        BaseUtilsActivity.startWebActivity(this, CommonWebViewActivity.class, "我的订单", AppUrlConstants.home_order_list_rider(), false);
    }

    @OnClick(R.id.my_coupon_ll)
    public void coupon() {
        BaseUtilsActivity.startActivity(CouponAllActivity.class);
    }



    @OnClick(R.id.my_setting_ll)
    public void setting() {
        BaseUtilsActivity.startActivity(MySettingsActivity.class);
    }

    @OnClick(R.id.my_invite_ll)
    public void invite() {
    }
    /**
     * checkAppPermissions requests only CALL_PHONE, under request code 1.
     */
    String []perms=new String[]{
           Manifest.permission.CALL_PHONE
    };
    /**
     * 检查权限
     */
    private void checkAppPermissions() {
        checkPermissions("请开开启以下权限，避免影响您的正常使用", 1, perms, new PermissionLisenter() {
            @SuppressLint("MissingPermission")
            @Override
            public void onPermissionsGranted() {
                // Once the permission is granted, the call goes through at once, so the user
                // doesn't need to tap the row again.
                BaseUtilsToast.showLong("请求的权限，全部开启");
                BaseUtilsPhone.call(AppSPUtils.getKfPhone());
            }
        });
    }
    @OnClick(R.id.my_custom_phone_ll)
    public void customPhone() {
        // Without CALL_PHONE, this method starts the request and returns; the call is then placed
        // in the granted callback of checkAppPermissions.
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            checkAppPermissions();
            return;
        }
        BaseUtilsPhone.call(AppSPUtils.getKfPhone());
    }

    @Override
    public void onGetUserDataResult(UserInfo info) {

    }
}
