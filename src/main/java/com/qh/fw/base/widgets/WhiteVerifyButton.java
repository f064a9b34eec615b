/*
 * The button keeps its own state: the listener field, the enabled flag that blocks taps during the
 * countdown, and the text, which the timer rewrites each second and restores at the end.
 */
package com.qh.fw.base.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 获取验证码按钮（白底深色字）。requestSendVerifyNumber 通知监听者去发短信，然后 60 秒倒计时，
 * 倒计时期间按钮不可点。
 */
public class WhiteVerifyButton extends AppCompatButton {
    /**
     * Must be set before requestSendVerifyNumber, which calls it without a null check.
     */
    private OnVerifyBtnClick mOnVerifyBtnClick;

    public interface OnVerifyBtnClick {
        void onClick();
    }

    public WhiteVerifyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("获取验证码");
        setBackgroundColor(Color.WHITE);
        setTextColor(Color.parseColor("#333333"));
    }

    public void setOnVerifyBtnClick(OnVerifyBtnClick onVerifyBtnClick) {
        this.mOnVerifyBtnClick = onVerifyBtnClick;
    }

    public void requestSendVerifyNumber() {
        mOnVerifyBtnClick.onClick();
        setEnabled(false);
        new CountDownTimer(60 * 1000, 1000) {
            // For example, 59,998 ms left shows 60s and 1,200 ms shows 2s.
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the count starts at 60s even when the tick comes a little late.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Restores the label from the constructor and allows the next request.
                setText("获取验证码");
                setEnabled(true);
            }
        }.start();
    }
}
