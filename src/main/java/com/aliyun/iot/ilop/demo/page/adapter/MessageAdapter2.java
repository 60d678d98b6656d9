/*
 * Binds each MessageInfoBean in a timeline list to one row layout that works both as a day header
 * and as a message entry, switching between the ll_text and layout sections by bean.isHeader.
 * Header rows show only the day of gmtCreated and stop there. Message rows load a rounded snapshot
 * through Glide and show a date-time, a name that falls back from nickName to productName, and the
 * body, hiding each one when it is empty. They then pick an event icon from eventType and show the
 * connector lines above and below only when the neighbouring item in getData() is also a message,
 * so a run of messages between headers draws as one joined line.
 */
package com.aliyun.iot.ilop.demo.page.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.view.GlideRoundTransform;
import com.aliyun.iot.ilop.demo.page.bean.MessageInfoBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.globalpat.philipscamera.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageAdapter2 extends BaseQuickAdapter<MessageInfoBean, BaseViewHolder> {

    /**
     * Formats a full timestamp for message rows; dayFormat below formats only the day, for header
     * rows.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");

    public MessageAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfoBean bean) {
        // Both formats read gmtCreated as milliseconds since the epoch, through new Date.
        final long time = bean.gmtCreated;

            final LinearLayout ll_text = helper.getView(R.id.ll_text);
            final LinearLayout layout = helper.getView(R.id.layout);
            final LinearLayout ll_root = helper.getView(R.id.ll_root);

            // Rows are recycled, so each branch sets ll_root's enabled state and both sections'
            // visibility itself; leaving one out would show the previous item's state.
            if(bean.isHeader){
                ll_root.setEnabled(false);
                String date = dayFormat.format(new Date(time));
                ll_text.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
                TextView tv_date_desc = helper.getView(R.id.tv_date_desc);
                tv_date_desc.setText(date);
                // Header rows end here, so the event icon and connector lines below are set only
                // for message rows.
                return;
            }else{
                final ImageView iv_video = helper.getView(R.id.iv_video);
                String date = dateTimeFormat.format(new Date(time));
                // The options round the corners with radius 4, keep the transformed resource in
                // Glide's disk cache, and show default_snap if the load fails.
                final RequestOptions options = new RequestOptions()
                        .transform(new GlideRoundTransform(mContext, 4))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.default_snap);
                // Loading into the view itself cancels the load of the row's previous message.
                Glide.with(mContext).load(bean.picUrl).apply(options).into(iv_video);

                // The snapshot is visible only for messageType "device", although the load above
                // runs for every message row.
                if("device".equals(bean.messageType)){
                    iv_video.setVisibility(View.VISIBLE);
                }else{
                    iv_video.setVisibility(View.GONE);
                }

                TextView tv_date = helper.getView(R.id.tv_name);
                TextView tv_camera_name = helper.getView(R.id.tv_place);
                TextView tv_desc = helper.getView(R.id.tv_desc);
                if (!TextUtils.isEmpty(date)) {
                    tv_date.setVisibility(View.VISIBLE);
                    tv_date.setText(date);
                } else {
                    tv_date.setVisibility(View.GONE);
                }
                // nickName wins, productName is used only when nickName is null or empty, and the
                // place text is hidden when both are empty.
                String name = bean.nickName;
                if (TextUtils.isEmpty(name)) {
                    name = bean.productName;
                }
                if (!TextUtils.isEmpty(name)) {
                    tv_camera_name.setVisibility(View.VISIBLE);
                    tv_camera_name.setText(name);
                } else {
                    tv_camera_name.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.body)) {
                    tv_desc.setVisibility(View.VISIBLE);
                    tv_desc.setText(bean.body);
                } else {
                    tv_desc.setVisibility(View.GONE);
                }
                ll_root.setEnabled(true);
                ll_text.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
            }

            ImageView iv = helper.getView(R.id.iv);
            // eventType 1 picks the move-detection icon; any other value, 0 included, gets the
            // other icon.
            if (bean.eventType == 1) {
                iv.setImageResource(R.drawable.ic_move_detection);
            } else {
                iv.setImageResource(R.drawable.ic_guy_detection);
            }
            View lowerConnector = helper.getView(R.id.view_connect);
            View upperConnector = helper.getView(R.id.view_connect0);
            // With data [header, msg, msg], position 1 shows the lower connector because position
            // 2 is a message, and position 2 hides it because no item follows.
            if (helper.getAdapterPosition() + 1 < getData().size()) {
                if (getData().get(helper.getAdapterPosition() + 1).isHeader) {
                    lowerConnector.setVisibility(View.GONE);
                } else {
                    if(helper.getAdapterPosition() < getData().size()-1){
                        lowerConnector.setVisibility(View.VISIBLE);
                    }else{
                        lowerConnector.setVisibility(View.GONE);
                    }
                }
            } else {
                lowerConnector.setVisibility(View.GONE);
            }

            // Same example: position 1 hides the upper connector because position 0 is a header,
            // and position 2 shows it because position 1 is a message.
            if(helper.getAdapterPosition() == 0){
                upperConnector.setVisibility(View.GONE);
            }else{
                if (getData().get(helper.getAdapterPosition() -1).isHeader) {
                    upperConnector.setVisibility(View.GONE);
                } else {
                    if(helper.getAdapterPosition() == 0){
                        upperConnector.setVisibility(View.GONE);
                    }else{
                        upperConnector.setVisibility(View.VISIBLE);
                    }
                }
            }
    }

}
