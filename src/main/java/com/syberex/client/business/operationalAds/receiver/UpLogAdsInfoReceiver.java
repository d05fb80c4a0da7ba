package com.syberex.client.business.operationalAds.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.AdsScheduler;
import app.playlog.PlayLogHelper;

/**
 * Alarm "com.syberex.client.upLoadLogAction": uploads the play log, then re-arms the alarm
 * 15 minutes (plus up to a second) later, as AdsScheduler first set it.
 */
public class UpLogAdsInfoReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PlayLogHelper.upload();
        AdsScheduler.scheduleUploadLogAlarm(context.getApplicationContext(),
                System.currentTimeMillis() + 900000L + AdsScheduler.randomDelay());
    }
}
