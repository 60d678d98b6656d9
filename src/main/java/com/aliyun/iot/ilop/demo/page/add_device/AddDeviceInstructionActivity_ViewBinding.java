/*
 * A ButterKnife Unbinder for AddDeviceInstructionActivity. The constructor looks up bt_next, the
 * title bar and tv_error in the source view, stores the two fields on the activity, and keeps the
 * clickable views so that unbind can detach their listeners. The one-argument constructor uses the
 * window's decor view, so it must run after the activity's content is set.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

/**
 * Binds AddDeviceInstructionActivity's next button and title bar, and routes the clicks of the
 * next button and the error link to onViewClicked.
 */
public class AddDeviceInstructionActivity_ViewBinding implements Unbinder {
  private AddDeviceInstructionActivity target;

  private View view7f090129;

  private View viewTvError;

  public AddDeviceInstructionActivity_ViewBinding(AddDeviceInstructionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceInstructionActivity_ViewBinding(final AddDeviceInstructionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onViewClicked'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    view7f090129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clicks go to onViewClicked with the tapped view, so the activity tells them apart
        // by id; DebouncingOnClickListener drops a click that comes right after another.
        target.onViewClicked(p0);
      }
    });
    // The title bar field is bound to the id tv_title.
    target.fl_titlebar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'fl_titlebar'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.tv_error, "method 'onViewClicked'");
    viewTvError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceInstructionActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to the bound views.
    target.bt_next = null;
    target.fl_titlebar = null;

    // Clearing the listeners drops their reference to the activity.
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
    viewTvError.setOnClickListener(null);
    viewTvError = null;
  }
}
