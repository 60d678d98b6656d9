/*
 * Full-screen photo pager. The photos extra feeds a ViewPager whose adapter makes one ImageView
 * per page and loads it with Glide, and a page listener keeps the title as position/total. The
 * starting page comes from pos.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages through the pictures of the extra photos (addresses from the cloud, or paths of the local
 * album), from the one at the extra pos; the title counts them.
 */
public class LocalPhotoDetailsActivity extends CommonActivity {
    private List<String> photos;
    private TitleView titleView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_local_photo_details;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        photos = getIntent().getStringArrayListExtra("photos");
        titleView = findViewById(R.id.fl_titlebar);
        titleView.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                finish();
            }

            @Override
            public void OnRightClick(View view) {
            }
        });
        ViewPager pager = findViewById(R.id.vp_photo);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own key object, because instantiateItem returns the view
                // itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView photo = new ImageView(container.getContext());
                // Glide is bound to this activity's lifecycle, so loads stop when the page ends;
                // the same call takes a URL or a file path.
                Glide.with(LocalPhotoDetailsActivity.this).load(photos.get(position)).into(photo);
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view undoes instantiateItem, so pages far from the current one do
                // not pile up in the container.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                titleView.setTitleText((position + 1) + "/" + photos.size());
            }
        });
        int pos = getIntent().getIntExtra("pos", 0);
        // Jumps without animation. The pager already starts at 0, so pos 0 may fire no page
        // change, and the title is also set by hand below.
        pager.setCurrentItem(pos, false);
        // Shown one-based: pos 2 of 5 photos reads 3/5.
        titleView.setTitleText((pos + 1) + "/" + photos.size());
    }
}
