/*
 * Wires BankActivity's views from its layout. It looks up the card list and the add-card button
 * and sends clicks on that button to addBank. unbind undoes all of it and may run only once; a
 * second call throws IllegalStateException.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quavavia.city.running.R;

public class BankActivity_ViewBinding implements Unbinder {
    private BankActivity target;

    private View view2131296324;

    @UiThread
    public BankActivity_ViewBinding(BankActivity target) {
        // Binds against the window's decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankActivity_ViewBinding(final BankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or has another type, and the string
        // names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bank_xrv, "field 'recyclerView'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bank_add_btn, "method 'addBank'");
        view2131296324 = view;
        // DebouncingOnClickListener drops rapid repeat taps before addBank is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addBank();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view2131296324.setOnClickListener(null);
        view2131296324 = null;
    }
}
