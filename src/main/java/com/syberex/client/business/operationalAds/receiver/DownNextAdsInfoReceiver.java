package com.syberex.client.business.operationalAds.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.calleto.lib_common.api.ApiClient;
import com.syberex.client.common.cache.LayoutCache;

import app.ads.AdsScheduler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Alarm "com.syberex.client.downLoadNextAction": fetches the device's layout from the server and
 * keeps it as the next-day ads layout when its ads do not start today; then re-arms the alarm.
 */
public class DownNextAdsInfoReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        final Context app = context.getApplicationContext();
        ApiClient.get().getDeviceResource(LayoutCache.getDeviceNo()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String layout = response.body();
                if (!TextUtils.isEmpty(layout) && !AdsScheduler.hasAdsStartedToday(layout)) {
                    LayoutCache.putAdsInfoTemp(layout);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("DownNextAdsInfo", "next ads layout not fetched", t);
            }
        });
        AdsScheduler.scheduleDownloadAlarm(app);
    }
}
