package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Stand-in for Doodle's DoodleTouchDetector (not served here): passes the board's touch events to
 * its gesture listener.
 */
public class DoodleTouchDetector {
    private final DoodleOnTouchGestureListener listener;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        this.listener = listener;
    }

    boolean onTouchEvent(MotionEvent event) {
        return listener.onTouchEvent(event);
    }
}
