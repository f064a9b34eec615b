/*
 * Wires OtherActivity's call button, found under the given view, to its tel method through a
 * debouncing click listener. The button is kept so that unbind can remove the listener. The
 * one-argument constructor binds against the window's decor view, and unbind may run only once; a
 * second call throws.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavavia.city.running.R;

public class OtherActivity_ViewBinding implements Unbinder {
  private OtherActivity target;

  private View telView;

  @UiThread
  public OtherActivity_ViewBinding(OtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherActivity_ViewBinding(final OtherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.other_tel_btn, "method 'tel'");
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener removes the button's last link back to the activity.
    telView.setOnClickListener(null);
    telView = null;
  }
}
