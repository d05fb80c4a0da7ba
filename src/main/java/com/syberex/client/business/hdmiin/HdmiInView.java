/*
 * Builds the HDMI-in screen by inflating its layout, binding to a camera service and handing the
 * SurfaceView and service to the CameraView. It also registers a size listener that scales the
 * SurfaceView so the video's aspect ratio fits inside the given container size. The static
 * accessors let the anonymous callbacks reach the owning instance's fields.
 */
package com.syberex.client.business.hdmiin;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import camera.ipc.CameraCrashService;
import com.syberex.client.R;
import com.syberex.client.heartbeat.APP;
import app.base.ActivityHolder;

public class HdmiInView extends ActivityHolder {

    public Context context;
    public CameraView cameraView;
    public SurfaceView surfaceView;
    /**
     * Set only by the connection callbacks: the remote interface on connect, null again on
     * disconnect.
     */
    public CameraCrashService service = null;

    public final String storagePath = "/mnt/sdcard/ipcam";
    /**
     * Static, so only the most recently registered listener is kept, whichever view created it.
     */
    public static HdmiInView.SizeListener sizeListener;

    /**
     * Once connected, the service is also pushed into cameraView, because createView passed
     * whatever value the field held at that time.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            setService(HdmiInView.this, CameraCrashService.Stub.asInterface(service));
            getCameraView(HdmiInView.this).setService(getService(HdmiInView.this));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            setService(HdmiInView.this, null);
        }
    };

    public interface SizeListener {
        public void onSizeChanged(int width, int height
        );
    }

    public HdmiInView(Context context) {
        this.context = context;
    }

    public View createView(final Integer viewWidth, final Integer viewHeight) {
        View view = View.inflate(context, R.layout.activity_hdmi_in, null);
        ServiceBinder.bind(APP.getMainActivity(), serviceConnection);

        cameraView = (CameraView) view.findViewById(R.id.cameraView_hdmiin);
        surfaceView = (SurfaceView)view.findViewById(R.id.surface_hdmiin);
        // service is usually still null here, since binding completes asynchronously;
        // onServiceConnected supplies it later.
        cameraView.setSurfaceView( surfaceView
                , service);

        // 按视频与容器的宽高比调整 surfaceView 的尺寸
        setSizeListener(new SizeListener() {
            @Override
            public void onSizeChanged(int width, int height) {

                int imageWidth = 0;
                int imageHeight = 0;

                // A zero video width or height skips scaling and leaves the surface at 0x0.
                if (width != 0 && height != 0) {
                    float imageRate = (float) width / height;

                    float containerRate = (float) viewWidth / viewHeight;

                    // Example: a 1920x1080 container with 1280x1024 video gives a container ratio
                    // of about 1.78 against 1.25, so the height fills to 1080 and the width
                    // becomes 1280*1080/1024 = 1350.
                    if (containerRate < imageRate) {
                        //图片宽度撑满屏幕，等比例计算高度
                        imageWidth = viewWidth;
                        imageHeight = height * viewWidth / width;
                    } else if (containerRate > imageRate) {
                        //图片高度撑满屏幕，等比例计算宽度
                        imageHeight = viewHeight;
                        imageWidth = width * viewHeight / height;
                    } else if (containerRate == imageRate) {
                        //比例一致时
                        imageWidth = viewWidth;
                        imageHeight = viewHeight;
                    }
                }

                // If none of the ratio branches matched, this writes the initial 0x0 size.
                ViewGroup.LayoutParams layoutParams = getSurfaceView(HdmiInView.this).
                        getLayoutParams();
                layoutParams.width = imageWidth;
                layoutParams.height = imageHeight;
                getSurfaceView(HdmiInView.this).setLayoutParams(layoutParams);

            }

        });

        return view;
    }


    public static SurfaceView getSurfaceView(HdmiInView hdmiInView) {
        return hdmiInView.surfaceView;
    }

    public static CameraCrashService getService(HdmiInView hdmiInView) {
        return hdmiInView.service;
    }

    /**
     * Returns the value it stored so the call can be used inline.
     */
    public static CameraCrashService setService(HdmiInView hdmiInView, CameraCrashService service) {
        hdmiInView.service = service;
        return service;
    }

    public static void setSizeListener(HdmiInView.SizeListener sizeListener) {
        HdmiInView.sizeListener = sizeListener;
    }

    public static CameraView getCameraView(HdmiInView hdmiInView) {
        return hdmiInView.cameraView;
    }

}
