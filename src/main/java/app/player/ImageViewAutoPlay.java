/*
 * Plays a looping list of image and video paths on one image view and any attached video players,
 * advancing on a timer and on remote key presses. The instance itself is the Runnable posted to
 * handler. Each run() moves currentIndex forward, and playCurrent picks showImage or showVideo by
 * file type. showImage posts run() again after playInterval while auto-play is on. Stepping by
 * hand or pausing turns allowAutoPlay off and arms the idle timer, which turns auto-play back on
 * after thirty seconds without input. After release(), isReleased makes run(), key events and
 * stepping return early, and both handlers are dropped.
 */
package app.player;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.syberex.client.R;
import com.syberex.client.business.andservice.event.KeyPostEvent;
import com.syberex.client.heartbeat.APP;
import com.calleto.lib_common.utils.ToastUtil;
import com.calleto.lib_common.utils.push.OnVideoPlayChangeEvent;

import app.ads.player.PhotoView2;
import app.ads.player.TexturePlayer;
import app.netmonitor.FileDeleter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.util.AdsStore;
import frame.FramePlayer;
import org.greenrobot.eventbus.ThreadMode;
import app.ads.player.FullSizeVideoView;

public class ImageViewAutoPlay extends MediaPlayerBase {
    private final View background;
    private final String label;

    /**
     * Field initializers run before this body, so timeoutHandler already exists and the default
     * playInterval is overwritten. The Integer is unboxed, so passing null throws
     * NullPointerException. Handler() binds to the calling thread's Looper, so construction must
     * happen on a looper thread such as the main thread.
     */
    public ImageViewAutoPlay(String[] mediaPaths, PhotoView2 imageView, TexturePlayer texturePlayer, Integer playInterval, View background, String label) {
        this.mediaPaths = mediaPaths;
        this.imageView = imageView;
        this.playInterval = playInterval;
        this.texturePlayer = texturePlayer;
        this.background = background;
        this.label = label;
        handler = new Handler();
        resourceHolder = new AdsStore();
    }


    /**
     * Milliseconds an image stays on screen before run() advances; also the delay used when
     * auto-play resumes on an image.
     */
    private int playInterval = 1000;
    private PhotoView2 imageView = null;
    private String[] mediaPaths = null;
    private VideoView videoView = null;
    private FramePlayer framePlayer = null;
    private FullSizeVideoView surfacePlayer = null;
    private TexturePlayer texturePlayer = null;
    /**
     * Index into mediaPaths, wrapped modulo its length at every step, so the array must be
     * non-empty; a length of zero makes the modulo throw ArithmeticException.
     */
    private int currentIndex = 0;
    private boolean loadEnabled = true;
    private Handler handler;
    /**
     * Uptime in milliseconds of the last input, as recorded by resetIdleTimer; elapsedRealtime is
     * used so wall-clock changes do not shift it.
     */
    private long lastActivityTime = 0;
    private static final long IDLE_TIMEOUT_MS = 30 * 1000;
    private Handler timeoutHandler = new Handler();
    private Runnable idleTimeoutTask;
    private boolean isReleased = false;
    private AdsStore resourceHolder = null;
    /**
     * False after manual stepping or pausing; run() and showImage schedule the next slide only
     * while this is true.
     */
    private boolean allowAutoPlay = true;
    private boolean isVideoPlaying = false;


    /**
     * Same wiring as the texture-player constructor, plus registration for KeyPostEvent on the
     * default EventBus, which release() undoes.
     */
    public ImageViewAutoPlay(String[] mediaPaths, PhotoView2 imageView, FullSizeVideoView surfacePlayer, Integer playInterval, View background, String label) {
        this.mediaPaths = mediaPaths;
        this.imageView = imageView;
        this.playInterval = playInterval;
        this.surfacePlayer = surfacePlayer;
        this.background = background;
        this.label = label;
        handler = new Handler();
        resourceHolder = new AdsStore();
        EventBus.getDefault().register(this);
    }

    @Override
    public void release() {
        // Set before the handlers are nulled so that run(), showNext, showPrevious and
        // onKeyPostEvent return early instead of touching them.
        isReleased = true;
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(idleTimeoutTask);
            timeoutHandler = null;
        }
        if (handler != null) {
            // A null token removes every pending callback and message, including the self-posted
            // run().
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (resourceHolder != null) {
            resourceHolder.clear();
            resourceHolder = null;
        }
        // Any exception from unregistering is ignored, so release() always completes.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void setLoadEnabled(boolean enabled) {
        loadEnabled = enabled;
    }

    @Override
    public void setImageView(PhotoView2 view) {
        if (this.resourceHolder != null) {
            this.resourceHolder.clear();
        }
        this.imageView = view;
    }

    @Override
    public void setVideoView(VideoView view) {
        if (videoView != null) {
            videoView.destroyDrawingCache();
        }
        videoView = view;
    }

    // D-pad left/right step through the media; center or media play/pause toggles playback
    public void handleKey(int key) {
        switch (key) {
            case 21:
                showPrevious();
                ToastUtil.initToast(APP.getAppInstance().getResources().getString(R.string.fast_previous));
                scheduleIdleCheck();
                return;
            case 22:
                showNext();
                ToastUtil.initToast(APP.getAppInstance().getResources().getString(R.string.fast_next));
                scheduleIdleCheck();
                return;
            case 23:
            case 85:
                toggleFastPlay();
                return;
            default:
                return;
        }
    }

    // Resumes auto-play once no key has been pressed for IDLE_TIMEOUT_MS
    private void scheduleIdleCheck() {
        // The pending check is cancelled before idleTimeoutTask is replaced. Otherwise the old
        // Runnable would still fire, and removeCallbacks could no longer reach it by reference.
        if (timeoutHandler != null) timeoutHandler.removeCallbacks(idleTimeoutTask);
        idleTimeoutTask = new Runnable() {
            @Override
            public void run() {
                // If less than IDLE_TIMEOUT_MS has passed since lastActivityTime, the task
                // re-posts itself for the remainder; for example, an elapsed 20000 ms gives a
                // further 10000 ms wait.
                long elapsed = SystemClock.elapsedRealtime() - lastActivityTime;
                if (elapsed >= IDLE_TIMEOUT_MS) {
                    resumePlayback();
                } else {
                    timeoutHandler.postDelayed(this, IDLE_TIMEOUT_MS - elapsed);
                }
            }
        };
        resetIdleTimer();
    }

    private void resetIdleTimer() {
        if (isReleased || timeoutHandler == null) return;
        // Each input restarts the full thirty-second window from now.
        lastActivityTime = SystemClock.elapsedRealtime();
        timeoutHandler.removeCallbacks(idleTimeoutTask);
        timeoutHandler.postDelayed(idleTimeoutTask, IDLE_TIMEOUT_MS);
    }

    private void resumePlayback() {
        // Returns when auto-play is already on, for example after the play key turned it back on,
        // so run() is not posted a second time.
        if (allowAutoPlay) return;
        allowAutoPlay = true;
        String currentFile = mediaPaths[currentIndex];
        if (!FileDeleter.isVideo(currentFile)) {
            // Removing first leaves a single pending run() before it is posted again.
            handler.removeCallbacks(this);
            handler.postDelayed(this, playInterval);
        } else {
            // For a video, the attached players are started again instead of scheduling run().
            startAllPlayers();
        }
    }

    private void startAllPlayers() {
        if (videoView != null) {
            videoView.start();
            isVideoPlaying = true;
        }
        if (surfacePlayer != null) {
            surfacePlayer.start();
            isVideoPlaying = true;
        }
        if (texturePlayer != null) {
            texturePlayer.start();
            isVideoPlaying = true;
        }
        if (framePlayer != null) {
            framePlayer.start();
            isVideoPlaying = true;
        }
    }

    /**
     * force is true for manual steps: it reloads video players even while they play, and it stops
     * showImage from scheduling run().
     */
    private void playCurrent(boolean force) {
        String currentFile = mediaPaths[currentIndex];
        if (FileDeleter.isVideo(currentFile)) {
            showVideo(currentFile, force);
        } else {
            showImage(currentFile, force);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyPostEvent(KeyPostEvent event) {
        int key = event.getKey();
        Log.e("ImageViewAutoPlay", "onKeyPostEvent: -------------->" + key);
        if (isReleased) return;
        handleKey(key);
    }

    private void showImage(String path, boolean force) {
        if (!this.loadEnabled) {
            return;
        }
        this.imageView.setVisibility(View.VISIBLE);
        // The current drawable serves as placeholder so the previous slide stays visible while the
        // next one loads, and dontAnimate avoids a cross-fade between them.
        Glide.with(this.imageView).load(path)
                .placeholder(this.imageView.getDrawable())
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                        // Video views are hidden on failure as well as on success. Returning false
                        // lets Glide carry on with its default handling of the target.
                        hideViews();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        hideViews();
                        return false;
                    }
                })
                .into(this.imageView);

        // Only timer-driven calls schedule the next slide, and only while auto-play is on. After a
        // manual step, advancing waits for the idle timer or the play key.
        if (!force) {
            if (this.allowAutoPlay == true) {
                this.handler.postDelayed(this, (long) this.playInterval);
            }
        }
        EventBus.getDefault().post(new OnVideoPlayChangeEvent(2));
    }

    private void hideViews() {
        if (this.videoView != null) {
            this.videoView.setVisibility(View.INVISIBLE);
        }
        if (this.surfacePlayer != null) {
            this.surfacePlayer.setVisibility(View.INVISIBLE);
        }
        if (this.texturePlayer != null) {
            this.texturePlayer.setVisibility(View.INVISIBLE);
        }
        if (this.framePlayer != null) {
            this.framePlayer.setVisibility(View.INVISIBLE);
        }
    }

    private void showNext() {
        if (this.isReleased) {
            return;
        }
        if (this.handler != null) {
            this.handler.removeCallbacks(this);
            this.allowAutoPlay = false;
        }
        // Wraps forward: with 5 paths, index 4 becomes 0.
        this.currentIndex = (this.currentIndex + 1) % this.mediaPaths.length;
        playCurrent(true);
    }

    private void showPrevious() {
        if (this.isReleased) {
            return;
        }
        if (this.handler != null) {
            this.handler.removeCallbacks(this);
            this.allowAutoPlay = false;
        }
        // Adding the length before the modulo keeps the result non-negative: index 0 with 5 paths
        // gives (0 - 1 + 5) % 5 = 4.
        this.currentIndex = ((this.currentIndex - 1) + this.mediaPaths.length) % this.mediaPaths.length;
        playCurrent(true);
    }

    /**
     * Invoked through handler.postDelayed(this, ...), so it runs on the handler's looper thread,
     * not a new thread. It returns without rescheduling when released or paused.
     */
    @Override
    public void run() {
        if (this.isReleased || this.allowAutoPlay != true) {
            return;
        }
        this.currentIndex = (this.currentIndex + 1) % this.mediaPaths.length;
        playCurrent(false);
    }

    private void showVideo(String path, boolean force) {
        if (!this.loadEnabled) {
            return;
        }
        this.imageView.setVisibility(View.INVISIBLE);
        // Black fills the area behind the video players while the image view is hidden.
        this.background.setBackgroundResource(R.color.black);

        if (this.videoView != null) {
            this.videoView.setVisibility(View.VISIBLE);
            // Without force, a player that is already playing keeps its current video instead of
            // restarting with this path.
            if (force || !this.videoView.isPlaying()) {
                this.videoView.setVideoPath(path);
                this.videoView.start();
                this.isVideoPlaying = true;
            }
        }

        if (this.surfacePlayer != null) {
            this.surfacePlayer.setVisibility(View.VISIBLE);
            if (force || !this.surfacePlayer.isPlaying()) {
                this.surfacePlayer.setVideoPath(path);
                this.surfacePlayer.start();
                this.isVideoPlaying = true;
            }
        }

        if (this.texturePlayer != null) {
            this.texturePlayer.setVisibility(View.VISIBLE);
            if (force || !this.texturePlayer.isPlaying()) {
                this.texturePlayer.setVideoPath(path);
                this.texturePlayer.start();
                this.isVideoPlaying = true;
            }
        }

        if (this.framePlayer != null) {
            this.framePlayer.setVisibility(View.VISIBLE);
            if (force || !this.framePlayer.isPlaying()) {
                this.framePlayer.setVideoPath(path, "");
                this.framePlayer.start();
                this.isVideoPlaying = true;
            }
        }
        EventBus.getDefault().post(new OnVideoPlayChangeEvent(1));
    }

    /**
     * For a video, only playback is toggled and allowAutoPlay is left unchanged.
     */
    private void toggleFastPlay() {
        String currentFile = mediaPaths[currentIndex];
        if (FileDeleter.isVideo(currentFile)) {
            togglePlayback();
        } else if (allowAutoPlay = !allowAutoPlay) {
            handler.postDelayed(this, playInterval);
            ToastUtil.initToast(APP.getAppInstance().getResources().getString(R.string.fast_play));
        } else {
            handler.removeCallbacks(this);
            ToastUtil.initToast(APP.getAppInstance().getResources().getString(R.string.fast_pause));
            scheduleIdleCheck();
        }
    }

    /**
     * Each attached player is toggled by its own isPlaying state. isVideoPlaying ends up
     * reflecting the last non-null player in the order video, surface, texture, frame.
     */
    private void togglePlayback() {
        if (this.isReleased) {
            return;
        }
        if (this.videoView != null) {
            if (this.videoView.isPlaying()) {
                this.videoView.pause();
                this.isVideoPlaying = false;
            } else {
                this.videoView.start();
                this.isVideoPlaying = true;
            }
        }
        if (this.surfacePlayer != null) {
            if (this.surfacePlayer.isPlaying()) {
                this.surfacePlayer.pause();
                this.isVideoPlaying = false;
            } else {
                this.surfacePlayer.start();
                this.isVideoPlaying = true;
            }
        }
        if (this.texturePlayer != null) {
            if (this.texturePlayer.isPlaying()) {
                this.texturePlayer.pause();
                this.isVideoPlaying = false;
            } else {
                this.texturePlayer.start();
                this.isVideoPlaying = true;
            }
        }
        if (this.framePlayer != null) {
            if (this.framePlayer.isPlaying()) {
                this.framePlayer.pause();
                this.isVideoPlaying = false;
            } else {
                this.framePlayer.start();
                this.isVideoPlaying = true;
            }
        }
    }
}
