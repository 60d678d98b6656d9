/*
 * Stand-in for the swipe-back layout library, which no registry serves. It holds an activity's
 * content; while the gesture is enabled, a drag that starts at the left edge and crosses a third
 * of the width closes the activity.
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private final Activity activity;
    private boolean enableGesture = true;
    private float downX = -1;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX() <= getWidth() / 20f ? event.getX() : -1;
        }
        return downX >= 0 && event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (downX < 0) {
            return false;
        }
        // The activity closes the moment the drag passes a third of the width, with no slide-out.
        // The library moves the content with the finger and finishes only after release.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getX() - downX > getWidth() / 3f) {
            downX = -1;
            activity.finish();
        }
        return true;
    }
}
