/*
 * Attaches the five views of a coupon row (a background layout, an image and three text views) to
 * a CouPonAdapter.ViewHolder, and detaches them in unbind. Each holder field is package-visible so
 * it can be assigned from here.
 */
package com.quavavia.city.running.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavavia.city.running.R;

public class CouPonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouPonAdapter.ViewHolder target;

  @UiThread
  public CouPonAdapter$ViewHolder_ViewBinding(CouPonAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view is not of the requested
    // class, such as RelativeLayout here.
    target.leftRL = Utils.findRequiredViewAsType(source, R.id.recycle_item_coupon_left_rl, "field 'leftRL'", RelativeLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.recycle_item_coupon_money_tv, "field 'money'", TextView.class);
    target.usedIv = Utils.findRequiredViewAsType(source, R.id.recycle_item_coupon_used_iv, "field 'usedIv'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.recycle_item_coupon_date_tv, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.recycle_item_coupon_title_iv, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouPonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check.
    this.target = null;

    target.leftRL = null;
    target.money = null;
    target.usedIv = null;
    target.date = null;
    target.title = null;
  }
}
