/*
 * Connects a SongActivity to its inflated layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches debounced click listeners that call the
 * activity's handler methods. Five clickable views are also kept in this object's own fields so
 * unbind can detach their listeners later. The activity's content must be set before binding,
 * because every lookup searches the decor view or the given root. unbind may run once; it clears
 * both the activity fields and the listeners.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;

public class SongActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released and makes a second
   * unbind throw.
   */
  private SongActivity target;

  /**
   * Holds the shipper address view so unbind can remove its click listener. The other view fields
   * below serve the same purpose for their clickable views.
   */
  private View view2131296725;

  private View view2131296720;

  private View view2131296717;

  private View view2131296724;

  private View view2131296719;

  @UiThread
  public SongActivity_ViewBinding(SongActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SongActivity_ViewBinding(final SongActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing under source. The AsType variants also
    // throw if the view is not of the stated class. The quoted string names the field in that
    // error.
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.song_header_bar, "field 'headerBar'", HeaderBar.class);
    target.thingsName = Utils.findRequiredViewAsType(source, R.id.song_things_name_et, "field 'thingsName'", EditText.class);
    target.shipperNameLL = Utils.findRequiredViewAsType(source, R.id.song_shipper_name_ll, "field 'shipperNameLL'", LinearLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.song_line1_view, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.song_line2_view, "field 'line2'");
    target.shipperPhoneLL = Utils.findRequiredViewAsType(source, R.id.song_shipper_phone_ll, "field 'shipperPhoneLL'", LinearLayout.class);
    target.shipperNameTv = Utils.findRequiredViewAsType(source, R.id.song_shipper_name_tv, "field 'shipperNameTv'", TextView.class);
    target.shipperPhoneTv = Utils.findRequiredViewAsType(source, R.id.song_shipper_phone_tv, "field 'shipperPhoneTv'", TextView.class);
    target.shipperAddressTv = Utils.findRequiredViewAsType(source, R.id.song_shipper_address_tv, "field 'shipperAddressTv'", TextView.class);
    target.shipperName = Utils.findRequiredViewAsType(source, R.id.song_shipper_name_et, "field 'shipperName'", EditText.class);
    target.shipperPhone = Utils.findRequiredViewAsType(source, R.id.song_shipper_phone_et, "field 'shipperPhone'", EditText.class);
    // This view is both stored in a field and clicked. It is found once as a plain View and then
    // cast, so unbind can use the same reference.
    view = Utils.findRequiredView(source, R.id.song_shipper_address_info_tv, "field 'shipperAddress' and method 'gotoShipperAddressForMap'");
    target.shipperAddress = Utils.castView(view, R.id.song_shipper_address_info_tv, "field 'shipperAddress'", TextView.class);
    view2131296725 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoShipperAddressForMap();
      }
    });
    target.shipperDoorTv = Utils.findRequiredViewAsType(source, R.id.song_shipper_door_tv, "field 'shipperDoorTv'", TextView.class);
    target.shipperDoor = Utils.findRequiredViewAsType(source, R.id.song_shipper_door_et, "field 'shipperDoor'", EditText.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.song_receiver_name_et, "field 'receiverName'", EditText.class);
    target.receiverPhone = Utils.findRequiredViewAsType(source, R.id.song_receiver_phone_et, "field 'receiverPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.song_receiver_address_info_tv, "field 'receiverAddress' and method 'gotoReceiverAddressForMap'");
    target.receiverAddress = Utils.castView(view, R.id.song_receiver_address_info_tv, "field 'receiverAddress'", TextView.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoReceiverAddressForMap();
      }
    });
    target.receiverDoor = Utils.findRequiredViewAsType(source, R.id.song_receiver_door_et, "field 'receiverDoor'", EditText.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.song_distance_tv, "field 'distance'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.song_weight_et, "field 'weight'", EditText.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.song_comments_et, "field 'comments'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.song_price_tv, "field 'price'", TextView.class);
    // The place-order button and the two common-address buttons below are bound only for clicks
    // and have no field in the activity. These listener holders are the only references kept to
    // them.
    view = Utils.findRequiredView(source, R.id.song_place_order_tv, "method 'order'");
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
    view = Utils.findRequiredView(source, R.id.song_shipper_address_common_btn, "method 'shipperAddressCommon'");
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shipperAddressCommon();
      }
    });
    view = Utils.findRequiredView(source, R.id.song_receiver_address_common_btn, "method 'receiverAddressCommon'");
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receiverAddressCommon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SongActivity target = this.target;
    // Guards against a second unbind. Target is read into a local first so the instance field can
    // be nulled before the activity fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
    target.thingsName = null;
    target.shipperNameLL = null;
    target.line1 = null;
    target.line2 = null;
    target.shipperPhoneLL = null;
    target.shipperNameTv = null;
    target.shipperPhoneTv = null;
    target.shipperAddressTv = null;
    target.shipperName = null;
    target.shipperPhone = null;
    target.shipperAddress = null;
    target.shipperDoorTv = null;
    target.shipperDoor = null;
    target.receiverName = null;
    target.receiverPhone = null;
    target.receiverAddress = null;
    target.receiverDoor = null;
    target.distance = null;
    target.weight = null;
    target.comments = null;
    target.price = null;

    // Removing the listeners means the views no longer hold the anonymous classes that capture the
    // activity. Without this, the activity stays reachable through its views.
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
  }
}
