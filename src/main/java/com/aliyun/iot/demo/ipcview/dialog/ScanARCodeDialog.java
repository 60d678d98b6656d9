/*
 * Shows an arc progress dialog with a time-out. show starts a loop of ticks posted on the Handler,
 * each advancing the arc by one and reposting itself a second later, and setProgress restarts that
 * loop from a new value. The ticks stop when the dialog is dismissed or the activity finishes; the
 * overridden dismiss reports onDismiss, and a time-out calls onError just before it.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.utils.ScreenUtil;
import com.czp.library.ArcProgress;

public class ScanARCodeDialog extends Dialog implements View.OnClickListener {

    TextView tv_num;
    ArcProgress arcProgress;
    TextView tv_tip;

    Button cancelBtn;

    int total = 100;
    int progress;

    Thread thread;
    /**
     * Created with no looper argument, so ticks run on the looper of the thread that built the
     * dialog; views are touched only from those ticks.
     */
    Handler handler = new Handler();

    Activity context;

    Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public ScanARCodeDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public ScanARCodeDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected ScanARCodeDialog(Activity context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.viewClickListener = onViewClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_arcode_progress);
        getWindow().setDimAmount(0.3f);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_white_rect);

        tv_num = findViewById(R.id.tv_num);

        cancelBtn = findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(this);

        arcProgress = findViewById(R.id.myProgress);
        tv_tip = findViewById(R.id.tv_tip);

        progressPaint.setStrokeWidth(35);
        progressPaint.setTextSize(ScreenUtil.dp2Px(context,30f));
        progressPaint.setColor(context.getResources().getColor(R.color.color_black));

        textPaint.setStrokeWidth(15);
        textPaint.setTextSize(ScreenUtil.dp2Px(context,18f));
        textPaint.setColor(context.getResources().getColor(R.color.color_black));

        arcProgress.setOnCenterDraw(new ArcProgress.OnCenterDraw() {
            @Override
            public void draw(Canvas canvas, RectF rectF, float interpolatedTime, float mCurrentSweepAngle, float mStartAngle, int mProgress) {

            }
        });

        // Window size takes fractions of the two values from ScreenUtil.getDisplayMetrics, swapped
        // for an activity that requests exactly SCREEN_ORIENTATION_LANDSCAPE; with 1080 as the
        // first value in portrait, width is 1080*7/9 = 840. Multiplying before dividing keeps
        // integer precision.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = context.getRequestedOrientation() ==  ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE?ScreenUtil.getDisplayMetrics(context)[0]*4/7:ScreenUtil.getDisplayMetrics(context)[0]*7/9;
        lp.height = context.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE? ScreenUtil.getDisplayMetrics(context)[1]*7/9:ScreenUtil.getDisplayMetrics(context)[1]*4/7;
        getWindow().setAttributes(lp);
        // Any key event, including back, dismisses the dialog and so stops the ticks and reports
        // onDismiss.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                dismiss();
                return false;
            }
        });
    }

    /**
     * The tip setters use views looked up in onCreate, so they work only after the dialog has been
     * shown once.
     */
    public void setTextTip(int resId) {
        tv_tip.setText(resId);
    }
    public void showTextTip(){
        tv_num.setVisibility(View.GONE);
        tv_tip.setVisibility(View.VISIBLE);
    }
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A ProgressThread ends right after posting its first tick, so the thread is normally
     * terminated here and most calls clear the pending tick, restart the 100-second time-out and
     * go on from the given value: setProgress(40) shows 41 on the next tick, while 100 or more
     * stops the ticks.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // A new loop starts only if no thread is alive, and it takes the place of the ticks the
        // last loop left on the handler. Otherwise the running loop continues from the stored
        // value on its next tick.
        if (thread == null || thread.getState() == Thread.State.TERMINATED) {
            handler.removeCallbacksAndMessages(null);
            thread = new Thread(new ProgressThread());
            thread.start();
            return;
        }
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onClick(View view) {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        startProgress();
    }

    @Override
    public void dismiss() {
        // Order: close the window, stop the ticks, then tell the listener; a time-out tick reaches
        // here after calling onError.
        super.dismiss();
        stopProgress();
        if (viewClickListener != null) {
            viewClickListener.onDismiss();
        }
    }

    /**
     * Unlike setProgress, this resets the count to 0 before starting a loop.
     */
    public void startProgress(){
        if(thread == null || thread.getState() == Thread.State.TERMINATED) {
            progress = 0;
            thread = new Thread(new ProgressThread());
            thread.start();
        }
    }

    /**
     * Removing the handler's callbacks is what ends the tick loop, since the thread has usually
     * finished by now.
     */
    public void stopProgress() {
        if (thread != null) {
            thread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The thread only stamps the start time and posts the first tick; all counting then happens on
     * the handler's looper.
     */
    class ProgressThread implements Runnable {
        private long lastTime;
        @Override
        public void run() {
            lastTime = System.currentTimeMillis();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A tick that fails this check does not repost, which ends the loop.
                    if(context != null && !context.isFinishing() && isShowing() && progress < 100) {
                        // give up after 100 seconds, telling the error listener first
                        if(System.currentTimeMillis() - lastTime >= 100*1000){
                            if (onErrorListener != null) {
                                onErrorListener.onError();
                            }
                            dismiss();
                            return;
                        }
                        progress++;
                        arcProgress.setProgress(progress);
                        // Wrapping to 0 keeps the check above true, so the arc restarts from 1
                        // until the time-out.
                        if(progress == 100){
                            progress = 0;
                        }
                        // The tick comes once a second, so the 100 steps of the arc take the
                        // 100 seconds of the time-out.
                        handler.postDelayed(this, 1000);
                    }
                }
            });
        }
    }

    ScanARCodeDialog.OnViewClick viewClickListener;
    public interface OnViewClick {
        void onDismiss();
    }

    /**
     * Called only when the time-out fires, just before the dialog dismisses itself.
     */
    OnErrorListener onErrorListener;

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public interface OnErrorListener {
        void onError();
    }
}
