/*
 * Connects the three text views of a bank list row to a BankAdapter.ViewHolder and detaches them
 * later. The constructor fills the holder's package-visible fields from the row view, and unbind
 * reverses it.
 */
package com.quavavia.city.running.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavavia.city.running.R;

public class BankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankAdapter.ViewHolder target;

  @UiThread
  public BankAdapter$ViewHolder_ViewBinding(BankAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view is not a TextView; the quoted field name
    // goes into that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.recycle_item_bank_title_tv, "field 'title'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.recycle_item_bank_id_tv, "field 'id'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.recycle_item_bank_delete_tv, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the null check and throws.
    this.target = null;

    target.title = null;
    target.id = null;
    target.delete = null;
  }
}
