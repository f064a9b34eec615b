/*
 * Binds the four input fields and the confirm button of BindBankCardActivity from the layout and
 * sends debounced button clicks to confirm. The one-argument constructor uses the window's decor
 * view as the root. unbind clears the fields and the click listener, and it throws
 * IllegalStateException when called a second time.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qh.fw.base.widgets.bank.ContentWithSpaceEditText;
import com.quavavia.city.running.R;

public class BindBankCardActivity_ViewBinding implements Unbinder {
    private BindBankCardActivity target;

    private View view2131296332;

    @UiThread
    public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
        this.target = target;

        View view;
        // The card-number view must be a ContentWithSpaceEditText in the layout; otherwise the
        // lookup fails with an error naming cardId.
        target.cardId = Utils.findRequiredViewAsType(source, R.id.bind_card_id_et, "field 'cardId'", ContentWithSpaceEditText.class);
        target.cardBank = Utils.findRequiredViewAsType(source, R.id.bind_card_bank_et, "field 'cardBank'", EditText.class);
        target.cardBankBranch = Utils.findRequiredViewAsType(source, R.id.bind_card_bank_branch_et, "field 'cardBankBranch'", EditText.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.bind_card_name_et, "field 'name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bind_card_confirm_btn, "method 'confirm'");
        view2131296332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindBankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the check above instead of touching
        // released views.
        this.target = null;

        target.cardId = null;
        target.cardBank = null;
        target.cardBankBranch = null;
        target.name = null;

        // The listener is removed so the button no longer holds a reference back to the activity.
        view2131296332.setOnClickListener(null);
        view2131296332 = null;
    }
}
