/*
 * Binds the view fields of MessageFragment to the views in its inflated layout and clears them
 * again. The constructor fills each field by looking up its id in source. unbind sets the same
 * fields and the stored target to null, and a second unbind then throws. No listeners are
 * attached, so unbinding has only fields to clear.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.view.MySpinnerView;
import com.globalpat.philipscamera.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * ButterKnife binding for MessageFragment: looks up its title bar, filters and list.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Every lookup is a required one, so a layout that lacks one of these ids makes the binding
   * throw instead of leaving a field null. The quoted text names the field for that error message.
   */
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.fl_titlebar = Utils.findRequiredViewAsType(source, R.id.fl_titlebar, "field 'fl_titlebar'", RelativeLayout.class);
    target.spinner_camera = Utils.findRequiredViewAsType(source, R.id.spinner_camera, "field 'spinner_camera'", MySpinnerView.class);
    target.spinner_type = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinner_type'", MySpinnerView.class);
    target.spinner_date = Utils.findRequiredViewAsType(source, R.id.spinner_date, "field 'spinner_date'", MySpinnerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    // The field mRecyclerView is bound from the id recyclerview, so the two names differ.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    // layout_empty is looked up as a plain View, with no cast to a more specific type.
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.fl_titlebar = null;
    target.spinner_camera = null;
    target.spinner_type = null;
    target.spinner_date = null;
    target.tv_title = null;
    target.ll_delete = null;
    target.mRecyclerView = null;
    target.srl = null;
    target.layout_empty = null;
  }
}
