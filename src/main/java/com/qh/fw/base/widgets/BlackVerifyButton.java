/*
 * Runs after WhiteVerifyButton's constructor, so these colours replace the white background and
 * dark text it sets, while its label and countdown stay.
 */
package com.qh.fw.base.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 深色的获取验证码按钮（黑底白字），行为和 WhiteVerifyButton 一样，OnVerifyBtnClick 也是同一个。
 */
public class BlackVerifyButton extends WhiteVerifyButton {

    public BlackVerifyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#333333"));
        setTextColor(Color.WHITE);
    }
}
