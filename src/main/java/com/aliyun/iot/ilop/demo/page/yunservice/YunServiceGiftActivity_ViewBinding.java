/*
 * Connects YunServiceGiftActivity's annotated view fields and click handler to a view tree, and
 * later undoes that. The constructor looks up each id under the source view, assigns the views
 * into the activity's fields, and routes clicks on action_get to onViewClicked. unbind nulls those
 * fields and removes that listener, and it may run only once.
 */
package com.aliyun.iot.ilop.demo.page.yunservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

public class YunServiceGiftActivity_ViewBinding implements Unbinder {
    private YunServiceGiftActivity target;

    /**
     * Kept so that unbind can remove the click listener from the action_get view.
     */
    private View view7f090042;

    public YunServiceGiftActivity_ViewBinding(YunServiceGiftActivity target) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    public YunServiceGiftActivity_ViewBinding(final YunServiceGiftActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType fails at once if an id is absent from source or its
        // view has a different type.
        target.mealGet = Utils.findRequiredViewAsType(source, R.id.meal_get, "field 'mealGet'", LinearLayout.class);
        target.noMealGet = Utils.findRequiredViewAsType(source, R.id.no_meal_get, "field 'noMealGet'", LinearLayout.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.fl_titlebar, "field 'tv_title'", TitleView.class);
        target.check_order = Utils.findRequiredViewAsType(source, R.id.check_order, "field 'check_order'", TextView.class);
        target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
        target.iv_meal = Utils.findRequiredViewAsType(source, R.id.iv_meal, "field 'iv_meal'", ImageView.class);
        target.iv_no_meal = Utils.findRequiredViewAsType(source, R.id.iv_no_meal, "field 'iv_no_meal'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.action_get, "method 'onViewClicked'");
        view7f090042 = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so one burst of taps starts
        // one claim request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        YunServiceGiftActivity target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mealGet = null;
        target.noMealGet = null;
        target.tv_end_time = null;
        target.tv_title = null;
        target.check_order = null;
        target.iv_banner = null;
        target.iv_meal = null;
        target.iv_no_meal = null;

        view7f090042.setOnClickListener(null);
        view7f090042 = null;
    }
}
