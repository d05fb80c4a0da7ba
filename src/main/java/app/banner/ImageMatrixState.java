/*
 * Holds a snapshot of an image's matrix state: four rectangles, the zoom, the rotation and the
 * ScaleType. The constructor copies each rectangle into the object's own RectF with set, so later
 * changes to the passed rectangles don't alter the snapshot.
 */
package app.banner;

import android.graphics.RectF;
import android.widget.ImageView;

/***
 * 当前图片Matrix体系中各个矩形、缩放比例、旋转角度、ScaleType等状态
 *
 */
public class ImageMatrixState {
    RectF baseRect = new RectF();
    RectF supportRect = new RectF();
    RectF drawRect = new RectF();
    RectF displayRect = new RectF();
    float zoom;
    ImageView.ScaleType scaleType;
    float rotation;

    ImageMatrixState(RectF base, RectF support, RectF draw, RectF display, float zoom
            , float rotation, ImageView.ScaleType scaleType) {
        baseRect.set(base);
        supportRect.set(support);
        drawRect.set(draw);
        displayRect.set(display);
        this.zoom = zoom;
        this.scaleType = scaleType;
        this.rotation = rotation;
    }
}
