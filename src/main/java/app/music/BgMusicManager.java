package app.music;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.syberex.client.heartbeat.APP;

import app.device.MusicPlayer2;
import app.util.PrefsStore;

/**
 * Background music of the main screen: the music loaded in the shared MusicPlayer2 plays while
 * the "playbgmusiconvideo" setting (VoiceSettingsFragment, BgMusicEvent) is on.
 */
public class BgMusicManager {
    private static final String TAG = "BgMusicManager";
    private static BgMusicManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized BgMusicManager getInstance() {
        if (instance == null) {
            instance = new BgMusicManager();
        }
        return instance;
    }

    /** Plays the music while the setting is on and pauses it while it is off. */
    public void refresh() {
        try {
            if (PrefsStore.getBoolean(APP.getAppInstance(), "playbgmusiconvideo", false)) {
                MusicPlayer2.getInstance().play();
            } else {
                MusicPlayer2.getInstance().pause();
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "no music loaded: " + e);
        }
    }

    /** After delayMs, plays the music again from positionMs (0 = from its start). */
    public void playDelayed(int delayMs, final int positionMs) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    MusicPlayer2.getInstance();
                    MusicPlayer2.player.seekTo(positionMs);
                } catch (IllegalStateException e) {
                    Log.e(TAG, "no music loaded: " + e);
                    return;
                }
                refresh();
            }
        }, delayMs);
    }
}
