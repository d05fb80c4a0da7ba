package app.gesture;

import android.view.MotionEvent;

public final class PointerUtil {
    /**
     * The index of the pointer that went up or down in a pointer action.
     */
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
