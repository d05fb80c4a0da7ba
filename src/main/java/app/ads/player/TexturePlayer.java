package app.ads.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

/**
 * A VideoView-like player drawing into a TextureView (so it can be rotated and overlapped). The
 * video opens once both a source and the surface are there; start() before that plays it as soon
 * as it is prepared. Measures to the video's aspect ratio inside the given space.
 */
public class TexturePlayer extends TextureView implements TextureView.SurfaceTextureListener {

    private MediaPlayer mMediaPlayer;
    private Surface surface;
    private Uri uri;
    private boolean prepared;
    private boolean playWhenReady;
    private int videoWidth, videoHeight;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnErrorListener onErrorListener;

    public TexturePlayer(Context context) {
        this(context, null);
    }

    public TexturePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        playWhenReady = false;
        open();
    }

    private void open() {
        if (uri == null || surface == null) return;
        release();
        prepared = false;
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(getContext(), uri);
            mMediaPlayer.setSurface(surface);
            mMediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                requestLayout();
                if (onPreparedListener != null) onPreparedListener.onPrepared(mp);
                if (playWhenReady) mp.start();
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                if (onCompletionListener != null) onCompletionListener.onCompletion(mp);
            });
            mMediaPlayer.setOnErrorListener((mp, what, extra) ->
                    onErrorListener != null && onErrorListener.onError(mp, what, extra));
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e("TexturePlayer", "cannot open " + uri + ": " + e);
            if (onErrorListener != null) onErrorListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void start() {
        playWhenReady = true;
        if (mMediaPlayer != null && prepared) mMediaPlayer.start();
    }

    public void pause() {
        playWhenReady = false;
        if (mMediaPlayer != null && prepared && mMediaPlayer.isPlaying()) mMediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && prepared && mMediaPlayer.isPlaying();
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        prepared = false;
    }

    public MediaPlayer getmMediaPlayer() {
        return mMediaPlayer;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    /** A TextureView can't have a background; the colour is ignored. */
    @Override
    public void setBackgroundColor(int color) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        boolean play = playWhenReady;
        open();
        playWhenReady = play;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
