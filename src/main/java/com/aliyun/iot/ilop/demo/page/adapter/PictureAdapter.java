/*
 * Feeds a media gallery list in which view type 0 is a group header showing a date and the photo
 * and video counts, and view type 1 is one media cell. BaseMultiItemQuickAdapter takes the type
 * from each FileBean and maps it to a layout registered in the constructor, and convert switches
 * on that same type. Cells read edit mode, selection and mediaType from the bean, and pass taps on
 * the select button to the adapter's child-click listener.
 */
package com.aliyun.iot.ilop.demo.page.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.utils.DateUtil;
import com.aliyun.iot.ilop.demo.page.bean.FileBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.globalpat.philipscamera.R;

import java.util.List;

public class PictureAdapter extends BaseMultiItemQuickAdapter<FileBean, BaseViewHolder> {

    public PictureAdapter(List<FileBean> data) {
        super(data);
        // These ints are the item-type values each FileBean must report; convert handles only 0
        // and 1.
        addItemType(0, R.layout.item_pic_text);
        addItemType(1, R.layout.item_picture);
    }

    @Override
    protected void convert(BaseViewHolder holder, FileBean item) {
        switch (holder.getItemViewType()) {
            case 0:
                ((TextView)holder.getView(R.id.tv_text)).setText(DateUtil.getTimeDes(item.getCreateTime() / 1000, "-"));
                TextView tvTip = holder.getView(R.id.tv_tip);
                int photoCount = item.photos.size();
                int videoCount = item.videos.size();
                // 3 photos and 0 videos gives "(3" plus the photo string and ")"; 3 and 2 gives
                // both counts separated by a comma; 0 photos shows the video count, even when that
                // is 0 too.
                if ( photoCount == 0) {
                    tvTip.setText( "(" + videoCount + mContext.getResources().getString(R.string.video) + ")");
                } else {
                    if (videoCount == 0) {
                        tvTip.setText("(" + photoCount + mContext.getResources().getString(R.string.photo) + ")");
                    } else {
                        tvTip.setText("(" + photoCount + mContext.getResources().getString(R.string.photo) + "," + videoCount + mContext.getResources().getString(R.string.video) + ")");
                    }
                }
                break;
            case 1:
                ImageView ivPic = holder.getView(R.id.iv_pic);
                Button btSelect = holder.getView(R.id.bt_select);
                Glide.with(mContext).load(item.getUrl()).into(ivPic);

                // The select button appears only in edit mode, while its check drawable and the
                // iv_layer overlay both follow isSelected, so the mark and the overlay always
                // change together.
                btSelect.setVisibility(item.isEdit() ? View.VISIBLE : View.GONE);

                btSelect.setBackgroundResource(item.isSelected() ? R.drawable.ic_check_yes : R.drawable.ic_check_no);
                holder.getView(R.id.iv_layer).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                // convert only reads isSelected, so a changed selection shows only after the row
                // is bound again.
                holder.addOnClickListener(R.id.bt_select);

                // iv_record and tv_duration both switch on mediaType 2; tv_duration then shows
                // getDuration() / 1000 formatted with a ":" separator.
                holder.setGone(R.id.iv_record, item.getMediaType() == 2);

                TextView tvDuration = holder.getView(R.id.tv_duration);
                if (item.getMediaType() == 2) {
                    tvDuration.setVisibility(View.VISIBLE);
                    tvDuration.setText(DateUtil.getTimeDes(item.getDuration() / 1000, ":"));
                } else {
                    tvDuration.setVisibility(View.GONE);
                }
                break;
        }
    }
}
