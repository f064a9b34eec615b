/*
 * Connects CertThreeActivity's header bar field and pay-button click to views found under a root
 * view, and later undoes both. unbind may run only once; a second call throws.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;

public class CertThreeActivity_ViewBinding implements Unbinder {
  private CertThreeActivity target;

  private View view2131296377;

  @UiThread
  public CertThreeActivity_ViewBinding(CertThreeActivity target) {
    // The root defaults to the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertThreeActivity_ViewBinding(final CertThreeActivity target, View source) {
    this.target = target;

    View view;
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.cert3_header_bar, "field 'headerBar'", HeaderBar.class);
    // A required lookup fails if the id is absent, and the description string names the method in
    // the error.
    view = Utils.findRequiredView(source, R.id.cert3_pay_btn, "method 'next'");
    view2131296377 = view;
    // The debounced listener forwards taps to next() and drops rapid repeat clicks.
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
    CertThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above.
    this.target = null;

    target.headerBar = null;

    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
