package com.calleto.lib_common.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Short toasts with the application context, shown on the main thread from any thread. */
public class ToastUtil {
    private static Context context;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        context = app;
    }

    public static void initToast(final String msg) {
        if (context == null) return;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
