/*
 * Checks which cameras the device reports: hasCamera walks every camera id and compares its
 * facing, the back and front checks wrap it, and getCameraType prefers the back camera.
 */
package app.util;

import android.hardware.Camera;
import android.os.Build;

/**
 * about Camera
 */
public class CameraUtils {

    public static boolean hasCamera(int facing) {
        // Below SDK 9 the camera count and info calls do not exist, so no camera is reported.
        if (getSdkVersion() < 9) {
            return false;
        }

        int numberOfCameras = Camera.getNumberOfCameras();

        // One info object is reused; getCameraInfo refills it for each id.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (facing == cameraInfo.facing) {
                return true;
            }
        }

        return false;
    }

    public static int getCameraType() {
        if (hasBackCamera()) {
            return Camera.CameraInfo.CAMERA_FACING_BACK;
        } else if (hasFrontCamera()) {
            return Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
        // -1 means neither a back nor a front camera was found.
        return -1;
    }

    /**
     * get sdk version of android
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * if has back camera
     *
     */
    public static boolean hasBackCamera() {
        return hasCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /**
     * if has front camera
     */
    public static boolean hasFrontCamera() {
        return hasCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }
}
