/*
 * Turns two-finger movement into rotation steps. Each move takes the slope between the first two
 * pointers and reports the change in its arctangent, in degrees, to a ScaleListener, together with
 * the pointers' midpoint. When a pointer goes down or up with two pointers present, the reference
 * slope is reset, so adding or lifting a finger doesn't read as a turn.
 */
package app.banner;

import android.view.MotionEvent;

/***
 * 双点触摸事件监听器
 *
 */
public class RotateGestureDetector {

    private float firstX;
    private float firstY;
    private float secondX;
    private float secondY;
    private float angle;
    private float prevAngle;
    private ScaleListener listener;

    public RotateGestureDetector(ScaleListener l) {
        listener = l;
    }

    /***
     * 多点触摸下面的监听器回调函数
     *
     */
    public void handleEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN: //有新的点按下的时候产生这个事件，ACTION_DOWN只针对第一个点按下时候的处理
            case MotionEvent.ACTION_POINTER_UP: //有新的点抬起的时候产生这个事件，ACTION_UP只针对最后一个点抬起时候的处理
                if (ev.getPointerCount() == 2) {
                    prevAngle = computeAngle(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getPointerCount() > 1) {
                    angle = computeAngle(ev);
                    // A slope of 1 gives 45° and a previous slope of 0 gives 0°, so the step is
                    // 45°. atan only covers -90° to 90°, so passing vertical flips the value by
                    // nearly 180°, and the 120° check drops that jump.
                    double deltaRadians = Math.atan(angle) - Math.atan(prevAngle);
                    double deltaDegree = Math.toDegrees(deltaRadians);
                    if (Math.abs(deltaDegree) <= 120) {//忽略超过120度的角度跳变
                        if (listener != null) {
                            listener.onScale((float) deltaDegree, (firstX+secondX)/2, (firstY+secondY)/2);
                        }
                    }
                    // prevAngle is updated even when a jump is dropped, so the next step is
                    // measured from the new position.
                    prevAngle = angle;
                }
                break;
        }
    }

    private float computeAngle(MotionEvent ev) {
        firstX = ev.getX(0);
        firstY = ev.getY(0);
        secondX = ev.getX(1);
        secondY = ev.getY(1);
        // This is float division, so two pointers at the same x give an infinite slope rather than
        // an exception, and atan maps that to ±90°.
        return (secondY - firstY) / (secondX - firstX);
    }
}
