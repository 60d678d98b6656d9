/*
 * A FrameLayout that inflates a bar of three text actions (inverse, delete, download) and forwards
 * their clicks to a single listener. It caches its own height whenever its size changes. show and
 * hide use that height to slide the bar up by its full height and back over 300 ms. The distance
 * is zero until the view has been laid out.
 */
package com.aliyun.iot.ilop.demo.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.globalpat.philipscamera.R;

public class EditView extends FrameLayout {
    private TextView tvInverse;
    private TextView tvDelete;
    private TextView tvDownload;
    /**
     * Set in onSizeChanged and 0 before the first layout, so calling show or hide earlier animates
     * nothing.
     */
    private int height;

    public EditView(Context context) {
        super(context);
        initView(context);
    }

    public EditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        // Attaching to this frame puts the three actions inside it, and the findViewById calls
        // below depend on that.
        LayoutInflater.from(context).inflate(R.layout.layout_edit_view,this,true);
        tvInverse = findViewById(R.id.tv_inverse);
        tvDelete = findViewById(com.aliyun.iot.demo.ipcview.R.id.tv_delete);
        tvDownload = findViewById(R.id.tv_download);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = getHeight();
    }

    /**
     * Calling this again replaces the previous handlers on all three views, and a null listener
     * throws only when an action is clicked.
     */
    public void addOnClickListener(final OnClickListener onClickListener){
        tvInverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnInverseClick(view);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnDeleteClick(view);
            }
        });
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onDownloadClick(view);
            }
        });
    }

    public void setTvDeleteVisibility(boolean visible) {
        // GONE rather than INVISIBLE frees the action's space in the layout.
        tvDelete.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTvDownloadVisibility(boolean visible){
        tvDownload.setVisibility(visible ? VISIBLE : GONE);
    }

    public void show(){
        // The animation always starts from 0, so with a height of 120 px the bar jumps to 0 and
        // then moves to -120, even if it is already shown.
        Animator animator = ObjectAnimator.ofFloat(this,"translationY",new float[]{0,-height});
        animator.setDuration(300);
        animator.start();
    }

    public void hide(){
        // This reverses show, for example from -120 back to 0, and it also starts from -height
        // whatever the current offset is.
        Animator animator = ObjectAnimator.ofFloat(this,"translationY",new float[]{-height,0});
        animator.setDuration(300);
        animator.start();
    }

    public interface OnClickListener{
        void OnInverseClick(View view);
        void OnDeleteClick(View view);
        void onDownloadClick(View view);
    }
}
