/*
 * Shows this device's role and its row and column as a full-width text bar pinned to the bottom of
 * the screen, floating over other apps. onCreate reads the role flag, row and column from
 * preferences once, fills a TextView inflated from a layout and adds it as an overlay window. The
 * text is fixed at creation, so later preference changes appear only after the service is
 * recreated. onDestroy removes the same container that onCreate added.
 */
package com.syberex.client.business.unicomscreen;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syberex.client.R;
import com.syberex.client.heartbeat.APP;

import app.util.DeviceInfo2;
import app.util.PrefsStore;

/**
 * 在屏幕底部悬浮显示本机角色及行列位置
 */
public class ScreenService extends Service {
	TextView tv_info;
	private static final String TAG = "ScreenService";
	private FrameLayout frameLayout;
	private android.view.WindowManager mWindowManager;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Only the value 1 picks the main-server label; any other value, including the default 0
		// when unset, gives the splitter label.
		int is = PrefsStore.getInt(APP.getAppInstance(), "unicom_isservicer",
				0);
		String row = PrefsStore.getString(APP.getAppInstance(), "unicom_row",
				"0");
		String col = PrefsStore.getString(APP.getAppInstance(), "unicom_col",
				"0");

		LayoutParams mParams = new LayoutParams();
		mParams.type = DeviceInfo2.getOverlayWindowType();
		// Because the window is not focusable and not touch modal, key input and touches outside
		// the bar go to the windows beneath it.
		mParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE
				| LayoutParams.FLAG_NOT_TOUCH_MODAL
				| LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		mParams.format = PixelFormat.RGB_565;
		// BOTTOM gravity with WRAP_CONTENT height keeps the bar only as tall as the inflated
		// layout.
		mParams.gravity = Gravity.BOTTOM;
		mParams.width = LayoutParams.MATCH_PARENT;
		mParams.height = LayoutParams.WRAP_CONTENT;

		android.widget.FrameLayout.LayoutParams roologp = new android.widget.FrameLayout.LayoutParams(
				android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
				android.widget.FrameLayout.LayoutParams.MATCH_PARENT);
		frameLayout = new FrameLayout(APP.getAppInstance());
		View view = View.inflate(APP.getAppInstance(),
				R.layout.view_unicom_down, null);
		tv_info = (TextView) view.findViewById(R.id.tv_info);
		// For example, is 1 with row "2" and col "3" puts 2 and 3 into the main-server label.
		if (is == 1) {
			tv_info.setText("    主服务器     位置: 第 " + row + "行"
					+ " ,   第 " + col + "  列" + "    设备" + " 在 " + "线");
		} else {
			tv_info.setText("    分屏器     位置: 第 " + row + "行"
					+ " ,   第 " + col + "  列" + "      设备" + " 在 " + "线");
		}
		frameLayout.addView(view, roologp);
		// The container is kept in a field so that onDestroy can remove this exact view.
		mWindowManager = (android.view.WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		mWindowManager.addView(frameLayout, mParams);
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		// This relies on onCreate having finished addView, because frameLayout and mWindowManager
		// are only set there.
		mWindowManager.removeView(frameLayout);
	}
}
