/*
 * RotateGestureDetector passes a rotation step in degrees and the pointers' midpoint through this
 * callback.
 */
package app.banner;

public interface ScaleListener {

    void onScale(float scaleFactor, float px, float py);
}
