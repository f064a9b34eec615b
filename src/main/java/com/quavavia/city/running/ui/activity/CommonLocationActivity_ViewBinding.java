/*
 * Finds the XRecyclerView under a root view and stores it in the activity's recyclerView field; by
 * default the root is the activity's decor view. unbind clears that field and throws if called a
 * second time.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quavavia.city.running.R;

public class CommonLocationActivity_ViewBinding implements Unbinder {
  private CommonLocationActivity target;

  @UiThread
  public CommonLocationActivity_ViewBinding(CommonLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonLocationActivity_ViewBinding(CommonLocationActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.common_location_xrv, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
