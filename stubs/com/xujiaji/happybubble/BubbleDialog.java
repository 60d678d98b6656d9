/*
 * Stand-in for the bubble-dialog library (com.xujiaji.happybubble), which no registry serves: a
 * dialog that shows its content in a BubbleLayout, placed above the view that was tapped.
 */
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {
    /**
     * Only TOP is offered here, unlike the library's enum, which also has LEFT, RIGHT and BOTTOM.
     */
    public enum Position {
        TOP
    }

    private BubbleLayout bubbleLayout;
    private View content;
    private View clickedView;

    public BubbleDialog(Context context) {
        super(context);
    }

    /** Whether the status bar counts when placing; the placement here uses screen positions. */
    public BubbleDialog calBar(boolean cal) {
        return this;
    }

    public BubbleDialog setTransParentBackground() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    /** Above the tapped view, the one place there is. */
    public BubbleDialog setPosition(Position... positions) {
        return this;
    }

    public BubbleDialog addContentView(View view) {
        content = view;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (bubbleLayout == null) {
            bubbleLayout = new BubbleLayout(getContext());
        }
        bubbleLayout.addView(content);
        setContentView(bubbleLayout);
        if (clickedView != null) {
            int[] at = new int[2];
            clickedView.getLocationOnScreen(at);
            bubbleLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = at[0];
            params.y = Math.max(0, at[1] - bubbleLayout.getMeasuredHeight());
            getWindow().setAttributes(params);
        }
    }
}
