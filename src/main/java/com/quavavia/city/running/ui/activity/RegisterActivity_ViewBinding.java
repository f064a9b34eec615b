/*
 * Connects a RegisterActivity to its layout by looking up the header bar, five text inputs and the
 * verify button and storing them on the activity. Clicks on the verify button go to
 * verfiyCodeClick() and clicks on the register button go to register(). unbind() clears every
 * stored field and listener and can run once; a second call throws.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qh.fw.base.widgets.HeaderBar;
import com.qh.fw.base.widgets.WhiteVerifyButton;
import com.quavavia.city.running.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Held only so unbind() can detach listeners; the register button has no field on the activity.
   */
  private View verifyCodeBtnView;
  private View registerBtnView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.register_headerbar, "field 'headerBar'", HeaderBar.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'phone'", EditText.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.register_verifycode_et, "field 'verifyCodeEt'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.register_pwd_et, "field 'pwd'", EditText.class);
    target.pwdSure = Utils.findRequiredViewAsType(source, R.id.register_pwd_sure_et, "field 'pwdSure'", EditText.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.register_invite_code_et, "field 'inviteCode'", EditText.class);
    // The verify button is both a field and a click target, so it is looked up once and then cast,
    // with an error description covering both uses.
    view = Utils.findRequiredView(source, R.id.register_verifycode_btn, "field 'verifyCodeBtn' and method 'verfiyCodeClick'");
    target.verifyCodeBtn = Utils.castView(view, R.id.register_verifycode_btn, "field 'verifyCodeBtn'", WhiteVerifyButton.class);
    verifyCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verfiyCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_register_btn, "method 'register'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second pass before it reaches
    // the listener views, which are nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
    target.phone = null;
    target.verifyCodeEt = null;
    target.pwd = null;
    target.pwdSure = null;
    target.inviteCode = null;
    target.verifyCodeBtn = null;

    verifyCodeBtnView.setOnClickListener(null);
    verifyCodeBtnView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}
