/*
 * Attaches the title, content and date text views of a message row to a MessageAdapter.ViewHolder
 * and detaches them in unbind, which clears the stored holder before nulling the fields.
 */
package com.quavavia.city.running.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavavia.city.running.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ViewHolder target;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if an id is absent under source or the view is not a TextView; the quoted field name
    // is used in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.recycle_item_message_title_tv, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.recycle_item_message_content_tv, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.recycle_item_message_date_tv, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.date = null;
  }
}
