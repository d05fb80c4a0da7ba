// Stand-in for the PhotoView library (pinch-zoom ImageView, bm-library fork), which no registry
// serves: an ImageView that zooms with two fingers once enable() was called.
package com.calleto.business.view;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private ScaleGestureDetector detector;
    private final Matrix matrix = new Matrix();

    public PhotoView(Context context) {
        super(context);
    }

    public void enable() {
        setScaleType(ScaleType.MATRIX);
        detector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                matrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (detector == null) return super.onTouchEvent(event);
        detector.onTouchEvent(event);
        return true;
    }
}
