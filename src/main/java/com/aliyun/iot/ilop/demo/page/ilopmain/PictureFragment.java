/*
 * Shows the current user's saved photos and videos in a two-column grid, grouped under one header
 * row per day, and lets the user select, delete or export them to the system media store.
 * getPicturelist scans the photo and video folders on a background thread and sorts the files
 * newest first. It inserts a header (item type 0) before each new day and links each file (item
 * type 1) to its header through parent, then hands the list to the adapter on the UI thread.
 * isEdit, hasSelectedNum and checkAll are shared by all the click handlers and must stay in step
 * with the selected flags on the list items. Deletion and export run on a single-thread executor
 * that is created in initWidget and shut down in onDestroy, and their results are applied back
 * through handler.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.demo.ipcview.activity.LocalPhotoDetailsActivity;
import com.aliyun.iot.demo.ipcview.activity.LocalVideoActivity;
import com.aliyun.iot.demo.ipcview.base.CommonFragment;
import com.aliyun.iot.demo.ipcview.beans.event.RefreshPicture;
import com.aliyun.iot.demo.ipcview.dialog.BaseDialog;
import com.aliyun.iot.demo.ipcview.utils.DateUtil;
import com.aliyun.iot.demo.ipcview.utils.FileUtil;
import com.aliyun.iot.demo.ipcview.utils.MediaStoreUtil;
import com.aliyun.iot.demo.ipcview.utils.ScreenUtil;
import com.aliyun.iot.demo.ipcview.utils.Utils;
import com.aliyun.iot.ilop.demo.page.adapter.PictureAdapter;
import com.aliyun.iot.ilop.demo.page.bean.FileBean;
import com.aliyun.iot.ilop.demo.view.EditView;
import com.aliyun.iot.demo.ipcview.view.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.globalpat.philipscamera.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Throughout, item type 1 marks a file cell and 0 a day header, while media type 1 marks a photo
 * and 2 a video.
 */
public class PictureFragment extends CommonFragment {

    /**
     * Grid that shows the day headers and file cells in the order of fileBeanList.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Two-span grid; the span lookup set in initWidget makes headers fill both spans.
     */
    private GridLayoutManager layoutManager;
    @BindView(R.id.ib_cancel)
    TextView ib_cancel;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edit)
    LinearLayout edit;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Passed to the adapter in initWidget; the handlers read and change it directly and then
     * notify the adapter, so it holds headers and files in display order.
     */
    private List<FileBean> fileBeanList = new ArrayList<>();
    private PictureAdapter mAdapter;
    /**
     * Used to post results from the executor and the scan thread back to the looper of the thread
     * that created the fragment.
     */
    private Handler handler = new Handler();
    /**
     * Bottom action bar taken from MainActivity; this fragment switches its delete and download
     * buttons and its visibility.
     */
    private EditView editView;
    /**
     * True while the user is picking files; a tap on a file then toggles its selection instead of
     * opening it.
     */
    private boolean isEdit;
    @BindView(R.id.ll_no_content)
    LinearLayout ll_no_content;
    /**
     * This is a running counter, not a recount, so every toggle, select-all, invert and delete
     * must adjust it.
     */
    private int hasSelectedNum = 0;//已选择文件个数
    /**
     * Checked state of the select-all control; any single toggle or an invert clears it.
     */
    private boolean checkAll;
    private TextView tvCheckAll;
    /**
     * Single thread, so a delete and an export never overlap and run in the order they were
     * submitted.
     */
    private ExecutorService service;

    /**
     * Stops receiving RefreshPicture events. shutdown lets a task already queued finish, and the
     * UI updates that task posts check isAdded before they touch views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (service != null) {
            service.shutdown();
            service = null;
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // A new executor is made for each initWidget call; onDestroy shuts it down and clears the
        // field.
        service = Executors.newSingleThreadExecutor();
        // The check prevents a second registration, for which EventBus throws an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requires the host to be MainActivity; the cast fails on any other activity.
        editView = ((MainActivity) getActivity()).getEditView();
        tvCheckAll = root.findViewById(com.aliyun.iot.demo.ipcview.R.id.tv_check_all);
        // Select-all toggle. Turning it on marks every file selected and counts them, so 3 headers
        // and 7 files give 7. Turning it off clears every flag and leaves the count at the 0 set
        // first.
        tvCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedNum = 0;
                if (!checkAll) {
                    checkAll = true;
                    tvCheckAll.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.ic_check_yes);
                    for (FileBean photoBean : mAdapter.getData()) {
                        // Only file rows can be selected; headers are skipped.
                        if (photoBean.getItemType() == 1) {
                            photoBean.setSelected(true);
                            hasSelectedNum++;
                        }
                    }
                    editView.setTvDeleteVisibility(true);
                    editView.setTvDownloadVisibility(true);
                    editView.setVisibility(View.VISIBLE);
                } else {
                    checkAll = false;
                    tvCheckAll.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.ic_check_all5);
                    for (FileBean photoBean : mAdapter.getData()) {
                        if (photoBean.getItemType() == 1) {
                            photoBean.setSelected(false);
                        }
                    }
                    editView.setTvDeleteVisibility(false);
                    editView.setTvDownloadVisibility(false);
                    editView.setVisibility(View.GONE);
                }
                // A full refresh, because any number of cells may have changed.
                mAdapter.notifyDataSetChanged();
                tv_title.setText(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.have_choose_items, hasSelectedNum));
            }
        });
        layoutManager = new GridLayoutManager(getActivity(), 2);

        recycler.setLayoutManager(layoutManager);
        // 8 dp converted to pixels, used for both the horizontal and vertical gaps of the grid.
        int dp8 = ScreenUtil.dp2Px(getActivity(), 8);
        recycler.addItemDecoration(new GridItemDecoration(dp8, dp8));
        mAdapter = new PictureAdapter(fileBeanList);
        mAdapter.bindToRecyclerView(recycler);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
        // Without an item animator, notifyItemChanged redraws a toggled cell without a change
        // animation.
        recycler.setItemAnimator(null);
        // Header taps do nothing. In edit mode a file tap toggles that file and updates the
        // counter, title and action bar. Otherwise it opens an .mp4 in the video player, or opens
        // the photo viewer for any other file.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FileBean item = mAdapter.getItem(position);
                //非头部点击
                if (item.getItemType() == 1) {
                    //编辑状态
                    if (isEdit) {
                        mAdapter.getData().get(position).setSelected(!mAdapter.getData().get(position).isSelected());
                        mAdapter.notifyItemChanged(position);
                        // The flag has just been flipped, so a selected file now adds one to the
                        // count and an unselected one removes one.
                        if (mAdapter.getData().get(position).isSelected()) {
                            hasSelectedNum++;
                        } else {
                            hasSelectedNum--;
                        }
                        tv_title.setText(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.have_choose_items, hasSelectedNum));
                        // Any single toggle drops the select-all state, even when every file ends
                        // up selected.
                        checkAll = false;
                        tvCheckAll.setVisibility(View.VISIBLE);
                        tvCheckAll.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.ic_check_all5);
                        // The action bar is shown only while at least one file is selected.
                        if (hasSelectedNum > 0) {
                            editView.setVisibility(View.VISIBLE);
                            editView.setTvDeleteVisibility(true);
                            editView.setTvDownloadVisibility(true);
                        } else {
                            editView.setVisibility(View.GONE);
                            editView.setTvDeleteVisibility(false);
                            editView.setTvDownloadVisibility(false);
                        }
                    } else {
                        // This choice goes by file name, while the photo list below is built from
                        // media type 1.
                        if (item.getName().endsWith(".mp4")) {
                            Intent intent = new Intent(getActivity(), LocalVideoActivity.class);
                            intent.putExtra("mp4Path",item.getUrl());
                            startActivity(intent);
                        } else {
                            ArrayList<String> photoList = new ArrayList<>();//图片组
                            // Collects the paths of all photos in display order, newest first, so
                            // the viewer can page through them; videos and headers are left out.
                            for (FileBean photoBean : fileBeanList) { //不包括头部
                                if (photoBean.getMediaType() == 1) {
                                    photoList.add(photoBean.getUrl());
                                }
                            }
                            // The position within the photos only. For example, with [header,
                            // photoA, video, photoB], tapping photoB gives pos 1 even though its
                            // adapter position is 3.
                            int pos = photoList.indexOf(item.getUrl());
                            Intent intent = new Intent(getActivity(), LocalPhotoDetailsActivity.class);
                            intent.putExtra("photos", photoList);
                            intent.putExtra("pos", pos);
                            intent.putExtra("isFromPicture",true);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // Handles the per-cell select button and updates the counter, title and action bar the
        // same way as the edit-mode tap.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.bt_select) {
                    FileBean item = mAdapter.getItem(position);
                    //非头部点击
                    if (item.getItemType() == 1) {
                        // Same toggle as a cell tap, but triggered from the select button, so it
                        // does not check isEdit.
                        mAdapter.getData().get(position).setSelected(!mAdapter.getData().get(position).isSelected());
                        mAdapter.notifyItemChanged(position);
                        if (mAdapter.getData().get(position).isSelected()) {
                            hasSelectedNum++;
                        } else {
                            hasSelectedNum--;
                        }
                        tv_title.setText(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.have_choose_items, hasSelectedNum));
                        checkAll = false;
                        tvCheckAll.setVisibility(View.VISIBLE);
                        tvCheckAll.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.ic_check_all5);
                        if (hasSelectedNum > 0) {
                            editView.setTvDeleteVisibility(true);
                            editView.setTvDownloadVisibility(true);
                            editView.setVisibility(View.VISIBLE);
                        } else {
                            editView.setTvDeleteVisibility(false);
                            editView.setTvDownloadVisibility(false);
                            editView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        //设置头部占两列
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // File rows take one span; every other view type, including the header type 0, takes
            // the full row.
            @Override
            public int getSpanSize(int position) {
                int type = mAdapter.getItemViewType(position);
                return type == 1 ? 1 : layoutManager.getSpanCount();//头部占两列
            }
        });
        // Enters edit mode. Pull-to-refresh is turned off while files are being picked, the cancel
        // button appears and the count starts at 0. Every file has its selection cleared and its
        // edit flag set.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEdit) {
                    isEdit = true;
                    srl.setEnabled(false);
                    ib_cancel.setVisibility(View.VISIBLE);
                    hasSelectedNum = 0;
                    checkAll = false;
                    tvCheckAll.setVisibility(View.GONE);
                    editView.setTvDeleteVisibility(false);
                    editView.setTvDownloadVisibility(false);
                    edit.setVisibility(View.GONE);
                    tv_title.setText(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.have_choose_items, 0));
                    // With an empty list the select-all control stays hidden and no refresh is
                    // needed.
                    if (fileBeanList.size() > 0) {
                        tvCheckAll.setVisibility(View.VISIBLE);
                        for (FileBean fileBean : fileBeanList) {
                            if (fileBean.getItemType() == 1) {
                                fileBean.setEdit(isEdit);
                                fileBean.setSelected(false);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        editView.addOnClickListener(new EditView.OnClickListener() {
            @Override
            public void OnDeleteClick(View view) {
                // Deletion starts only from the left button of a confirmation dialog; the right
                // button only closes it.
                new BaseDialog.Builder()
                        .view(R.layout.dialog_delete_camera)
                        .content(getString(R.string.sure_cancel))
                        .leftBtnText(getString(R.string.sure_delete))
                        .rightBtnText(getString(R.string.cancel))
                        .clickLeft(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showProgressDialog(com.aliyun.iot.demo.ipcview.R.string.deleting);
                                // File deletion runs on the executor thread. The list and the
                                // counter are changed there, and the adapter is notified only
                                // after the post back to the UI thread.
                                service.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The number selected before deleting, used afterwards to
                                        // tell whether any deletions failed.
                                        int totalNum = hasSelectedNum;//总个数
                                        // Walks backwards so that removing entries does not shift
                                        // the indices still to be visited.
                                        for (int i=fileBeanList.size()-1;i>=0;i--){
                                            FileBean fileBean = fileBeanList.get(i);
                                            if (fileBean.isSelected()){
                                                // Only a file whose delete succeeds is removed from
                                                // the list, unlinked from its header and taken off
                                                // the count; a file that fails stays selected.
                                                if (FileUtil.delete(fileBean.getUrl())){
                                                    hasSelectedNum--;
                                                    fileBeanList.remove(fileBean);
                                                    if (fileBean.getMediaType()==1){
                                                        fileBean.parent.photos.remove(fileBean);
                                                    }else {
                                                        fileBean.parent.videos.remove(fileBean);
                                                    }
                                                    // When a day loses its last photo and video, its
                                                    // header goes too. The header sits earlier in the
                                                    // list, so the extra i-- keeps the scan aligned. For
                                                    // example, deleting b from [H1, a, H2, b] at i = 3
                                                    // leaves [H1, a], and the next visit is index 1,
                                                    // which is a.
                                                    if (fileBean.parent!=null&&fileBean.parent.photos.size()==0&&fileBean.parent.videos.size()==0){
                                                        fileBeanList.remove(fileBean.parent);
                                                        i--;
                                                    }
                                                }
                                            }
                                        }
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The fragment may have been detached while the
                                                // deletion ran.
                                                if (!isAdded()) return;
                                                mAdapter.notifyDataSetChanged();
                                                // Nothing is left, so the screen leaves edit mode
                                                // and shows the empty placeholder and the default
                                                // title.
                                                if (fileBeanList.size() <= 0) {
                                                    isEdit = false;
                                                    ll_no_content.setVisibility(View.VISIBLE);
                                                    edit.setVisibility(View.GONE);
                                                    editView.setVisibility(View.GONE);
                                                    ib_cancel.setVisibility(View.GONE);
                                                    tvCheckAll.setVisibility(View.GONE);
                                                    tvCheckAll.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.ic_check_all5);
                                                    // Re-enabling is posted to the refresh layout's
                                                    // queue instead of being done at once.
                                                    srl.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            srl.setEnabled(true);
                                                        }
                                                    });
                                                    tv_title.setText(R.string.picture);
                                                } else {
                                                    tv_title.setText(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.have_choose_items, hasSelectedNum));
                                                }
                                                // A count of 0 means every selected file was
                                                // deleted, which is reported as success. Otherwise
                                                // some files are still selected and failure is
                                                // reported. For example, if 2 of 5 fail, 2 < 5, so
                                                // select-all is also unchecked.
                                                if (hasSelectedNum == 0) {
                                                    checkAll = false;
                                                    editView.setVisibility(View.GONE);
                                                    editView.setTvDeleteVisibility(false);
                                                    editView.setTvDownloadVisibility(false);
                                                    Toast.makeText(getActivity(), R.string.delete_success, Toast.LENGTH_LONG).show();
                                                } else {
                                                    if (hasSelectedNum < totalNum) {
                                                        checkAll = false;
                                                        tvCheckAll.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.ic_check_all5);
                                                    }
                                                    Toast.makeText(getActivity(), R.string.delete_fail, Toast.LENGTH_LONG).show();
                                                }
                                                dismissProgressDialog();
                                            }
                                        });
                                    }
                                });
                            }
                        })
                        .canCancel(false)
                        .create().show(getActivity().getSupportFragmentManager(), "");

            }

            @Override
            public void OnInverseClick(View view) {
                // Every file's choice flips, so the files chosen now are those that were not.
                int files = 0;
                for (FileBean fileBean : fileBeanList) {
                    if (fileBean.getItemType() == 1) {
                        fileBean.setSelected(!fileBean.isSelected());
                        files++;
                    }
                }
                // For example, 7 files with 2 selected end up with 5 selected, since 7 - 2 = 5.
                hasSelectedNum = files - hasSelectedNum;
                mAdapter.notifyDataSetChanged();
                tv_title.setText(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.have_choose_items, hasSelectedNum));
                // Inverting never leaves select-all checked, even when it selects every file.
                checkAll = false;
                tvCheckAll.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.ic_check_all5);
                editView.setTvDeleteVisibility(hasSelectedNum > 0);
                editView.setTvDownloadVisibility(hasSelectedNum > 0);
                editView.setVisibility(hasSelectedNum > 0 ? View.VISIBLE : View.GONE);
            }

            // Exports the selected files into the system media store on the executor; with nothing
            // selected it only shows a short message.
            @Override
            public void onDownloadClick(View view) {
                if (hasSelectedNum<=0){
                    Toast.makeText(getActivity(),com.aliyun.iot.demo.ipcview.R.string.have_no_choose,Toast.LENGTH_SHORT).show();
                }else{
                    showProgressDialog(R.string.downloading);
                    service.execute(new Runnable() {
                        @Override
                        public void run() {
                            // A field rather than a local because the posted runnable reads it
                            // after the loop. One IOException turns the whole result into failure,
                            // but the loop still tries the remaining files.
                            isDownloadSucceed = true;
                            // Iterates the adapter's data, which includes headers; headers are
                            // never marked selected, so they are skipped.
                            for (FileBean fileBean:mAdapter.getData()){
                                if (fileBean.isSelected()){
                                    // Photos and videos go to separate media-store calls; both
                                    // pass the creation time parsed from the name, and videos also
                                    // pass the duration.
                                    if(fileBean.getMediaType()==1){
                                        try {
                                            MediaStoreUtil.addPictureFileToMediaStore(getContext(),new File(fileBean.getUrl()),fileBean.getCreateTime());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            isDownloadSucceed = false;
                                        }
                                    }else if(fileBean.getMediaType()==2){
                                        try {
                                            MediaStoreUtil.addVideoFileToMediaStore(getContext(),new File(fileBean.getUrl()),fileBean.getCreateTime(),fileBean.getDuration());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            isDownloadSucceed = false;
                                        }
                                    }
                                }
                            }
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isAdded()) return;
                                    if(isDownloadSucceed){
                                        Toast.makeText(getActivity(),R.string.download_success,Toast.LENGTH_SHORT).show();
                                    }else {
                                        Toast.makeText(getActivity(),R.string.download_failed,Toast.LENGTH_SHORT).show();
                                    }
                                    dismissProgressDialog();
                                }
                            });

                        }
                    });

                }
            }

        });

    }

    /**
     * Written on the executor thread and read by the runnable that same thread posts after its
     * last write.
     */
    private boolean isDownloadSucceed;

    /**
     * Decodes a scaled-down image and crops it to the requested width, with a height taken from
     * the source aspect ratio. The first decode reads only the bounds. inSampleSize is the smaller
     * of the two whole-number ratios, and at least 1. For example, a 4000x3000 file asked for
     * 400x300 gives ratios 10 and 10, so the sample size is 10. The final height is width / (w /
     * h) = 400 / (4000 / 3000) = 300, so the height argument only affects the sample size.
     */
    private Bitmap getImageThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//获取原始图片大小，但不加载到内存
        bitmap = BitmapFactory.decodeFile(url, options);

        options.inJustDecodeBounds = false;
        int h = options.outHeight;
        int w = options.outWidth;
        int beWidth = w / width;
        int beHeight = h / height;
        int be = 1;
        if (beWidth < beHeight) {
            be = beWidth;
        } else {
            be = beHeight;
        }
        if (be <= 0) {
            be = 1;
        }
        options.inSampleSize = be;

        bitmap = BitmapFactory.decodeFile(url, options);
        // 利用ThumbnailUtils来创建缩略图，这里要指定要缩放哪个Bitmap对象
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, (int) (width / ((float) w * 1.0f / h)),
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    /**
     * Takes the platform's mini-kind frame of the video and crops it around the centre to exactly
     * width by height; OPTIONS_RECYCLE_INPUT recycles the intermediate frame.
     */
    private Bitmap getVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        bitmap = ThumbnailUtils.createVideoThumbnail(url, MediaStore.Video.Thumbnails.MINI_KIND);
        System.out.println("w" + bitmap.getWidth());
        System.out.println("h" + bitmap.getHeight());
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    /**
     * Sets up pull-to-refresh and performs the first load, asking for storage write permission
     * first if it is missing. The swipe and the first load both use request code 0x1116, which
     * onRequestPermissionsResult answers by loading.
     */
    @Override
    protected void onFirstInitData() {
        super.onFirstInitData();
        srl.measure(0, 0);
        srl.setColorSchemeColors(getResources().getColor(R.color.color_Primary));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x1116);
                    return;
                }
                getPicturelist();
            }
        });
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x1116);
            return;
        }
        getPicturelist();
    }

    /**
     * Loads only when the first requested permission was granted; a denial leaves the list
     * unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0x1116) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getPicturelist();
            }
        }
    }

    /**
     * Each RefreshPicture event posted on the EventBus reloads the list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PictureUpdate(RefreshPicture refreshPicture) {
        getPicturelist();
    }

    /**
     * Resets edit mode and the bars each time the view is created. editView, tvCheckAll and the
     * bound views are used right away, so super.onCreateView must already have set them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        isEdit = false;
        editView.setVisibility(View.GONE);
        ib_cancel.setVisibility(View.GONE);
        hasSelectedNum = 0;
        checkAll = false;
        tvCheckAll.setVisibility(View.GONE);
        editView.setTvDeleteVisibility(false);
        editView.setTvDownloadVisibility(false);
        tv_title.setText(R.string.picture);
        srl.post(new Runnable() {
            @Override
            public void run() {
                srl.setEnabled(true);
            }
        });
        // A list kept across view re-creation loses any selection and edit flags it still carries.
        if (fileBeanList.size() > 0) {
            edit.setVisibility(View.VISIBLE);
            ll_no_content.setVisibility(View.GONE);
            for (FileBean fileBean : fileBeanList) {
                if (fileBean.getItemType() == 1) {
                    fileBean.setEdit(isEdit);
                    fileBean.setSelected(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            edit.setVisibility(View.GONE);
            ll_no_content.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Rebuilds the whole list on a new plain thread and swaps it into the adapter through handler;
     * the spinner runs until then.
     */
    private void getPicturelist() {
        srl.setRefreshing(true);
        //获取所有图片和视频
        new Thread() {
            @Override
            public void run() {
                List<FileBean> list = new ArrayList<>();
                // Photos and videos are read from the photo and video folders under the app file
                // dir, the package name and Utils.getUserPhone().
                File photoFile = new File(Utils.getAppFileDir(getContext()) + "/" + getActivity().getPackageName() + "/" + Utils.getUserPhone() + "/photo/");
                File videoFile = new File(Utils.getAppFileDir(getContext()) + "/" + getActivity().getPackageName() + "/" + Utils.getUserPhone() + "/video/");
                list.clear();
                // listFiles returns null when the folder cannot be read, so that case is skipped
                // like a missing folder.
                if (photoFile.exists() && photoFile.listFiles() != null) {
                    for (File pFile : photoFile.listFiles()) {
                        FileBean fileBean = new FileBean();
                        fileBean.setItemType(1);
                        fileBean.setMediaType(1);
                        fileBean.setName(pFile.getName());
                        fileBean.setUrl(pFile.getPath());
                        // Only names containing .jpg are kept; the text before .jpg is read as the
                        // creation time in milliseconds, which also gives the year, month and day
                        // used for grouping.
                        if (pFile.getName().indexOf(".jpg")!=-1){
                            long time = Long.parseLong(pFile.getName().substring(0, pFile.getName().indexOf(".jpg")));
                            fileBean.setCreateTime(time); // 创建时间
                            int[] calendarDate = DateUtil.getCalendarDate(new Date(time));
                            fileBean.setYear(calendarDate[0]);
                            fileBean.setMonth(calendarDate[1]);
                            fileBean.setDay(calendarDate[2]);
                            fileBean.setSize(pFile.length()); //文件大小
                            list.add(fileBean);
                        }
                    }
                }
                if (videoFile.exists() && videoFile.listFiles() != null) {
                    for (File pFile : videoFile.listFiles()) {
                        FileBean fileBean = new FileBean();
                        fileBean.setItemType(1);
                        fileBean.setMediaType(2);
                        fileBean.setName(pFile.getName());
                        fileBean.setUrl(pFile.getPath());
                        // Video names take the form time_duration.mp4, and a part that is missing
                        // or not a number becomes 0. For example, a name with no underscore fails
                        // at index 1 and gets duration 0.
                        if (pFile.getName().indexOf(".mp4")!=-1){
                            String name = pFile.getName().substring(0, pFile.getName().indexOf(".mp4"));
                            long time = 0;
                            try {
                                time = Long.parseLong(name.split("_")[0]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            int duration = 0;
                            try {
                                duration = Integer.parseInt(name.split("_")[1]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            fileBean.setCreateTime(time); // 创建时间
                            int[] calendarDate = DateUtil.getCalendarDate(new Date(time));
                            fileBean.setYear(calendarDate[0]);
                            fileBean.setMonth(calendarDate[1]);
                            fileBean.setDay(calendarDate[2]);
                            fileBean.setSize(pFile.length()); //文件大小
                            fileBean.setDuration(duration);//时长
                            list.add(fileBean);
                        }
                    }
                }

                // Newest first: flipping the sign of Long.compare turns its ascending order into
                // descending.
                Collections.sort(list, new Comparator<FileBean>() {
                    @Override
                    public int compare(FileBean o1, FileBean o2) {
                        return Long.compare(o1.getCreateTime(), o2.getCreateTime()) * -1;
                    }
                });

                // Inserts a header before the first file and before each file whose day differs
                // from the entry just before it. After each insertion i is bumped so the loop
                // moves past the file it just grouped. For example, files on days D1, D1, D2
                // become H(D1), f1, f2, H(D2), f3. Each file's parent points at its header, and
                // each header collects its files in photos or videos.
                FileBean fileBean = null;
                for (int i = 0; i < list.size(); i++) {
                    FileBean recentBean = list.get(i);
                    if (i == 0) {
                        fileBean = new FileBean();
                        fileBean.setItemType(0);
                        fileBean.setYear(recentBean.getYear());
                        fileBean.setMonth(recentBean.getMonth());
                        fileBean.setDay(recentBean.getDay());
                        // The header takes the time of the newest file of its day, since the list
                        // is already sorted.
                        fileBean.setCreateTime(recentBean.getCreateTime()); // 创建时间
                        list.add(i, fileBean);
                        i++;
                        if (recentBean.getMediaType()==1){
                            fileBean.photos.add(recentBean);
                        }else if(recentBean.getMediaType()==2){
                            fileBean.videos.add(recentBean);
                        }
                        recentBean.parent = fileBean;
                    } else {
                        // Because headers are inserted before the current index, the entry at i -
                        // 1 is always the previous file, not a header.
                        FileBean previous = list.get(i - 1);
                        if (recentBean.getYear() != previous.getYear() || recentBean.getMonth() != previous.getMonth() || recentBean.getDay() != previous.getDay()) {
                            fileBean = new FileBean();
                            fileBean.setItemType(0);
                            fileBean.setYear(recentBean.getYear());
                            fileBean.setMonth(recentBean.getMonth());
                            fileBean.setDay(recentBean.getDay());
                            fileBean.setCreateTime(recentBean.getCreateTime());//创建时间
                            list.add(i, fileBean);
                            i++;
                        }
                        if (recentBean.getMediaType()==1){
                            fileBean.photos.add(recentBean);
                        }else if(recentBean.getMediaType()==2){
                            fileBean.videos.add(recentBean);
                        }
                        recentBean.parent = fileBean;
                    }
                }
                // On the UI thread, replaces the adapter's data, stops the spinner, and shows
                // either the edit button or the empty placeholder depending on whether anything
                // was found.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.replaceData(list);
                        if (srl.isRefreshing()) {
                            srl.setRefreshing(false);
                        }
                        if (mAdapter.getData().size() > 0) {
                            edit.setVisibility(View.VISIBLE);
                            ll_no_content.setVisibility(View.GONE);
                        } else {
                            edit.setVisibility(View.GONE);
                            ll_no_content.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }.start();

    }

    /**
     * Leaves edit mode: clears every file's selection and edit flags, hides select-all and the
     * action bar, restores the title and re-enables pull-to-refresh. hasSelectedNum keeps its
     * value here; entering edit mode sets it back to 0.
     */
    @OnClick(R.id.ib_cancel)
    public void onViewClicked() {
        ib_cancel.setVisibility(View.GONE);
        isEdit = false;
        srl.post(new Runnable() {
            @Override
            public void run() {
                srl.setEnabled(true);
            }
        });
        tvCheckAll.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.ic_check_all5);
        edit.setVisibility(View.VISIBLE);
        tvCheckAll.setVisibility(View.GONE);
        editView.setVisibility(View.GONE);
        if (fileBeanList.size() > 0) {
            for (FileBean fileBean : fileBeanList) {
                if (fileBean.getItemType() == 1) {
                    fileBean.setEdit(isEdit);
                    fileBean.setSelected(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        tv_title.setText(R.string.picture);
    }

    /**
     * Layout inflated for this fragment; it must contain the views bound above and tv_check_all.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.picture_fragment;
    }

}
