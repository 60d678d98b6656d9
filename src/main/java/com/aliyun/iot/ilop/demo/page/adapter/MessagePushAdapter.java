/*
 * Binds push-message beans to a row with a title, a body, and the gmtModified time shown as
 * separate date and time texts.
 */
package com.aliyun.iot.ilop.demo.page.adapter;

import android.widget.TextView;

import com.aliyun.iot.ilop.demo.page.bean.MessageInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.globalpat.philipscamera.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessagePushAdapter extends BaseQuickAdapter<MessageInfoBean, BaseViewHolder> {

    public MessagePushAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfoBean bean) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvBody = helper.getView(R.id.tv_body);
        TextView date = helper.getView(R.id.date);
        TextView time = helper.getView(R.id.time);

        tvTitle.setText(bean.title);
        tvBody.setText(bean.body);

        // Because the pattern is fixed, the string can be split at fixed offsets: characters 0–9
        // are yyyy-MM-dd, index 10 is the space, and HH:mm:ss starts at 11.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(bean.gmtModified));
        date.setText(dateStr.substring(0, 10));
        time.setText(dateStr.substring(11));
    }
}
