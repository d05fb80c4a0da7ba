/*
 * Cycles through a list of play items on a second screen, showing videos in a video view and
 * pictures or a music icon in an image view, both stacked in one colored container. The
 * constructor calls initView, which builds the views, reads the saved background color and
 * auto-play flag, wires the player listeners and creates the main-thread handler and the single
 * PlayNextTask. The task shows the item at index and, for pictures, reposts itself after playTime
 * seconds, while videos and music advance from their completion listeners. setData must supply the
 * list before the task or any listener runs, and release, called on detach, stops the loop and
 * pauses playback.
 */
package com.syberex.client.business.draw.secondScreen;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syberex.client.MainActivity;
import com.syberex.client.R;
import app.device.MusicPlayer2;
import com.syberex.client.heartbeat.APP;
import com.calleto.lib_common.utils.ToastUtil;

import app.device.VolumeControl;
import app.netmonitor.FileDeleter;
import app.presentation2.PlayItem;
import app.util.ImageLoader;
import app.util.PrefsStore;

import logutil.FileUtils2;

import app.util.AdsStore;

import app.ads.player.FullSizeVideoView;

import java.util.List;

public class H35AutoPlayView extends FrameLayout {
    private static final String TAG = "AutoPlayView";

    public Context context;

    public FrameLayout container;
    public FullSizeVideoView videoView;
    public ImageView imageView;
    /**
     * Shared by the task and every listener; it stays null until setData is called, and an empty
     * list makes the task throw on resources.get(0).
     */
    public List<PlayItem> resources;
    public AdsStore holder;
    public Handler mHandler;

    /**
     * Position of the next item to show: the task wraps it to 0 when it reaches the size and
     * increments it after dispatching, so after item 2 it holds 3.
     */
    public int index = 0;
    /**
     * Cleared only by release; once false the task returns at once and nothing here sets it back.
     */
    public Boolean isRun = true;
    public Boolean isAutoPlay = true;
    /**
     * Seconds a picture stays before the next item; 5 becomes a 5000 ms delay in scheduleNext and
     * scheduleNextItem.
     */
    public int playTime = 5;
    public String bgColor = "#bce5f9";
    /**
     * A single instance is reused for every post, so one removeCallbacks(playTask) cancels any
     * pending advance.
     */
    public PlayNextTask playTask;
    public PlayItem currentResource;

    public Boolean getAutoPlay() {
        return isAutoPlay;
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * Stops the loop by clearing isRun and cancelling the pending task, then hides both views and
     * pauses the video and the shared music player so nothing keeps playing after detach.
     */
    public final void release() {
        isRun = false;

        if (mHandler != null && playTask != null) {
            mHandler.removeCallbacks(playTask);
        }

        imageView.setVisibility(GONE);

        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
            }
            videoView.destroyDrawingCache();
            videoView.setVisibility(GONE);
        }

        if (MusicPlayer2.getInstance() != null && MusicPlayer2.getInstance().isPlaying()) {
            MusicPlayer2.getInstance().pause();
        }
    }

    /**
     * Shows one item and advances index; pictures schedule the next run here, while videos and
     * music rely on their completion listeners to repost this task.
     */
    public class PlayNextTask implements Runnable {
        @Override
        public void run() {
            if (!isRun) {
                return;
            }
            // With three items, index 3 wraps to 0, so the list repeats endlessly.
            if (index >= resources.size()) {
                index = 0;
            }
            PlayItem resource = resources.get(index);
            currentResource = resource;
            Log.e(TAG, "run: ----------resource.path---------------->" + resource.getPath());

            // Checks run in order and the first matching type wins; any path not recognized as
            // video, music, GIF or image falls through to the Glide branch.
            if (FileDeleter.isVideo(resource.getPath())) {
                playVideo(resource);
            } else if (FileDeleter.isMusic(resource.getPath())) {
                playMusic(resource);
            } else if (FileDeleter.isGif(resource.getPath())) {
                playPicture(resource);

                if (isAutoPlay) {
                    scheduleNextItem(resource);
                }

            } else if (FileDeleter.isImage(resource.getPath())) {
                playPictureLoader(resource);

                if (isAutoPlay) {
                    scheduleNextItem(resource);
                }

            }else {
                playPictureGlide(resource);

                if (isAutoPlay) {
                    scheduleNextItem(resource);
                }

            }
            index++;
        }
    }

    /**
     * All callbacks read resources, so setData must have run before any playback completes or
     * fails.
     */
    public final void setupListeners() {
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // A single item loops by restarting the same player instead of posting the task;
                // with two or more, the next item follows after 100 ms, but only while auto-play
                // is on.
                if (resources.size() > 1) {
                    if (isAutoPlay) {
                        mHandler.postDelayed(playTask, 100);
                    }
                } else {
                    mp.start();
                }
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "onError: ---------------------------");
                // An error skips to the next item even with auto-play off; returning true marks
                // the error handled, so MediaPlayer does not also call the completion listener.
                if (resources.size() > 1) {
                    mHandler.postDelayed(playTask, 100);
                }
                return true;
            }
        });

        MusicPlayer2.getInstance().setonCompleteListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Same rule as the video completion: restart a lone track, otherwise advance after
                // 100 ms when auto-play is on.
                MusicPlayer2.getInstance().pause();
                if (resources.size() > 1) {
                    if (isAutoPlay) {
                        mHandler.postDelayed(playTask, 100);
                    }
                } else {
                    mediaPlayer.start();
                }
            }
        });
    }

    public final void initView() {
        holder = new AdsStore();

        // The image view exists before the saved color is applied, but the container does not, so
        // the color read below reaches the container through the bgColor field at the background
        // call further down.
        imageView = new ImageView(context);


        // 全屏模式拉伸铺满，否则居中等比显示
        if(PrefsStore.isImageFull()) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }else {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }


        try {
            setBgColor(PrefsStore.getString(APP.getAppInstance(), "fast_bgcolor", bgColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            isAutoPlay = PrefsStore.getBoolean(APP.getAppInstance(), "fast_isautoplay", true);
        } catch (Exception e) {
            e.printStackTrace();
        }


        videoView = new FullSizeVideoView(context);

        container = new FrameLayout(context);

        // Color.parseColor is not wrapped here, so the color string read above must be a valid
        // color.
        container.setBackgroundColor(Color.parseColor(bgColor));

        //contentIF
        LayoutParams ifParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ifParam.gravity = Gravity.CENTER;

        //contentVV

        LayoutParams vvParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        vvParam.gravity = Gravity.CENTER;


        imageView.setVisibility(GONE);
        videoView.setVisibility(GONE);

        // The image view is added last, so it draws above the video view when both are visible.
        container.addView(videoView, vvParam);
        container.addView(imageView, ifParam);

        setupListeners();

        // The handler runs on the main looper, so the task touches the views on the UI thread.
        mHandler = new Handler(context.getMainLooper());
        playTask = new PlayNextTask();

        addView(container, ifParam);
    }

    public H35AutoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    @Override
    public void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    /**
     * Prefers the local file when it exists and otherwise loads from the item's URL, then hides
     * the video and shows the animated picture.
     */
    public final void playPicture(final PlayItem resource) {
        String path = "";
        String url = resource.getPath();

        if (FileUtils2.exists(resource.getPath())) {
            path = resource.getPath();
        } else {
            path = resource.getUrl();
        }
        Log.e(TAG, "playImage: ----path---------->" + path);
        ImageLoader.getInstance().loadGifImage(context,path, imageView);
        videoView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
    }

    /**
     * Loads through Glide with disk caching disabled; in non-full mode it reapplies and saves the
     * current background color before loading.
     */
    public final void playPictureGlide(final PlayItem resource) {
        String path = "";
        String url = resource.getPath();

        if (FileUtils2.exists(resource.getPath())) {
            path = resource.getPath();
        } else {
            path = resource.getUrl();
        }

        Log.e(TAG, "playImage: ----path---------->" + path);

        int ScaleType;
        if (PrefsStore.isImageFull()) {
            ScaleType = 0;
        } else {
            setBgColor(bgColor);
            ScaleType = 1;
        }
        Log.e(TAG, "playImage: -------------------->" + ScaleType);
        Glide.with(context)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);


        videoView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);

    }

    /**
     * Plays the track through the shared player and shows a music icon in the image view while it
     * plays.
     */
    public final void playMusic(final PlayItem resource) {
        String path = "";
        String url = resource.getPath();

        if (FileUtils2.exists(resource.getPath())) {
            path = resource.getPath();
        } else {
            path=resource.getUrl();
        }

        Log.e(TAG, "playMusic: ----path---------->"+path);
        MusicPlayer2.getInstance().play(path, false);
        imageView.setImageResource(R.mipmap.icon_music);
        videoView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
    }

    /**
     * Same local-file-or-URL choice as the other picture paths, loaded with Glide's default
     * caching.
     */
    public final void playPictureLoader(final PlayItem resource) {
        String path = "";
        String url = resource.getPath();

        if (FileUtils2.exists(resource.getPath())) {
            path = resource.getPath();
        } else {
            path = resource.getUrl();
        }
        Log.e(TAG, "playImage: ----path---------->" + path);
        Glide.with(context).load(path).into(imageView);
        videoView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
    }

    public void setAutoPlay(Boolean autoPlay) {
        this.isAutoPlay = autoPlay;


        if (autoPlay) {
            ToastUtil.initToast(getResources().getString(R.string.fast_isLoopOn));
            // Turning auto-play on restarts the timer from now, unless a video or track is playing
            // and will advance on completion; turning it off stops only future scheduling. The
            // choice is saved and read back in initView.
            mHandler.removeCallbacks(playTask);
            if (!videoView.isPlaying()
                    && !(MusicPlayer2.getInstance() != null && MusicPlayer2.getInstance().isPlaying())) {
                scheduleNext();
            }
        } else {
            ToastUtil.initToast(getResources().getString(R.string.fast_isLoopOff));
        }
        PrefsStore.putBoolean2(APP.getAppInstance(), "fast_isautoplay", autoPlay);

    }

    /**
     * The field is set before parsing, so an unparseable string stays in bgColor while the views
     * keep their old color; any failure is swallowed, and the color is saved only when all three
     * views accept it.
     */
    public void setBgColor(String bgColor) {
        try {
            this.bgColor = bgColor;

            container.setBackgroundColor(Color.parseColor(bgColor));
            imageView.setBackgroundColor(Color.parseColor(bgColor));
            videoView.setBackgroundColor(Color.parseColor(bgColor));

            PrefsStore.putString2(APP.getAppInstance(), "fast_bgcolor", bgColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the list; index is not reset, so a shorter new list is handled by the wrap check
     * in the task.
     */
    public void setData(List<PlayItem> resources) {
        this.resources = resources;
    }

    /**
     * Mode 3 stretches images to fill and saves that choice; any other value, such as 1, keeps the
     * aspect ratio centered and saves that instead.
     */
    public void setPlayMode(int mode) {
        // 3 为全屏模式
        if(mode==3) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            PrefsStore.setImageFull(true);
        }else {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            PrefsStore.setImageFull(false);
        }
    }

    /**
     * Affects only delays scheduled after this call; a pending advance keeps its old delay.
     */
    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setVideoViewVolume(int type) {
        // Does nothing while no video is shown.
        if (videoView.getVisibility() == GONE) {
            return;
        }
        try {
            if (type == 1) {
                videoView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 50);
            } else {
                VolumeControl.getVolume();
                videoView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the local file when it exists, otherwise parses the item's URL; the start here is
     * paired with the start in the prepared listener.
     */
    public final void playVideo(final PlayItem resource) {
        if (FileUtils2.exists(resource.getPath())) {
            videoView.setVideoPath(resource.getPath());
            Log.e(TAG, "playVideo: ----path---------->" + resource.getPath());
        } else {
            videoView.setVideoURI(Uri.parse(resource.getUrl()));
            Log.e(TAG, "playVideo: ----url---------->" + resource.getUrl());
        }

        imageView.setVisibility(GONE);

        try {
            // An unparseable bgColor falls back to a black container.
            container.setBackgroundColor(Color.parseColor(bgColor));
        } catch (Exception e) {
            container.setBackgroundColor(Color.parseColor("#000000"));
        }

        videoView.setVisibility(VISIBLE);

        videoView.start();

        // Chooses volume type 1 when the screen is kept on, otherwise type 2.
        if (MainActivity.keepScreenOn) {
            setVideoViewVolume(1);
        } else {
            setVideoViewVolume(2);
        }

        Log.e(TAG, "playVideo: -------------isHasVideo-------->" + MainActivity.keepScreenOn);
    }

    /**
     * With one item or fewer nothing is posted, so a lone picture stays on screen; with more, 5
     * seconds of playTime posts the task after 5000 ms.
     */
    public final void scheduleNext() {
        if (resources.size() > 1) {
            mHandler.postDelayed(playTask, playTime * 1000L);
        }
    }

    /**
     * Used by the picture branches of the task, with the same one-item rule and delay as
     * scheduleNext.
     */
    public final void scheduleNextItem(PlayItem resource) {
        if (resources.size() > 1) {
            mHandler.postDelayed(playTask, playTime * 1000L);
        }
    }
}
