/*
 * Reacts to distance events by changing the music stream volume and asking PowerController for
 * wakeup or sleep. A near event while muted is false sets the flag and calls restoreStream. An
 * away event while muted is true clears the flag, saves the current volume and calls
 * silenceStream. The flag makes each direction act once until the opposite event arrives, and
 * savedVolume carries the level from an away event to the next near one. Volume changes run only
 * when TofConfig auto-start is on, and power requests only when it is enabled.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;

import com.syberex.client.heartbeat.APP;

import app.adtv.PowerController;
import tof.TofConfig;

/**
 * Distance listener that restores the music stream volume on a near event
 * and silences it on a far event.
 */
public class StreamMuter implements DistanceListener {
    public boolean muted = false;
    /**
     * Music-stream level captured on the last away event; it is 0 until the first one, so a near
     * event before any away event restores to 0.
     */
    public int savedVolume;

    public StreamMuter() {
    }

    @Override
    public void onObjectNear(int zone) {
        if (!muted) {
            muted = true;
            restoreStream();
        }
    }

    @Override
    public void onObjectAway(int zone) {
        if (muted) {
            muted = false;
            // The volume is read before silenceStream runs, so the level that gets zeroed is kept
            // for restoreStream.
            savedVolume = getCurrentVolume();
            silenceStream();
        }
    }

    public final int getCurrentVolume() {
        AudioManager am = (AudioManager) APP.getAppInstance().getSystemService(Context.AUDIO_SERVICE);
        int volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);

        return volume;
    }

    public final void setCurrentVolume(int volume) {
        AudioManager am = (AudioManager) APP.getAppInstance().getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, volume,AudioManager.FLAG_PLAY_SOUND);
    }

    public final void silenceStream() {
        if(TofConfig.getInstance().isAutoStart()){
            // Skipped when the saved level is already 0, because the stream was already silent
            // when it was read.
            if (savedVolume!=0) {
                setCurrentVolume(0);
            }
        }

        if(TofConfig.getInstance().isEnabled()) {
            PowerController.getInstance().requestSleep();
        }
    }

    public final void restoreStream() {
        if(TofConfig.getInstance().isAutoStart()){
            // Only a silent stream is restored, so a volume raised by other means while away is
            // left as it is.
            if (getCurrentVolume() <= 0) {
                setCurrentVolume(savedVolume);
            }
        }

        if(TofConfig.getInstance().isEnabled()) {
            PowerController.getInstance().requestWakeup();
        }
    }
}
