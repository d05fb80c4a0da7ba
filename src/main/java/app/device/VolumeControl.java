/*
 * Adjusts the music stream volume through AudioManager: stepping it by one, setting it as a
 * fraction of the maximum, muting it, and saving then restoring it. saveVolumeAndMute and
 * restoreSavedVolume share the static savedVolume and are meant to be called in that order. Both
 * reach AudioManager through the activity from DeviceInfo2, while the other methods use the
 * application's service.
 */
package app.device;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import com.syberex.client.MainActivity;
import com.syberex.client.heartbeat.APP;

import app.util.PrefsStore;
import app.util.ThreadHelper;
import app.util.DeviceInfo2;

public class VolumeControl {
    /**
     * Holds the last nonzero music volume seen by saveVolumeAndMute; its start value of 0 makes
     * restoreSavedVolume do nothing until a save has run.
     */
    public static Integer savedVolume=0;

    public static void volumeUp(){
        int vol=getVolume();
        int new_vol=vol+1;

        AudioManager manager = (AudioManager) APP.getAppInstance().getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, new_vol, AudioManager.FLAG_SHOW_UI|AudioManager.FLAG_PLAY_SOUND);
    }

    public static int getVolume(){
        AudioManager manager= (AudioManager) APP.getAppInstance().getSystemService(Context.AUDIO_SERVICE);

        int cur= manager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return cur;
    }

    public static void volumeDown(){
        int vol=getVolume();
        int new_vol=vol-1;

        AudioManager manager = (AudioManager) APP.getAppInstance().getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, new_vol, AudioManager.FLAG_SHOW_UI|AudioManager.FLAG_PLAY_SOUND);
    }

    public static void restoreSavedVolume() {

        // Restores the volume saved by saveVolumeAndMute after a short delay, off the calling thread
        ThreadHelper.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    // The one-second wait happens on the background thread, so the caller is not
                    // blocked.
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                MainActivity activity = DeviceInfo2.getInstance().getActivity();
                if (savedVolume > 0) {
                    activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                }
            }
        });
    }

    public static void  setVolumeFraction(Double volFrac) {
        Application app=APP.getAppInstance();
        if(app==null)
            return;
        AudioManager manager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The product is truncated toward zero: with a maximum of 15, a fraction of 0.5 gives 7.5
        // and sets 7.
        Integer targetVol =  Double.valueOf(volFrac*(double)maxVolume).intValue();
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVol, AudioManager.FLAG_SHOW_UI|AudioManager.FLAG_PLAY_SOUND);
    }


    public static void mute() {
        AudioManager manager = (AudioManager) APP.getAppInstance().getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // This does not update savedVolume, so a later restoreSavedVolume brings back whatever
        // level was last saved, not the level before this mute.
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_SHOW_UI|AudioManager.FLAG_PLAY_SOUND);
    }

    public static void saveVolumeAndMute()
    {
        MainActivity activity = DeviceInfo2.getInstance().getActivity();

        // Only a nonzero level is saved, so a second call after muting keeps the earlier value: at
        // volume 7 the first call saves 7 and mutes, and the second reads 0 and leaves 7.
        if (activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0)
        {
            savedVolume = activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        // While PrefsStore.isImageFull() is true the stream is not muted, though savedVolume is
        // still updated.
        if (!PrefsStore.isImageFull())
            activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

}
