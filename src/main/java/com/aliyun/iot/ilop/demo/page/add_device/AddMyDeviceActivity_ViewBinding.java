/*
 * Connects AddMyDeviceActivity's title field and its four option rows to the activity.
 * Construction looks up each view by id, failing if one is absent, and gives each row a click
 * listener that calls onViewClicked with the tapped view. unbind reverses this once by clearing
 * the title field, detaching every listener and dropping the row references. A second unbind call
 * throws.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

public class AddMyDeviceActivity_ViewBinding implements Unbinder {
  private AddMyDeviceActivity target;

  /**
   * The row views are kept only so unbind can detach their listeners later.
   */
  private View view7f0905ab;

  private View view7f0905c1;

  private View view7f0905c8;

  private View view7f0905e8;

  /**
   * Binding against the window's decor view means the activity's layout must already be set before
   * this constructor runs.
   */
  public AddMyDeviceActivity_ViewBinding(AddMyDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMyDeviceActivity_ViewBinding(final AddMyDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.ll_app_device, "method 'onViewClicked'");
    view7f0905ab = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not launch the
    // target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_device, "method 'onViewClicked'");
    view7f0905c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_have_net_add, "method 'onViewClicked'");
    view7f0905c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr_code_add, "method 'onViewClicked'");
    view7f0905e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMyDeviceActivity target = this.target;
    // A null target marks bindings that were already cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    view7f0905ab.setOnClickListener(null);
    view7f0905ab = null;
    view7f0905c1.setOnClickListener(null);
    view7f0905c1 = null;
    view7f0905c8.setOnClickListener(null);
    view7f0905c8 = null;
    view7f0905e8.setOnClickListener(null);
    view7f0905e8 = null;
  }
}
