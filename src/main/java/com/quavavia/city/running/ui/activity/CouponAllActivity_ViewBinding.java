/*
 * Binds CouponAllActivity's tab strip and pager to the views with ids coupon_all_tl and
 * coupon_all_vp under a root view. unbind clears both fields.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavavia.city.running.R;

public class CouponAllActivity_ViewBinding implements Unbinder {
  private CouponAllActivity target;

  @UiThread
  public CouponAllActivity_ViewBinding(CouponAllActivity target) {
    // The root defaults to the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponAllActivity_ViewBinding(CouponAllActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.coupon_all_tl, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.coupon_all_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws at the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
