package com.syberex.client.common.timer.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import com.syberex.client.MainActivity;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.APP;

import app.presentation.LayoutRenderer;

/**
 * Draws the cached layout on the main screen and refreshes what depends on it: after a layout
 * change (refreshLayout) and after the storage changed (refreshTimers, from the USB receiver).
 */
public class TimerReceiver {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Handler powerHandler;
    private static Context context;

    /** Receives what 0 (arg1 passed to the background music) when the timers are refreshed. */
    public static void setPowerHandler(Handler handler) {
        powerHandler = handler;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** Renders the cached layout into MainActivity's window area on the main thread. */
    public static void refreshLayout() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                MainActivity activity = APP.getMainActivity();
                if (activity == null || activity.mainLayout == null || context == null) return;
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                new LayoutRenderer(activity, activity.mainLayout, wm).renderLayout(LayoutCache.getLayoutCacheAsString());
            }
        });
    }

    /** Renders the layout again and restarts the background music. */
    public static void refreshTimers() {
        refreshLayout();
        if (powerHandler != null) {
            Message msg = Message.obtain(powerHandler, 0);
            msg.arg1 = 0;
            powerHandler.sendMessage(msg);
        }
    }
}
