/*
 * Plays a local video file with a seek bar, cover image and placeholder, timed by one Handler.
 * Message 1 hides the controls, 2 refreshes the seek bar every second while playing, and 3 starts
 * playback and hides the placeholder. bind2 sets the path and wires every listener, but returns
 * early without binding anything unless a marker file exists whose name is the video path plus
 * "_ok". The playing flag is shared between the listeners and the progress tick.
 */
package view.query;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.VideoView;

import com.syberex.client.R;

import app.banner.BannerViewPager;
import java.io.File;

import config.AppPaths;
import support.QueryType;

public class VideoQueryView extends BaseQueryView {

    public String videoName;
    public String videoPath;

    /**
     * True from start until pause or completion; message 2 reschedules itself only while this is
     * true.
     */
    public boolean playing = false;

    public VideoView videoView;
    public SeekBar seekBar;
    public ImageView coverImage;
    public View rootView;
    public FrameLayout placeholder;

    /**
     * Raw Y at touch-down, and the up-minus-down difference that decides whether the volume
     * changes.
     */
    public float touchStartY;
    public float touchDelta;

    public AudioManager audioManager;

    public VideoQueryView(Context context, String content) {
        super(context, content);
        this.context = context;
        this.videoName = content;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public Integer getViewType() {
        return QueryType.VIDEO;
    }

    @Override
    public void bind2() {
        loaded = true;
        // Because of the concatenation, the path is empty only if both parts are, so the check
        // below in effect gates on the "_ok" marker beside the file.
        videoPath = AppPaths.ROOT_PATH + videoName;

        /** 视频文件不存在则不播放 */
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath + "_ok").exists()) {
            return;
        }
        videoView.setVideoPath(videoPath);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts one second after preparation through message 3, which also hides
                // the placeholder.
                handler.sendEmptyMessageDelayed(3, 1000);
                videoView.requestFocus();
                videoView.requestFocusFromTouch();
                if (sListener != null) {
                    sListener.onPlayStart();
                }
                playing = true;
                int duration = videoView.getDuration();
                // Duration and position are both in milliseconds, so seek bar progress maps
                // directly to seekTo positions.
                seekBar.setMax(duration);
                handler.sendEmptyMessageDelayed(2, 1000);
            }

        });

        /**播放进度的监听*/
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the tick's setProgress calls report fromUser as false, so
                // they do not feed back into seekTo.
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        /** 暂停与播放的点击事件*/
        BannerViewPager.setItemClickListener(new BannerViewPager.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Toggles playback. Pausing shows the controls, which hide again later. Resuming
                // hides the cover and restarts the progress tick.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playing = false;
                    showControls();
                } else {
                    videoView.start();
                    playing = true;
                    setVisible(coverImage, false);
                    // Pending tick messages are removed first, so only one tick chain keeps
                    // running.
                    handler.removeMessages(2);
                    handler.sendEmptyMessageDelayed(2, 1000);
                }
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not call the
                // completion listener afterward; only error code 100 shows a toast.
                if (what == 1) {
                    // 未知错误，不予提示
                } else if (what == 100) {
                    Toast.makeText(context, "视频服务异常", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });


        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing playing ends the progress tick after its next run, and the placeholder
                // shows again over the finished video.
                playing = false;
                if (sListener != null) {
                    sListener.onPlayComplete();
                }
                placeholder.setVisibility(View.VISIBLE);
            }
        });

        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        touchDelta = event.getRawY() - touchStartY;

                        // A swipe longer than 100 raw pixels changes the music volume by one step,
                        // lowering it for a downward swipe and raising it for an upward one;
                        // shorter moves do nothing.
                        if (Math.abs(touchDelta) > 100) {
                            if (touchDelta > 0) {
                                // 滑动的距离差大于0，向下滑，音量减小一格
                                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                            } else {
                                // 滑动的距离差小于0，向上滑，音量加大一格
                                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                            }

                        }
                        break;
                    default:
                }
                // Returning true consumes every touch, so the VideoView's own touch handling does
                // not run.
                return true;
            }
        });
    }

    @Override
    public View createView() {
        this.rootView = View.inflate(context, R.layout.touch_query_video_layout, null);
        this.videoView = (VideoView) rootView.findViewById(R.id.mVideoView);
        this.seekBar = (SeekBar) rootView.findViewById(R.id.seek_bar);
        this.coverImage = (ImageView) rootView.findViewById(R.id.image_video);
        this.placeholder = (FrameLayout) rootView.findViewById(R.id.placeholder);
        return rootView;
    }

    /**
     * 隐藏控制条
     */
    public void hideControls() {
        setVisible(seekBar, false);
        setVisible(coverImage, false);
    }

    /**
     * 显示控制条
     */
    public void showControls() {
        setVisible(seekBar, true);
        setVisible(coverImage, true);
        // The controls hide again three seconds later through message 1.
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Toggles only between VISIBLE and INVISIBLE; a GONE view is left unchanged either way.
     */
    public final void setVisible(View view, Boolean visible) {
        if (visible) {
            if (view.getVisibility() == View.INVISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**更新进度与隐藏控制条的Handler*/
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The Handler is built with the no-argument constructor, so messages run on the Looper
            // of the thread that constructs this view, and that thread must have one.
            switch (msg.what) {
                case 1:
                    hideControls();
                    break;
                case 2:
                    seekBar.setProgress(videoView.getCurrentPosition());
                    // The tick stops once playing is false and restarts when playback resumes.
                    if (playing) {
                        handler.sendEmptyMessageDelayed(2, 1000);
                    }
                    break;
                case 3:
                    videoView.start();
                    placeholder.setVisibility(View.GONE);
                    break;
                default:
            }
        }
    };

}
