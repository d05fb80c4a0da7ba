package com.syberex.client.business.unicomscreen;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syberex.client.heartbeat.APP;

import app.netmonitor.FileDeleter;
import app.util.PrefsStore;

/**
 * Shows the joined-screen media stored under "unicom_url" full screen: a video in
 * UnicomVideoService, an image (handed over as "unicom_img_path") in UnicomImageService. Each call
 * starts the overlay afresh.
 */
public class UnicomPlay {
    private static final UnicomPlay INSTANCE = new UnicomPlay();

    public static UnicomPlay getInstance() {
        return INSTANCE;
    }

    public void playVideoAndImg() {
        Context context = APP.getAppInstance();
        String url = PrefsStore.getString(context, "unicom_url", "");
        if (TextUtils.isEmpty(url)) return;
        Intent video = new Intent(context, UnicomVideoService.class);
        Intent image = new Intent(context, UnicomImageService.class);
        context.stopService(video);
        context.stopService(image);
        if (FileDeleter.isVideo(url)) {
            context.startService(video);
        } else {
            PrefsStore.putString2(context, "unicom_img_path", url);
            context.startService(image);
        }
    }
}
