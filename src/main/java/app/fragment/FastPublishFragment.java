/*
 * Runs the main playback screen. It plays every file found in FileUtils.filePath through an
 * AutoPlayView, shows a QR code that encodes the device's local server URL, and swaps in a
 * ChatFragment on chat status events. All control arrives as EventBus events handled on the main
 * thread: file events reload the playlist; key and FastEvent commands drive playback, volume,
 * power and settings; network and password changes rebuild the QR code. Registration starts in
 * onCreate, is repeated in init only if missing, and ends in onDestroyView. The resumed flag
 * follows onResume and onStop so callers can ask whether the screen is in front.
 */
package app.fragment;

import app.netmonitor.ApiConstants;
import app.util.AdsStore;
import app.util.StorageUtil;
import app.util.PrefsStore;
import app.presentation.BackgroundServiceController;
import app.util.ThreadUtils;
import app.device.VolumeControl;
import app.presentation2.PlayItem;
import app.playlog.PlayLogHelper;
import screenshot.ScreenshotHelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.syberex.client.MainActivity;
import com.syberex.client.R;
import com.syberex.client.business.andservice.bean.FileDean;
import com.syberex.client.business.andservice.controller.ServerConstants;
import com.syberex.client.business.andservice.event.ChatStatusEvent;
import com.syberex.client.business.andservice.event.FastEvent;
import com.syberex.client.business.andservice.event.FastPasswordEvent;
import com.syberex.client.business.andservice.event.KeyPostEvent;
import com.syberex.client.business.andservice.event.NetChangeEvent;
import com.syberex.client.business.andservice.model.LyyFile;
import com.syberex.client.business.andservice.util.FileUtils;
import app.util.QrCodeGenerator;
import com.syberex.client.business.draw.secondScreen.AutoPlayView;
import com.syberex.client.heartbeat.APP;
import com.calleto.lib_common.base.BaseFragment;
import com.calleto.lib_common.utils.push.ShowQrCodeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class FastPublishFragment extends BaseFragment {

    public ImageView qrImage;
    public Activity activity;
    public AutoPlayView playView;
    /**
     * True between onResume and onStop; it is also cleared in onDestroyView and onDetach.
     */
    public boolean resumed;

    public boolean isFragmentResumed() {
        return resumed;
    }

    public LinearLayout netStateLayout;

    public static FastPublishFragment instance;

    /**
     * 需要播放的文件
     */
    public List<PlayItem> fileList = new ArrayList<>();

    /**
     * Returns the stored instance when one is set. While instance stays null, every call creates a
     * new fragment that is not saved back into instance.
     */
    public static FastPublishFragment getInstance() {
        return instance != null ? instance : new FastPublishFragment();
    }

    /**
     * Rebuilds fileList from the current contents of FileUtils.filePath, newest first. The list is
     * cleared first, so a missing or unreadable folder (listFiles returns null) leaves an empty
     * playlist rather than the old one.
     */
    public final void loadFileList() {
        fileList.clear();
        List<LyyFile> lyyFiles = new ArrayList<>();
        File file = new File(FileUtils.filePath);
        File[] s = file.listFiles();
        if (s != null && s.length > 0) {
            // 按修改时间倒序排列
            Arrays.sort(s, new Comparator<File>() {
                @Override
                public boolean equals(Object obj) {
                    return true;
                }

                @Override
                public int compare(File o1, File o2) {
                    // Newer files sort first: if o1 was modified at 2000 ms and o2 at 1000 ms,
                    // diff is 1000 and -1 puts o1 ahead. Returning only the sign avoids casting a
                    // long difference to int, which could overflow.
                    long diff = o1.lastModified() - o2.lastModified();
                    if (diff > 0) {
                        return -1;
                    } else if (diff == 0) {
                        return 0;
                    } else {
                        return 1;
                    }

                }
            });
            // Every entry becomes a play item with order 5 and its path, directories included. The
            // LyyFile built alongside it points at the server URL under /andServer and is
            // collected in lyyFiles.
            for (File ss : s) {
                LyyFile file2 = new LyyFile();
                file2.setFileName(ss.getAbsolutePath());
                file2.setFileSize(ss.getName());
                file2.setDir(ss.isDirectory());
                file2.setModifiedDate(ss.lastModified() + "");
                file2.setFilePath(MainActivity.imageServerUrl+"/andServer"+ "/" + ss.getName());
                Log.e("FastPublishfragment", "getFileList: ------------>" +MainActivity.imageServerUrl);
                lyyFiles.add(file2);

                PlayItem playItem = new PlayItem();
                playItem.setOrder(5);
                playItem.setPath(ss.getPath());
                fileList.add(playItem);
            }
        }
        Log.e("FastPublishfragment", "getResList------size----------> " + fileList.size());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fastpublish;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("FastPublishfragment", "onStop:------------------");
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("FastPublishfragment", "onResume:------------------");
        resumed = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        activity = getActivity();
    }

    /**
     * Any FileDean event reloads the folder and restarts the player, so files written since the
     * last load join playback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFile(FileDean fileDean) {

        loadFileList();
        playView.setData(fileList);
        playView.restart();
    }

    @Override
    public void init(View rootView) {
        playView = rootView.findViewById(R.id.playView);
        qrImage = rootView.findViewById(R.id.iv_qr);
        netStateLayout = rootView.findViewById(R.id.ll_netstate);
        // refreshQrCode also performs the first playlist load, so playView must be looked up
        // before this call.
        refreshQrCode();
        // onCreate has already registered once, and EventBus rejects a second registration of the
        // same subscriber. After onDestroyView unregisters, this call registers again when the
        // view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        Log.e("FastPublishfragment", "--------onDestroyView------>" );
        resumed=false;
        // Unregistering together with the view keeps events from reaching handlers that use
        // qrImage and playView while no view exists.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Stops and hides the player that init looked up, so playback does not continue once the
        // fragment leaves its activity.
        playView.stopAndHide();
        Log.e("FastPublishfragment", "onDetach:--------------------------");
        resumed = false;
        super.onDetach();
    }

    public final void refreshQrCode() {
        String ipAddress = PrefsStore.getString(activity, "ip_address", "");
        String url = "http://" + ipAddress + ":" + ServerConstants.SERVER_PORT;
        String fast_pwd = PrefsStore.getString(APP.getAppInstance(), "fast_pwd", "123456");
        if (!TextUtils.isEmpty(fast_pwd)) {
            url = url + "?" + fast_pwd;
        }
        qrImage.setImageBitmap(QrCodeGenerator.createQrCode(url, 150, 150,
                "UTF-8", "H", "1", Color.BLACK, Color.WHITE, null, 0, null));
        // The stored flag sets visibility, but a false NetworkUtils.isConnected() hides the code even when the
        // preference allows it.
        boolean aBoolean = PrefsStore.getBoolean(APP.getAppInstance(), "isShowFastQrCode", true);
        qrImage.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        if (!NetworkUtils.isConnected()) {
            qrImage.setVisibility(View.GONE);
        }

        // The playlist is reloaded and playback restarted each time the QR code is refreshed.
        loadFileList();
        playView.setData(fileList);
        playView.restart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatStatusEvent(ChatStatusEvent event) {
        // Status 1 brings the chat screen forward. Every other value, including the 0 posted when
        // ChatFragment's countdown ends, brings this fragment back.
        int status = event.getStatus();
        Log.e("FastPublishfragment", "onChatStatusEvent: -------------->" + status);
        // The chat fragment is created on the first status event and reused afterwards.
        if (chatFragment == null) {
            chatFragment = new ChatFragment();
        }

        if (!chatFragment.isAdded()) {
            // Added once to this fragment's own container; commitAllowingStateLoss lets
            // this run after state is saved, at the cost of the change being lost if the activity
            // is restored.
            getFragmentManager().beginTransaction().add(getId(), chatFragment).commitAllowingStateLoss();
            chatFragment.setUserVisibleHint(true);
        }
        if (status == 1) {
            // Both fragments sit in one container, so the swap is a hide and a show in a single
            // transaction, with the visibility hint set to match.
            getFragmentManager().beginTransaction().hide(this).show(chatFragment).commitAllowingStateLoss();
            chatFragment.setUserVisibleHint(true);
        } else {
            getFragmentManager().beginTransaction().hide(chatFragment).show(this).commitAllowingStateLoss();
            chatFragment.setUserVisibleHint(false);
        }

    }

    public ChatFragment chatFragment;
    /**
     * Tracks the intended play state for remote keys; the centre key flips it and passes the new
     * value to the player.
     */
    public boolean autoPlay = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyPostEvent(KeyPostEvent event) {
        int key = event.getKey();
        Log.e("FastPublishfragment", "onKeyPostEvent: -------------->" + key);
        // Only the play and stop keys update autoPlay. FastEvent commands 666 and 777 change
        // playback without changing the state the next centre press flips from.
        switch (key) {
            case 126://KeyEvent.KEYCODE_MEDIA_PLAY
                playView.setPlaying(Boolean.TRUE);
                autoPlay = true;
                break;
            case 86://KeyEvent.KEYCODE_MEDIA_STOP:
                playView.setPlaying(Boolean.FALSE);
                autoPlay = false;
                break;
            case 87://KeyEvent.KEYCODE_MEDIA_NEXT:
                playView.playNext();
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                playView.playPrevious();
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                playView.playNext();
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                playView.playPrevious();
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                autoPlay = !autoPlay;
                playView.setPlaying(autoPlay);
                break;
        }
    }

    //网络状态的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetChangeEvent(NetChangeEvent event) {
        // The QR code is rebuilt on every network change so that it encodes the current ip_address
        // from preferences.
        int status = event.getStatus();
        Log.e("FastPublishfragment", "NetChangeEvent: -------------->" + status);
        String ipAddress = PrefsStore.getString(activity, "ip_address", "");
        String url = "http://" + ipAddress + ":" + ServerConstants.SERVER_PORT;
        String fast_pwd = PrefsStore.getString(APP.getAppInstance(), "fast_pwd", "123456");
        if (!TextUtils.isEmpty(fast_pwd)) {
            url = url + "?" + fast_pwd;
        }
        qrImage.setImageBitmap(QrCodeGenerator.createQrCode(url, 150, 150,
                "UTF-8", "H", "1", Color.BLACK, Color.WHITE, null, 0, null));
        Log.e("FastPublishfragment", "onNetChangeEvent: ------ipAddress----------->" + ipAddress);
        switch (status) {
            // Status 0 and 1 show the network banner and hide the QR code whatever the preference;
            // other values restore the preference, and NetworkUtils.isConnected() is not checked here.
            case 0:
            case 1:
                netStateLayout.setVisibility(View.VISIBLE);
                qrImage.setVisibility(View.GONE);
                break;
            default:
                netStateLayout.setVisibility(View.GONE);
                boolean isShow = PrefsStore.getBoolean(APP.getAppInstance(), "isShowFastQrCode", true);
                qrImage.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowQrCodeEvent(ShowQrCodeEvent event) {
        Log.e("FastPublishfragment", "onShowQrCodeEvent: -------------->" + event.getStatus());
        boolean isShow = PrefsStore.getBoolean(APP.getAppInstance(), "isShowFastQrCode", true);
        qrImage.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFastEvent(FastEvent event) {
        int command = event.getType();
        Log.e("FastPublishfragment", "onFastEvent: -------------->" + command);
        // offset is only used by command 111.
        int offset = 0;
        switch (command) {
            case 1://关机
                // Shows a notice, starts the power-off thread, and closes the notice after 3000 ms
                // through a Handler on the main thread's looper.
                ProgressDialog progressDialog = StorageUtil.showProgressDialog("关机", "3秒后将关闭设备");
                if (progressDialog != null) {
                    progressDialog.show();
                }
                AdsStore.powerOffThread.start();
                // progressDialog may be null when showProgressDialog returns nothing, so both show
                // and dismiss are guarded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }, 3000);
                break;
            case 2:
                VolumeControl.mute();
                break;
            case 3://重启
                ProgressDialog progressDialogReboot = StorageUtil.showProgressDialog("重启", "3秒后将重启设备");
                if (progressDialogReboot != null) {
                    progressDialogReboot.show();
                }
                // Same pattern as shutdown, but starting the reboot thread.
                AdsStore.rebootThread.start();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialogReboot != null) {
                            progressDialogReboot.dismiss();
                        }
                    }
                }, 3000);
                break;
            case 4://音量减
                VolumeControl.volumeDown();
                break;
            case 5://音量加
                VolumeControl.volumeUp();
                break;
            case 6:
                ApiConstants.reportState();
                break;
            case 7://反馈投放状态
                ApiConstants.resetState();
                ApiConstants.reportState();
                break;
            case 9:
                PlayLogHelper.upload();
                break;
            case 10:
                AdsStore.clearAdsCache();
                BackgroundServiceController.getInstance().stopBackgroundService(APP.getAppInstance());
                break;
            case 11:
                // The screenshot is taken on a worker thread so that the main thread delivering
                // this event is not blocked.
                ThreadUtils.startThread(new Runnable() {
                    @Override
                    public void run() {
                        ScreenshotHelper.getInstance().shootScreen();
                    }
                });
                break;
            case 111:
                offset = event.getOffset();
                // The offset is saved under fast_playoffset and also applied to the player
                // straight away.
                PrefsStore.putInt2(APP.getAppInstance(), "fast_playoffset", offset);
                playView.setPlayTime(offset);
                break;
            case 222://顺序播放
                playView.setPlayMode(2);
                break;
            case 333://随机播放
                playView.setPlayMode(3);
                break;
            case 444://下一个
                playView.playNext();
                break;
            case 555://上一个
                playView.playPrevious();
                break;
            case 666://停止
                playView.setPlaying(Boolean.FALSE);
                break;
            case 777://开始
                playView.setPlaying(Boolean.TRUE);
                break;
            case 1001://播放
                playView.setAutoPlay(Boolean.TRUE);
                break;
            case 1002://暂停
                playView.setAutoPlay(Boolean.FALSE);
                break;
            case 99://显示二维码
                // Commands 99 and 98 save the preference and set visibility directly, so 99 shows
                // the code even when refreshQrCode would hide it for lack of a network.
                PrefsStore.putBoolean2(APP.getAppInstance(), "isShowFastQrCode", true);
                qrImage.setVisibility(View.VISIBLE);
                break;
            case 98://隐藏二维码
                PrefsStore.putBoolean2(APP.getAppInstance(), "isShowFastQrCode", false);
                qrImage.setVisibility(View.GONE);
                break;
            case 97:
                // Writes fast_isRowcol and passes the same value to FileUtils.setFilePath. The
                // playlist is not reloaded here, so the change only affects playback at the next
                // loadFileList.
                PrefsStore.putBoolean2(APP.getAppInstance(), "fast_isRowcol", true);
                FileUtils.setFilePath(true);
                break;
            case 96://行存列存
                PrefsStore.putBoolean2(APP.getAppInstance(), "fast_isRowcol", false);
                FileUtils.setFilePath(false);
                break;
            case 100:
                // The colour string goes to the player view unparsed. Unknown commands fall to the
                // default branch and are ignored.
                String bgColor = event.getBgColor();
                playView.setBgColor(bgColor);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPasswordEvent(FastPasswordEvent event) {
        // Rebuilds the QR code with the new password but leaves its visibility as it was.
        String ipAddress = PrefsStore.getString(activity, "ip_address", "");
        String url = "http://" + ipAddress + ":" + ServerConstants.SERVER_PORT;
        String fast_pwd = PrefsStore.getString(APP.getAppInstance(), "fast_pwd", "123456");
        if (!TextUtils.isEmpty(fast_pwd)) {
            url = url + "?" + fast_pwd;
        }
        qrImage.setImageBitmap(QrCodeGenerator.createQrCode(url, 150, 150,
                "UTF-8", "H", "1", Color.BLACK, Color.WHITE, null, 0, null));
    }
}
