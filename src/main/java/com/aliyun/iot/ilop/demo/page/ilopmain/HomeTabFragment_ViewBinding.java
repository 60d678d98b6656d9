/*
 * Wires HomeTabFragment's views and click handlers from an inflated layout, following the Butter
 * Knife Unbinder pattern. The constructor assigns four required view fields on the target. It then
 * looks up six clickable views, keeps each one in a field, and sends their clicks through
 * debouncing listeners to the target's single onViewClicked method, which tells them apart by the
 * view it receives. unbind undoes this once: it clears the target's fields, detaches every
 * listener and drops the stored views, and a second call throws.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.globalpat.philipscamera.R;

public class HomeTabFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings that are already
   * cleared.
   */
  private HomeTabFragment target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View ivAddDeviceView;

  private View btScanView;

  private View ilopMainAddBigBtnView;

  private View ilopMainMenuAddDeviceBtnView;

  private View ilopMainMenuScanBtnView;

  private View fourSplitScreenView;

  public HomeTabFragment_ViewBinding(final HomeTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.mainMenu = Utils.findRequiredViewAsType(source, R.id.ilop_main_menu, "field 'mainMenu'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_add_device, "method 'onViewClicked'");
    ivAddDeviceView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_scan, "method 'onViewClicked'");
    btScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilop_main_add_big_btn, "method 'onViewClicked'");
    ilopMainAddBigBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilop_main_menu_add_device_btn, "method 'onViewClicked'");
    ilopMainMenuAddDeviceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ilop_main_menu_scan_btn, "method 'onViewClicked'");
    ilopMainMenuScanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_split_screen, "method 'onViewClicked'");
    fourSplitScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeTabFragment target = this.target;
    // Guards against unbinding twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.srl = null;
    target.rlEmpty = null;
    target.mainMenu = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the fragment after unbind.
    ivAddDeviceView.setOnClickListener(null);
    ivAddDeviceView = null;
    btScanView.setOnClickListener(null);
    btScanView = null;
    ilopMainAddBigBtnView.setOnClickListener(null);
    ilopMainAddBigBtnView = null;
    ilopMainMenuAddDeviceBtnView.setOnClickListener(null);
    ilopMainMenuAddDeviceBtnView = null;
    ilopMainMenuScanBtnView.setOnClickListener(null);
    ilopMainMenuScanBtnView = null;
    fourSplitScreenView.setOnClickListener(null);
    fourSplitScreenView = null;
  }
}
