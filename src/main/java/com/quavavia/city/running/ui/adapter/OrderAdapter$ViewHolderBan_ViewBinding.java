/*
 * Connects an OrderAdapter.ViewHolderBan to the views of its inflated item layout through Butter
 * Knife. The constructor looks up seven required views by id under source and stores them in the
 * holder's fields. unbind reverses this by nulling those fields and dropping the holder reference.
 * Construction must come first, and unbind works once per binding.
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

public class OrderAdapter$ViewHolderBan_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolderBan target;

  @UiThread
  public OrderAdapter$ViewHolderBan_ViewBinding(OrderAdapter.ViewHolderBan target, View source) {
    this.target = target;

    // Each lookup fails with an error quoting the given field name if the id is absent under
    // source or the view is not of the requested class, so a layout change that drops one of these
    // ids fails as soon as the holder is created.
    target.serviceCharge = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_ban_service_charge_tv, "field 'serviceCharge'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_ban_type_tv, "field 'type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_ban_name_tv, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_ban_phone_tv, "field 'phone'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_ban_content_tv, "field 'content'", TextView.class);
    target.refuse = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_ban_refuse_btn, "field 'refuse'", Button.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.recycle_item_order_ban_accept_btn, "field 'accept'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolderBan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceCharge = null;
    target.type = null;
    target.name = null;
    target.phone = null;
    target.content = null;
    target.refuse = null;
    target.accept = null;
  }
}
