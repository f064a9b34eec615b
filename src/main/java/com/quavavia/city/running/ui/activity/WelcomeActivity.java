/*
 * Splash screen that waits one second and then routes by the stored token. With no token it opens
 * login. Otherwise it asks LoginPresenter to check the token, and onCheckTokenResult or
 * onCheckTokenFialResult opens the main or login screen. Each route finishes this activity, so
 * back does not return to the splash.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.protocol.User;
import com.quavavia.city.running.presenter.LoginPresenter;
import com.quavavia.city.running.presenter.view.LoginView;
import com.quavavia.city.running.utils.AppSPUtils;

public class WelcomeActivity extends BaseMVPActivity<LoginPresenter> implements LoginView {

    /**
     * Created on the main thread, so the delayed task runs there and may use mPresenter and start
     * activities.
     */
    Handler handler = new Handler();

    @Override
    public boolean useRxBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initPresenter();
        // Posted after initPresenter so mPresenter is set when the task runs. onDestroy removes
        // the task if the screen closes within the delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String token = AppSPUtils.getToken();
                if (TextUtils.isEmpty(token)){
                    BaseUtilsActivity.startActivity(LoginActivity.class);
                    finish();
                }else {
                    mPresenter.checkToken(AppSPUtils.getToken(), "2");
                }

            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so the delayed routing never
        // runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    private void initPresenter() {
        mPresenter = new LoginPresenter();
        mPresenter.setmView(this);
    }

    @Override
    public void onLoginResult(User user) {

    }

    @Override
    public void onCheckTokenResult() {
        BaseUtilsActivity.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onCheckTokenFialResult() {
        BaseUtilsActivity.startActivity(LoginActivity.class);
        finish();
    }
}
