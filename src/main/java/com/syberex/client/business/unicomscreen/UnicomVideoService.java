package com.syberex.client.business.unicomscreen;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.syberex.client.heartbeat.APP;

import app.util.DeviceInfo2;
import app.util.PrefsStore;

/**
 * Shows the joined-screen video ("unicom_url", a local path or a URL) in a full-screen overlay and
 * repeats it until the service stops; the video twin of UnicomImageService.
 */
public class UnicomVideoService extends Service {
    private FrameLayout frameLayout;
    private WindowManager mWindowManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String url = PrefsStore.getString(APP.getAppInstance(), "unicom_url", "");

        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        mParams.type = DeviceInfo2.getOverlayWindowType();
        mParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        mParams.format = PixelFormat.RGB_565;
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.width = LayoutParams.MATCH_PARENT;
        mParams.height = LayoutParams.MATCH_PARENT;

        frameLayout = new FrameLayout(APP.getAppInstance());
        final VideoView videoView = new VideoView(APP.getAppInstance());
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        videoView.setVideoPath(url);
        frameLayout.addView(videoView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        videoView.start();
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.addView(frameLayout, mParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWindowManager.removeView(frameLayout);
    }
}
