/*
 * Wires WalletActivity's three clickable views to cash, bond and detail through debounced
 * listeners. The activity has no bound fields, so only the views are held here. unbind removes the
 * three listeners and may run only once.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavavia.city.running.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View view2131296815;

  private View view2131296814;

  private View view2131296816;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source, so the wallet layout must contain all three ids
    // before binding.
    view = Utils.findRequiredView(source, R.id.wallet_cash_tv, "method 'cash'");
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cash();
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_bond_tv, "method 'bond'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bond();
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_detail_tv, "method 'detail'");
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // There are no activity fields to clear, so target is nulled in place. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
  }
}
