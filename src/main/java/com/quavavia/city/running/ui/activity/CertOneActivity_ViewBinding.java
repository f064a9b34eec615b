/*
 * Binds CertOneActivity's header, three image views and name field by id into its package-private
 * fields. It attaches debouncing click listeners for the three image slots and for the next
 * button. The two ID slots are clicked through their container layouts, while the head photo is
 * clicked on the image view itself. unbind clears the fields and listeners and can run only once.
 */
package com.quavavia.city.running.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;

public class CertOneActivity_ViewBinding implements Unbinder {
  private CertOneActivity target;

  /**
   * These four views are kept so that unbind can remove the click listeners set on them.
   */
  private View view2131296382;

  private View view2131296384;

  private View view2131296390;

  private View view2131296393;

  @UiThread
  public CertOneActivity_ViewBinding(CertOneActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertOneActivity_ViewBinding(final CertOneActivity target, View source) {
    this.target = target;

    View view;
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.cert_header_bar, "field 'headerBar'", HeaderBar.class);
    target.ID_1 = Utils.findRequiredViewAsType(source, R.id.cert_ID_1_iv, "field 'ID_1'", ImageView.class);
    target.ID_2 = Utils.findRequiredViewAsType(source, R.id.cert_ID_2_iv, "field 'ID_2'", ImageView.class);
    // The head image is both a stored field and the click target for getHeaderPic, so it is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.cert_header_pic_iv, "field 'headerPic' and method 'getHeaderPic'");
    target.headerPic = Utils.castView(view, R.id.cert_header_pic_iv, "field 'headerPic'", ImageView.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getHeaderPic();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.cert_name_et, "field 'name'", EditText.class);
    // The ID containers are bound only for clicks. The image views inside them are the stored
    // fields.
    view = Utils.findRequiredView(source, R.id.cert_ID_1_ll, "method 'getIdFacePic'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getIdFacePic();
      }
    });
    view = Utils.findRequiredView(source, R.id.cert_ID_2_ll, "method 'getIdBackPic'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getIdBackPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.cert_next_btn, "method 'next'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertOneActivity target = this.target;
    // Calling unbind again throws, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
    target.ID_1 = null;
    target.ID_2 = null;
    target.headerPic = null;
    target.name = null;

    // Removing the listeners releases the anonymous listeners' references to the activity.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}
