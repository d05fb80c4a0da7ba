package com.syberex.client.business.hdmiin;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/** Binds the camera crash watchdog service (interface camera.ipc.CameraCrashService) of this app. */
public class ServiceBinder {
    static final String ACTION = "com.syberex.client.ICameraCrashService";

    public static void bind(Context context, ServiceConnection connection) {
        Intent intent = new Intent(ACTION);
        intent.setPackage(context.getPackageName());
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
