package com.syberex.client.business.machine;

import android.text.TextUtils;

import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.common.timer.layout.TimerReceiver;

import java.io.File;

import app.netmonitor.ApiConstants;
import app.util.FileUtil;

/**
 * Offline start: shows the cached layout, or else the layout.txt of a layout plan imported earlier
 * into the local layout folder.
 */
public class CheckoutLocalLayout {

    public static void check() {
        if (TextUtils.isEmpty(LayoutCache.getLayoutCacheAsString())) {
            File plan = new File(ApiConstants.LAYOUT_ROOT + ApiConstants.LAYOUT_FILE, "layout.txt");
            if (!plan.exists()) return;
            String layout = FileUtil.readFileToString(plan);
            if (TextUtils.isEmpty(layout)) return;
            LayoutCache.putLayoutCache(layout);
        }
        TimerReceiver.refreshLayout();
    }
}
