/*
 * Stand-in for the board firmware's TV callback dispatcher (vendor framework class). Registered
 * handlers get each TV callback event as a Message (what 0x70000022, obj TvCallbackData).
 */
package com.talrarex.eywa.input.tvcallback;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TvCallbackHandler {
    public static final int MSG_TV_CALLBACK = 0x70000022;
    private static final TvCallbackHandler INSTANCE = new TvCallbackHandler();
    private final List<Handler> listeners = new CopyOnWriteArrayList<>();

    public static TvCallbackHandler getInstance() {
        return INSTANCE;
    }

    public void addCallBackListener(Handler handler) {
        listeners.add(handler);
    }

    /** The firmware raises a TV callback event. */
    public void notifyCallback(int param1, int param2) {
        TvCallbackData data = new TvCallbackData();
        data.param1 = param1;
        data.param2 = param2;
        for (Handler handler : listeners) {
            handler.obtainMessage(MSG_TV_CALLBACK, data).sendToTarget();
        }
    }
}
