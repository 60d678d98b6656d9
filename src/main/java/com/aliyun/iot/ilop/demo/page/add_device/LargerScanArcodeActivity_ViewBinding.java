/*
 * Binds LargerScanArcodeActivity's image view to its scanImg field in the form ButterKnife uses,
 * failing if the layout lacks it. unbind clears the field and throws if called twice.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.globalpat.philipscamera.R;

public class LargerScanArcodeActivity_ViewBinding implements Unbinder {
  private LargerScanArcodeActivity target;

  public LargerScanArcodeActivity_ViewBinding(LargerScanArcodeActivity target) {
    // Uses the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LargerScanArcodeActivity_ViewBinding(LargerScanArcodeActivity target, View source) {
    this.target = target;

    target.scanImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'scanImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LargerScanArcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanImg = null;
  }
}
