/*
 * Declares the view-binding, load-toggle and release calls that media players share; extending
 * Thread makes each instance a Runnable.
 */
package app.player;

import android.widget.VideoView;

import app.ads.player.PhotoView2;

public abstract class MediaPlayerBase extends Thread {
    public abstract void setImageView(PhotoView2 imageView);

    public abstract void setVideoView(VideoView videoView);

    public abstract void release();

    public abstract void setLoadEnabled(boolean enable);
}
