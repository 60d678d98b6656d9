/*
 * Stand-in for the arc progress view of the ArcProgressBar library, which no registry serves: an
 * arc that fills clockwise with the progress (0 to 100), and a hook that draws in its middle.
 */
package com.czp.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    private static final float START_ANGLE = 135;
    private static final float SWEEP = 270;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private OnCenterDraw onCenterDraw;

    public interface OnCenterDraw {
        void draw(Canvas canvas, RectF rectF, float interpolatedTime, float currentSweepAngle, float startAngle, int progress);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
    }

    public void setOnCenterDraw(OnCenterDraw onCenterDraw) {
        this.onCenterDraw = onCenterDraw;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(rect, START_ANGLE, SWEEP, false, paint);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        float sweep = SWEEP * progress / 100;
        canvas.drawArc(rect, START_ANGLE, sweep, false, paint);
        if (onCenterDraw != null) {
            onCenterDraw.draw(canvas, rect, progress / 100f, sweep, START_ANGLE, progress);
        }
    }
}
