package com.syberex.client.business.operationalAds.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.common.timer.layout.TimerReceiver;

import app.ads.AdsScheduler;
import app.util.DateUtil;

/**
 * Alarm "com.syberex.client.replaceAction" at 23:59:59: the next-day ads layout, if one was
 * fetched, becomes the current layout; then the alarm is set for the next day.
 */
public class ReplaceAdsInfoReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String next = LayoutCache.getAdsInfoTemp();
        if (!TextUtils.isEmpty(next)) {
            AdsScheduler.saveLayoutCache(next);
            TimerReceiver.refreshLayout();
        }
        long today = DateUtil.getInstance().getTodayAt(23, 59, 59).getTime();
        AdsScheduler.scheduleReplaceAlarm(context.getApplicationContext(), today + 86400000L);
    }
}
