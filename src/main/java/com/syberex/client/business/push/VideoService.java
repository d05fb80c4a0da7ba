/*
 * Plays a video from the URI stored under "video_local" in a full-screen overlay on a black
 * background. onCreate builds the window parameters, wraps a centred VideoView in a container,
 * starts playback and attaches the container through the WindowManager. PlaybackManager is
 * notified when playback completes, and playback errors are swallowed. onDestroy removes the
 * overlay.
 */
package com.syberex.client.business.push;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.syberex.client.heartbeat.APP;

import media.PlaybackManager;

import app.util.DeviceInfo2;
import app.util.PrefsStore;

public class VideoService extends Service {
    public WindowManager windowManager;
    public FrameLayout container;

    public VideoService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (container != null) {
            windowManager.removeViewImmediate(container);
        }
        // If the preference is missing, its empty default is what gets parsed as the video URI
        // below.
        String videoUrl = PrefsStore.getString(APP.getAppInstance(), "video_local", "");
        Log.e("VideoService", "取出资源地址：" + videoUrl);
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = DeviceInfo2.getOverlayWindowType();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.format = PixelFormat.RGB_565;
        params.gravity = Gravity.START | Gravity.TOP;
        // 设置悬浮窗口长宽数据
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The video is centred inside the black container, so a video whose aspect ratio differs
        // from the screen's shows black bars.
        layoutParams.gravity = Gravity.CENTER;
        container = new FrameLayout(APP.getAppInstance());
        container.setBackgroundColor(Color.parseColor("#000000"));
        VideoView video = new VideoView(APP.getAppInstance());
        video.setVideoURI(Uri.parse(videoUrl));
        video.start();
        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled. That suppresses the framework's error
                // dialog and also keeps the completion listener below from running for a failed
                // video.
                return true;
            }
        });
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Only a normal end of playback reaches this call, because errors are consumed by
                // the listener above.
                PlaybackManager.onPlaybackComplete();
            }
        });
        container.addView(video, layoutParams);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(container, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (container != null) {
            // Detaches the overlay so the video leaves the screen when the service stops.
            windowManager.removeViewImmediate(container);
        }
    }
}
