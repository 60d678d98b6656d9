/*
 * Binds a MyAccountTabFragment to its inflated layout. The constructor looks up the username text
 * view and nine clickable views in the source view, keeps each clickable view in a field, and
 * sends its clicks through a debouncing listener to the fragment's single onViewClicked method.
 * unbind undoes this by clearing the fragment's text view reference and every listener and field.
 * A binding can be unbound only once.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.globalpat.philipscamera.R;

public class MyAccountTabFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks a binding that has already
   * been cleared.
   */
  private MyAccountTabFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners later.
   */
  private View aboutAppView;
  private View exitView;
  private View moreServiceView;
  private View btExitView;
  private View accountSafeView;
  private View apWifiView;
  private View trafficManagementView;
  private View feedbackView;
  private View faqView;

  public MyAccountTabFragment_ViewBinding(final MyAccountTabFragment target, View source) {
    this.target = target;

    // The quoted string only describes the field in the exception thrown when the id is missing
    // from the layout or the view has the wrong type.
    target.myUserNameTV = Utils.findRequiredViewAsType(source, R.id.my_username_textview, "field 'myUserNameTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_about_app, "method 'onViewClicked'");
    aboutAppView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine views share this handler, so onViewClicked has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_service, "method 'onViewClicked'");
    moreServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_exit and ll_exit are two separate views, and both route to the same handler.
    view = Utils.findRequiredView(source, R.id.bt_exit, "method 'onViewClicked'");
    btExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_safe, "method 'onViewClicked'");
    accountSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ap_wifi, "method 'onViewClicked'");
    apWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_traffic_management, "method 'onViewClicked'");
    trafficManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_faq, "method 'onViewClicked'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountTabFragment target = this.target;
    // A second call to unbind throws here instead of failing on the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any repeated call is caught by the check above.
    this.target = null;

    target.myUserNameTV = null;

    // Removing each listener stops the views from holding the anonymous classes, which capture the
    // fragment.
    aboutAppView.setOnClickListener(null);
    aboutAppView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    moreServiceView.setOnClickListener(null);
    moreServiceView = null;
    btExitView.setOnClickListener(null);
    btExitView = null;
    accountSafeView.setOnClickListener(null);
    accountSafeView = null;
    apWifiView.setOnClickListener(null);
    apWifiView = null;
    trafficManagementView.setOnClickListener(null);
    trafficManagementView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    faqView.setOnClickListener(null);
    faqView = null;
  }
}
