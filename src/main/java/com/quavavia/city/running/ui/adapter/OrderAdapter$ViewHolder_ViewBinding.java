/*
 * Binds OrderAdapter's standard ViewHolder to its item layout through Butter Knife. The
 * constructor finds seven required views by id inside source and assigns them to the holder's
 * fields. unbind clears those fields and the stored holder. The ids here must match the @BindView
 * annotations on ViewHolder, and unbind works only once per instance.
 */
package com.quavavia.city.running.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavavia.city.running.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or names a view of another
    // class, quoting the field name in its message, so a layout that lacks any of these ids fails
    // when the holder is built.
    target.serviceCharge = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_service_charge_tv, "field 'serviceCharge'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_type_tv, "field 'type'", TextView.class);
    target.buyAddress = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_buy_address_tv, "field 'buyAddress'", TextView.class);
    target.receiverAddress = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_receiver_address_tv, "field 'receiverAddress'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_distance_tv, "field 'distance'", TextView.class);
    target.refuse = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_refuse_btn, "field 'refuse'", Button.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_accept_btn, "field 'accept'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any repeated call stop at the null check
    // above.
    this.target = null;

    target.serviceCharge = null;
    target.type = null;
    target.buyAddress = null;
    target.receiverAddress = null;
    target.distance = null;
    target.refuse = null;
    target.accept = null;
  }
}
