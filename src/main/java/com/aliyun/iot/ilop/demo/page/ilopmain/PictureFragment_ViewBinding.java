/*
 * Binds the grid, title, edit bar, refresh layout and empty view of PictureFragment from its
 * layout, and routes clicks on the cancel button to its onViewClicked(). The cancel view is kept
 * in a field of its own, so unbind can remove the listener after it has nulled the fragment's
 * fields. Calling unbind a second time throws, because the target is already null.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.globalpat.philipscamera.R;

/**
 * ButterKnife binding for PictureFragment: looks up its grid, title and edit controls, and routes
 * the cancel button to onViewClicked.
 */
public class PictureFragment_ViewBinding implements Unbinder {
  private PictureFragment target;

  /**
   * Holds the same view as the fragment's ib_cancel field, which unbind clears first, so the
   * listener can still be removed afterwards.
   */
  private View ibCancelView;

  public PictureFragment_ViewBinding(final PictureFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The view is looked up once as a plain View and then cast, so the same object both fills the
    // field and receives the click listener. The message names both the field and the method for
    // the error.
    view = Utils.findRequiredView(source, R.id.ib_cancel, "field 'ib_cancel' and method 'onViewClicked'");
    target.ib_cancel = Utils.castView(view, R.id.ib_cancel, "field 'ib_cancel'", TextView.class);
    ibCancelView = view;
    // Uses ButterKnife's debouncing listener. The click reaches the fragment as a call to
    // onViewClicked() with no arguments, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.ll_no_content = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'll_no_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PictureFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ib_cancel = null;
    target.tv_title = null;
    target.edit = null;
    target.srl = null;
    target.ll_no_content = null;

    // Clearing the listener drops its reference to the fragment.
    ibCancelView.setOnClickListener(null);
    // Dropped so that this binding no longer refers to the view.
    ibCancelView = null;
  }
}
