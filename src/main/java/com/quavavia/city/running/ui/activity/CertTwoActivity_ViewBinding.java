/*
 * Connects CertTwoActivity's header bar, amount text and two payment-method texts to views under a
 * root view. It also wires three debounced click handlers: the WeChat and Alipay texts call
 * wechatPay() and alipay(), and the pay button calls next(). Each clickable view is kept in a
 * field so unbind can detach its listener. unbind works once and throws on a second call.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;

public class CertTwoActivity_ViewBinding implements Unbinder {
  private CertTwoActivity target;

  private View view2131296371;

  private View view2131296368;

  private View view2131296369;

  @UiThread
  public CertTwoActivity_ViewBinding(CertTwoActivity target) {
    // The root defaults to the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertTwoActivity_ViewBinding(final CertTwoActivity target, View source) {
    this.target = target;

    View view;
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.cert2_header_bar, "field 'headerBar'", HeaderBar.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.cert2_pay_money_tv, "field 'payMoney'", TextView.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.cert2_pay_wechat_tv, "field 'wechatPay' and method 'wechatPay'");
    target.wechatPay = Utils.castView(view, R.id.cert2_pay_wechat_tv, "field 'wechatPay'", TextView.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.cert2_pay_alipay_tv, "field 'alipayPay' and method 'alipay'");
    target.alipayPay = Utils.castView(view, R.id.cert2_pay_alipay_tv, "field 'alipayPay'", TextView.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipay();
      }
    });
    // The pay button is only a click target, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.cert2_pay_btn, "method 'next'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.headerBar = null;
    target.payMoney = null;
    target.wechatPay = null;
    target.alipayPay = null;

    // Listeners are removed so these views no longer call into the activity.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
