/*
 * Binds IPCMessageActivity's layout views into its fields and routes clicks on the back button to
 * the activity's onViewClicked, and unbind undoes both. The constructor looks up each view in the
 * given source tree, and Utils.findRequiredView throws if an id is absent from that tree. It must
 * run on the UI thread, after the activity's content view exists. unbind clears target first, so a
 * second call throws instead of nulling the fields again.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.view.MySpinnerView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class IPCMessageActivity_ViewBinding implements Unbinder {
  private IPCMessageActivity target;

  /**
   * Held so unbind can remove the click listener it set on the back button.
   */
  private View view7f0801ba;

  @UiThread
  public IPCMessageActivity_ViewBinding(IPCMessageActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IPCMessageActivity_ViewBinding(final IPCMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.spinner_camera = Utils.findRequiredViewAsType(source, R.id.spinner_camera, "field 'spinner_camera'", MySpinnerView.class);
    target.spinner_type = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinner_type'", MySpinnerView.class);
    target.spinner_date = Utils.findRequiredViewAsType(source, R.id.spinner_date, "field 'spinner_date'", MySpinnerView.class);
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
    target.fl_titlebar = Utils.findRequiredViewAsType(source, R.id.fl_titlebar, "field 'fl_titlebar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0801ba = view;
    // DebouncingOnClickListener filters rapid repeated taps before the activity's handler is
    // called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IPCMessageActivity target = this.target;
    // Makes unbind single-use: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.srl = null;
    target.ll_delete = null;
    target.spinner_camera = null;
    target.spinner_type = null;
    target.spinner_date = null;
    target.layout_empty = null;
    target.fl_titlebar = null;

    // Removing the listener stops the back button from keeping the anonymous class, and through it
    // the activity, reachable.
    view7f0801ba.setOnClickListener(null);
    view7f0801ba = null;
  }
}
