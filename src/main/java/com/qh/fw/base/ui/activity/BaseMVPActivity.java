/*
 * Base screen for the presenter-and-view pattern. It holds a presenter of type T, shows a progress
 * dialog for showLoading and hideLoading, and shows errors as short toasts. useRxBus decides
 * whether the activity is registered with RxBus from onCreate to onDestroy. checkPermissions
 * stores a request code, the wanted permissions and a listener. EasyPermissions then calls back
 * through onRequestPermissionsResult into onPermissionsGranted or onPermissionsDenied, which read
 * that stored state. Only one request is tracked at a time, because each call overwrites it.
 */
package com.qh.fw.base.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.presenter.view.BaseView;
import com.qh.fw.base.rx.RxBus;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.qh.fw.base.widgets.ProgressLoading;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseMVPActivity<T extends BasePresenter> extends BaseActivity implements BaseView, EasyPermissions.PermissionCallbacks {
    /**
     * The presenter is public and is not created here, so a subclass must assign it before it is
     * used.
     */
    public T mPresenter;
    private ProgressLoading progressLoading;

    private int requestCode = -1;
    private String[] basePerms;
    private PermissionLisenter lisenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // useRxBus is asked here and again in onDestroy, so it must give the same answer both
        // times or register and unregister will not pair up.
        registerRxBus();
        progressLoading = ProgressLoading.create(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterRxBus();
    }

    @Override
    public void showLoading() {
        progressLoading.showLoading();
    }

    @Override
    public void hideLoading() {
        progressLoading.hideLoading();
    }

    @Override
    public void onError(String e) {
        BaseUtilsToast.showShort(e);
    }

    //在子类中复写该方法，确定是否注册RxBus
    public abstract boolean useRxBus();

    private void registerRxBus() {
        if (useRxBus())
            RxBus.get().register(this);
    }

    private void unregisterRxBus() {
        if (useRxBus())
            RxBus.get().unregister(this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        BaseUtilsLog.iTag("qh", "onPermissionsGranted()");
        // A grant for another request code is ignored. The listener fires only when every stored
        // permission is in perms: with basePerms {CAMERA, RECORD_AUDIO} and perms {CAMERA}, the
        // loop returns early and nothing is called.
        if (requestCode == this.requestCode) {
            for (String basePerm : basePerms) {
                if (!perms.contains(basePerm)) {
                    return;
                }
            }
            lisenter.onPermissionsGranted();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        BaseUtilsLog.iTag("qh", "onPermissionsDenied()");
        // A plain refusal shows nothing and does not call the listener; only a permanent refusal
        // opens a dialog that leads to the app's settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("必要权限")
                    .setRationale("正常使用该功能必须开启相关权限，请到权限设置界面打开权限。")
                    .build()
                    .show();
        }
    }

    /**
     * 检查权限
     */
    public void checkPermissions(String rationale, int requestCode, String[] basePerms, PermissionLisenter lisenter) {
        BaseUtilsLog.iTag("qh", "checkPermissions()");
        this.requestCode = requestCode;
        this.basePerms = basePerms;
        this.lisenter = lisenter;
        // When all permissions are already held, the listener runs at once, in this call;
        // otherwise EasyPermissions asks the user, showing the rationale, and the answer comes
        // back later through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, basePerms)) {
            lisenter.onPermissionsGranted();
        } else {
            EasyPermissions.requestPermissions(this, rationale, requestCode, basePerms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the raw result to EasyPermissions is what turns it into calls to
        // onPermissionsGranted and onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
