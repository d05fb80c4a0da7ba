package frame;

import android.content.Context;

import java.io.File;

import app.ads.player.FullSizeVideoView;

/**
 * Full-size video player that plays a local copy when there is one and the URL otherwise.
 */
public class FramePlayer extends FullSizeVideoView {

    public FramePlayer(Context context) {
        super(context);
    }

    public void setVideoPath(String path, String url) {
        if (path != null && new File(path).exists() || url == null || url.isEmpty()) {
            setVideoPath(path);
        } else {
            setVideoPath(url);
        }
    }
}
