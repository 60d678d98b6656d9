/*
 * A modal upgrade-progress dialog. onCreate inflates the layout, wires the cancel button, finds
 * the two image views and installs a key listener, so setProgress needs onCreate to have run
 * first. setProgress widens the foreground image as a share of the background's layout width. The
 * cancel button, any key and direct calls all close the dialog through the overridden dismiss,
 * which notifies the optional OnViewClick listener.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.iot.demo.ipcview.R;

public class UpgradeDialog2 extends Dialog implements View.OnClickListener {

    public interface OnViewClick{
        void onDismiss();
    }

    OnViewClick viewClickListener;   //view控件点击接口

    // UI 控件相关
    Button cancelBtn;       // 取消按钮
    ImageView progressBar;
    ImageView background;

    private int mProgress;

    public UpgradeDialog2(Activity context) {
        super(context);
    }

    public UpgradeDialog2(Activity context, int themeResId) {
        super(context, themeResId);
    }

    protected UpgradeDialog2(Activity context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);    //去掉窗口的标题框
        setContentView(R.layout.layout_upgrade);
        getWindow().setDimAmount(0.3f);   //设置屏幕暗度
        getWindow().setBackgroundDrawableResource(R.drawable.bg_white_rectangle_radius);
        setCanceledOnTouchOutside(false);


        cancelBtn = this.findViewById(R.id.bt_cancel);
        cancelBtn.setOnClickListener(this);

        progressBar = this.findViewById(R.id.p_cover_iv);
        background = this.findViewById(R.id.p_bot_iv);


        // Every key event, including both the press and the release, closes the dialog. Returning
        // false still lets the default key handling run.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                dismiss();
                return false;
            }
        });
    }

    /**
     * 设置 view 控件点击接口
     */
    public void setOnViewClick(OnViewClick onViewClick) {
        viewClickListener = onViewClick;
    }

    /**
     * 设置 进度条
     */
    public void setProgress(int progress) {

        // Values above 100 are dropped, so both the stored progress and the bar width keep their
        // last values.
        if (progress > 100) {
            return;
        }
        mProgress = progress;

        // The background's layout-param width is the full bar length, so the layout must give it a
        // fixed pixel width.
        int max_width = background.getLayoutParams().width;
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();

        // Worked example: with max_width 300 and progress 40, 300 * (1 - 0.4) = 180, so the bar
        // width is 300 - 180 = 120.
        param.width = max_width - (int) (max_width * (1 - (float) progress / 100));
        progressBar.setLayoutParams(param);
        progressBar.postInvalidate();
    }

    public int getProgress() {
        return mProgress;
    }


    /**
     * 点击事件监听
     */
    @Override
    public void onClick(View view) {
        // Skips the dismiss and listener call when the dialog is already hidden.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener is optional. It is called after the base dismiss has run.
        if (viewClickListener != null) {
            viewClickListener.onDismiss();
        }
    }


}
