package com.aliyun.iot.ilop.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab of a camera card: its word, under the icon the layout gives it as drawableTop.
 */
public class TabView extends AppCompatTextView {
    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
