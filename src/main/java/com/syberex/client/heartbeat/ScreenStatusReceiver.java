/*
 * Keeps the music volume across screen off and on: on screen-off it caches the current
 * STREAM_MUSIC volume in LayoutCache and calls VolumeControl.saveVolumeAndMute, and on screen-on
 * it restores a cached volume above zero.
 */
package com.syberex.client.heartbeat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;

import app.device.VolumeControl;

import com.syberex.client.common.cache.LayoutCache;

public class ScreenStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(Intent.ACTION_SCREEN_ON)) {
            String currentVolume = LayoutCache.getCurrentVolume();
            if (!TextUtils.isEmpty(currentVolume)) {
                // Integer.valueOf throws NumberFormatException for a non-numeric cached string; a
                // cached value of 0 leaves the volume unchanged.
                int volume2 = Integer.valueOf(currentVolume);
                if (volume2 > 0) {
                    AudioManager audioManager2 = (AudioManager) APP.getAppInstance().getSystemService(Context.AUDIO_SERVICE);
                    audioManager2.setStreamVolume(AudioManager.STREAM_MUSIC, volume2, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                }
            }
        } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
            AudioManager audioManager = (AudioManager) APP.getAppInstance().getSystemService(Context.AUDIO_SERVICE);
            // A volume of 0 is not cached, so turning the screen off while already silent keeps
            // the volume saved by an earlier screen-off.
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0)
                LayoutCache.putCurrentVolume(String.valueOf(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)));
            VolumeControl.saveVolumeAndMute();
        }
    }
}
