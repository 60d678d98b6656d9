/*
 * Connects BindDeviceResultActivity's title bar, tag layout and name field to their views, and
 * routes taps on the bt_use button to onViewClicked. Construction fails if any of these views is
 * missing. unbind clears the three fields and detaches the button's listener, and it may run only
 * once.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BindDeviceResultActivity_ViewBinding implements Unbinder {
  private BindDeviceResultActivity target;

  private View view7f090133;

  /**
   * The one-argument form binds against the window's decor view, so the activity's layout must be
   * set first.
   */
  public BindDeviceResultActivity_ViewBinding(BindDeviceResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindDeviceResultActivity_ViewBinding(final BindDeviceResultActivity target, View source) {
    this.target = target;

    View view;
    target.fl_titlebar = Utils.findRequiredViewAsType(source, R.id.fl_titlebar, "field 'fl_titlebar'", TitleView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.etCamName = Utils.findRequiredViewAsType(source, R.id.et_cam_name, "field 'etCamName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_use, "method 'onViewClicked'");
    view7f090133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The button calls the no-argument onViewClicked, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindDeviceResultActivity target = this.target;
    // A null target means unbind already ran, and calling it again throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_titlebar = null;
    target.tagFlowLayout = null;
    target.etCamName = null;

    view7f090133.setOnClickListener(null);
    view7f090133 = null;
  }
}
