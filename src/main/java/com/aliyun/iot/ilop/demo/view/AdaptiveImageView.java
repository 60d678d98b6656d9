package com.aliyun.iot.ilop.demo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A camera card's picture, cropped to fill the card whatever the picture's shape.
 */
public class AdaptiveImageView extends AppCompatImageView {
    public AdaptiveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
