/*
 * Connects ConnectWifiStepActivity's @BindView fields and @OnClick handler to the views of its
 * layout, following ButterKnife's Unbinder contract. The one-argument constructor binds against
 * the window's decor view. The two-argument constructor looks up each view by id and fails through
 * Utils if one is missing. It routes clicks on the password toggle, the confirm row, Next and the
 * switch-network view to onViewClicked. unbind reverses all of this once.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

public class ConnectWifiStepActivity_ViewBinding implements Unbinder {
    private ConnectWifiStepActivity target;

    /**
     * These fields hold the four clickable views so unbind can detach their listeners. They
     * include tv_switch_net, which has no field on the activity.
     */
    private View view7f090171;
    private View view7f0905ba;
    private View view7f090129;
    private View view7f090855;

    public ConnectWifiStepActivity_ViewBinding(ConnectWifiStepActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConnectWifiStepActivity_ViewBinding(final ConnectWifiStepActivity target, View source) {
        this.target = target;

        View view;
        target.et_wifi_name = Utils.findRequiredViewAsType(source, R.id.et_wifi_name, "field 'et_wifi_name'", EditText.class);
        target.et_wifi_pwd = Utils.findRequiredViewAsType(source, R.id.et_wifi_pwd, "field 'et_wifi_pwd'", EditText.class);
        target.fl_titlebar = Utils.findRequiredViewAsType(source, R.id.fl_titlebar, "field 'fl_titlebar'", TitleView.class);
        view = Utils.findRequiredView(source, R.id.ch_pwd_show, "field 'ch_pwd_show' and method 'onViewClicked'");
        target.ch_pwd_show = Utils.castView(view, R.id.ch_pwd_show, "field 'ch_pwd_show'", CheckBox.class);
        view7f090171 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // reset, so a fast double tap on any of these views reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_tipwifi = Utils.findRequiredViewAsType(source, R.id.ll_tipwifi, "field 'll_tipwifi'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_check, "field 'll_check' and method 'onViewClicked'");
        target.ll_check = Utils.castView(view, R.id.ll_check, "field 'll_check'", LinearLayout.class);
        view7f0905ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onViewClicked'");
        target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
        view7f090129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        // tv_switch_net is looked up only to attach the listener, because the activity keeps no
        // field for it.
        view = Utils.findRequiredView(source, R.id.tv_switch_net, "method 'onViewClicked'");
        view7f090855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConnectWifiStepActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_wifi_name = null;
        target.et_wifi_pwd = null;
        target.fl_titlebar = null;
        target.ch_pwd_show = null;
        target.ll_tipwifi = null;
        target.ll_check = null;
        target.bt_next = null;
        target.iv_check = null;
        target.tv_error = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // activity through the anonymous listeners.
        view7f090171.setOnClickListener(null);
        view7f090171 = null;
        view7f0905ba.setOnClickListener(null);
        view7f0905ba = null;
        view7f090129.setOnClickListener(null);
        view7f090129 = null;
        view7f090855.setOnClickListener(null);
        view7f090855 = null;
    }
}
