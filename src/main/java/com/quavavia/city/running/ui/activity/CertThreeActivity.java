/*
 * Final step of the certification flow. On start it asks UserDataPresenter for the user's data,
 * passing the stored token and "2", and saves whatever comes back through SaveUserInfoUtils. The
 * pay button opens MainActivity and closes this screen. The presenter is built and wired to this
 * view before the request goes out.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.protocol.UserInfo;
import com.quavavia.city.running.presenter.UserDataPresenter;
import com.quavavia.city.running.presenter.view.UserDataView;
import com.quavavia.city.running.utils.AppSPUtils;
import com.quavavia.city.running.utils.SaveUserInfoUtils;

public class CertThreeActivity extends BaseMVPActivity<UserDataPresenter> implements UserDataView{

    @BindView(R.id.cert3_header_bar)
    HeaderBar headerBar;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cert_3);
        // Bound fields are null until this runs, so binding must come before headerBarConfig
        // touches headerBar.
        ButterKnife.bind(this);
        initPresenter();
        headerBarConfig();

        // Must run after initPresenter, because mPresenter is unset before it.
        mPresenter.getUserData(AppSPUtils.getToken(), "2");
    }

    private void initPresenter() {
        mPresenter = new UserDataPresenter();
        mPresenter.setmView(this);
    }

    private void headerBarConfig() {
        headerBar.getBack().setImageResource(R.mipmap.denglufanhui);
    }

    @OnClick(R.id.cert3_pay_btn)
    public void next() {
        BaseUtilsActivity.startActivity(MainActivity.class);
        // Finishing removes this step, so Back from MainActivity does not come here.
        finish();
    }

    @Override
    public void onGetUserDataResult(UserInfo userInfo) {
        SaveUserInfoUtils.save(userInfo);
    }

    @Override
    public boolean useRxBus() {
        return false;
    }
}
