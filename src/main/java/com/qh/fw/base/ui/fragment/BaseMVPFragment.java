/*
 * Fragment counterpart of the presenter-and-view base activity. It holds a presenter of type T,
 * ties RxBus registration to the fragment's view rather than to the fragment itself, and runs the
 * same permission flow through EasyPermissions. That flow works on state kept by checkPermissions:
 * a request code, the wanted permissions and a listener. Each new check overwrites them.
 */
package com.qh.fw.base.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qh.fw.base.presenter.BasePresenter;
import com.qh.fw.base.presenter.view.BaseView;
import com.qh.fw.base.rx.RxBus;
import com.qh.fw.base.ui.activity.PermissionLisenter;
import com.qh.fw.base.utils.BaseUtilsLog;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseMVPFragment<T extends BasePresenter> extends BaseFragment implements BaseView, EasyPermissions.PermissionCallbacks {
    public T mPresenter;

    private int requestCode = -1;
    private String[] basePerms;
    private PermissionLisenter lisenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration happens before the view is built and is undone in onDestroyView, so a
        // fragment whose view is recreated registers once per view; useRxBus must answer the same
        // at both points.
        registerRxBus();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterRxBus();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String e) {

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
        // The listener runs only for the stored request code and only when every stored permission
        // is among perms; otherwise nothing happens.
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
        // A plain refusal does nothing; a permanent one opens a dialog that leads to the app's
        // settings screen.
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
        // hasPermissions needs a Context, taken from the host activity, so the fragment must be
        // attached. The request goes through the fragment itself, so the answer arrives in this
        // fragment's onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(getActivity(), basePerms)) {
            lisenter.onPermissionsGranted();
        } else {
            EasyPermissions.requestPermissions(this, rationale, requestCode, basePerms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what dispatches onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
