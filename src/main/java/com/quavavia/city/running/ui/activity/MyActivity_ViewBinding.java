package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MyActivity's four fields and its seven row clicks. headBarRight is not bound here;
 * MyActivity reads it from the header bar.
 */
public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  private View priceView;

  private View walletView;

  private View orderView;

  private View couponView;

  private View settingView;

  private View inviteView;

  private View customPhoneView;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    target.headPic = Utils.findRequiredViewAsType(source, R.id.my_head_pic_ci, "field 'headPic'", CircleImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.my_phone_tv, "field 'phone'", TextView.class);
    // The field is the phone text; the customPhone click sits on the row around it.
    target.customPhone = Utils.findRequiredViewAsType(source, R.id.my_custom_phone_tv, "field 'customPhone'", TextView.class);
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.my_header_bar, "field 'headerBar'", HeaderBar.class);
    view = Utils.findRequiredView(source, R.id.my_price_ll, "method 'price'");
    priceView = view;
    // Each listener is debounced, so a fast double tap opens its screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_ll, "method 'wallet'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_ll, "method 'order'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon_ll, "method 'coupon'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting_ll, "method 'setting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_invite_ll, "method 'invite'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_custom_phone_ll, "method 'customPhone'");
    customPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPic = null;
    target.phone = null;
    target.customPhone = null;
    target.headerBar = null;

    // Removing the listeners stops the rows from calling into the activity after unbind.
    priceView.setOnClickListener(null);
    priceView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    customPhoneView.setOnClickListener(null);
    customPhoneView = null;
  }
}
