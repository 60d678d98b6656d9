/*
 * Shows a two-page image banner of reset instructions, along with a text tip and a radio-group
 * page indicator. Both the title bar's left button and the OK button leave the screen. initWidget
 * fills in the tip text, adds two drawables to imgs, and hands them to the banner with a holder
 * that loads each page through Glide, then starts the banner. onDestroy stops auto-play before the
 * activity is torn down.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.globalpat.philipscamera.R;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;

/**
 * 重置步骤引导。
 */
public class GuideResetActivity extends CommonActivity {
    /**
     * Drawable ids for the banner pages, in display order. Page positions 0 and 1 map to rb1 and
     * rb2.
     */
    private ArrayList<Integer> imgs = new ArrayList<>();

    @BindView(R.id.fl_titlebar)
    TitleView fl_titlebar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_text)
    TextView tv_text;


    @OnClick(R.id.bt_ok)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_guide_reset;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        fl_titlebar.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void OnRightClick(View v) {

            }
        });
        // The tip string is formatted with 5 and then rendered as HTML, so any markup in the
        // resource appears styled.
        tv_text.setText(Html.fromHtml(getResources().getString(R.string.tip_close_route, 5)));
        imgs.add(R.drawable.ic_guide_reset);
        imgs.add(R.drawable.iv_guide_reset2);
        banner.setBannerStyle(0);
        banner.setPages(imgs, new BannerViewHolder() {
            // Holds the view most recently made by createView, which is the view onBind loads
            // into.
            private ImageView bannerView;

            @Override
            public View createView(Context context) {
                bannerView = new ImageView(getActivity());
                bannerView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                return bannerView;
            }

            @Override
            public void onBind(Context context, int position, Object data) {
                // Memory and disk caching are both turned off, so each bind decodes the drawable
                // resource again.
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(getActivity()).load(data).apply(options).into(bannerView);
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips the indicator update while the activity is finishing, so a late page
                // change does not touch its views.
                if (isFinishing()) return;
                // Positions 0 and 1 check rb1 and rb2. Any other position passes 0 instead.
                radioGroup.check((position == 0) ? R.id.rb1 : ((position == 1) ? R.id.rb2 : 0));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.start();
    }

    @Override
    protected void onDestroy() {
        // Auto-play is stopped before super.onDestroy, so the banner stops paging once the screen
        // is gone.
        if (banner != null)
            banner.stopAutoPlay();
        super.onDestroy();
    }


}
