/*
 * Binds UpdatePhoneActivity's views. Three text views go into its fields. The verify button is
 * stored and wired to verfiyCodeClick, and the submit button is wired to submit, each through a
 * debounced listener. The two clicked views are kept here so unbind can remove their listeners
 * after nulling the activity's fields. unbind works once and throws on a second call.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qh.fw.base.widgets.BlackVerifyButton;
import com.quavavia.city.running.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  private View view2131296804;

  private View view2131296802;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.oldPhone = Utils.findRequiredViewAsType(source, R.id.update_phone_old_phone_tv, "field 'oldPhone'", TextView.class);
    target.newPhone = Utils.findRequiredViewAsType(source, R.id.update_phone_new_phone_et, "field 'newPhone'", EditText.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.update_phone_verify_code_et, "field 'verifyCode'", EditText.class);
    // Found once as a plain View and then cast, so the same reference serves as the activity field
    // and as the listener holder kept for unbind.
    view = Utils.findRequiredView(source, R.id.update_phone_verify_code_vb, "field 'verifyButton' and method 'verfiyCodeClick'");
    target.verifyButton = Utils.castView(view, R.id.update_phone_verify_code_vb, "field 'verifyButton'", BlackVerifyButton.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verfiyCodeClick();
      }
    });
    // The submit button has no activity field. This binding's reference is the only one used to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.update_phone_submit_btn, "method 'submit'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // A null target means unbind already ran. The local copy lets the field be cleared before the
    // activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPhone = null;
    target.newPhone = null;
    target.verifyCode = null;
    target.verifyButton = null;

    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
  }
}
