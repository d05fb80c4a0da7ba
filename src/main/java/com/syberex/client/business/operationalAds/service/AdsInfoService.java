/*
 * Placeholder service that only logs its creation, each start request with its id, and its
 * destruction.
 */
package com.syberex.client.business.operationalAds.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class AdsInfoService extends Service {
    public AdsInfoService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        android.util.Log.e("AdsInfoService", "onCreate: ");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        android.util.Log.e("AdsInfoService", "onDestroy: ");
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        android.util.Log.e("AdsInfoService", "onStartCommand: startId="+startId);
        // Returns the framework's default start mode, since no work is done per request.
        return super.onStartCommand(intent, flags, startId);
    }
}
