/*
 * Static pass-through to VnAudioManager that reads or sets the media output device, logs the value
 * under the service log prefix, and returns whatever the audio manager returns.
 */
package com.dramevik.android.tv;

import android.content.Context;

import audio.VnAudioManager;

import com.dramevik.android.tv.util.LogHelper;

public class AudioInterfacePlatform {
	private static final String TAG = "AudioInterfacePlatform";

	public static int getMediaOutDevice(Context context) {
		int val = VnAudioManager.getMediaOutDevice();
			LogHelper.debug("TvApp_Service_",TAG, "getMediaOutDevice config:" + val);

		return val;
	}

	public static int setMediaOutDevice(int value, Context context) {
		String config = "";
			config = String.valueOf(value);
		LogHelper.debug("TvApp_Service_",TAG, "setMediaOutDevice config:" + config);
        return VnAudioManager.setMediaOutDevice(value);
    }
}
