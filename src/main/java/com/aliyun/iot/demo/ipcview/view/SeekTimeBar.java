/*
 * A custom View that maps a day of 86400 seconds linearly onto its width. setTimeDate fills three
 * parallel lists, a start, end and colour for each span, which onDraw paints as bars. curTime is
 * the cursor, always kept within 0 to 86399 by setCorrectTime. Touches set curTime from the
 * finger's x and report it to the OnTimeListener. The seeking flag is on from press to release, so
 * setTime ignores playback updates until the finger lifts, when seek matches curTime against the
 * spans.
 */
package com.aliyun.iot.demo.ipcview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's timeline: 00:00:00 at the left edge and 23:59:59 at the right. The recorded spans are
 * drawn in their colours and a cursor marks the current second. Dragging moves the cursor; letting
 * go seeks to the span under it, or reports seekError when no span is there. All times are seconds
 * of the day.
 */
public class SeekTimeBar extends View {
    private static final int DAY = 24 * 3600;

    public enum ColorPaint {
        RED(Color.rgb(0xEA, 0x41, 0x0C)), BLUE(Color.rgb(0x1E, 0x88, 0xE5));

        final int color;

        ColorPaint(int color) {
            this.color = color;
        }
    }

    public interface SeekPosListener {
        /**
         * pos is the index of the span in the lists given to setTimeDate.
         */
        void seekPos(int seconds, int pos);

        void seekError();
    }

    public interface OnTimeListener {
        void setTime(int seconds);

        void setTime(int hour, int minute, int second);
    }

    private final Paint paint = new Paint();
    private List<Integer> starts = new ArrayList<>();
    private List<Integer> ends = new ArrayList<>();
    private List<ColorPaint> colors = new ArrayList<>();
    private int curTime;
    private boolean seeking;
    private SeekPosListener seekPosListener;
    private OnTimeListener timeListener;

    public SeekTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeDate(List<Integer> starts, List<Integer> ends, List<ColorPaint> colors) {
        // Copies are kept, so later changes to the caller's lists do not reach the bar.
        this.starts = new ArrayList<>(starts);
        this.ends = new ArrayList<>(ends);
        this.colors = new ArrayList<>(colors);
        invalidate();
    }

    /**
     * Moves the cursor as playback goes on; ignored while the user drags it.
     */
    public void setTime(int seconds) {
        if (!seeking) {
            setCorrectTime(seconds);
        }
    }

    /**
     * The second as a second of the day, from 0 to 23:59:59.
     */
    public int getCorrectTime(int seconds) {
        // Clamps the value: -5 gives 0 and 90000 gives 86399.
        return Math.max(0, Math.min(DAY - 1, seconds));
    }

    public void setCorrectTime(int seconds) {
        curTime = getCorrectTime(seconds);
        invalidate();
    }

    public long getCurTime() {
        return curTime;
    }

    public boolean isSeeking() {
        return seeking;
    }

    public void setOnSeekPosListener(SeekPosListener listener) {
        seekPosListener = listener;
    }

    public void setTimeListener(OnTimeListener listener) {
        timeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Ignores touches before layout, which would divide by a zero width.
        if (getWidth() == 0) {
            return false;
        }
        // With width 1080, x 540 gives 540 * 86400 / 1080 = 43200, that is 12:00:00; an x beyond
        // either edge is clamped.
        setCorrectTime((int) (event.getX() * DAY / getWidth()));
        if (timeListener != null) {
            timeListener.setTime(curTime);
            // For example, 3725 seconds split into 1 hour, 2 minutes and 5 seconds.
            timeListener.setTime(curTime / 3600, curTime % 3600 / 60, curTime % 60);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                seeking = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seeking = false;
                seek();
                break;
            default:
                break;
        }
        // Returning true for every event keeps the move and up events coming after the press.
        return true;
    }

    private void seek() {
        if (seekPosListener == null) {
            return;
        }
        for (int i = 0; i < starts.size(); i++) {
            // Both ends are inclusive, and when spans overlap the first one in list order wins.
            if (starts.get(i) <= curTime && curTime <= ends.get(i)) {
                seekPosListener.seekPos(curTime, i);
                return;
            }
        }
        seekPosListener.seekError();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = (float) getWidth() / DAY;
        // Stops at the shortest of the three lists, so a span without a colour is not drawn.
        for (int i = 0; i < starts.size() && i < ends.size() && i < colors.size(); i++) {
            paint.setColor(colors.get(i).color);
            // Bars are at least one pixel wide, so very short spans stay visible.
            canvas.drawRect(starts.get(i) * scale, 0, Math.max(ends.get(i) * scale, starts.get(i) * scale + 1), getHeight(), paint);
        }
        paint.setColor(Color.WHITE);
        // The cursor is a white bar two pixels wide, centred on curTime.
        canvas.drawRect(curTime * scale - 1, 0, curTime * scale + 1, getHeight(), paint);
    }
}
