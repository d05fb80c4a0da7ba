package com.syberex.client.business.hdmiin;

import android.content.Context;
import android.hardware.Camera;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import camera.ipc.CameraCrashService;

/**
 * HDMI-in picture: the board exposes the HDMI input as a camera, previewed on the given surface.
 * The preview size goes to HdmiInView.sizeListener, which fits the surface to it; the crash
 * watchdog service is started once it is bound.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    private static final String TAG = "HdmiCameraView";
    private Camera camera;
    private CameraCrashService service;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSurfaceView(SurfaceView surfaceView, CameraCrashService service) {
        setService(service);
        surfaceView.getHolder().addCallback(this);
    }

    public void setService(CameraCrashService service) {
        this.service = service;
        if (service == null) return;
        try {
            service.start();
        } catch (RemoteException e) {
            Log.e(TAG, "watchdog not started", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open(0);
            camera.setPreviewDisplay(holder);
            Camera.Size size = camera.getParameters().getPreviewSize();
            if (HdmiInView.sizeListener != null && size != null) {
                HdmiInView.sizeListener.onSizeChanged(size.width, size.height);
            }
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "HDMI-in camera not opened", e);
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
        if (service != null) {
            try {
                service.stop();
            } catch (RemoteException e) {
                Log.e(TAG, "watchdog not stopped", e);
            }
        }
    }

    private void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
