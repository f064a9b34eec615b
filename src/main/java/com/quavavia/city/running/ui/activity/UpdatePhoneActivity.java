/*
 * Screen for changing the account phone number. It shows the stored number, validates the new
 * number and SMS code, and passes requests to UpdatePhonePresenter, which reports back through
 * onUpdatePhoneResult. The presenter is created in onCreate after ButterKnife binds the views.
 * Both the verify listener and submit read the bound EditTexts directly. On success the new number
 * is saved, the token is removed, and the login screen replaces this one.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.qh.fw.base.widgets.BlackVerifyButton;
import com.quavavia.city.running.R;
import com.quavavia.city.running.global.AppSPConstants;
import com.quavavia.city.running.presenter.UpdatePhonePresenter;
import com.quavavia.city.running.presenter.view.UpdatePhoneView;

public class UpdatePhoneActivity extends BaseMVPActivity<UpdatePhonePresenter> implements UpdatePhoneView {

    @BindView(R.id.update_phone_old_phone_tv)
    TextView oldPhone;
    @BindView(R.id.update_phone_new_phone_et)
    EditText newPhone;
    @BindView(R.id.update_phone_verify_code_et)
    EditText verifyCode;
    @BindView(R.id.update_phone_verify_code_vb)
    BlackVerifyButton verifyButton;
    // 提交的新手机号，修改成功后保存
    private String mNewPhone;

    @Override
    public boolean useRxBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        ButterKnife.bind(this);
        // Must run after bind and before initView, because initView registers a listener whose
        // callback uses mPresenter.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        mPresenter = new UpdatePhonePresenter();
        mPresenter.setmView(this);
    }


    private void initView() {
        // Fills the read-only old number from shared preferences. submit later sends this
        // displayed text as the old phone.
        oldPhone.setText(BaseUtilsSP.getString(AppSPConstants.APP_phone));
        verifyButton.setOnVerifyBtnClick(verifyBtnClick);
    }

    /**
     * Called by BlackVerifyButton. It passes the current new-phone text and the code type "3" to
     * the presenter.
     */
    BlackVerifyButton.OnVerifyBtnClick verifyBtnClick = new BlackVerifyButton.OnVerifyBtnClick() {
        @Override
        public void onClick() {
            mPresenter.getSmsCode(newPhone.getText().toString(), "3");
        }
    };

    @OnClick(R.id.update_phone_verify_code_vb)
    public void verfiyCodeClick() {
        // The number is checked before the button is asked to send. An invalid number gets a toast
        // and is never passed on.
        if (BaseUtilsRegex.isMobileExact(newPhone.getText().toString())) {
            verifyButton.requestSendVerifyNumber();
        } else {
            BaseUtilsToast.showShort("请输入合法的手机号");
        }
    }

    @OnClick(R.id.update_phone_submit_btn)
    public void submit(){
        // Empty fields or an invalid number stop here with a toast. The SMS code is only checked
        // for being non-empty.
        if (verifyInputContent(newPhone.getText().toString(), verifyCode.getText().toString())){
            // Captured now so onUpdatePhoneResult stores exactly this value, even if the field is
            // edited while the request runs.
            mNewPhone = newPhone.getText().toString();
            mPresenter.changeUserMobile(oldPhone.getText().toString(), mNewPhone, verifyCode.getText().toString());
        }
    }

    private boolean verifyInputContent(String mobile, String smsCode){
        // Emptiness is checked first, so an empty number gets the empty-content toast rather than
        // the invalid-number one.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(smsCode)){
            BaseUtilsToast.showShort("内容不能为空");
            return false;
        }
        if (!BaseUtilsRegex.isMobileExact(mobile)){
            BaseUtilsToast.showShort("请输入合法的手机号");
            return false;
        }
        return true;
    }
    /**
     * The stored token is removed and login is opened, so the user must sign in again. The stored
     * phone is the number that was submitted.
     */
    @Override
    public void onUpdatePhoneResult() {
        BaseUtilsToast.showShort("请重新登录");
        BaseUtilsSP.put(AppSPConstants.APP_phone, mNewPhone);
        BaseUtilsSP.remove(AppSPConstants.APP_token);
        BaseUtilsActivity.startActivity(LoginActivity.class);
        finish();
    }
}
