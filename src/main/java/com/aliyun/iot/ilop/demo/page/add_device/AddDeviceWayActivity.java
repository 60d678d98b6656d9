/*
 * Lets the user choose how to add a camera: tap one of the models in a three-column grid that does
 * not scroll, or scan a code. initModules builds the model list from the camera_type string array
 * together with an icon and a pk for each entry. initWidget hands that list to ModuleAdapter, and
 * the click handler indexes the same list by position. Tapping a model opens AddMyDeviceActivity
 * with its pk. The scan entry checks the camera permission first and, if it has to request it,
 * continues to ScanActivity from onRequestPermissionsResult. Back goes through the base page's
 * exit confirmation.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iot.ilop.demo.page.bean.Module;
import com.aliyun.iot.ilop.demo.view.GridItemDecoration2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.globalpat.philipscamera.R;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceWayActivity extends AddDevicePublicPage {

    @BindView(R.id.fl_titlebar)
    TitleView tv_title;

    @BindView(R.id.ll_san_arcode)
    LinearLayout ll_san_arcode;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private ModuleAdapter mAdapter;

    /**
     * The click handler indexes this list by adapter position, so its order must match the order
     * the grid shows.
     */
    private List<Module> modules = new ArrayList<>();

    public void initModules() {
        // Each entry must have at least one '.', and the array at least 14 entries; fewer entries,
        // or an entry with no dot, throws on the [1] index. split takes a regex, hence the escape,
        // so "A.B.C" gives the title "A" and the third argument "B", and "C" is dropped.
        String[] cameraType = getResources().getStringArray(R.array.camera_type);
        modules.add(new Module(cameraType[0].split("\\.")[0], R.drawable.icon_ca_xueren, cameraType[0].split("\\.")[1],  "a1P8qz78Eoe"));
        modules.add(new Module(cameraType[1].split("\\.")[0], R.drawable.icon_ca_shuangmuyuntai, cameraType[1].split("\\.")[1], "a1h969ezKYL"));
        modules.add(new Module(cameraType[2].split("\\.")[0], R.drawable.icon_ca_shuangmuqiuji, cameraType[2].split("\\.")[1], "a10LplGjpwv"));
        modules.add(new Module(cameraType[3].split("\\.")[0], R.drawable.icon_ca_dalishenbei, cameraType[3].split("\\.")[1],  "a1wc0sfYUzO"));
        modules.add(new Module(cameraType[4].split("\\.")[0], R.drawable.icon_ca_guangtouqiang, cameraType[4].split("\\.")[1], "a1ft7qWBzio"));
        modules.add(new Module(cameraType[5].split("\\.")[0], R.drawable.icon_ca_danmuqiuji, cameraType[5].split("\\.")[1],  "a1LFQbfTdUJ"));
        modules.add(new Module(cameraType[6].split("\\.")[0], R.drawable.icon_ca_lanjie, cameraType[6].split("\\.")[1], "a1hCdx3wtfv"));
        modules.add(new Module(cameraType[7].split("\\.")[0], R.drawable.icon_ca_t54yuntaiji, cameraType[7].split("\\.")[1],  "a1ypxbKjg6y"));
        modules.add(new Module(cameraType[8].split("\\.")[0], R.drawable.icon_ca_yuanshiwaiji, cameraType[8].split("\\.")[1], "a1eWR8TvW0Y"));
        modules.add(new Module(cameraType[9].split("\\.")[0], R.drawable.icon_ca_t53_yuntaiji, cameraType[9].split("\\.")[1], "a1P8qz78Eoe"));
        modules.add(new Module(cameraType[10].split("\\.")[0], R.drawable.icon_ca_gt1_yuntaiji, cameraType[10].split("\\.")[1], "a1P8qz78Eoe"));
        modules.add(new Module(cameraType[11].split("\\.")[0], R.drawable.icon_ca_y206_yingyanyuntaiji, cameraType[11].split("\\.")[1], "a1P8qz78Eoe"));
        modules.add(new Module(cameraType[12].split("\\.")[0], R.drawable.icon_ca_xiaou, cameraType[12].split("\\.")[1], "a1vx9t0HPBj"));
        modules.add(new Module(cameraType[13].split("\\.")[0], R.drawable.icon_ca_xiaoyekapianji, cameraType[13].split("\\.")[1], "a1KVG1hbBFK"));
        // The trailing null gives a grid cell with nothing bound; ModuleAdapter.convert and the
        // click listener both skip it.
        modules.add(null);
    }

    @Override
    protected void initWidget(final Bundle bundle) {
        super.initWidget(bundle);
        initModules();
        mAdapter = new ModuleAdapter(R.layout.item_add_device_way, modules);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new GridItemDecoration2(1, 1));//item的分割线
        mRecyclerView.setNestedScrollingEnabled(false);
        // Vertical scrolling is off in the layout manager and nested scrolling is off too, so the
        // grid does not scroll by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(gridLayoutManager);
        //不需要动画
        mRecyclerView.setItemAnimator(null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on the null placeholder do nothing.
                if (modules.get(position) == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), AddMyDeviceActivity.class);
                // Passes the pk of the tapped Module.
                intent.putExtra("pk", modules.get(position).pk);
                startActivity(intent);
            }
        });

        tv_title.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                // Sends the title bar's left button through onBackPressed, so it shows the same
                // exit dialog as the back key.
                onBackPressed();
            }

            @Override
            public void OnRightClick(View view) {

            }
        });

        ll_san_arcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是是否有相机权限
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 4370);
                } else {
                    Intent intent = new Intent(getActivity(), ScanActivity.class);
                    // Both this path and the post-grant path below start the scanner under the
                    // same request code.
                    startActivityForResult(intent, AddDeviceInstructionActivity.REQUEST_CODE_SCAN_APP);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 4370) {
            // A denial, or an empty result such as an interrupted request, does nothing; the user
            // must tap the scan entry again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//判断是否有访问相机的权限
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                startActivityForResult(intent, AddDeviceInstructionActivity.REQUEST_CODE_SCAN_APP);
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_device_way;
    }

    /**
     * Binds each Module's title and drawable into item_add_device_way.
     */
    public class ModuleAdapter extends BaseQuickAdapter<Module, BaseViewHolder> {

        public ModuleAdapter(int layoutResId, @Nullable List<Module> data) {
            super(layoutResId, data);
        }

        public ModuleAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Module item) {
            // The null placeholder gets no text or image set.
            if (item == null) {
                return;
            }
            TextView tv = helper.getView(R.id.tv_name);
            ImageView iv = helper.getView(R.id.iv_pic);

            tv.setText(item.title);
            iv.setImageResource(item.drawableRes);
        }
    }
}
