/*
 * Coordinates a group of networked devices. It reads from stored preferences whether this device
 * is the host, starts the socket through UnicomController, shows an InitFragment in R.id.layout
 * and later swaps in a PlayFragment. On the host, ClientEvent tracks connected IPs against the
 * expected list and DwonEvent marks resources downloaded; when both are complete, AllReadyEvent
 * builds a "888888" command carrying the current time and the per-device offsets gathered by
 * onClientRead. That command is sent and reposted as SocketEvent 9, whose handler shows
 * PlayFragment, while uiHandler message 1 brings back InitFragment. The EventBus registration made
 * in init is undone in onDestroy.
 */
package com.syberex.client.business.unicom.ui;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import net.jalriro.ClientConnection;
import net.jalriro.ClientListener;
import net.jalriro.ClientRegistry;

import com.syberex.client.R;
import com.syberex.client.business.unicom.UnicomController;
import com.syberex.client.business.unicom.event.AllReadyEvent;
import com.syberex.client.business.unicom.event.ClientEvent;
import com.syberex.client.business.unicom.event.DwonEvent;
import com.syberex.client.business.unicom.event.SocketEvent;
import com.syberex.client.heartbeat.APP;
import com.calleto.lib_common.base.BaseFragment;
import com.calleto.lib_common.utils.ToastUtil;

import app.util.PrefsStore;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import packet.Packet;
import request.Request;

/**
 * Acts both as an EventBus subscriber and as a ClientListener whose onClientRead fills the offset
 * map used by the start command. Each event handler decides host or client behaviour from the
 * "isServer" preference, where "1" means host.
 */
public class UnicomFragment extends BaseFragment implements ClientListener {
    private static final String TAG = "UnicomFragment";
    private FragmentManager fm;
    private InitFragment initFragment;
    private PlayFragment playFragment;
    /**
     * Set in init; newInstance returns it whenever it is non-null.
     */
    private static UnicomFragment unicomFragment;
    private boolean isServer = false;                                                       // 是否服务端
    // 存放当前店所有机器的网络地址和 资源前缀  key = ip     value = deviceid
    private final Map<String, String> mAllDeviceMap = new HashMap<>();
    // 存放所有已链接客户端ip地址
    private final Map<String, String> mTemDeviceMap = new HashMap<>();
    //存放组内每台设备的播放offset
    private Map<String, String> mPlayOffsetMap = new HashMap<>();

    /**
     * Only message 1 is handled, and it replaces whatever child screen is showing with a fresh
     * InitFragment. Clients queue it 1500 ms late from onAllReadyEventBus, and the host sends it
     * at once from onMessageEvent; onScketEvent removes pending ones when a start command arrives.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                initFragment = new InitFragment();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.layout, initFragment);
                // commitNowAllowingStateLoss needs API 24, so below that the replace is committed
                // asynchronously.
                if(android.os.Build.VERSION.SDK_INT>=24){
                    ft.commitNowAllowingStateLoss();
                }else {
                    ft.commitAllowingStateLoss();
                }
            }
        }
    };

    /**
     * Set true by onMessageEvent on a status-1 download event and never set back to false here;
     * onClientEventBus needs it before posting AllReadyEvent.
     */
    private boolean isResDownedAll = false;// 组内节目是否下载完成

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unicom;
    }

    @Override
    public void init(View view) {
        // Registered before initUnicom starts the socket, so events posted once connecting begins
        // reach this fragment. A view made again after onDestroyView finds it registered still.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The child manager keeps the swapped screens inside this fragment's own R.id.layout.
        fm = getChildFragmentManager();

        initFragment = new InitFragment();
        // newInstance returns this fragment, so the socket callbacks reach the shown instance.
        unicomFragment = this;

        // The socket connection starts before the first screen is committed.
        initUnicom();

        // A plain commit runs asynchronously and throws if state is already saved, unlike the
        // state-loss commits used elsewhere in this class.
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.layout, initFragment = new InitFragment());
        ft.commit();

        Log.e(TAG, "主机发送播放命令-------------mPlayOffsetMap---33--->" + mPlayOffsetMap.size());
    }

    /**
     * Host mode fills mAllDeviceMap from the stored group JSON plus the host's own entry. For
     * example, {"device":[{"ip":"A","num":"1"},{"ip":"B","num":"2"}]} with serverIp "S" gives
     * three entries, so three distinct connected IPs are needed before the sizes match.
     */
    private void initUnicom() {
        // Any value other than "1", including the default "2" when unset, leaves isServer as it
        // was; this method only ever sets it to true.
        String isServerStr = PrefsStore.getString(APP.getAppInstance(), "isServer", "2");  // 1服务端  2客户端
        if (isServerStr.equals("1")) {
            isServer = true;
        }

        // Cleared on every call so a new init starts counting connections from zero.
        mTemDeviceMap.clear();
        mAllDeviceMap.clear();

        if (isServer) {
            // 服务端的话需要的map：
            // 1 联屏中所有客户端的集合mAllDeviceMap:   ip --- deviceId（materialId）
            // 2 当前已经连接的ip集合 mTemDeviceMap:    ip --- deviceId（materialId）
            String unicomUnionScreen = PrefsStore.getString(APP.getAppInstance(), "unicom_unionscreen", "");
            if (!TextUtils.isEmpty(unicomUnionScreen)) {
                try {
                    JSONObject jsonObject = new JSONObject(unicomUnionScreen);
                    JSONArray deviceJsonArray = jsonObject.getJSONArray("device");
                    for (int i = 0; i < deviceJsonArray.length(); i++) {
                        JSONObject jsonObject2 = deviceJsonArray.getJSONObject(i);
                        String ip = jsonObject2.getString("ip");
                        String devId = jsonObject2.getString("num");
                        // A repeated ip overwrites the earlier entry, so the expected count is the
                        // number of distinct IPs.
                        mAllDeviceMap.put(ip, devId);
                    }
                    String serverNum = PrefsStore.getString(APP.getAppInstance(), "unicom_num", "");
                    String serverIP = PrefsStore.getString(APP.getAppInstance(), "serverIp", "");
                    // Added after the device list, so the size counts the host too. It is skipped
                    // when parsing threw before this point, and the map stays empty when the
                    // stored JSON is empty.
                    mAllDeviceMap.put(serverIP, serverNum);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The host connects without an address, while a client passes the stored serverIp.
            UnicomController.getInstance().setMainServer(true);
            UnicomController.getInstance().connectSocket();
        } else {
            // 客户端连接socket的时候，传入服务端的ip（从本地存储中取）
            UnicomController.getInstance().setMainServer(false);
            String ip = PrefsStore.getString(getActivity(), "serverIp", "");
            Log.e(TAG, "initUnicom------------- serverIp------>" + ip);
            UnicomController.getInstance().setServerIpAddress(ip);
            UnicomController.getInstance().connectSocket();
        }
        Log.e(TAG, "initUnicom: ---------------->");
    }

    //创建fragment实例对象
    public static UnicomFragment newInstance() {
        // Before any init has run, each call creates a new fragment.
        if (null != unicomFragment) {
            return unicomFragment;
        } else {
            return new UnicomFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClientEventBus(ClientEvent event) {
        // The role is read from preferences again rather than from the isServer field, so a
        // changed setting applies here without rerunning initUnicom.
        String isServerStr = PrefsStore.getString(getActivity(), "isServer", "2");  // 1服务端  2客户端
        if (isServerStr.equals("1")) {
            // 服务端管理连接的集合
            String clientIP = event.getClientIp();
            int status = event.getType();

            // Type 0 removes a connected IP, while -1 and 1 both add one; only type 1 can post
            // AllReadyEvent, and any other type only logs.
            if (status == 0) {
                if (mTemDeviceMap.containsKey(clientIP)) {
                    mTemDeviceMap.remove(clientIP);
                    // For an IP that is not in the stored list, get returns null, and the toast
                    // shows "null".
                    ToastUtil.initToast(getResources().getString(R.string.unicom_device) + ": " + mAllDeviceMap.get(clientIP) + getResources().getString(R.string.unicom_connect_disconnect));
                }
            } else if (status == -1) {
                if (!mTemDeviceMap.containsKey(clientIP)) {
                    // An unknown IP is stored with a null value but still counts toward the size
                    // compared below.
                    mTemDeviceMap.put(clientIP, mAllDeviceMap.get(clientIP));
                    ToastUtil.initToast(getResources().getString(R.string.unicom_will_enable_host_connect));
                }
            } else if (status == 1) {
                //当客户端连接的时候，需要判断当前连接的客户端个数是否与数据库所存的设备数量一致，如果一致
                //则显示提升，下一步开启联屏
                if (!mTemDeviceMap.containsKey(clientIP)) {
                    mTemDeviceMap.put(clientIP, mAllDeviceMap.get(clientIP));
                    ToastUtil.initToast(getResources().getString(R.string.unicom_device) + ": " + mAllDeviceMap.get(clientIP) + getResources().getString(R.string.unicom_connect_successful));
                }
                //当前连接数等于数据库所存数量，并且资源下载完毕
                if (mTemDeviceMap.size() == mAllDeviceMap.size() && isResDownedAll) {
                    EventBus.getDefault().post(new AllReadyEvent());
                }
            }

            Log.e(TAG, "onClientEventBus--------clientIP------>" + clientIP + "    ,status---->" + status + "    ,list剩余数量---->" + mTemDeviceMap.size());
        }
    }

    /**
     * On the host, either sends the start command or lists the missing devices and returns to the
     * init screen. On a client, it may schedule that return instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllReadyEventBus(AllReadyEvent event) {
        Log.e(TAG, "onAllReadyEventBus: ---------------mTemDeviceMap.size() ----------------" + mTemDeviceMap.size());
        Log.e(TAG, "onAllReadyEventBus: ---------------mAllDeviceMap.size() ----------------" + mAllDeviceMap.size());
        Log.e(TAG, "主机发送播放命令-------------mPlayOffsetMap---99--->" + mPlayOffsetMap.size());
        boolean isServer = PrefsStore.getString(getActivity(), "isServer", "2").equals("1");
        if (isServer) {
            // 校验是否全连接上
            if (mTemDeviceMap.size() == mAllDeviceMap.size() | 1 == mAllDeviceMap.size()) {
                Toast.makeText(APP.getMainActivity(), getResources().getString(R.string.unicom_will_screen_connection) + "...", Toast.LENGTH_SHORT).show();
                // The current time in milliseconds, as text; receivers log its distance from their
                // own clock.
                String cmdStartUnicom = (System.currentTimeMillis()) + "";
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject();
                    // "888888" is the command onScketEvent answers by showing PlayFragment.
                    jsonObject.put("cmd", "888888");
                    jsonObject.put("time", cmdStartUnicom);
                    Log.e(TAG, "主机发送播放命令-------------mPlayOffsetMap---55--->" + mPlayOffsetMap.size());
                    Set<String> keySet = mPlayOffsetMap.keySet();
                    Log.e(TAG, "主机发送播放命令-------------mPlayOffsetMap---66--->" + keySet.size());
                    // Each device number becomes its own top-level key holding its offset, so
                    // device "3" with offset 120 adds "3":"120" beside "cmd" and "time".
                    for (String key : keySet) {
                        String value = mPlayOffsetMap.get(key);
                        jsonObject.put(key, value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //发送开启联屏命令
                postSendStartUnicom(jsonObject.toString());
                Log.e(TAG, "主机发送播放命令-------------mPlayOffsetMap---11--->" + mPlayOffsetMap.size());
                Log.e(TAG, "主机发送播放命令------------------->" + jsonObject.toString());
            } else {
                //部分客户端没连上
                String deviceIds = "";
                for (String ip : mAllDeviceMap.keySet()) {
                    if (!mTemDeviceMap.containsKey(ip)) {
                        deviceIds += mAllDeviceMap.get(ip) + ",";
                    }
                }
                ToastUtil.initToast(getResources().getString(R.string.unicom_device) + ": " + deviceIds + getString(R.string.unicom_Not_connected));
                // The screen is replaced only if a play screen was created earlier; before any
                // start command the init screen is already showing.
                if (playFragment != null) {
                    initFragment = new InitFragment();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.layout, initFragment);
                    if(android.os.Build.VERSION.SDK_INT>=24){
                        ft.commitNowAllowingStateLoss();
                    }else {
                        ft.commitAllowingStateLoss();
                    }
                    Log.e(TAG, "onAllReadyEventBus: ---------playFragment------>" + playFragment.isVisible());
                }
            }
        } else {
            // 客户端不需要校验连接数量
            if (playFragment != null) {
                Log.e(TAG, "onAllReadyEventBu--------playFragment-isPlay-----" + playFragment.isPlay());
                // A play screen that reports it is playing is left alone. Otherwise message 1 is
                // queued for 1500 ms later, and a start command arriving within that time removes
                // it.
                if (playFragment.isPlay()) {
                    return;
                }
                uiHandler.sendEmptyMessageDelayed(1, 1500);
                Log.e(TAG, "onAllReadyEventBus: ---------playFragment------>" + playFragment.isVisible());
            }
        }
    }

    /**
     * Posted with no delay on the current thread's looper, so it runs after the current handler
     * returns. Reposting the command locally as SocketEvent 9 makes the host show its play screen
     * through the same path onScketEvent uses for incoming messages.
     */
    private void postSendStartUnicom(final String str) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UnicomController.getInstance().sendMsg(str);
                EventBus.getDefault().post(new SocketEvent(9, str));
            }
        }, 0);
    }

    /**
     * Status 1 marks downloads done; on the host, status 1 with all expected devices connected, or
     * a one-entry map, posts AllReadyEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DwonEvent event) {
        Log.e(TAG, "onMessageEvent-----DwonEvent--------》" + event.getStatus());
        String isServerStr = PrefsStore.getString(getActivity(), "isServer", "2");  // 1服务端  2客户端
        // Set before the role check, so clients record it too, though only the host path reads it.
        if (1 == event.getStatus()) isResDownedAll = true;
        if (isServerStr.equals("1")) {
            Log.e(TAG, "onMessageEvent: -------(mTemDeviceMap.size()--------->" + mTemDeviceMap.size());
            Log.e(TAG, "onMessageEvent: -------(mAllDeviceMap.size()--------->" + mAllDeviceMap.size());
            if (1 != event.getStatus()) {
                // A missing file on the play screen: back to the init screen, which downloads it.
                if (playFragment != null) uiHandler.sendEmptyMessage(1);
            } else if (mTemDeviceMap.size() == mAllDeviceMap.size() || 1 == mAllDeviceMap.size()) {
                // At most one event per download event.
                EventBus.getDefault().post(new AllReadyEvent());
            }
        }
    }

    /**
     * Codes 6 and 8 only log. Code 9 parses the detail as JSON that must hold both "cmd" and
     * "time"; a message lacking either throws JSONException and is dropped by the catch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScketEvent(SocketEvent event) {
        switch (event.getMessage()) {
            case 6://socket初始化连接成功
                Log.e(TAG, "SocketConnectionSuccess------------ ");
                break;
            case 8://socket初始化连接失败
                Log.e(TAG, "onSocketConnectionFailed-----------");
                break;
            case 9://有消息到来
                String info = event.getDetail();
                try {
                    Log.e(TAG, "onSocketReadResponse----info-------->" + info);
                    JSONObject jsonObject = new JSONObject(info);
                    String cmdStr = jsonObject.getString("cmd");
                    String contentStr = jsonObject.getString("time");
                    Log.e(TAG, "cmdStr--------time---->" + Math.abs(Long.parseLong(contentStr) - (System.currentTimeMillis())));
                    if (cmdStr.equals("888888")) {
                        // Removes any delayed message 1 from onAllReadyEventBus so it cannot
                        // replace the play screen shown below.
                        uiHandler.removeMessages(1);
                        uiHandler.removeMessages(1);
                        uiHandler.removeMessages(1);
                        boolean isServer = PrefsStore.getString(getActivity(), "isServer", "2").equals("1");
                        if (isServer) {
                            // On the host this message came from postSendStartUnicom, and the
                            // replace runs 5 ms later; a client replaces the screen at once.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    playFragment = new PlayFragment();
                                    FragmentTransaction ft = fm.beginTransaction();
                                    ft.replace(R.id.layout, playFragment);
                                    if(android.os.Build.VERSION.SDK_INT>=24){
                                        ft.commitNowAllowingStateLoss();
                                    }else {
                                        ft.commit();
                                    }
                                }
                            }, 5);
                        } else {
                            playFragment = new PlayFragment();
                            FragmentTransaction ft = fm.beginTransaction();
                            ft.replace(R.id.layout, playFragment);
                            if(android.os.Build.VERSION.SDK_INT>=24){
                                ft.commitNowAllowingStateLoss();
                            }else {
                                ft.commit();
                            }
                        }

                    } else if (cmdStr.equals("999999")) {
                        jsonObject.getString("time");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 服务端 读到客户端发过来的数据时
     */
    @Override
    public void onClientRead(Request request, ClientConnection connection, ClientRegistry<ClientConnection, String> clientPool) {
        // The request is decoded as UTF-8 only on API 19 and up. Below that, strRead stays empty,
        // is not a JSON object, and ends in the catch below.
        String strRead = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            strRead = new String(request.getBytes(), StandardCharsets.UTF_8);
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(strRead);
            String cmd = jsonObject.getString("cmd");
            if (cmd.equals("1")) {
                jsonObject.getLong("Time");
                System.currentTimeMillis();
            } else if (cmd.equals("666")) {
                // Records, per device number, the absolute gap in milliseconds between this host's
                // clock and the sent "time". For example, time 1000 received at 1250 stores "250",
                // and a later message from the same device overwrites it.
                String deviceNO = jsonObject.getString("deviceNo");
                long playoffset_bak = jsonObject.getLong("time");//时间戳，用于记录偏移时间
                long playOffset = Math.abs((System.currentTimeMillis()) - playoffset_bak);
                mPlayOffsetMap.put(deviceNO, playOffset + "");
                Log.e(TAG, "onClientRead---------PLAYPROGRESS--------> " + strRead + "     offset--->" + playOffset);
                Log.e(TAG, "主机发送播放命令-------------mPlayOffsetMap---22--->" + mPlayOffsetMap.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 服务端 要写数据到客户端时
     */
    @Override
    public void onClientWrite(Packet packet, ClientConnection connection, ClientRegistry<ClientConnection, String> clientPool) {
        // Drops the first 4 bytes of the parsed packet before decoding, so only the bytes after
        // them are logged; a packet shorter than 4 bytes makes copyOfRange throw.
        byte[] tempWriteArr = packet.parse();
        tempWriteArr = Arrays.copyOfRange(tempWriteArr, 4, tempWriteArr.length);
        String strWrite = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            strWrite = new String(tempWriteArr, StandardCharsets.UTF_8);
        }

        Log.e(TAG, "onClientWrite---------" + connection.getAddress() + "--------> " + strWrite);
    }

    /**
     * Unregistering here pairs with the guarded register in init, so subscriptions and the socket
     * outlive a destroyed view until the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UnicomController.getInstance().disconnectSocket();
        EventBus.getDefault().unregister(this);
    }
}
