/*
 * Connects CouponAllFragment's xRecyclerView field to the view with id coupon_all_xrv on
 * construction and clears that field again on unbind.
 */
package com.quavavia.city.running.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quavavia.city.running.R;

public class CouponAllFragment_ViewBinding implements Unbinder {
    private CouponAllFragment target;

    @UiThread
    public CouponAllFragment_ViewBinding(CouponAllFragment target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws when the layout has no such view or the view is not
        // an XRecyclerView.
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_all_xrv, "field 'xRecyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponAllFragment target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
    }
}
