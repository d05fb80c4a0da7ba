/*
 * Plays a rotating list of ads inside one absolutely positioned FrameLayout, showing each entry as
 * a stretched image or in a video view depending on whether its URL has a video extension. The
 * AdsRotator runnable is posted to the handler, and each run picks the next entry, applies the
 * start-time and per-day play-count checks, then shows it. The next run is scheduled after the
 * image's duration, or by the video's completion and error listeners. Plays can be written to a
 * play log and a database, and today's database count feeds the cap check through the static
 * playedResourceIds list, which every instance shares and release() clears.
 */
package app.ads.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.syberex.client.R;
import com.syberex.client.business.draw.layout.bean.AdsData;
import com.syberex.client.business.draw.layout.bean.AdsInfo;
import com.syberex.client.business.draw.layout.bean.AdsPlayTimeBean;
import com.syberex.client.business.draw.layout.bean.LayoutPosition;
import com.syberex.client.dao.daoUtils.AdsPlayTImeDaoUtil;

import app.netmonitor.FileDeleter;
import app.playlog.PlayLog;
import app.util.AdsStore;
import app.util.DateUtil;
import app.util.ImageLoader;
import app.util.PrefsStore;
import app.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class AdsPlayer {
    /**
     * Passed unchanged to ImageLoader.loadLocalImage with every image load; defaults to "0".
     */
    private String tag = "0";
    private FrameLayout container;
    private VideoView videoView;
    private ImageView imageView;
    private Context context;
    /**
     * Only release() clears this, and it gates only the image branch of the rotator; the video
     * branch does not check it.
     */
    private boolean playing = true;
    /**
     * When set, a video is logged and recorded as it completes and an image as it is shown, each
     * still subject to the entry's isLog value.
     */
    private boolean logging = false;    //记录播放记录
    private List<AdsData> adsList;
    private AdsRotator playerTask;
    /**
     * Image display time in milliseconds, overwritten by each entry's playTime in seconds and kept
     * for later entries that have none, e.g. playTime "8" gives 8000 and the next run is posted
     * after 8100 ms.
     */
    private int duration = 5000;
    private AdsStore adsStore = null;
    private LayoutPosition layoutPosition;

    private AdsInfo adsInfo;

    /**
     * The Handler(Callback) constructor binds to the constructing thread's looper; the callback
     * consumes nothing, so this handler only serves to post the rotator with delays.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    /**
     * Static, so it is shared by every player; run compares its size with the current list's size
     * to decide whether a capped entry may still show.
     */
    private static List<String> playedResourceIds = new ArrayList<>();     //记录已经播放完总次数的资源ID

    public interface AdsListener {
    }

    /**
     * adsInfo must be non-null; with a null or empty ad list the views are built but no rotation
     * is ever scheduled.
     */
    public AdsPlayer(Context context, AdsInfo adsInfo, LayoutPosition layoutPosition) {
        this.context = context;
        this.adsInfo = adsInfo;
        this.adsList = adsInfo.getAdsData();
        this.layoutPosition = layoutPosition;
        initViews();
        initPlayer();
    }

    /**
     * After this, getContainer() returns null. The rotation's pending step is dropped, and setting
     * playing to false stops the image branch from showing and rescheduling.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        playerTask = null;
        // Clearing the static list also resets the cap state seen by every other player. Because
        // container is nulled below, release() can only be called once.
        playedResourceIds.clear();
        container.removeAllViews();
        imageView = null;
        videoView = null;
        container = null;
    }

    public FrameLayout getContainer() {
        return container;
    }

    private void initViews() {

        // These params position the container at left/top with the region's size, and take effect
        // only when the parent is an AbsoluteLayout.
        AbsoluteLayout.LayoutParams abp = new AbsoluteLayout.LayoutParams(
                layoutPosition.getWidth(),
                layoutPosition.getHeight(),
                layoutPosition.getLeft(),
                layoutPosition.getTop());
        container = new FrameLayout(context);
        container.setLayoutParams(abp);
        container.setBackgroundResource(R.color.white);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Both children start hidden until the rotator shows the first entry and decides which one
        // is visible.
        imageView.setVisibility(View.INVISIBLE);
        videoView = new FullSizeVideoView(context);
        videoView.setVisibility(View.INVISIBLE);


        adsStore = new AdsStore();
        // Both children share one centred params object sized to the region; the video view is
        // added last, so it is drawn above the image.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(layoutPosition.getWidth(), layoutPosition.getHeight());
        params.gravity = Gravity.CENTER;
        container.addView(imageView, params);
        container.addView(videoView, params);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The listeners and the first post are installed only when there is at least one entry.
     */
    private void initPlayer() {
        if (adsList != null && adsList.size() > 0) {
            playerTask = new AdsRotator();

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (logging) {
                        // By the time a video completes, run has already advanced index past it,
                        // so index-1 is the finished entry, e.g. index 3 means entry 2 just
                        // played; index 0 falls back to the first entry.
                        int index = playerTask.getIndex();
                        AdsData ad;
                        if (index > 0) {
                            ad = adsList.get(index - 1);
                        } else {
                            ad = adsList.get(index);
                        }
                        playerTask.logPlay(ad);
                        playerTask.recordPlay(ad);
                    }

                    // A single entry is replayed directly without going through the rotator;
                    // otherwise the rotator is posted 100 ms later to advance.
                    if (adsList.size() == 1) {
                        videoView.setVideoPath(adsList.get(0).getUrl());
                        videoView.start();
                    } else {
                        handler.postDelayed(playerTask, 100);
                    }
                }
            });

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Starts as soon as preparation ends, which is what makes the setVideoPath
                    // call above and in playVideo actually begin playback.
                    mp.start();
                }
            });

            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // With several entries an error skips to the next one after 100 ms; with a
                    // single entry nothing is rescheduled and playback stays stopped. Returning
                    // true marks the error as handled, so VideoView shows no error dialog of its
                    // own.
                    if (adsList.size() != 1) {
                        handler.postDelayed(playerTask, 100);
                    }
                    return true;
                }
            });

            videoView.requestFocus();
            // The first entry is shown 100 ms after construction.
            handler.postDelayed(playerTask, 100);
        }
    }

    public void setLogging(boolean flag) {
        this.logging = flag;
    }

    public static boolean isLogging(AdsPlayer adsPlayer) {
        return adsPlayer.logging;
    }

    public static AdsRotator getPlayerTask(AdsPlayer adsPlayer) {
        return adsPlayer.playerTask;
    }

    /**
     * Runnable that shows one entry per run and reschedules itself through the outer handler.
     */
    public class AdsRotator implements Runnable {

        /**
         * Position of the next entry to show, incremented on every run before any check can
         * return.
         */
        private int index = 0;

        public int getIndex() {
            return index;
        }

        @Override
        public void run() {
            // index is 0 only on the first run, so this resumes from the position saved under
            // "advert_index" by an earlier run.
            if (index == 0) {
                index = PrefsStore.getInt(context, "advert_index", 0);
            }

            // The saved position can be past the end of a shorter list, e.g. saved 5 with 3
            // entries wraps to 0.
            if (index >= adsList.size()) {
                index = 0;
            }

            // Saved before the increment, so the stored value is the entry being shown now.
            PrefsStore.putInt2(context, "advert_index", index);
            AdsData adsData = adsList.get(index);
            adsData.getResourceId();
            adsData.getPlayNum();
            String playTime = adsData.getPlayTime();
            String isLog = adsData.getIsLog();
            String url = adsData.getUrl();

            // playTime is parsed as whole seconds; a non-numeric value throws
            // NumberFormatException.
            duration = TextUtils.isEmpty(playTime) ? duration : Integer.parseInt(playTime) * 1000;

            // Incremented before the checks below, so an entry that gets skipped is passed over
            // and the next run tries the following one.
            index++;

            //还未到播放时间区间
            String startTime = adsInfo.getStartTime();
            DateUtil dateUtil = DateUtil.getInstance();
            Date startDate = dateUtil.parse(startTime, "yyyy-MM-dd HH:mm:ss");
            Date now = new Date();
            boolean beforeStartTime = dateUtil.isBefore(now, startDate);
            // Only entries whose isLog is exactly "true" wait for the start time; they are skipped
            // and the next entry is tried every 100 ms.
            if ("true".equals(isLog) && beforeStartTime) {
                handler.postDelayed(this, 100);
                return;
            }

            //需要播放次数控制,而且已经播放完总次数
            if ("true".equals(isLog) && isPlayable(adsData)) {
                // A capped entry still shows only when the shared finished list is as long as this
                // list, e.g. 2 finished ids with 3 entries means it is skipped and the next entry
                // is tried after 100 ms.
                if (adsList.size() == playedResourceIds.size()) {
                    if (FileDeleter.isVideo(url)) {
                        //列表只保留该资源
                        adsList.clear();
                        adsList.add(adsData);
                        // With the list reduced to this one entry, index 1 lets the completion
                        // listener find it at index-1 and replay it on its own.
                        index = 1;
                        playVideo(url);
                    } else {
                        // This image path neither swaps visibility nor posts another run.
                        ImageLoader.getInstance().loadLocalImage(url, imageView, container, tag);
                    }
                } else {
                    handler.postDelayed(this, 100);
                }
            } else {    //不需要播放次数控制,或者还没播放完总次数
                getListener(AdsPlayer.this);

                // Videos play regardless of the playing flag; the next step comes from the
                // completion or error listener, not from here.
                boolean hasVideoExtension = FileDeleter.isVideo(url);
                if (hasVideoExtension) {
                    playVideo(url);
                } else if (playing) {
                    showImage(url);

                    if (logging) {
                        logPlay(adsData);
                        recordPlay(adsData);
                    }

                    // A single image stays on screen with no further runs; with several entries
                    // the next run comes after duration plus 100 ms, e.g. 5100 ms by default.
                    if (adsList.size() > 1) {
                        handler.postDelayed(this, duration + 100);
                    }
                }
            }
        }

        /**
         * @param ad 广告参数
         * @return 该资源是否已经播放完总次数
         */
        private boolean isPlayable(AdsData ad) {
            // Checks the shared finished list first and queries the database only on a miss. An
            // empty playNum means no cap, so such an entry counts as finished only if its id is
            // already in the list. Example: playNum "3" with 3 rows today returns true and adds
            // the id, so later checks skip the query.
            String resourceId = ad.getResourceId();
            String playTimes = ad.getPlayNum();

            boolean stateFinished = false;  //该资源在本次播放列表循环中已经播放完total次数
            boolean dataFinished = false;   //该资源在数据库中已经播放完total次数

            for (String id : getPlayedResourceIds()) {
                if (resourceId.equals(id)) {
                    stateFinished = true;
                    break;
                }
            }

            if (!stateFinished && !TextUtils.isEmpty(playTimes)) {
                int played = countPlays(resourceId);
                int total = Integer.parseInt(playTimes);

                // Reaching the total counts as finished, as does exceeding it.
                dataFinished = total <= played;
                if (dataFinished) {        //数据库已经播放过total次
                    getPlayedResourceIds().add(resourceId);
                    return true;
                }
            }

            return stateFinished;
        }

        /**
         * 获取数据库中该资源自今天零时起播放过多少次
         *
         * @param resourceId String 资源ID
         * @return 播放过的次数
         */
        private int countPlays(String resourceId) {
            // The window runs from today's midnight to the next midnight, so counts restart each
            // day; a null query result counts as zero plays.
            Date startTime = DateUtil.getInstance().getTodayAt(0, 0, 0);
            Date endTime = DateUtil.getInstance().addDays(startTime, 1);
            List<AdsPlayTimeBean> adsPlayTimeBeans = AdsPlayTImeDaoUtil.getInstence(context).queryByresourceIdAndDate(resourceId, startTime, endTime);
            if (adsPlayTimeBeans != null) {
                return adsPlayTimeBeans.size();
            }
            return 0;
        }

        private void showImage(String url) {
            ImageLoader.getInstance().loadLocalImage(url, imageView, container, tag);
            imageView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.INVISIBLE);
        }

        private void playVideo(String url) {
            // The white background set in initViews is not restored when an image follows, so
            // after the first video the background behind images is black.
            container.setBackgroundResource(R.color.black);
            imageView.setVisibility(View.INVISIBLE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(url);
            videoView.start();
        }

        /**
         * 记录播放日志
         *
         * @param ad 广告参数
         */
        public void logPlay(AdsData ad) {
            String hasLog = ad.getIsLog();
            // An empty or "false" isLog skips logging; any other value logs, including values
            // other than "true", unlike the exact "true" checks in run.
            if (!TextUtils.isEmpty(hasLog) && !"false".equals(hasLog)) {
                PlayLog.appendPlayRecord(ad.getResourceId(), ad.getPlayTime(), DateUtil.formatDate(new Date(), "yyyy-MM-dd"), null);
            }
        }

        /**
         * 将本次播放记录添加到数据库
         *
         * @param ad 广告参数
         */
        public void recordPlay(AdsData ad) {
            String hasLog = ad.getIsLog();
            if (!TextUtils.isEmpty(hasLog) && !"false".equals(hasLog)) {
                AdsPlayTimeBean adsPlayTimeBean = new AdsPlayTimeBean();
                // Each play gets a fresh random id, so insertOrReplace adds a row rather than
                // replacing one, and that row is what countPlays counts.
                adsPlayTimeBean.setId(UUID.randomUUID().toString());
                adsPlayTimeBean.setResourceId(ad.getResourceId());
                adsPlayTimeBean.setPlayNum(ad.getPlayNum());
                adsPlayTimeBean.setPlayTime(ad.getPlayTime());
                adsPlayTimeBean.setDateTime(new Date());
                AdsPlayTImeDaoUtil.getInstence(context).insertOrReplace(adsPlayTimeBean);
            }
        }
    }

    public static AdsInfo getAdsInfo(AdsPlayer adsPlayer) {
        return adsPlayer.adsInfo;
    }

    public static boolean isPlaying(AdsPlayer adsPlayer) {
        return adsPlayer.playing;
    }

    public static List<String> getPlayedResourceIds() {
        return playedResourceIds;
    }

    public static List getAdsList(AdsPlayer adsPlayer) {
        return adsPlayer.adsList;
    }

    public static VideoView getVideoView(AdsPlayer adsPlayer) {
        return adsPlayer.videoView;
    }

    public static ImageView getImageView(AdsPlayer adsPlayer) {
        return adsPlayer.imageView;
    }

    public static Handler getHandler(AdsPlayer adsPlayer) {
        return adsPlayer.handler;
    }

    public static FrameLayout getContainerFor(AdsPlayer adsPlayer) {
        return adsPlayer.container;
    }

    public static Context getContext(AdsPlayer adsPlayer) {
        return adsPlayer.context;
    }

    public static String getTag(AdsPlayer adsPlayer) {
        return adsPlayer.tag;
    }

    /**
     * Returns null for every player, and AdsListener declares no methods.
     */
    public static AdsListener getListener(AdsPlayer adsPlayer) {
        return null;
    }

    public static int getDuration(AdsPlayer adsPlayer) {
        return adsPlayer.duration;
    }

    /**
     * Returns the value it has just set.
     */
    public static int setDuration(AdsPlayer adsPlayer, int duration) {
        adsPlayer.duration = duration;
        return duration;
    }
}
