package app.gesture;

/**
 * What TouchGestureDetector reports: a drag by dx/dy, a fling from a point with a velocity, and a
 * scale by a factor around a focus point.
 */
public interface GestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
