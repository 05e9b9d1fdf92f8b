package com.zalvitec.kissmarrykillfinal.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a fling into one of four swipe directions, chosen by the angle from the fling's start to
 * its end, and reports it to onSwipe.
 */
public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // With no start event there is no direction to compute, so the fling is not handled.
        if (e1 == null) return false;
        // Screen y grows downwards, so it is negated to get a counter-clockwise angle.
        double angle = Math.toDegrees(Math.atan2(e1.getY() - e2.getY(), e2.getX() - e1.getX()));
        // atan2 gives -180 to 180 degrees; adding 360 to negatives gives the 0 to 360 range
        // fromAngle expects. For example, dx -1 and upward dy -1 gives -135, then 225, which is
        // down.
        if (angle < 0) angle += 360;
        return onSwipe(Direction.fromAngle(angle));
    }

    /**
     * Returns whether the swipe was handled; the default handles none.
     */
    public boolean onSwipe(Direction direction) {
        return false;
    }

    public enum Direction {
        up, down, left, right;

        /**
         * Each direction covers 90 degrees centred on its axis: right around 0, up around 90,
         * left around 180 and down around 270.
         */
        public static Direction fromAngle(double angle) {
            if (angle >= 45 && angle < 135) return up;
            if (angle >= 135 && angle < 225) return left;
            if (angle >= 225 && angle < 315) return down;
            // right takes both 315 to 360 and 0 to 45.
            return right;
        }
    }
}
