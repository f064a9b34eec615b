package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.net.AppUrlConstants;
import com.quavavia.city.running.global.AppSPConstants;
import com.quavavia.city.running.presenter.MySettingsPresenter;
import com.quavavia.city.running.presenter.view.MySettingsView;
import com.quavavia.city.running.utils.AppSPUtils;
import com.quavavia.city.running.widgets.webviewx5.CommonWebViewActivity;

/**
 * Settings menu: change phone, feedback, instructions, about and log out. Logging out clears the
 * push id on the server first, then drops the token and returns to login.
 */
public class MySettingsActivity extends BaseMVPActivity<MySettingsPresenter> implements MySettingsView {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_settings);
        ButterKnife.bind(this);
        initPresenter();
    }

    private void initPresenter() {
        mPresenter = new MySettingsPresenter();
        mPresenter.setmView(this);
    }

    @OnClick(R.id.my_settings_update_phone_tv)
    public void updatePhone() {
        BaseUtilsActivity.startActivity(UpdatePhoneActivity.class);
    }

    @OnClick(R.id.my_settings_feedback_tv)
    public void feedBack() {
        BaseUtilsActivity.startActivity(FeedBackActivity.class);
    }

    @OnClick(R.id.my_settings_instructions_tv)
    public void instructions() {
        BaseUtilsActivity.startWebActivity(this, CommonWebViewActivity.class, "使用说明", AppUrlConstants.post_page, true);
    }

    @OnClick(R.id.my_settings_about_tv)
    public void about() {
        BaseUtilsActivity.startWebActivity(this, CommonWebViewActivity.class, "关于平台", AppUrlConstants.post_page_about, true);
    }

    @OnClick(R.id.my_settings_logout_btn)
    public void logout() {
        // An empty push id unlinks this device, so no more pushes arrive for the old account.
        mPresenter.setPushId(AppSPUtils.getToken(), "2", "");
    }

    /**
     * Every open screen is closed, so back from login leaves the app instead of returning to the
     * logged-in pages.
     */
    @Override
    public void onSetPushIdResult() {
        BaseUtilsSP.remove(AppSPConstants.APP_token);
        BaseUtilsActivity.finishAllActivities();
        BaseUtilsActivity.startActivity(LoginActivity.class);
    }

    @Override
    public boolean useRxBus() {
        return false;
    }
}
