/*
 * Draws a ring centred in the view. While it spreads, each frame widens the ring and fades it, and
 * the next frame is scheduled 40 ms later. Fifty steps make one cycle of about two seconds. After
 * stop(), the view draws one opaque ring at half the largest radius and schedules no more frames.
 */
package com.aliyun.iot.ilop.demo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.globalpat.philipscamera.R;

/**
 * The searching picture: a ring that spreads out from the middle, again and again, until stop().
 */
public class SpreadView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean spreading = true;
    private int step;

    public SpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(getResources().getColor(R.color.color_Primary));
    }

    public void stop() {
        // Nothing sets the flag back to true, so a stopped view stays still.
        spreading = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // At step 25, for example, alpha is 255 - 6375/50 = 255 - 127 = 128, and the radius is
        // max*25/50, which is half of max.
        paint.setAlpha(spreading ? 255 - step * 255 / 50 : 255);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, spreading ? max * step / 50 : max / 2, paint);
        if (spreading) {
            // After step 49 the value wraps to 0, so the ring starts again at the centre at full
            // opacity.
            step = (step + 1) % 50;
            postInvalidateDelayed(40);
        }
    }
}
