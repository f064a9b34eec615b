/*
 * Binds LoginActivity's phone and password EditTexts and its login, register and forgot-password
 * views to the views under a root view. Each of those three clickable views is also stored on the
 * activity and forwards clicks, through a debouncing listener, to the method with the same name.
 * All lookups happen in the constructor and throw on a missing id or a wrong type. unbind nulls
 * the five fields and detaches the three listeners, and it may run only once.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavavia.city.running.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of the three view references is kept so unbind can remove its listener after the activity
   * fields are nulled.
   */
  private View loginView;

  private View registerView;

  private View forgetPwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'phone'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'pwd'", EditText.class);
    // The same lookup serves the login field and the click method, so the button gets a type check
    // and a listener.
    view = Utils.findRequiredView(source, R.id.login_login_btn, "field 'login' and method 'login'");
    target.login = Utils.castView(view, R.id.login_login_btn, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    // Same pattern for the register link: castView requires a TextView, then its clicks call
    // register.
    view = Utils.findRequiredView(source, R.id.login_register_tv, "field 'register' and method 'register'");
    target.register = Utils.castView(view, R.id.login_register_tv, "field 'register'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    // The forgot-password link follows the same steps and routes clicks to forgetPwd.
    view = Utils.findRequiredView(source, R.id.login_forget_pwd_tv, "field 'forgetPwd' and method 'forgetPwd'");
    target.forgetPwd = Utils.castView(view, R.id.login_forget_pwd_tv, "field 'forgetPwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.pwd = null;
    target.login = null;
    target.register = null;
    target.forgetPwd = null;

    // The listeners are detached last so none of the views keeps the activity reachable through
    // its anonymous callback.
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
