/*
 * Wires the activity's view fields to views looked up under one root view, and unwires them again.
 * Construction fills every field at once or throws on the first missing view. unbind() must come
 * once, after the activity is done with its views. After that call the binding holds no activity
 * and the activity holds none of these views.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

/**
 * Binds the title bar, the scan row and the model grid of AddDeviceWayActivity. Each lookup throws
 * if the view is missing or of another type.
 */
public class AddDeviceWayActivity_ViewBinding implements Unbinder {
  private AddDeviceWayActivity target;

  public AddDeviceWayActivity_ViewBinding(AddDeviceWayActivity target) {
    // With no root given, the search runs from the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceWayActivity_ViewBinding(AddDeviceWayActivity target, View source) {
    this.target = target;

    // The title field is looked up by R.id.fl_titlebar, not by an id that matches its own name.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fl_titlebar, "field 'tv_title'", TitleView.class);
    target.ll_san_arcode = Utils.findRequiredViewAsType(source, R.id.ll_san_arcode, "field 'll_san_arcode'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddDeviceWayActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views once the binding ends.
    target.tv_title = null;
    target.ll_san_arcode = null;
    target.mRecyclerView = null;
  }
}
