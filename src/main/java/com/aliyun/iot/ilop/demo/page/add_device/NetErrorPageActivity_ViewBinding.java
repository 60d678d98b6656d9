/*
 * Wires NetErrorPageActivity's title bar, switch button and three instruction blocks to its
 * fields, and sends clicks on the switch and retry buttons to onViewClicked, in the form
 * ButterKnife uses. The constructor looks every view up at once and fails if one is missing from
 * the layout. unbind clears the fields and both listeners and throws if called a second time.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

public class NetErrorPageActivity_ViewBinding implements Unbinder {
  private NetErrorPageActivity target;

  private View changeConnectWayView;

  private View readdView;

  public NetErrorPageActivity_ViewBinding(NetErrorPageActivity target) {
    // Binding to the decor view needs the content layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public NetErrorPageActivity_ViewBinding(final NetErrorPageActivity target, View source) {
    this.target = target;

    target.fl_titlebar = Utils.findRequiredViewAsType(source, R.id.fl_titlebar, "field 'fl_titlebar'", TitleView.class);
    View view;
    // The switch button is both a field and a click source, so the view is looked up once, cast,
    // and kept in changeConnectWayView for unbind.
    view = Utils.findRequiredView(source, R.id.change_connect_way, "field 'change_connect_way' and method 'onViewClicked'");
    target.change_connect_way = Utils.castView(view, R.id.change_connect_way, "field 'change_connect_way'", Button.class);
    changeConnectWayView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so one
    // double tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bind_device1 = Utils.findRequiredViewAsType(source, R.id.ll_bind_device1, "field 'll_bind_device1'", LinearLayout.class);
    target.ll_bind_device2 = Utils.findRequiredViewAsType(source, R.id.ll_bind_device2, "field 'll_bind_device2'", LinearLayout.class);
    target.ll_bind_device3 = Utils.findRequiredViewAsType(source, R.id.ll_bind_device3, "field 'll_bind_device3'", LinearLayout.class);
    // The retry button has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.readd, "method 'onViewClicked'");
    readdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetErrorPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a second call fails at the check
    // above.
    this.target = null;

    target.fl_titlebar = null;
    target.change_connect_way = null;
    target.ll_bind_device1 = null;
    target.ll_bind_device2 = null;
    target.ll_bind_device3 = null;

    changeConnectWayView.setOnClickListener(null);
    changeConnectWayView = null;
    readdView.setOnClickListener(null);
    readdView = null;
  }
}
