/*
 * Covers the whole screen with an overlay window that shows a picture chosen through preferences.
 * onCreate reads a stored path and shows an image only when the path ends in .jpg or .png. It
 * loads that file if it exists and otherwise binds a network address taken from a second
 * preference. If the path has any other ending, an empty full-screen container is still added.
 * onDestroy removes that container.
 */
package com.syberex.client.business.unicomscreen;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syberex.client.heartbeat.APP;

import app.http.HttpHelper;
import app.util.DeviceInfo2;
import app.util.ImageLoader;
import app.util.PrefsStore;

import java.io.File;

/**
 *显示主屏图片
 */
public class UnicomImageService extends Service {

	private static final String TAG = "UnicomImageService";
	private FrameLayout frameLayout;
	private WindowManager mWindowManager;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.e(TAG, "onCreate: ------------------");
		
		// The empty default fails both suffix checks, so the overlay is added with no image view.
		String img=PrefsStore.getString(APP.getAppInstance(),"unicom_img_path","");
		
		WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
		mParams.type = DeviceInfo2.getOverlayWindowType();
		mParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE
				| LayoutParams.FLAG_NOT_TOUCH_MODAL
				| LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		mParams.format = PixelFormat.RGB_565;
		mParams.gravity = Gravity.START|Gravity.TOP;
		mParams.width = LayoutParams.MATCH_PARENT;
		mParams.height = LayoutParams.MATCH_PARENT;

		android.widget.FrameLayout.LayoutParams roologp = new android.widget.FrameLayout.LayoutParams(
				android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
				android.widget.FrameLayout.LayoutParams.MATCH_PARENT);
		frameLayout = new FrameLayout(APP.getAppInstance());
		
		// String.endsWith is case-sensitive, so a path ending in ".JPG" shows no image.
		if(img.endsWith(".jpg")||img.endsWith(".png")){
			ImageView imageView=new ImageView(APP.getAppInstance());
			// FIT_XY stretches the picture to fill both dimensions and ignores its aspect ratio.
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			if(new File(img).exists()){
				ImageLoader.getInstance().loadImage(img, imageView);
			}else {
				// The fallback address comes from "image_net", not from the stored path; the path
				// only decides that an image is shown.
				String image_net=PrefsStore.getString(APP.getAppInstance(), "image_net", "");
				HttpHelper.getInstance().bindImage(imageView, image_net, true);
			}
			frameLayout.addView(imageView, roologp);
		}
		mWindowManager = (android.view.WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		// The window uses MATCH_PARENT in both directions, so even an empty container takes the
		// touches over the whole screen.
		mWindowManager.addView(frameLayout, mParams);
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		// This removes the container added in onCreate; if onCreate never reached addView, the
		// fields are unset.
		mWindowManager.removeView(frameLayout);
	}
}
