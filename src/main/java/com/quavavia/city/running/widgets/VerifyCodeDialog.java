/*
 * A dialog fragment that collects a code from a VerificationCodeView and passes it to a listener
 * set by the caller. The view's completion callback stores the entered code in verifyCode. The
 * complete button checks that field and either shows a toast or hands the code to the listener and
 * dismisses, while cancel just dismisses. onStart sizes the window and turns off outside-touch
 * dismissal, but unlike CertificationDialog it does not intercept the back key.
 */
package com.quavavia.city.running.widgets;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jyn.vcview.VerificationCodeView;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.quavavia.city.running.R;

public class VerifyCodeDialog extends DialogFragment {

    public static final String TAG = "VerifyCodeDialog";

    /**
     * Holds the last entry the view reported as complete and stays null until the first
     * completion.
     */
    private String verifyCode;
    private VerifyCodeClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_verify_code, container);
        VerificationCodeView verificationCodeView = view.findViewById(R.id.verify_code_dialog_vc);
        verificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                BaseUtilsLog.iTag(TAG, "收件密码输入完成");
                // Set only when the view reports a full entry, so partial input never reaches this
                // field.
                verifyCode = content;
            }
        });

        TextView cancel = view.findViewById(R.id.verify_code_dialog_cancel_tv);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView complete = view.findViewById(R.id.verify_code_dialog_complete_tv);
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects the tap when no completion has been reported yet, since verifyCode is
                // still null.
                if (TextUtils.isEmpty(verifyCode)) {
                    BaseUtilsToast.showShort("请输入完整的收件密码");
                    return;
                }
                // A listener must be set before this point. If it is null, this throws and the
                // dialog stays open.
                listener.onClick(verifyCode);
                dismiss();
            }
        });
        return view;
    }

    public void setVerifyCodeClickListener(VerifyCodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // For example, a 720 px wide screen gives a 540 px wide dialog whose height wraps the
            // content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Receives the completed code, only after the empty check has passed.
     */
    public interface VerifyCodeClickListener {
        void onClick(String verifyCode);
    }
}
