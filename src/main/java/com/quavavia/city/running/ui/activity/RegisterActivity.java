/*
 * Runs the registration screen as the view side of a RegisterPresenter. onCreate binds views,
 * wires the verify button and header, then creates the presenter and registers itself as its view.
 * The verify button checks the phone number first, and its callback asks the presenter for an SMS
 * code. The register button validates input and passes it, with the stored push id, to the
 * presenter, which reports back through onRegitsterResult.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.qh.fw.base.utils.BaseUtilsRegex;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.qh.fw.base.widgets.HeaderBar;
import com.qh.fw.base.widgets.WhiteVerifyButton;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.protocol.User;
import com.quavavia.city.running.global.AppSPConstants;
import com.quavavia.city.running.presenter.RegisterPresenter;
import com.quavavia.city.running.presenter.view.RegisterView;
import com.quavavia.city.running.utils.LoginRegexUtils;

public class RegisterActivity extends BaseMVPActivity<RegisterPresenter> implements RegisterView {
    public static final String TAG = "RegisterActivity";

    @BindView(R.id.register_headerbar)
    HeaderBar headerBar;
    @BindView(R.id.register_phone_et)
    EditText phone;
    @BindView(R.id.register_verifycode_et)
    EditText verifyCodeEt;
    @BindView(R.id.register_pwd_et)
    EditText pwd;
    @BindView(R.id.register_pwd_sure_et)
    EditText pwdSure;
    @BindView(R.id.register_invite_code_et)
    EditText inviteCode;
    @BindView(R.id.register_verifycode_btn)
    WhiteVerifyButton verifyCodeBtn;

    @Override
    public boolean useRxBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before initView, which uses verifyCodeBtn and headerBar.
        ButterKnife.bind(this);
        initView();
        initPresenter();
    }

    private void initPresenter() {
        mPresenter = new RegisterPresenter();
        mPresenter.setmView(this);
    }

    private void initView() {
        verifyCodeBtn.setOnVerifyBtnClick(verifyBtnClick);

        /**
         * HeaderBar
         */
        headerBar.getBack().setImageResource(R.mipmap.denglufanhui);
    }

    /**
     * Reads the phone field when the button fires this callback, not when it was first clicked,
     * and passes the literal "1" as the second argument.
     */
    WhiteVerifyButton.OnVerifyBtnClick verifyBtnClick = new WhiteVerifyButton.OnVerifyBtnClick() {
        @Override
        public void onClick() {
            mPresenter.getSmsCode(phone.getText().toString(), "1");
        }
    };

    @OnClick(R.id.register_verifycode_btn)
    public void verfiyCodeClick() {
        // Rejects a malformed number with a toast before the button is asked to send anything.
        if (!BaseUtilsRegex.isMobileExact(phone.getText().toString())) {
            BaseUtilsToast.showShort("请输入合法的手机号");
            return;
        }
        verifyCodeBtn.requestSendVerifyNumber();
    }

    @OnClick(R.id.register_register_btn)
    public void register() {
        String phoneStr = phone.getText().toString();
        String verifyCodeStr = verifyCodeEt.getText().toString();
        String pwdStr = pwd.getText().toString();
        String pwdSureStr = pwdSure.getText().toString();
        String inviteCodeStr = inviteCode.getText().toString();
        // The id is read from shared preferences under "jpush_regId" and passed on unchecked; the
        // invite code is never validated either.
        String regId = BaseUtilsSP.getString("jpush_regId");
        BaseUtilsLog.i(TAG, "极光注册ID = " + regId);
        if (LoginRegexUtils.verifyInputContent(phoneStr, verifyCodeStr, pwdStr, pwdSureStr)) {
            // Argument order differs from the validation call: password and confirmation come
            // before the verification code here.
            mPresenter.register(phoneStr, pwdStr, pwdSureStr, verifyCodeStr, regId, inviteCodeStr);
        }
    }

    @Override
    public void onRegitsterResult(User user) {
        BaseUtilsToast.showShort("注册成功");
        // The phone saved is the field's current text, read again now, not the value that was
        // submitted.
        BaseUtilsSP.put(AppSPConstants.APP_token, user.getToken());
        BaseUtilsSP.put(AppSPConstants.APP_phone, phone.getText().toString());
        BaseUtilsActivity.startActivity(MainActivity.class);
        // Closes this screen and also asks BaseUtilsActivity to finish LoginActivity, leaving
        // MainActivity as the new screen.
        finish();
        BaseUtilsActivity.finishActivity(LoginActivity.class);
    }
}
