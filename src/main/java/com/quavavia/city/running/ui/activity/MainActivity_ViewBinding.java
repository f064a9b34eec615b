/*
 * Connects MainActivity's @BindView fields and its @OnClick method to views in a given root, and
 * releases them again. The one-argument constructor searches the window's decor view. The
 * two-argument constructor fills each field with findRequiredViewAsType and attaches a
 * DebouncingOnClickListener that calls refreshPosition. unbind clears every field and detaches
 * that listener, and it may run only once.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so that unbind can remove the click listener from the refresh view.
   */
  private View view2131296542;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the root lacks the id or the view has a
    // different type.
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.main_header_bar, "field 'headerBar'", HeaderBar.class);
    target.orderProgressNum = Utils.findRequiredViewAsType(source, R.id.main_order_progress_num_tv, "field 'orderProgressNum'", TextView.class);
    target.orderToadyNum = Utils.findRequiredViewAsType(source, R.id.main_order_num_tv, "field 'orderToadyNum'", TextView.class);
    target.inComeToadyNum = Utils.findRequiredViewAsType(source, R.id.main_income_num_tv, "field 'inComeToadyNum'", TextView.class);
    target.onOff = Utils.findRequiredViewAsType(source, R.id.main_on_off_btn, "field 'onOff'", Button.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.main_positon_tv, "field 'position'", TextView.class);
    target.orderTabLayout = Utils.findRequiredViewAsType(source, R.id.main_order_tl, "field 'orderTabLayout'", TabLayout.class);
    target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.main_order_vp, "field 'orderViewPager'", ViewPager.class);
    target.orderLeftLL = Utils.findRequiredViewAsType(source, R.id.main_order_left_ll, "field 'orderLeftLL'", LinearLayout.class);
    target.orderRightLL = Utils.findRequiredViewAsType(source, R.id.main_order_right_ll, "field 'orderRightLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_postion_refresh_tv, "method 'refreshPosition'");
    view2131296542 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a rapid
    // double tap calls refreshPosition once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshPosition();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
    target.orderProgressNum = null;
    target.orderToadyNum = null;
    target.inComeToadyNum = null;
    target.onOff = null;
    target.position = null;
    target.orderTabLayout = null;
    target.orderViewPager = null;
    target.orderLeftLL = null;
    target.orderRightLL = null;

    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
