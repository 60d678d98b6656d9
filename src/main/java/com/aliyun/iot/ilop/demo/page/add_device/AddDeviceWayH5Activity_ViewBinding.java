/*
 * Sets the activity's title and web view fields from a root view and clears them on unbind().
 * unbind() may be called once only. Construction fails on the first view that is missing.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

/**
 * Binds the title bar and the web view of AddDeviceWayH5Activity. Each lookup throws if the view
 * is missing or of another type.
 */
public class AddDeviceWayH5Activity_ViewBinding implements Unbinder {
  private AddDeviceWayH5Activity target;

  public AddDeviceWayH5Activity_ViewBinding(AddDeviceWayH5Activity target) {
    // With no root given, the search starts at the decor view, so the layout must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceWayH5Activity_ViewBinding(AddDeviceWayH5Activity target, View source) {
    this.target = target;

    // Unlike AddDeviceWayActivity, whose TitleView is found by R.id.fl_titlebar, this one is
    // looked up by R.id.tv_title.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TitleView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    AddDeviceWayH5Activity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.webview = null;
  }
}
