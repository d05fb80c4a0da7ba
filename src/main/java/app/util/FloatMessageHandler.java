/*
 * Shows a small text overlay in the bottom-left of the screen, driven by message codes sent to
 * this handler: 1 shows it, 2 sets its text, 3 removes it and 4 clears and hides it. The overlay
 * is added on the first show, then only toggled between visible and gone until code 3 removes it.
 * The static viewShown flag records whether an overlay was added, while the window manager, params
 * and view live in this instance's fields.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syberex.client.heartbeat.APP;

public class FloatMessageHandler extends Handler {

    public Context context;

    public FloatMessageHandler() {
        // Takes the application context when the handler is built, so APP must already hold its
        // instance at that point.
        context = APP.getAppInstance().getApplicationContext();
    }

    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public TextView textView;
    public static boolean viewShown;

    public final void addFloatView(){
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundColor(Color.WHITE);
        layoutParams = new WindowManager.LayoutParams();
        // Not focusable, so the overlay doesn't take key input from the window beneath it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.type = DeviceInfo2.getOverlayWindowType();
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Fixed size of 220 by 20 pixels.
        layoutParams.width = 220;
        layoutParams.height = 20;
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        try {
            // If adding fails, e.g. without overlay permission, the exception is swallowed and
            // code 1 still sets viewShown.
            windowManager.addView(textView, layoutParams);
        } catch (Exception e){}
    }

    public void removeFloatView() {
        if (null != textView) {
            try {
                if (null != windowManager) {
                    windowManager.removeViewImmediate(textView);
                }
            } catch (Exception e) {
            }
            // Clearing textView makes later code 2 and 4 messages do nothing until a new view is
            // added.
            textView = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // A repeated show only makes the existing view visible again, e.g. after code 4
                // hid it.
                if (!viewShown) {
                    addFloatView();
                    viewShown = true;
                } else {
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:
                if (viewShown) {
                    if (textView != null) {
                        // msg.obj must be non-null; its toString() becomes the shown text.
                        textView.setText(msg.obj.toString());
                        try {
                            if (windowManager != null) {
                                // Re-applies the stored layout params after the text change.
                                windowManager.updateViewLayout(textView, layoutParams);
                            }
                        } catch (Exception e) {}
                    }
                }
                break;
            case 3:
                if (viewShown && textView != null) {
                    removeFloatView();
                    viewShown = false;
                }
                break;
            case 4:
                if (viewShown) {
                    if (textView != null) {
                        textView.setText("");
                        textView.setVisibility(View.GONE);
                    }
                }
                break;
        }
        // Drops messages with the same code still queued behind this one, so a burst collapses to
        // the one just handled. Text updates (code 2) are all handled in order, so the newest text
        // is the one left shown.
        if (msg.what != 2) {
            removeMessages(msg.what);
        }
    }
}
