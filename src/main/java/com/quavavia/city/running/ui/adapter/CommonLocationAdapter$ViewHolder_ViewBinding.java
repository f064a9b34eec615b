/*
 * Attaches the single location text view of a location list row to a
 * CommonLocationAdapter.ViewHolder and detaches it again. unbind drops the holder before nulling
 * the field, so a second call throws.
 */
package com.quavavia.city.running.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavavia.city.running.R;

public class CommonLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonLocationAdapter.ViewHolder target;

  @UiThread
  public CommonLocationAdapter$ViewHolder_ViewBinding(CommonLocationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is not found under source or the view is not a TextView.
    target.location = Utils.findRequiredViewAsType(source, R.id.recycle_item_common_location_content_tv, "field 'location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonLocationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.location = null;
  }
}
