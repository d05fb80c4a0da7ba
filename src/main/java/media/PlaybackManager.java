package media;

import android.content.Intent;

import com.syberex.client.business.push.VideoService;
import com.syberex.client.heartbeat.APP;

/**
 * The pushed overlay video has played to its end: its overlay service is stopped, which takes the
 * window down.
 */
public class PlaybackManager {

    public static void onPlaybackComplete() {
        APP app = APP.getAppInstance();
        app.stopService(new Intent(app, VideoService.class));
    }
}
