/*
 * Order form that takes a name, a phone number and a description. The place-order button checks
 * the input and, if it passes, shows a toast and opens PayActivity. This screen stays open
 * underneath.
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
import com.qh.fw.base.utils.BaseUtilsToast;
import com.quavavia.city.running.R;

public class DoingActivity extends BaseMVPActivity {
    @BindView(R.id.doing_name_et)
    EditText name;
    @BindView(R.id.doing_phone_et)
    EditText phone;
    @BindView(R.id.doing_price_tv)
    TextView price;
    @BindView(R.id.doing_content_et)
    EditText content;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doing);
        ButterKnife.bind(this);
    }

    @Override
    public boolean useRxBus() {
        return false;
    }

    @OnClick(R.id.doing_place_order_tv)
    public void placeOrder() {
        // Each field's raw text is passed untrimmed, so whitespace-only input counts as non-empty.
        if (verifyInputContent(name.getText().toString(), phone.getText().toString(), content.getText().toString())) {
            BaseUtilsToast.showShort("发起下单");
            // PayActivity is started without extras, so none of the form values travel with it.
            BaseUtilsActivity.startActivity(PayActivity.class);
        }
    }


    /**
     * Stops at the first failing rule and shows one toast. Empty fields are checked before the
     * phone format, so isMobileExact never sees an empty string.
     */
    private boolean verifyInputContent(String name, String phone, String content) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(content)) {
            BaseUtilsToast.showShort("内容不能为空");
            return false;
        }

        if (!BaseUtilsRegex.isMobileExact(phone)) {
            BaseUtilsToast.showShort("请输入合法的手机号");
            return false;
        }

        return true;
    }

}
