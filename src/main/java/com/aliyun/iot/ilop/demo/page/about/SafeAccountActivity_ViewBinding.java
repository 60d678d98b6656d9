/*
 * Wires SafeAccountActivity to its layout. The one-argument constructor uses the window's decor
 * view as the root, finds the title bar and both rows, and forwards clicks on either row to
 * onViewClicked. unbind detaches everything and may run only once.
 */
package com.aliyun.iot.ilop.demo.page.about;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

public class SafeAccountActivity_ViewBinding implements Unbinder {
  private SafeAccountActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View view7f0905da;

  private View view7f0905d7;

  public SafeAccountActivity_ViewBinding(SafeAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafeAccountActivity_ViewBinding(final SafeAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field or method that needed it.
    target.fl_titlebar = Utils.findRequiredViewAsType(source, R.id.fl_titlebar, "field 'fl_titlebar'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.ll_modify_password, "method 'onViewClicked'");
    view7f0905da = view;
    // DebouncingOnClickListener drops clicks that come in quick succession. For example, a double
    // tap on the unregister row opens one confirmation dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout_account, "method 'onViewClicked'");
    view7f0905d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafeAccountActivity target = this.target;
    // A second unbind call fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_titlebar = null;

    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f0905d7.setOnClickListener(null);
    view7f0905d7 = null;
  }
}
