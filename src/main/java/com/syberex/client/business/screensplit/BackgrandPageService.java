/*
 * Shows a presentation on a second display from a background service, with no activity needed. On
 * creation it registers its own broadcast receiver once and shows the presentation, but only when
 * exactly two displays exist; it uses the second display. Later broadcasts with the matching
 * action and an int extra "type" of 1 make the shown presentation re-render its layout. On
 * destruction it unregisters the receiver, then dismisses the presentation and clears its views.
 */
package com.syberex.client.business.screensplit;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.IBinder;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import app.presentation.ScreenPresentation;

/***
 * 后台显示Presentation
 */
public class BackgrandPageService extends Service {

    public BackgrandPageReceiver receiver;
    public ScreenPresentation presentation;
    public DisplayManager displayManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The null check means the receiver is registered at most once for this service instance.
        if(receiver == null){
            receiver = new BackgrandPageReceiver();
            IntentFilter filter = new IntentFilter(BackgrandPageReceiver.ACTION);
            registerReceiver(receiver, filter);
        }
        showPresentation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver !=  null) {
            unregisterReceiver(receiver);
        }
        if (presentation != null) {
            presentation.dismiss();
            presentation.clearViews();
        }
    }

    public void showPresentation(){
        displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        Display displays[] = displayManager.getDisplays();
        Log.d("BackgrandPageService", "length:::" + displays.length);
        // With one display, or three or more, nothing is shown and presentation stays null, so
        // later broadcasts have no effect.
        if (displays.length == 2) { //有副屏幕
            if (presentation == null) { //第一次显示
                Log.d("BackgrandPageService", "myPresentation == null name=" + displays[1].getName());
                // The presentation is created only once, so repeated calls show the same instance
                // again.
                presentation = new ScreenPresentation(this, displays[1]);
            }
            // A service context has no activity window, so the window gets a system window type
            // before show() is called.
            presentation.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
            presentation.show();
        }
    }

    public class BackgrandPageReceiver extends BroadcastReceiver {
        private static final String ACTION = "com.syberex.client.business.screensplit.BackgrandPageService.BackgrandPageReceiver";
        /**
         * 收到 type 为 1 的广播时，通知副屏显示
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("BackgrandPageService", "BackgrandPageReceiver:onReceive->" + intent.getAction());
            if (context == null) return ;
            //展示类型
            int type = -1;
            if (ACTION.equals(intent.getAction())) {
                // When the extra is missing, the type defaults to 0, which triggers nothing.
                type = intent.getIntExtra("type", 0);
            } else {
                return;
            }
            // Only type 1 triggers a render, and only if a presentation was created.
            if (type == 1 && presentation != null) {
                presentation.renderLayout();
            }
        }
    }
}
