/*
 * Wires CashActivity's layout to its package-private fields, locating each view by id and casting
 * it to the declared type. It attaches debouncing click listeners that call bankSelect, cashAll
 * and cash. unbind reverses the binding exactly once, clearing the fields and detaching every
 * listener.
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

import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131296354;

  private View view2131296355;

  private View view2131296356;

  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.cash_header_bar, "field 'headerBar'", HeaderBar.class);
    // This view is both a field and a click target, so it is found once and then cast, rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.cash_bank_tv, "field 'cashBankTv' and method 'bankSelect'");
    target.cashBankTv = Utils.castView(view, R.id.cash_bank_tv, "field 'cashBankTv'", TextView.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankSelect();
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.cash_money_et, "field 'money'", EditText.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.cash_account_balance_tv, "field 'accountBalance'", TextView.class);
    target.cashLine = Utils.findRequiredView(source, R.id.cash_line2, "field 'cashLine'");
    view = Utils.findRequiredView(source, R.id.cash_cash_all_btn, "field 'cashBtn' and method 'cashAll'");
    target.cashBtn = Utils.castView(view, R.id.cash_cash_all_btn, "field 'cashBtn'", Button.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cashAll();
      }
    });
    // The submit button has no field in the activity, so it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.cash_cash_btn, "method 'cash'");
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cash();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
    target.cashBankTv = null;
    target.money = null;
    target.accountBalance = null;
    target.cashLine = null;
    target.cashBtn = null;

    // Detaching the listeners drops the anonymous listeners' hold on the activity.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
  }
}
