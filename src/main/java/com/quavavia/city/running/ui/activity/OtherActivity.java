/*
 * Offers a single button that phones a fixed number, requesting the CALL_PHONE permission first if
 * it is not held. The button's click reaches tel through its view binding, and the grant callback
 * dials the same number tel would.
 */
package com.quavavia.city.running.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.ui.activity.PermissionLisenter;
import com.qh.fw.base.utils.BaseUtilsPhone;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.quavavia.city.running.R;

/**
 * 其它用途Activity
 */
public class OtherActivity extends BaseMVPActivity {

    /**
     * The single permission requested by checkAppPermissions.
     */
    String[] perms = new String[]{
            Manifest.permission.CALL_PHONE
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        ButterKnife.bind(this);
    }


    private void checkAppPermissions() {
        // Uses request code 1; the callback dials only after the grant.
        checkPermissions("请开开启以下权限，避免影响您的正常使用", 1, perms, new PermissionLisenter() {
            @Override
            @SuppressLint("MissingPermission")
            public void onPermissionsGranted() {
                BaseUtilsToast.showLong("请求的权限，全部开启");
                BaseUtilsPhone.call("10086");
            }
        });
    }

    @OnClick(R.id.other_tel_btn)
    public void tel() {
        // If the permission is held, the call is placed at once; otherwise it waits for the grant
        // callback.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            checkAppPermissions();
        } else {
            BaseUtilsPhone.call("10086");
        }
    }

    @Override
    public boolean useRxBus() {
        // This screen neither posts to nor subscribes on RxBus, so it reports false.
        return false;
    }
}
