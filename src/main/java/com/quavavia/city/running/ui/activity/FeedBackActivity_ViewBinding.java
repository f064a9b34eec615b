/*
 * Connects FeedBackActivity's content and customPhone fields to views under a root view and
 * forwards clicks on the submit button to submit through a debouncing listener. Every lookup
 * happens in the constructor and throws if an id is absent. unbind undoes each step and may be
 * called only once.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavavia.city.running.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept only so unbind can clear the listener, because the submit button has no field on the
   * activity.
   */
  private View submitView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.feedback_content_et, "field 'content'", EditText.class);
    target.customPhone = Utils.findRequiredViewAsType(source, R.id.feedback_custom_phone_tv, "field 'customPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feedback_submit_btn, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // The guard makes a repeated unbind fail loudly, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.customPhone = null;

    // Removing the listener drops the anonymous callback, which holds the activity, from the view.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
