/*
 * Plays a list of PlayItem entries one after another in a single frame: videos in a TexturePlayer,
 * music through the shared MusicPlayer2 with an icon, and GIFs or images in an ImageView stacked
 * above the video. All advancing runs through one AutoPlayTask posted on a main-looper Handler.
 * The task shows items[index] and then increments index, so after each run index names the next
 * item. Images re-post the task after playTime seconds, while video and music advance from their
 * completion listeners. The running flag gates the task, and setData must supply the list before
 * playback, since most paths read it without a null check.
 */
package com.syberex.client.business.draw.secondScreen;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import logutil.FileUtils2;
import app.netmonitor.FileDeleter;
import app.ads.player.TexturePlayer;
import app.presentation2.PlayItem;
import app.util.AdsStore;
import app.util.ImageLoader;
import app.util.PrefsStore;

import java.io.IOException;
import java.util.List;

public class AutoPlayView extends FrameLayout {
    private static final String     TAG          = "AutoPlayView";
    FrameLayout                     container;
    List<PlayItem>                  items;
    ImageView                       imageView;
    TexturePlayer                   videoView;
    /**
     * This is the position of the next item to play, not the one on screen; AutoPlayTask wraps it
     * to 0 once it reaches the list size.
     */
    int                             index        = 0;
    AdsStore                        helper;
    Handler                         handler;
    AutoPlayTask                    task;
    /**
     * Gates AutoPlayTask: a queued task that runs while this is false does nothing. Stop paths
     * clear it, and navigation paths set it again before posting.
     */
    Boolean                         running      = true;
    /**
     * When false, images stay on screen and finished videos or tracks do not advance; a video
     * error still advances.
     */
    Boolean                         autoPlay     = true;
    /**
     * Seconds each image stays on screen, so 5 gives a 5000 ms delay.
     */
    int                             playTime     = 5;
    String                          bgColor      = "#bce5f9";
    Context                         context;

    public AutoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        helper = new AdsStore();

        imageView = new ImageView(context);
        if (PrefsStore.isImageFull()){
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        try {
            setBgColor(PrefsStore.getString(APP.getAppInstance(), "fast_bgcolor", bgColor));
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            autoPlay = PrefsStore.getBoolean(APP.getAppInstance(), "fast_isautoplay", true);
        }catch (Exception e){
            e.printStackTrace();
        }
        playTime = PrefsStore.getInt(APP.getAppInstance(), "fast_playoffset", 5); // 获取图片遍历时间间隔

        videoView = new TexturePlayer(context);
        container = new FrameLayout(context);
        // The container exists only from here, so its background is set directly from the bgColor
        // value read above.
        container.setBackgroundColor(Color.parseColor(bgColor));

        LayoutParams alp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        alp.gravity = Gravity.CENTER;
        LayoutParams vlp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        vlp.gravity = Gravity.CENTER;

        imageView.setVisibility(GONE);
        videoView.setVisibility(GONE);
        // The image view is added after the video so it draws on top. Both start hidden, and each
        // play method shows one view and hides the other.
        container.addView(videoView, vlp);
        container.addView(imageView, alp);

        setupListeners();
        // All task posts and removals go through this handler, so the task runs on the main
        // thread.
        handler = new Handler(context.getMainLooper());
        task = new AutoPlayTask();
        addView(container, alp);
    }

    private void setupListeners() {
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // With several items a finished video advances after 100 ms, but only when
                // autoPlay is on. With one item it restarts at once, looping regardless of
                // autoPlay.
                if (items.size() > 1) {
                    if (autoPlay) handler.postDelayed(task, 100);
                } else {
                    mediaPlayer.start();
                }

            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "onError: ---------------------------");
                // A failed video moves on after 100 ms even when autoPlay is off, while a single
                // failing item is left stopped. Returning true marks the error as handled.
                if (items.size() > 1) {
                    handler.postDelayed(task, 100);
                }
                return true;
            }
        });

        // Applies the same rule as video completion to music, pausing the shared player first.
        MusicPlayer2.getInstance().setonCompleteListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                MusicPlayer2.getInstance().pause();
                if (items.size() > 1) {
                    if (autoPlay) handler.postDelayed(task, 100);
                } else {
                    mediaPlayer.start();
                }
            }
        });
    }

    public Boolean getAutoPlay() {
        return autoPlay;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        // The field is stored first, so it keeps the new value even if parsing fails. The value is
        // saved to preferences only when both views accept it.
        try{
            this.bgColor = bgColor;
            container.setBackgroundColor(Color.parseColor(bgColor));
            imageView.setBackgroundColor(Color.parseColor(bgColor));
            PrefsStore.putString2(APP.getAppInstance(), "fast_bgcolor", bgColor); // 设置背景颜色
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the rotation in degrees from the file's metadata, or 0 when the tag is missing or
     * the source cannot be read; the retriever is released in every case.
     */
    public int getVideoOrientation(String path) {
        int videoOrientation = 0;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();  //创建对象

        try {
            mediaMetadataRetriever.setDataSource(path);
            String orientation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (orientation != null) {
                videoOrientation = Integer.parseInt(orientation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return videoOrientation;
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the queued task and pauses media when the view leaves the window.
        stopPlayback();
        super.onDetachedFromWindow();
    }

    private void startCycle() {
        // Videos advance from their own listener, so a step is queued only for several items with
        // no video playing. Removing the old callback first keeps a single step pending.
        if (items.size() > 1 && !videoView.isPlaying()) {
            handler.removeCallbacks(task);
            handler.postDelayed(task, playTime * 1000L);
        }
    }

    public void setAutoPlay(Boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Turning this off cancels nothing already queued; the next image just does not schedule
        // another step.
        if (autoPlay) {
            ToastUtil.initToast(getResources().getString(R.string.fast_isLoopOn));
            startCycle();
        } else {
            ToastUtil.initToast(getResources().getString(R.string.fast_isLoopOff));
        }
        PrefsStore.putBoolean2(APP.getAppInstance(), "fast_isautoplay",autoPlay); // 是否循环播放
    }

    public void setData(final List<PlayItem> items) {
        // Keeps the caller's list without resetting index; call restart to begin from the first
        // item.
        this.items = items;
    }

    public void setPlaying(final Boolean playing) {
        running = playing;
        if (playing) {
            ToastUtil.initToast(getResources().getString(R.string.fast_play));
        } else {
            ToastUtil.initToast(getResources().getString(R.string.fast_pause));
        }

        // Clears any pending step, so a paused image does not advance and a resume does not post
        // the task twice.
        if (null != handler && null != task)
            handler.removeCallbacks(task);

        // The visible view shows which medium is current. A visible video is toggled directly, a
        // music item is toggled on the shared player, and otherwise an image is showing.
        if (videoView.getVisibility() == View.VISIBLE) {
            if (playing) videoView.start();
            else videoView.pause();
        } else if (current != null && FileDeleter.isMusic(current.getPath())) {
            if (playing) MusicPlayer2.getInstance().play();
            else MusicPlayer2.getInstance().pause();
        } else {

            // Resuming an image posts the task, which shows the item after the one on screen. For
            // example, while item 2 shows, index is 3, so resuming moves to item 3.
            if (playing) {
                handler.post(task);
            }
        }
    }

    /**
     * Takes seconds; the value is not saved and applies from the next scheduled step.
     */
    public void setPlayTime(int playOffset) {
        this.playTime = playOffset;
    }


    public void restart() {
        // stopPlayback clears running, so an empty or null list leaves the view stopped.
        stopPlayback();
        if (null == items || items.isEmpty())
            return;
        running = true;
        index = 0;
        handler.post(task);
    }

    /**
     * Unlike stopPlayback, this releases the video player and leaves the image view and music as
     * they are.
     */
    public void stopAndHide() {
        running = false;
        if (null != handler && null != task)
            handler.removeCallbacks(task);

        videoView.setVisibility(GONE);
        videoView.release();
    }

    /**
     * Cancels the pending step, hides both views and pauses video and music without releasing
     * them.
     */
    private void stopPlayback() {
        running = false;
        if (null != handler && null != task)
            handler.removeCallbacks(task);
        imageView.setVisibility(GONE);
        if (null != videoView) {
            if (videoView.isPlaying()) {
                videoView.pause();
            }
            videoView.destroyDrawingCache();
            videoView.setVisibility(GONE);
        }
        if(null != MusicPlayer2.getInstance() && MusicPlayer2.getInstance().isPlaying()){
            MusicPlayer2.getInstance().pause();
        }
    }

    /**
     * Holds the last item dispatched by AutoPlayTask; setPlaying uses it to recognise music.
     */
    private PlayItem current;

    public void playNext() {
        ToastUtil.initToast(getResources().getString(R.string.fast_next));
        // index already points past the current item, so posting the task plays the next one with
        // no change to index.
        stopPlayback();
        running = true;
        handler.post(task);
    }

    public void playPrevious() {
        ToastUtil.initToast(getResources().getString(R.string.fast_previous));
        stopPlayback();
        running = true;
        Log.e(TAG, "count-------0000---------->" + index);
        // index is one past the item on screen, so going back one item means subtracting 2. With 4
        // items, showing item 2 (index 3) gives 1, and showing item 0 (index 1) gives 3, the last
        // item. An index of 0 becomes 4, which the task wraps to item 0.
        if (items.size() >= 2) {
            if(index <= 0){
                index = items.size(); // 一个也没有播放的时候
            } else if(index == 1){
                index = items.size() - 1; // 播放了一个播放最后一首

            } else{
                index -= 2; // 正常情况下 2-1
            }

        }
        Log.e(TAG, "count-------1111---------->" + index);
        handler.post(task);
    }

    private void playVideo(PlayItem resource) {

        // A downloaded file is preferred; otherwise the remote URL is streamed.
        if (FileUtils2.exists(resource.getPath())) {
            videoView.setVideoPath(resource.getPath());
            Log.e(TAG, "playVideo: ----path---------->"+resource.getPath());
        } else {
            videoView.setVideoURI(Uri.parse(resource.getUrl()));
            Log.e(TAG, "playVideo: ----url---------->"+resource.getUrl());
        }

        imageView.setVisibility(GONE);

        //获取视频是否翻转
        int videoOrientation = getVideoOrientation(resource.getPath());
        Log.e(TAG, "playVideo: ----videoOrientation---------->"+videoOrientation);
        try{
            container.setBackgroundColor(Color.parseColor(bgColor));
        }catch (Exception e){
            // Falls back to black when the stored color string cannot be parsed.
            container.setBackgroundColor(Color.parseColor("#000000"));
        }
        videoView.setRotation(videoOrientation);
        videoView.setVisibility(VISIBLE);
        videoView.start();

        //设置视频音量
        if (MainActivity.keepScreenOn) {
            setVideoViewVolume(1);
        } else {
            setVideoViewVolume(2);
        }

        Log.e(TAG, "playVideo: -------------isHasVideo-------->" + MainActivity.keepScreenOn);
    }

    public void setPlayMode(int mode) {
        // This only affects images: mode 3 stretches them to fill and any other value fits them
        // inside. The choice is saved for the next init.
        if (mode == 3) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            PrefsStore.setImageFull(true);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            PrefsStore.setImageFull(false);

        }
    }

    //调整视频音量
    public void setVideoViewVolume(final int state) {
        // A hidden video is skipped, so this must run after playVideo makes the view visible.
        if (videoView.getVisibility() == GONE) return;
        try {
            if (state == 1) {
                // The change is applied 50 ms later on the view's queue, reading the media player
                // at that time; failures there are only logged.
                videoView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            videoView.getmMediaPlayer().setVolume(0.0f, 0.0f);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 50);
            } else {
                // The level is read now and scaled by 0.1, so 7 gives 0.7 on both channels.
                final int volume = VolumeControl.getVolume();
                videoView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            videoView.getmMediaPlayer().setVolume(volume * 0.1f, volume * 0.1f);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class AutoPlayTask implements Runnable {
        @Override
        public void run() {
            // A stopped view or an empty list ends the chain, and nothing is rescheduled.
            if (!running || items.isEmpty()) return;
            // Wraps past the end, including after playPrevious sets index to the list size.
            if (index >= items.size()) index = 0;

            PlayItem resource = items.get(index);
            current = resource;

            Log.e(TAG, "run: ----------resource.path---------------->" + resource.getPath());

            // The type is decided from the path alone. Video and music advance from their
            // completion listeners, so only images and GIFs schedule the next step here.
            if (FileDeleter.isVideo(resource.getPath())) {
                playVideo(resource);
            } else if (FileDeleter.isMusic(resource.getPath())) {
                playMusic(resource);
            } else if (FileDeleter.isGif(resource.getPath())) {
                playPicture(resource);
                if (autoPlay) {
                    scheduleCycle(resource);
                }
            } else if (FileDeleter.isImage(resource.getPath())) {
                playPictureFromLoader(resource);
                if (autoPlay) {
                    scheduleCycle(resource);
                }

            } else {
                playPictureGlide(resource);
                if (autoPlay) {
                    scheduleCycle(resource);
                }
            }
            // Incremented after dispatch, so from here on index names the next item.
            index++;
        }
    }

    private void playPicture(final PlayItem resource) {
        resource.getPath();
        String url = resource.getUrl();
        String path = resource.getPath();
        String adsPath = "";

        if (FileUtils2.exists(path)) {
            adsPath = path;
        } else {
            adsPath = url;
        }

        Log.e(TAG, "playImage: ----path---------->" + adsPath);

        // GIFs go through ImageLoader, with the local file preferred over the URL.
        ImageLoader.getInstance().loadGifImage(context, adsPath, imageView);

        videoView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
    }

    private void playPictureGlide(final PlayItem resource) {
        resource.getPath();
        String url = resource.getUrl();
        String path = resource.getPath();
        String adsPath = "";

        if (FileUtils2.exists(path)) {
            adsPath = path;
        } else {
            adsPath = url;
        }

        Log.e(TAG, "playImage: ----path---------->" + adsPath);

        int flag = 0;
        // flag is only logged. When not full-screen, the background color is reapplied to the
        // container and image view.
        if (PrefsStore.isImageFull()) {
            flag = 0;

        } else {
            setBgColor(bgColor);
            flag = 1;
        }
        Log.e(TAG, "playImage: -------------------->" + flag);
        // Disk caching is turned off for this load.
        Glide.with(context).load(adsPath).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);

        videoView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
    }

    private void playPictureFromLoader(final PlayItem resource) {

        resource.getPath();
        String url = resource.getUrl();
        String path = resource.getPath();
        String adsPath = "";

        if (FileUtils2.exists(path)) {
            adsPath = path;
        } else {
            adsPath = url;
        }

        Log.e(TAG, "playImage: ----path---------->" + adsPath);

        // Loads with Glide's default caching, unlike playPictureGlide.
        Glide.with(context).load(adsPath).into(imageView);

        videoView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
    }

    private void scheduleCycle(PlayItem resource) {
        // A single item stays on screen; with several, the task is posted after playTime seconds.
        if (items.size() > 1) {
            handler.postDelayed(task, playTime * 1000L);
        }
    }

    private void playMusic(PlayItem resource) {
        resource.getPath();
        String url = resource.getUrl();
        String path = resource.getPath();
        String adsPath = "";

        if (FileUtils2.exists(path)) {
            adsPath = path;
        } else {
            adsPath = url;
        }

        Log.e(TAG, "playMusic: ----path---------->" + adsPath);

        // The completion listener set in setupListeners decides whether the track advances or
        // repeats.
        MusicPlayer2.getInstance().play(adsPath,false);


        // A fixed music icon fills the image view while the track plays.
        imageView.setImageResource(R.mipmap.icon_music);

        videoView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
    }

}
