/*
 * Covers the whole screen with an overlay showing a stored image. The path comes from the
 * "image_local" preference. If it names a .jpg or .png, the local file is loaded when it exists;
 * otherwise the URL in "image_net" is fetched into the same view. Any other path still adds an
 * empty full-screen container. onDestroy removes the overlay.
 */
package com.syberex.client.business.push;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syberex.client.heartbeat.APP;

import app.util.DeviceInfo2;
import app.util.PrefsStore;
import app.util.ImageLoader;

import java.io.File;

import app.http.HttpHelper;

public class ImageService extends Service {
    public FrameLayout container;
    public WindowManager windowManager;
    public ImageService() {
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
        String imgLUrl = PrefsStore.getString(APP.getAppInstance(), "image_local", "");

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = DeviceInfo2.getOverlayWindowType();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.format = PixelFormat.RGB_565;
        // START|TOP with MATCH_PARENT on both axes makes the window span the screen. The RGB_565
        // format set above gives it a surface with no alpha channel.
        params.gravity = Gravity.START | Gravity.TOP;
        // 设置悬浮窗口长宽数据
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(APP.getAppInstance());
        // Only the file suffix decides whether an image view is created. The check is
        // case-sensitive, so a path ending in ".JPG" gets no image.
        if (imgLUrl.endsWith(".jpg") || imgLUrl.endsWith(".png")) {
            ImageView img = new ImageView(APP.getAppInstance());
            // FIT_XY stretches the image to fill the screen and ignores its aspect ratio.
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            if (new File(imgLUrl).exists()){
                ImageLoader.getInstance().loadImage(imgLUrl, img);
            }else {
                String imgNUrl = PrefsStore.getString(APP.getAppInstance(), "image_net", "");
                HttpHelper.getInstance().bindImage(img, imgNUrl, true);
            }
            container.addView(img, layoutParams);
        }
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(container, params);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (container != null) {
            // removeViewImmediate detaches the view synchronously rather than on a later frame.
            windowManager.removeViewImmediate(container);
        }
    }
}
