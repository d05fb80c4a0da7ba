/*
 * Plays the stored resource list once through as a sequence of images and videos taken from the
 * local video folder. init parses the stored JSON, gives each item its local path and sends the
 * first message to playHandler. Each what=1 message shows one item and schedules or waits for the
 * next, and what=2 ends the pass with an AllReadyEvent. Images advance after their play time
 * through delayed messages, while videos advance from the player's completion or error listener.
 * If an item's file is missing, a DwonEvent(0) is posted and the pass stops there.
 */
package com.syberex.client.business.unicom.ui;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syberex.client.R;
import app.ads.player.FullTextureVideoView;
import com.syberex.client.business.unicom.UnicomController;
import com.syberex.client.business.unicom.bean.ResourceBean;
import com.syberex.client.business.unicom.event.AllReadyEvent;
import com.syberex.client.business.unicom.event.DwonEvent;
import app.netmonitor.FileDeleter;
import com.syberex.client.heartbeat.APP;
import com.calleto.lib_common.api.FileConstants;
import com.calleto.lib_common.base.BaseFragment;

import app.util.PrefsStore;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayFragment extends BaseFragment {
    private static final String TAG = "PlayFragment";
    /**
     * True from the moment an item with an existing file starts until the pass ends; other code
     * reads or resets it through isPlay and setPlay.
     */
    private boolean isPlay = false;

    private List<ResourceBean> mPlayList;
    ImageView imageView;
    FullTextureVideoView videoView;
    FrameLayout layout;
    /**
     * Index of the item on screen, taken from each message's arg1.
     */
    private int position;
    /**
     * Whether a video was running when onPause held it; onResume restarts playback only in that
     * case.
     */
    private boolean videoHeld;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unicom_play;
    }

    @Override
    public void init(View view) {
        imageView = view.findViewById(R.id.imageView);
        videoView = view.findViewById(R.id.videoView);
        videoView.setFull(true);
        layout = view.findViewById(R.id.layout);

        try {
            String downRes = PrefsStore.getString(APP.getAppInstance(), "unicom_resource", "");
            Log.e(TAG, "downRes: --------------->" + downRes);
            Gson gson = new Gson();
            // An empty stored string gives a null list, and the size call below then throws into
            // the catch, so nothing plays.
            mPlayList = gson.fromJson(downRes, new TypeToken<List<ResourceBean>>() {
            }.getType());

            for (int i = 0; i <mPlayList.size(); i++) {
                Log.e(TAG, "url:-------------->" + mPlayList.get(i).getUrl());
                ResourceBean playBean = mPlayList.get(i);
                String url = playBean.getUrl();

                // Uses the same name rule as InitFragment and ResListAdapter, the text after the
                // last '/', so this path points at the file they check or download.
                String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                String filepath = FileConstants.UNICOM_VIDEO_PATH + fileName;
                Log.e(TAG, "filepath----------->" + filepath);
                playBean.setLocalPath(filepath);
            }
            if (mPlayList.size() > 0) {
                // sendEmptyMessage leaves arg1 at 0, so playback starts with the first item.
                playHandler.sendEmptyMessage(1);
             }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * fragment, and every step from one item to the next goes through it.
     */
    private Handler playHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // The modulo keeps the index in range: with 3 items, an arg1 of 3 wraps to 0.
                    position = msg.arg1;
                    position %= mPlayList.size();
                    ResourceBean playBean = mPlayList.get(position);
                    int playTime;
                    try {
                        // Play time is stored as seconds in text: "8" gives 8, while a blank or
                        // non-numeric value falls back to 5.
                        playTime = Integer.parseInt(playBean.getPlaytime());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        playTime = 5;
                    }
                    Log.e(TAG, "playTime----------------> " + playTime);
                    final String filepath = playBean.getLocalPath();
                    Log.e(TAG, "file------------>" + filepath);
                    File file = new File(filepath);

                    // Each item that is present sets the playing flag and, on a client device,
                    // reports progress to the controller.
                    if (file.exists()) {
                        isPlay = true;
                        sendPlayProgress();
                    } else {
                        //文件不存在 控制下载任务
                        EventBus.getDefault().post(new DwonEvent(0));
                        // Returning without scheduling anything ends the pass; isPlay keeps its
                        // value and no AllReadyEvent is sent.
                        return;
                    }


                    // isVideo decides from the path string whether the item goes to the video view
                    // or the image view.
                    if (FileDeleter.isVideo(file.toString())) {
                        imageView.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);
                        layout.setBackgroundColor(Color.parseColor("#000000"));
                        videoView.setVideoPath(filepath.toString());
                        // The listeners are set again for every video item, and they read the
                        // position field when they fire, so they act on the item then on screen.
                        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                videoView.start();
                                Log.e("videoview", "onPrepared: ");

                            }
                        });
                        // Returning true marks the error as handled, so MediaPlayer skips
                        // onCompletion. The next item follows. After the last item, what=2 ends
                        // the pass and AllReadyEvent is posted.
                        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                Message message = new Message();
                                message.what = position == mPlayList.size() - 1 ? 2 : 1;
                                message.arg1 = position + 1;
                                playHandler.sendMessage(message);
                                Log.e("videoview", "onError: ");

                                return true;
                            }
                        });

                        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                // The last video ends the pass here directly rather than through a
                                // what=2 message.
                                if (position == mPlayList.size() - 1) {
                                    isPlay = false;
                                    EventBus.getDefault().post(new AllReadyEvent());
                                    Log.e(TAG, "onCompletion:---------发送播放命令--- ");
                                } else {
                                    Message message = new Message();
                                    message.what = 1;
                                    message.arg1 = position + 1;
                                    playHandler.sendMessage(message);
                                }

                                Log.e("videoview", "onCompletion: ");
                            }
                        });
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.GONE);
                        try {
                            // The drawable now in the image view is copied to the layout
                            // background before Glide loads the new picture, so the old picture
                            // stays behind while the new one loads.
                            imageView.setBackground(null);
                            layout.setBackground(imageView.getDrawable());
                            Glide.with(getActivity()).load(filepath.toString()).into(imageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Both branches wait playTime seconds, for example 8000 ms for "8". The
                        // last item schedules what=2 to end the pass instead of what=1.
                        if (position == mPlayList.size() - 1) {
                            Message message = new Message();
                            message.what = 2;
                            message.arg1 = position + 1;
                            sendMessageDelayed(message, playTime * 1000);

                        } else {
                            Message message = new Message();
                            message.what = 1;
                            message.arg1 = position + 1;
                            sendMessageDelayed(message, playTime * 1000);
                        }
                    }

                    break;
                case 2:
                    // Ends the pass after the last image's time or the last video's error: clears
                    // the playing flag and posts AllReadyEvent.
                    isPlay = false;
                    EventBus.getDefault().post(new AllReadyEvent());
                    Log.e(TAG, "onCompletion:---------发送播放命令--- ");
                    break;
            }


        }
    };


    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops queued image steps and holds a running video, whose listeners would queue the
        // next item; a held video keeps its place in the list.
        playHandler.removeMessages(1);
        playHandler.removeMessages(2);
        // Read before pause, since a paused view no longer reports that it is playing.
        videoHeld = videoView.isPlaying();
        videoView.pause();
        // Without a held video the index returns to 0; the queued steps were already removed
        // above.
        if (!videoHeld) {
            position = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // a held video plays on
        if (videoHeld) {
            videoView.start();
        }
    }

    /**
     * 非服务端设备向控制器发送播放消息 标识正在播放中
     */
    private void sendPlayProgress() {
        // isServer defaults to "2" when unset, so a device with no stored role also sends the
        // message.
        String isServer = PrefsStore.getString(getActivity(), "isServer", "2");
        String s_ipAddress = PrefsStore.getString(getActivity(), "ip_address", "");
        String unicom_num = PrefsStore.getString(getActivity(), "unicom_num", "");
        if (isServer.equals("2")) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                // The message carries cmd 666, the send time in milliseconds, and this device's
                // stored address and number.
                jsonObject.put("cmd", "666");
                jsonObject.put("time", System.currentTimeMillis());
                jsonObject.put("ipAddress", s_ipAddress);
                jsonObject.put("deviceNo", unicom_num);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UnicomController.getInstance().sendMsg(jsonObject.toString());
        }

    }

}
