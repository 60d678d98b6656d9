/*
 * Hosts an inflated layout inside a bubble dialog set to Position.TOP with a transparent
 * background, and reports clicks on chosen child views to one listener by view id. Construct it
 * with a layout resource, then call setViewClicked with the ids that should react and
 * setClickListener to receive them; clicks arriving before a listener is set are dropped.
 */
package com.aliyun.iot.demo.ipcview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.xujiaji.happybubble.BubbleDialog;

/**
 * 气泡对话框
 */
public class CustomOperateDialog extends BubbleDialog implements View.OnClickListener {
    private OnClickCustomButtonListener mListener;
    private View rootView;

    public CustomOperateDialog(Context context, int resId) {
        super(context);
        // 计算bar的高度
        calBar(true);
        setTransParentBackground();
        setPosition(Position.TOP);
        // Inflated with no parent, then handed to the dialog through addContentView.
        rootView = LayoutInflater.from(context).inflate(resId,null);
        addContentView(rootView);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onClick(v.getId());
        }
    }

    public void setViewClicked(int... idList) {
        for (int id : idList) {
            // Each id must name a view inside the inflated layout, otherwise findViewById yields
            // null and this call throws.
            rootView.findViewById(id).setOnClickListener(this);
        }
    }

    // 设置监听
    public void setClickListener(OnClickCustomButtonListener listener) {
        this.mListener = listener;
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Searches only the inflated content, so callers reach the layout's views through the
        // dialog.
        return rootView.findViewById(id);
    }


    public interface OnClickCustomButtonListener{
        void onClick(int id);
    }
}
