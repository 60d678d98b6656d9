/*
 * Connects InputWifiActivity's layout views to its fields and routes clicks on the password toggle
 * and the next button to onViewClicked, in the form ButterKnife uses. The constructor binds
 * everything at once and fails if a required view is missing. unbind clears the fields and
 * listeners and may be called only once.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

public class InputWifiActivity_ViewBinding implements Unbinder {
  private InputWifiActivity target;

  private View chPwdShowView;

  private View btNextView;

  public InputWifiActivity_ViewBinding(InputWifiActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InputWifiActivity_ViewBinding(final InputWifiActivity target, View source) {
    this.target = target;

    target.et_wifi_name = Utils.findRequiredViewAsType(source, R.id.et_wifi_name, "field 'et_wifi_name'", EditText.class);
    target.et_wifi_pwd = Utils.findRequiredViewAsType(source, R.id.et_wifi_pwd, "field 'et_wifi_pwd'", EditText.class);
    target.fl_titlebar = Utils.findRequiredViewAsType(source, R.id.fl_titlebar, "field 'fl_titlebar'", TitleView.class);
    View view;
    // The checkbox is both a field and a click source, so it is found once, cast, and kept in
    // chPwdShowView for unbinding.
    view = Utils.findRequiredView(source, R.id.ch_pwd_show, "field 'ch_pwd_show' and method 'onViewClicked'");
    target.ch_pwd_show = Utils.castView(view, R.id.ch_pwd_show, "field 'ch_pwd_show'", CheckBox.class);
    chPwdShowView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button has no field; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onViewClicked'");
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputWifiActivity target = this.target;
    // A second call throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_wifi_name = null;
    target.et_wifi_pwd = null;
    target.fl_titlebar = null;
    target.ch_pwd_show = null;

    chPwdShowView.setOnClickListener(null);
    chPwdShowView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
