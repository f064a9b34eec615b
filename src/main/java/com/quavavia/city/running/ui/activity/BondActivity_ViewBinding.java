/*
 * Looks up BondActivity's money text view and return button from the layout and sends debounced
 * clicks on the button to bondReturn. unbind reverses this and may run only once.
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

public class BondActivity_ViewBinding implements Unbinder {
    private BondActivity target;

    private View view2131296339;

    @UiThread
    public BondActivity_ViewBinding(BondActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BondActivity_ViewBinding(final BondActivity target, View source) {
        this.target = target;

        View view;
        target.money = Utils.findRequiredViewAsType(source, R.id.bond_money_tv, "field 'money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bond_return_btn, "method 'bondReturn'");
        view2131296339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bondReturn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BondActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.money = null;

        // Dropping the listener breaks the reference from the button back to the activity.
        view2131296339.setOnClickListener(null);
        view2131296339 = null;
    }
}
