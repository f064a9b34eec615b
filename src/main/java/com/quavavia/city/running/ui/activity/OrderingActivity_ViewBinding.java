/*
 * Connects OrderingActivity's annotated fields to views found under a source view, routes clicks
 * on five views to the activity's handlers, and undoes all of this in unbind. Lookups go through
 * ButterKnife's required-view helpers, so a missing or wrongly typed view fails at bind time
 * rather than later. Each clickable view is kept in its own field because unbind needs it again to
 * detach the listener.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;

public class OrderingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is how a second unbind is
   * detected.
   */
  private OrderingActivity target;

  private View buyDoorView;

  private View receiverDoorView;

  private View cancelView;

  private View completeView;

  private View verifyPwdView;

  @UiThread
  public OrderingActivity_ViewBinding(OrderingActivity target) {
    // The one-argument form binds against the window's decor view, so the layout must already be
    // set, which onCreate does with setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderingActivity_ViewBinding(final OrderingActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.ordering_map, "field 'mapView'", MapView.class);
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.ordering_header_bar, "field 'headerBar'", HeaderBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.ordering_name_tv, "field 'name'", TextView.class);
    target.buyAddress = Utils.findRequiredViewAsType(source, R.id.ordering_buy_address_tv, "field 'buyAddress'", TextView.class);
    // The door views need both a field and a click handler, so each is looked up once, cast into
    // the field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.ordering_buy_door_tv, "field 'buyDoor' and method 'telBuy'");
    target.buyDoor = Utils.castView(view, R.id.ordering_buy_door_tv, "field 'buyDoor'", TextView.class);
    buyDoorView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap starts only one call attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.telBuy();
      }
    });
    target.receiverAddress = Utils.findRequiredViewAsType(source, R.id.ordering_receiver_address_tv, "field 'receiverAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ordering_receiver_door_tv, "field 'receiverDoor' and method 'telReceiver'");
    target.receiverDoor = Utils.castView(view, R.id.ordering_receiver_door_tv, "field 'receiverDoor'", TextView.class);
    receiverDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.telReceiver();
      }
    });
    target.comments = Utils.findRequiredViewAsType(source, R.id.ordering_comments_tv, "field 'comments'", TextView.class);
    target.unCompleteLL = Utils.findRequiredViewAsType(source, R.id.ordering_uncomplete_ll, "field 'unCompleteLL'", LinearLayout.class);
    target.completeLL = Utils.findRequiredViewAsType(source, R.id.ordering_pwd_ll, "field 'completeLL'", LinearLayout.class);
    // The cancel, complete and password views have no field on the activity; only the listener
    // fields here hold them.
    view = Utils.findRequiredView(source, R.id.ordering_cancel_tv, "method 'cancelOrder'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ordering_complete_tv, "method 'completeOrder'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ordering_pwd_tv, "method 'verifyPwd'");
    verifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.mapView = null;
    target.headerBar = null;
    target.name = null;
    target.buyAddress = null;
    target.buyDoor = null;
    target.receiverAddress = null;
    target.receiverDoor = null;
    target.comments = null;
    target.unCompleteLL = null;
    target.completeLL = null;

    // Each stored view loses its listener, which ends its link back to the activity, before its
    // reference is dropped.
    buyDoorView.setOnClickListener(null);
    buyDoorView = null;
    receiverDoorView.setOnClickListener(null);
    receiverDoorView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    verifyPwdView.setOnClickListener(null);
    verifyPwdView = null;
  }
}
