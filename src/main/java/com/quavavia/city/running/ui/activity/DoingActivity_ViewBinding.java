/*
 * Binds a DoingActivity's name, phone and content EditText fields and its price TextView to views
 * found under a root view, and sends clicks on the place-order view to placeOrder through a
 * debouncing listener. The constructor does every lookup at once and throws if a required id is
 * missing or has the wrong type. unbind must run exactly once; afterwards the target's fields are
 * null and the click listener is detached.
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

import com.quavavia.city.running.R;

public class DoingActivity_ViewBinding implements Unbinder {
  private DoingActivity target;

  /**
   * The place-order view is not stored on the activity, so this reference exists only so unbind
   * can remove its listener.
   */
  private View placeOrderView;

  @UiThread
  public DoingActivity_ViewBinding(DoingActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be present in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoingActivity_ViewBinding(final DoingActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.doing_name_et, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.doing_phone_et, "field 'phone'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.doing_content_et, "field 'content'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.doing_price_tv, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doing_place_order_tv, "method 'placeOrder'");
    placeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.placeOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because this.target was already
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.content = null;
    target.price = null;

    placeOrderView.setOnClickListener(null);
    placeOrderView = null;
  }
}
