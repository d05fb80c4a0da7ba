/*
 * Holds a single static BroadcastReceiver that starts TemperatureUploadService whenever a
 * broadcast with ACTION_TEMPERATUREUPLOAD arrives. registerUploadReceiver creates and registers it
 * only while no instance exists, and unregisterUploadReceiver unregisters it and clears the
 * reference.
 */
package com.syberex.client.business.machine.outdoor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class TemperatureUploadReceiver extends BroadcastReceiver {
    public static String ACTION_TEMPERATUREUPLOAD = "com.syberex.client.business.machine.outdoor.TemperatureUploadReceiver";
    private static TemperatureUploadReceiver uploadReceiver;

    public static void registerUploadReceiver(Context context){
        if (context == null) {
            return;
        }
        // A second register call is ignored while the instance exists.
        if (uploadReceiver == null) {
            uploadReceiver = new TemperatureUploadReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_TEMPERATUREUPLOAD);
            context.registerReceiver(uploadReceiver, intentFilter);
        }
    }

    public static void unregisterUploadReceiver(Context context){
        if (context == null) {
            return;
        }
        if (uploadReceiver != null) {
            context.unregisterReceiver(uploadReceiver);
            // Clearing the reference lets a later register call create and register a fresh
            // receiver.
            uploadReceiver = null;
        }
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        String action = intent.getAction();
        // Any other action is ignored.
        if (ACTION_TEMPERATUREUPLOAD.equals(action)) {
            context.startService(new Intent(context,TemperatureUploadService.class));
        }
    }
}
