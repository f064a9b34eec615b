/*
 * Login screen: it fills in the phone field from stored settings and checks the phone and password
 * locally. It then asks LoginPresenter to log in with them and a registration id read from
 * preferences. On success it saves the returned token and the entered phone, shows a toast, opens
 * MainActivity and finishes. The register and forgot-password links each open their own screen. A
 * successful token check also goes straight to MainActivity.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.utils.BaseUtilsRegex;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.protocol.User;
import com.quavavia.city.running.global.AppSPConstants;
import com.quavavia.city.running.presenter.LoginPresenter;
import com.quavavia.city.running.presenter.view.LoginView;
import com.quavavia.city.running.utils.AppSPUtils;

public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements LoginView {


    @BindView(R.id.login_phone_et)
    EditText phone;

    @BindView(R.id.login_pwd_et)
    EditText pwd;

    @BindView(R.id.login_login_btn)
    Button login;

    @BindView(R.id.login_register_tv)
    TextView register;

    @BindView(R.id.login_forget_pwd_tv)
    TextView forgetPwd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // initView must follow ButterKnife.bind because phone is null until binding.
        initView();
        initPresenter();
    }

    private void initView() {
        // The stored phone is read twice; when nothing is stored the field is left empty.
        if (!TextUtils.isEmpty(AppSPUtils.getPhone())){
            phone.setText(AppSPUtils.getPhone());
        }
    }

    private void checkToken(){
        String token = BaseUtilsSP.getString(AppSPConstants.APP_token);
        if (!TextUtils.isEmpty(token)){
            mPresenter.checkToken(token,"2");
        }
    }

    /**
     * The presenter is created after initView, which does not use it; login clicks need it to be
     * set.
     */
    private void initPresenter() {
        mPresenter = new LoginPresenter();
        mPresenter.setmView(this);
    }

    @OnClick(R.id.login_login_btn)
    public void login(){
        String phoneNum = phone.getText().toString();
        String password = pwd.getText().toString();
        if (verifyNameAndPwd(phoneNum,password)){
            mPresenter.login(phoneNum,password, BaseUtilsSP.getString("jpush_regId"));
        }
    }

    /**
     * The checks run in order and stop at the first failure with a single toast. For example, a
     * valid phone with an empty password gets the empty-fields message and never reaches the
     * password format check.
     */
    private boolean verifyNameAndPwd(String phoneNum, String password) {
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(password)){
            BaseUtilsToast.showShort("用户名和密码都不能为空");
            return false;
        }
        if (!BaseUtilsRegex.isMobileExact(phoneNum)){
            BaseUtilsToast.showShort("请输入合法的手机号");
            return false;
        }
        if (!BaseUtilsRegex.isPassWord(password)){
            // The toast says 6 to 18 characters, but the rule actually applied is whatever
            // isPassWord checks.
            BaseUtilsToast.showShort("密码必须为6-18位");
            return false;
        }
        return true;
    }

    @OnClick(R.id.login_register_tv)
    public void register(){
        BaseUtilsActivity.startActivity(RegisterActivity.class);
    }


    @OnClick(R.id.login_forget_pwd_tv)
    public void forgetPwd(){
        BaseUtilsActivity.startActivity(FindPwdActivity.class);
    }


    @Override
    public void onLoginResult(User user) {
        // Stores the token under APP_token, the same key checkToken reads, so a later token check
        // can find it.
        BaseUtilsSP.put(AppSPConstants.APP_token,user.getToken());
        // Saves the phone text that is in the field at callback time, not a copy taken when login
        // was pressed.
        BaseUtilsSP.put(AppSPConstants.APP_phone,phone.getText().toString());
        BaseUtilsToast.showShort("登录成功");
        BaseUtilsActivity.startActivity(MainActivity.class);
        // finish removes the login screen so that pressing Back from MainActivity does not return
        // here.
        finish();
    }

    @Override
    public void onCheckTokenResult() {
        // A confirmed token skips the form and goes straight to MainActivity.
        BaseUtilsActivity.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onCheckTokenFialResult() {

    }

    @Override
    public boolean useRxBus() {
        return false;
    }

}
