/*
 * Binds each event-picture record to one list row: the creation time as hours, minutes and
 * seconds, the description text, and the thumbnail that Glide loads into the row's image view.
 */
package com.aliyun.iot.demo.ipcview.adapter;

import android.widget.ImageView;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.beans.CloudRecordBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The event pictures of the playback pages: thumbnail, time and what happened.
 */
public class CloudPictureAdapter extends BaseQuickAdapter<CloudRecordBean, BaseViewHolder> {
    /**
     * One formatter serves every row. It uses the device's default time zone, so the same
     * picCreateTime shows a different clock time in another zone.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");

    public CloudPictureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudRecordBean item) {
        // picCreateTime must be a decimal millisecond string. A null or non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        helper.setText(R.id.tv_pic_time, format.format(new Date(Long.parseLong(item.picCreateTime))))
                .setText(R.id.tv_pic_desc, item.desc);
        Glide.with(mContext).load(item.thumbUrl).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
