/*
 * Stand-in for the bubble-dialog library's bubble (com.xujiaji.happybubble), which no registry
 * serves: a box of the bubble colour with rounded corners around its content. The pointer (look)
 * and the shadow are left out.
 */
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final GradientDrawable bubble = new GradientDrawable();

    public BubbleLayout(Context context) {
        super(context);
        setBackground(bubble);
    }

    public void setBubbleColor(int color) {
        bubble.setColor(color);
    }

    public void setShadowColor(int color) {
    }

    public void setLookLength(int length) {
    }

    public void setLookWidth(int width) {
    }

    public void setBubbleRadius(int radius) {
        bubble.setCornerRadius(radius);
    }
}
