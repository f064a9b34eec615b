/*
 * Binds FindPwdActivity's header bar, four EditTexts and its WhiteVerifyButton to views under a
 * root view. It routes clicks on the verify button to verfiyCodeClick and clicks on the OK button
 * to findPwd, each through a debouncing listener. The constructor throws if an id is missing or a
 * view has the wrong type. unbind nulls every field and detaches both listeners, and it can be
 * called only once.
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

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;

  /**
   * Points to the same view as target.verifyCodeBtn, kept here so its listener can still be
   * cleared after the activity field is nulled.
   */
  private View verifyCodeView;

  /**
   * The OK button has no field on the activity, so only this reference allows its listener to be
   * removed.
   */
  private View okView;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.find_pwd_headerbar, "field 'headerBar'", HeaderBar.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.find_pwd_phone_et, "field 'phone'", EditText.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.find_pwd_verifycode_et, "field 'verifyCodeEt'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.find_pwd_pwd_et, "field 'pwd'", EditText.class);
    target.pwdSure = Utils.findRequiredViewAsType(source, R.id.find_pwd_pwd_sure_et, "field 'pwdSure'", EditText.class);
    // One lookup feeds both the field and the click method, so the same view gets a type check and
    // a listener.
    view = Utils.findRequiredView(source, R.id.find_pwd_verifycode_btn, "field 'verifyCodeBtn' and method 'verfiyCodeClick'");
    // castView throws if the view under this id is not a WhiteVerifyButton.
    target.verifyCodeBtn = Utils.castView(view, R.id.find_pwd_verifycode_btn, "field 'verifyCodeBtn'", WhiteVerifyButton.class);
    verifyCodeView = view;
    // setOnClickListener replaces any click listener already set on this view, so this binding's
    // handler is the one left in place.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verfiyCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_pwd_ok_btn, "method 'findPwd'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.findPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
    this.target = null;

    target.headerBar = null;
    target.phone = null;
    target.verifyCodeEt = null;
    target.pwd = null;
    target.pwdSure = null;
    target.verifyCodeBtn = null;

    // The listeners are detached after the fields are cleared, so the views stop referencing the
    // activity through their callbacks.
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
