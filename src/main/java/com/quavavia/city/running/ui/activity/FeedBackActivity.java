/*
 * Feedback screen: the user types a message and submits it through FeedBackPresenter, which
 * answers through onFeedBackResult. onCreate binds the views first, then creates the presenter,
 * then fills the hotline label. submit rejects empty text with a toast and otherwise sends the
 * stored token, the literal "2" and the text.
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
import com.qh.fw.base.utils.BaseUtilsToast;
import com.quavavia.city.running.R;
import com.quavavia.city.running.presenter.FeedBackPresenter;
import com.quavavia.city.running.presenter.view.FeedBackView;
import com.quavavia.city.running.utils.AppSPUtils;

public class FeedBackActivity extends BaseMVPActivity<FeedBackPresenter> implements FeedBackView {


    @BindView(R.id.feedback_content_et)
    EditText content;

    @BindView(R.id.feedback_custom_phone_tv)
    TextView customPhone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    /**
     * Puts a fixed label in front of the stored customer-service phone number; this needs
     * ButterKnife.bind to have run, since customPhone is null before that.
     */
    private void initView() {
        customPhone.setText("客服热线："+ AppSPUtils.getKfPhone());
    }

    private void initPresenter() {
        mPresenter = new FeedBackPresenter();
        mPresenter.setmView(this);
    }


    @OnClick(R.id.feedback_submit_btn)
    public void submit(){
        // TextUtils.isEmpty only catches zero-length text, so a message made only of spaces is
        // still sent.
        if (TextUtils.isEmpty(content.getText().toString())){
            BaseUtilsToast.showShort("内容不能为空");
            return;
        }
        mPresenter.feedBack(AppSPUtils.getToken(),"2",content.getText().toString());
    }

    @Override
    public void onFeedBackResult() {
        BaseUtilsToast.showShort("反馈已提交");
        // Closes the screen only after the presenter reports success; until then the typed text
        // stays in place.
        finish();
    }

    @Override
    public boolean useRxBus() {
        return false;
    }


}
