/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on a GestureListener.
 * onTouchEvent is the entry point: events with two or more pointers also go to a
 * ScaleGestureDetector, and every event goes to handleTouchAction. Between a DOWN and the matching
 * UP or CANCEL, the detector keeps the active pointer, the last position, whether a drag has
 * begun, and a VelocityTracker. The active pointer index is recomputed after each event.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchGestureDetector {

    public final ScaleGestureDetector scaleDetector;
    /**
     * Both thresholds come from ViewConfiguration already scaled for screen density; the fling
     * threshold is in pixels per second.
     */
    public final float touchSlop;
    public final float minFlingVelocity;

    public boolean dragging;

    public float lastX;
    public float lastY;

    public VelocityTracker velocityTracker;
    public int activePointerId = -1;
    public int activePointerIndex = 0;

    public GestureListener listener;

    public TouchGestureDetector(Context context, GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();

        this.listener = listener;

        final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                final float scale = detector.getScaleFactor();
                // A NaN or infinite factor returns false, so the scale detector keeps accumulating
                // until a usable event arrives; a negative factor is consumed but not forwarded.
                if (!Float.isNaN(scale) && !Float.isInfinite(scale)) {
                    if (scale >= 0) {
                        TouchGestureDetector.this.listener.onScale(scale, detector.getFocusX(), detector.getFocusY());
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // nothing to do
            }
        };
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * If the stored index is invalid, for example -1 from findPointerIndex, the first pointer's
     * coordinate is used instead.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException, such as one from an out-of-range pointer index, is
        // swallowed, and the event still counts as handled.
        try {
            final int pointerCount = ev.getPointerCount();
            if (pointerCount > 1) {
                scaleDetector.onTouchEvent(ev);
            }
            return handleTouchAction(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    public final boolean handleTouchAction(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }
                // The down point stays the reference for the slop test until dragging begins.
                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastX, dy = y - lastY;
                if (!dragging) {
                    // Distance is measured from the last reference point. For example, dx=6 and
                    // dy=8 give 10, which starts a drag when touchSlop is 10 or less.
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (dragging) {
                    // Once dragging, the last position follows each event, so onDrag gets
                    // per-event deltas rather than totals from the down point.
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                if (dragging && null != velocityTracker) {
                    lastX = getActiveX(ev);
                    lastY = getActiveY(ev);
                    // Compute velocity within the last 1000ms
                    velocityTracker.addMovement(ev);
                    // Units of 1000 give pixels per second, matching minFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    // A fling needs only one axis to reach the threshold, and the velocities are
                    // passed to onFling negated.
                    final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();
                    // If the velocity is greater than minVelocity, call listener
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        listener.onFling(lastX, lastY, -vX, -vY);
                    }
                }
                // The tracker is recycled on every UP, whether or not a fling fired, and a fresh
                // one is obtained on the next DOWN.
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = PointerUtil.getPointerIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up.
                    // Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    // When the active pointer lifts, the other of the first two pointers takes
                    // over and the last position jumps to it, so the next MOVE gives no false
                    // delta.
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
            }
        }
        // Pointer indices can shift between events, so the index is looked up from the id each
        // time; with no active id, id 0 is used.
        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return true;
    }
}
