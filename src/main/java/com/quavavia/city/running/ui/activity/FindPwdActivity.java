/*
 * Password-reset screen: the user asks for an SMS code for a phone number, types that code and a
 * new password twice, and submits through FindPwdPresenter. Clicking the verify button calls
 * requestSendVerifyNumber on the WhiteVerifyButton. The only place that asks the presenter for a
 * code is the OnVerifyBtnClick callback registered on the button in initView. A submission goes
 * out only if LoginRegexUtils accepts all four inputs, and the presenter's success callback closes
 * the screen.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.widgets.HeaderBar;
import com.qh.fw.base.widgets.WhiteVerifyButton;
import com.quavavia.city.running.R;
import com.quavavia.city.running.presenter.FindPwdPresenter;
import com.quavavia.city.running.presenter.view.FindPwdView;
import com.quavavia.city.running.utils.LoginRegexUtils;

public class FindPwdActivity extends BaseMVPActivity<FindPwdPresenter> implements FindPwdView {


    @BindView(R.id.find_pwd_headerbar)
    HeaderBar headerBar;

    @BindView(R.id.find_pwd_phone_et)
    EditText phone;

    @BindView(R.id.find_pwd_verifycode_et)
    EditText verifyCodeEt;

    @BindView(R.id.find_pwd_pwd_et)
    EditText pwd;

    @BindView(R.id.find_pwd_pwd_sure_et)
    EditText pwdSure;

    @BindView(R.id.find_pwd_verifycode_btn)
    WhiteVerifyButton verifyCodeBtn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findpwd);
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    private void initPresenter() {
        mPresenter = new FindPwdPresenter();
        mPresenter.setmView(this);
    }

    private void initView(){
        // Without this registration nothing on this screen ever calls getSmsCode, because the
        // click handler below only calls requestSendVerifyNumber.
        verifyCodeBtn.setOnVerifyBtnClick(verifyBtnClick);
        headerBar.getBack().setImageResource(R.mipmap.denglufanhui);
    }

    /**
     * The field is initialised before onCreate, but it reads mPresenter and phone only when
     * onClick fires, and by then both are set.
     */
    WhiteVerifyButton.OnVerifyBtnClick verifyBtnClick = new WhiteVerifyButton.OnVerifyBtnClick() {
        @Override
        public void onClick() {
            // Passes the raw phone text and the literal "2"; this path does no local format check.
            mPresenter.getSmsCode(phone.getText().toString(),"2");
        }
    };


    @OnClick(R.id.find_pwd_verifycode_btn)
    public void verfiyCodeClick(){
        verifyCodeBtn.requestSendVerifyNumber();
    }



    @OnClick(R.id.find_pwd_ok_btn)
    public void findPwd(){
        String phoneNum = phone.getText().toString();
        String verifyCode = verifyCodeEt.getText().toString();
        String newPwd = pwd.getText().toString();
        String confirmPwd = pwdSure.getText().toString();
        // When the check returns false the click is dropped here and nothing is sent to the
        // presenter.
        if (LoginRegexUtils.verifyInputContent(phoneNum,verifyCode,newPwd,confirmPwd)){
            mPresenter.findPwd(phoneNum,verifyCode,newPwd,confirmPwd);
        }
    }

    @Override
    public void onFindPwdResult() {
        // finish returns the user to the previous screen in the back stack once the reset
        // succeeds.
        finish();
    }

    @Override
    public boolean useRxBus() {
        return false;
    }
}
