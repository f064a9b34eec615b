/*
 * Connects a PayActivity to its layout. It looks up the two text fields and the two payment-choice
 * views and stores them on the activity. It then routes clicks on the WeChat view, the Alipay view
 * and the pay button to wechatPay(), alipay() and pay(). The constructor does all lookups and
 * listener wiring at once, and unbind() reverses it, so unbind() can run only once.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavavia.city.running.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Kept only so unbind() can remove the click listeners; the pay button has no field on the
   * activity, so this is its only reference.
   */
  private View wechatPayView;
  private View alipayPayView;
  private View payBtnView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or of the wrong type, and the quoted text
    // names the field in that error.
    target.moneySumTv = Utils.findRequiredViewAsType(source, R.id.pay_money_sum_tv, "field 'moneySumTv'", TextView.class);
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.pay_money_et, "field 'moneyEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_wechat_tv, "field 'wechatPay' and method 'wechatPay'");
    target.wechatPay = Utils.castView(view, R.id.pay_wechat_tv, "field 'wechatPay'", TextView.class);
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_alipay_tv, "field 'alipayPay' and method 'alipay'");
    target.alipayPay = Utils.castView(view, R.id.pay_alipay_tv, "field 'alipayPay'", TextView.class);
    alipayPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipay();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_pay_btn, "method 'pay'");
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneySumTv = null;
    target.moneyEt = null;
    target.wechatPay = null;
    target.alipayPay = null;

    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    alipayPayView.setOnClickListener(null);
    alipayPayView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
