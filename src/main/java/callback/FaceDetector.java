package callback;

import android.hardware.Camera;
import android.util.Log;

import app.netmonitor.ApiConstants;

/**
 * Face detection (on while "face_detect" is "1") on the camera ApiConstants.startCamera opens:
 * the platform's detection runs on its preview and each change of the number of faces is logged.
 */
public class FaceDetector {
    private static final String TAG = "FaceDetector";
    private static int faces;

    public static void start() {
        Camera camera = ApiConstants.startCamera();
        if (camera == null) return;
        try {
            if (camera.getParameters().getMaxNumDetectedFaces() <= 0) return;
            camera.setFaceDetectionListener(new Camera.FaceDetectionListener() {
                @Override
                public void onFaceDetection(Camera.Face[] detected, Camera cam) {
                    if (detected.length != faces) {
                        faces = detected.length;
                        Log.d(TAG, "faces: " + faces);
                    }
                }
            });
            camera.startFaceDetection();
        } catch (RuntimeException e) {
            Log.e(TAG, "face detection not started: " + e);
        }
    }

    /** Stops the detection and releases the camera. */
    public static void stop() {
        Camera camera = ApiConstants.camera;
        if (camera == null) return;
        ApiConstants.camera = null;
        camera.stopPreview();
        camera.release();
    }
}
