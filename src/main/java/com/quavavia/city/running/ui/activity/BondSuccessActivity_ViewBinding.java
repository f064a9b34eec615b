/*
 * Binds BondSuccessActivity's amount text view and its two clickable views, sending debounced
 * clicks to bondOk and bondHistory respectively. Each clickable view is kept in its own field so
 * that unbind can detach its listener. unbind clears everything once and throws
 * IllegalStateException if called again.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavavia.city.running.R;

public class BondSuccessActivity_ViewBinding implements Unbinder {
    private BondSuccessActivity target;

    private View view2131296343;
    private View view2131296341;

    @UiThread
    public BondSuccessActivity_ViewBinding(BondSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BondSuccessActivity_ViewBinding(final BondSuccessActivity target, View source) {
        this.target = target;

        View view;
        // The field name moeny must match the activity's field exactly, because it is assigned
        // directly.
        target.moeny = Utils.findRequiredViewAsType(source, R.id.bond_success_money_tv, "field 'moeny'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bond_success_ok_btn, "method 'bondOk'");
        view2131296343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bondOk();
            }
        });
        // The same local variable is reused for the second view, and unbind later uses the copy
        // kept in the field.
        view = Utils.findRequiredView(source, R.id.bond_success_history_tv, "method 'bondHistory'");
        view2131296341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bondHistory();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BondSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moeny = null;

        // Both listeners are removed so that neither view keeps the activity reachable.
        view2131296343.setOnClickListener(null);
        view2131296343 = null;
        view2131296341.setOnClickListener(null);
        view2131296341 = null;
    }
}
