/*
 * A FrameLayout that inflates layout_title_view into itself and fills it from two XML attributes,
 * title_name and right_text. Clicks on tv_left and on right_ll both go to one OnViewClick, which
 * is optional and can be set after inflation. setTitleText and setRightLlGone change the bar
 * later.
 */
package com.aliyun.iot.demo.ipcview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.R;

/**
 * A page's title bar: a back button on the left, the title, and an optional right button
 * (right_ll) that shows only when it has a text.
 */
public class TitleView extends FrameLayout {
    private final TextView tvTitle;
    private final View rightLl;
    private OnViewClick onViewClick;

    public interface OnViewClick {
        void OnLeftClick(View view);

        void OnRightClick(View view);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title_view, this, true);
        tvTitle = findViewById(R.id.tv_title_name);
        rightLl = findViewById(R.id.right_ll);
        TextView tvRight = findViewById(R.id.tv_right_text);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        tvTitle.setText(a.getString(R.styleable.TitleView_title_name));
        String right = a.getString(R.styleable.TitleView_right_text);
        // Both attributes are read before recycle, since a recycled TypedArray must not be used
        // again.
        a.recycle();
        tvRight.setText(right);
        // A missing attribute gives null, which TextUtils.isEmpty also counts as empty, so the
        // right button starts hidden.
        setRightLlGone(TextUtils.isEmpty(right));

        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.OnLeftClick(v);
                }
            }
        });
        // The listener sits on the right_ll container, so a tap anywhere in it counts, not only a
        // tap on the text.
        rightLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.OnRightClick(v);
                }
            }
        });
    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    /**
     * Can show right_ll even when it has no text.
     */
    public void setRightLlGone(boolean gone) {
        rightLl.setVisibility(gone ? GONE : VISIBLE);
    }
}
