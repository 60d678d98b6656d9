/*
 * Fills the activity's view fields from a root view and hooks one click to the activity. The same
 * binding then undoes both. Between construction and the single allowed unbind(), the bt_ok view
 * holds a listener that refers back to the activity. unbind() clears the fields and takes that
 * listener off.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;
import com.ms.banner.Banner;

/**
 * Binds the title bar, slideshow, page dots and text of GuideResetActivity. The view
 * R.id.bt_ok closes the page through onViewClicked().
 */
public class GuideResetActivity_ViewBinding implements Unbinder {
  private GuideResetActivity target;

  /**
   * The bt_ok view, kept only so unbind() can remove the listener set on it.
   */
  private View view7f09012c;

  public GuideResetActivity_ViewBinding(GuideResetActivity target) {
    // With no root given, the decor view is searched, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GuideResetActivity_ViewBinding(final GuideResetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type.
    target.fl_titlebar = Utils.findRequiredViewAsType(source, R.id.fl_titlebar, "field 'fl_titlebar'", TitleView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    // Found without a type check, because only its click is used; the description text names the
    // method in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
    view7f09012c = view;
    // The debouncing listener drops a click that comes before the previous one is settled, so a
    // quick double tap on bt_ok runs onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GuideResetActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_titlebar = null;
    target.banner = null;
    target.radioGroup = null;
    target.tv_text = null;

    // Clearing the listener drops its reference to the activity.
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
  }
}
