/*
 * A modal dialog fragment that prompts the user to certify, with text and button depending on the
 * cached certification status. onCreateView inflates the layout and wires the close icon and the
 * certify button. For status "2" it shows the stored remarks; for "3" it shows an under-review
 * message and hides the certify button. onStart sizes the window and blocks dismissal by outside
 * touch or the back key, leaving the close icon or the certify button as the only exits. The
 * caller must set a CertClickListener before the certify button is tapped.
 */
package com.quavavia.city.running.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavavia.city.running.R;
import com.quavavia.city.running.utils.AppSPUtils;

public class CertificationDialog extends DialogFragment {

    private Button cert;
    private TextView info;
    private CertClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs in onCreateView, before the fragment attaches its view to the dialog. The
        // transparent background lets the layout draw its own shape instead of the default window
        // frame.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_fragment_certification, container);
        ImageView closeIv = view.findViewById(R.id.cert_dialog_closed_iv);
        cert = view.findViewById(R.id.cert_dialog_cert_btn);
        info = view.findViewById(R.id.cert_dialog_info_tv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss. If no listener was set, this throws and the
                // dialog stays open.
                listener.onClick();
                dismiss();
            }
        });

        //去审核状态
        if ("2".equals(AppSPUtils.getCertStatus())) {
            // Any status other than "2" or "3" keeps the layout's default text and a visible
            // certify button.
            info.setText(AppSPUtils.getRemarks());
        }
        //审核中状态
        if ("3".equals(AppSPUtils.getCertStatus())) {
            info.setText("资料审核中，请耐心等待");
            // With the certify button hidden, the close icon is the only way to leave the dialog.
            cert.setVisibility(View.GONE);
        }
        return view;
    }

    public void setCertClickListener(CertClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The dialog window exists by onStart, so it can be sized here. For example, a 1080 px
            // wide screen gives a width of 810 px, with the height wrapping the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consuming the back key press keeps it from cancelling the dialog. Other keys
                    // return false and are handled normally.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public interface CertClickListener {
        void onClick();
    }
}
