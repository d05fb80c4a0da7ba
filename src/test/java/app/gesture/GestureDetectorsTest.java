package app.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.banner.RotateGestureDetector;

@RunWith(RobolectricTestRunner.class)
public class GestureDetectorsTest {
    private static MotionEvent two(int action, float x0, float y0, float x1, float y1) {
        PointerProperties[] props = {new PointerProperties(), new PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        PointerCoords[] coords = {new PointerCoords(), new PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        return MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void rotateReportsDegreesAroundTheMidpointAndDropsJumps() {
        List<float[]> calls = new ArrayList<>();
        RotateGestureDetector detector = new RotateGestureDetector((deg, px, py) -> calls.add(new float[]{deg, px, py}));
        detector.handleEvent(two(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 10, 0));
        detector.handleEvent(two(MotionEvent.ACTION_MOVE, 0, 0, 10, 10));
        assertEquals(1, calls.size());
        assertEquals(45f, calls.get(0)[0], 0.01f);
        assertEquals(5f, calls.get(0)[1], 0f);
        assertEquals(5f, calls.get(0)[2], 0f);
        // from 45 degrees to a slope of -100 (about -89.4): a jump over 120 degrees is dropped
        detector.handleEvent(two(MotionEvent.ACTION_MOVE, 0, 0, 1, -100));
        assertEquals(1, calls.size());
    }

    @Test
    public void touchDetectorDragsOncePastTheSlop() {
        List<float[]> drags = new ArrayList<>();
        TouchGestureDetector detector = new TouchGestureDetector(RuntimeEnvironment.getApplication(), new GestureListener() {
            @Override
            public void onDrag(float dx, float dy) {
                drags.add(new float[]{dx, dy});
            }

            @Override
            public void onFling(float startX, float startY, float velocityX, float velocityY) {
            }

            @Override
            public void onScale(float scaleFactor, float focusX, float focusY) {
            }
        });
        detector.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        detector.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 1, 0, 0));
        assertTrue(drags.isEmpty());
        detector.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 40, 30, 0));
        assertTrue(detector.isDragging());
        assertEquals(40f, drags.get(0)[0], 0f);
        assertEquals(30f, drags.get(0)[1], 0f);
    }
}
