/*
 * Binds the activity's four view fields to views found by id under a root view, by default the
 * window's decor view, and clears them again on unbind.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iot.ilop.demo.view.SpreadView;
import com.globalpat.philipscamera.R;

public class WireNetWorkAddDeviceActivity_ViewBinding implements Unbinder {
  private WireNetWorkAddDeviceActivity target;

  public WireNetWorkAddDeviceActivity_ViewBinding(WireNetWorkAddDeviceActivity target) {
    // Without an explicit root, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WireNetWorkAddDeviceActivity_ViewBinding(WireNetWorkAddDeviceActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the view is missing or has the wrong
    // type.
    target.bt_next = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'bt_next'", Button.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.fl_titlebar = Utils.findRequiredViewAsType(source, R.id.fl_titlebar, "field 'fl_titlebar'", TitleView.class);
    target.spreadView = Utils.findRequiredViewAsType(source, R.id.spreadView, "field 'spreadView'", SpreadView.class);
  }

  @Override
  public void unbind() {
    WireNetWorkAddDeviceActivity target = this.target;
    // A second unbind throws, because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_next = null;
    target.tv_percent = null;
    target.fl_titlebar = null;
    target.spreadView = null;
  }
}
