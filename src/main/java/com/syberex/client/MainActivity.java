/*
 * Runs the app's main screen for a display device. onCreate binds optional system services,
 * registers receivers and listeners, and then either asks for runtime permissions or goes straight
 * to checkAndStart, which may ask for the float (overlay) permission before calling initApp.
 * initApp reads cached machine settings, starts the layout timer and waits for the device number;
 * when it arrives, one callback runs the sync, display-mode, face-detect, screen-density, camera,
 * USB-import and second-screen steps. After start-up, work comes in through EventBus subscribers,
 * Handler messages, network and connection callbacks and key presses, which update the cached
 * layout and then refresh it or restart the app. The flags pendingStart, overlayPending and
 * APP.isInitialized are shared by checkAndStart, onResume, onRestart and onDestroy, and they
 * decide whether start-up runs again and how much is torn down.
 */
package com.syberex.client;

import app.netmonitor.ApiConstants;
import app.netmonitor.NetStateReceiver;
import app.power.PrefStore;

import app.util.ActivationHelper;
import common.TaskExecutor;
import app.util.DateUtil;
import app.util.FileUtil;
import app.util.PermissionDialogManager;
import app.util.PrefsStore;
import app.util.StorageUtil;
import app.util.SystemUtil;
import app.util.ThreadUtils;
import app.util.ZipUtil;

import app.lifecycle.ActivityListener;

import app.device.MusicPlayer2;
import app.device.UsbSwitch;

import app.presentation2.SecondScreenPresentation;
import app.presentation.BackgroundServiceController;

import app.player.MediaPlayerBase;

import app.ads.player.AdsPlayer;
import app.ads.player.CountdownDialog;

import app.playlog.PlayLogHelper;

import callback.FaceDetector;

import device.control.DeviceManager;

import permission.PermissionRequester;

import app.base.ActivityHolder;
import app.util.DeviceInfo2;

import app.util.DeviceModelManager;
import app.util.TtsManager;

import app.shutdown.PowerServiceBinder;
import app.bsd.PowerCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.dialog.DialogHelper;
import app.log.LogHelper2;
import app.music.BgMusicManager;
import tof.TofManager;
import app.sync.SyncHelper;
import app.config.AppConfig2;
import com.zcapi;
import logutil.Logger2;
import com.blankj.utilcode.util.ShellUtils;
import app.permission.PermissionUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaRouter;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.nodemedia.NodePlayer;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syberex.client.business.andservice.controller.ServerConstants;
import com.syberex.client.business.andservice.event.FastEvent;
import com.syberex.client.business.andservice.event.KeyPostEvent;
import com.syberex.client.business.andservice.event.NetChangeEvent;
import com.syberex.client.business.andservice.event.PowerOffEvent;
import com.syberex.client.business.andservice.service.FastPublishManager;
import com.syberex.client.business.andservice.util.FileUtils;
import com.syberex.client.business.draw.views.TextViewService;
import com.syberex.client.business.machine.CheckoutLocalLayout;
import com.syberex.client.business.machine.LocatUtils2;
import com.syberex.client.business.machine.outdoor.OutdoorMananger;
import com.syberex.client.business.menuInfo.activity.MenuInfoActivity;
import com.syberex.client.business.push.ImageService;
import com.syberex.client.business.push.VideoService;
import com.syberex.client.business.unicomscreen.ScreenService;
import com.syberex.client.business.unicomscreen.UnicomImageService;
import com.syberex.client.business.unicomscreen.UnicomPlay;
import com.syberex.client.business.unicomscreen.UnicomPlayBean;
import com.syberex.client.business.unicomscreen.UnicomVideoService;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.common.timer.layout.TimerReceiver;
import com.syberex.client.heartbeat.APP;
import com.syberex.client.heartbeat.MyProtectService;
import com.syberex.client.heartbeat.ScreenStatusReceiver;
import com.syberex.client.xmpp.PersistentConnectionListener;
import com.calleto.lib_common.utils.AssetsUtils;
import com.calleto.lib_common.utils.ToastUtil;
import com.calleto.lib_common.utils.push.BgMusicEvent;
import com.calleto.lib_common.utils.push.DeviceNoEvent;
import com.calleto.lib_common.utils.push.SecondScreenEvent;
import com.calleto.lib_common.utils.push.UsbEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives callbacks from the permission requester (onEnter and onExit), the network-state
 * receiver, the XMPP connection listener and the Google location client. Each of these is
 * registered in onCreate, and onDestroy removes the ones that were registered there.
 */
public class MainActivity extends ActivityHolder implements ActivityListener, ActivityCompat.OnRequestPermissionsResultCallback, NetStateReceiver.NetStateListener, PersistentConnectionListener.OnXmppStateChangeListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final String tag = "MainActivity";
    /**
     * Request code passed to PermissionRequester when runtime permissions are needed in onCreate.
     */
    public final int overlayRequestCode = 101;
    /**
     * Static lists, so they belong to the class rather than to one activity instance and stay
     * filled until the process ends. onDestroy ends the process with System.exit, which clears
     * them.
     */
    public static List<MediaPlayerBase> playItems = new ArrayList<>();
    public static List<NodePlayer> nodePlayers = new ArrayList<>();
    public static List<AdsPlayer> popupList = new ArrayList<>();
    public AbsoluteLayout mainLayout = null;
    public AudioManager audioManager = null;
    public DeviceManager deviceManager;
    public GoogleApiClient locationClient;
    /**
     * True once permissions are granted or not needed, either in onCreate or in onEnter; onExit
     * sets it back to false. onDestroy stops the playback services and unregisters from EventBus
     * only while it is true.
     */
    public boolean overlayPending = false;
    /**
     * Set to true just before initApp runs, and false while the float-permission dialog waits for
     * the user. onResume treats "APP.isInitialized and not pendingStart" as a return from the
     * float settings screen.
     */
    public boolean pendingStart = false; // 区分是否进入 initApp
    public String scheduleJson = "{\"week\":\"1,2,3,4,5\",\"data\":[{\"eTime\":\"11:30\",\"sTime\":\"09:10\"}],\"type\":1,\"message\":\"获取数据成功\",\"status\":1}";
    public static boolean keepScreenOn = false;
    public static boolean overlayReady = false;

    /**
     * Banner showing the network state; onResume shows or hides it from the net-tip preference,
     * and updateNetState refreshes it together with netStateIcon.
     */
    public LinearLayout netStateLayout;

    /**
     * Connection to the power on/off service that bindShutDownService binds only on device type 8.
     * The binder is kept in the static pushServiceBinder so other classes can reach it; on
     * disconnect this connection only logs.
     */
    public final ServiceConnection shutDownConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName paramAnonymousComponentName, IBinder service) {
            Log.d(tag, "onServiceConnected---------service=" + service);
            MainActivity.pushServiceBinder = PowerServiceBinder.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName paramAnonymousComponentName) {
            Log.d(tag, "onServiceDisconnected");
        }
    };
    /**
     * Counts network connections that came with a local IP. Only the first one starts the layout
     * request and sync in onNetStateChanged, and a disconnect resets it to 0.
     */
    public int netConnectCount = 0;

    public static PowerServiceBinder pushServiceBinder;
    /**
     * Registered in onCreate for screen-on and screen-off broadcasts and unregistered in
     * onDestroy.
     */
    public final ScreenStatusReceiver screenStatusReceiver = new ScreenStatusReceiver();
    /**
     * Progress dialog shown after a USB layout import, just before the restart thread starts.
     */
    public ProgressDialog restartDialog;
    /**
     * Folder that unzipLayout extracts into; it is set on each call before the zip is opened.
     */
    public String targetPath;
    public static PowerCallback bsdServiceBinder;
    public ImageView netStateIcon;

    /**
     * Connection to the optional system service bound by bindBsdService. The static
     * bsdServiceBinder is set on connect and cleared on disconnect, so callers must check it for
     * null.
     */
    public final ServiceConnection bsdServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName paramAnonymousComponentName, IBinder service) {
            Log.d(tag, "onServiceConnected---------service=" + service);
            MainActivity.bsdServiceBinder = PowerCallback.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName paramAnonymousComponentName) {
            Log.d(tag, "onServiceDisconnected");
            bsdServiceBinder = null;
        }
    };

    public static String imageServerUrl;
    /**
     * Local server, created in onCreate when the network is already up, or otherwise on the first
     * connected event in onNetStateChanged.
     */
    public FastPublishManager publishManager;
    /**
     * Static hook that the device-number callback in initApp calls with the cached run status, but
     * only when that status is non-empty.
     */
    public static ResultCallback deviceNoCallback;

    public static void setDeviceNoCallback(ResultCallback callback) {
        deviceNoCallback = callback;
    }

    /**
     * Order matters here: EventBus registration comes first so events posted during start-up reach
     * this activity, and both flows (runtime permissions, or checkAndStart) end in initApp only
     * after the views are bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        EventBus.getDefault().register(this);

        bindShutDownService();
        initDeviceManager();
        bindBsdService();

        netStateIcon = findViewById(R.id.img_netstate);
        netStateLayout = findViewById(R.id.ll_netstate);
        mainLayout = findViewById(R.id.ab_main);
        APP.setMainActivity(this);
        DeviceInfo2.getInstance().register(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        sessionHelper = new MusicPlayer2();
        // Makes Java networking prefer IPv4 addresses for name lookups in this process.
        System.setProperty("java.net.preferIPv6Addresses", "false");

        ActivationHelper.registerMediaReceiver(this);
        ActivationHelper.registerConnectivityReceiver(this);
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenStatusReceiver, screenFilter);
        startService(new Intent(this, MyProtectService.class));

        NetStateReceiver.addListener(this);
        PersistentConnectionListener.addOnXmppStateChangeListener(this);

        // With runtime permissions, start-up waits for PermissionRequester to call onEnter
        // (granted) or onExit (refused); without them, checkAndStart runs at once.
        if (PermissionUtils.needRuntimePermission()) {
            overlayPending = false;
            PermissionRequester.setCallback(this);
            PermissionRequester.with(this).setRequestCode(overlayRequestCode).request();
        } else {
            overlayPending = true;
            checkAndStart();
        }

        Log.e(tag, "onCreate: -------totalRxBytes---------------->" + TrafficStats.getTotalRxBytes());

        // In debug mode only, the saved usbenable preference turns USB on or off; it defaults to
        // true, so USB is turned on when nothing is saved.
        if (APP.isDebugMode) {
            if (PrefsStore.getBoolean(APP.getAppInstance(), "usbenable", true)) {
                UsbSwitch.enableUsb();
            } else {
                UsbSwitch.disableUsb();
            }
        }

        // The local server starts here only if the network is already up. Otherwise
        // onNetStateChanged creates it later, and any exception here is logged so start-up
        // continues.
        try {
            if (NetworkUtils.isConnected()) {
                int port = ServerConstants.SERVER_PORT;
                String ip = PrefsStore.getString(APP.getAppInstance(), "ip_address", "");
                String imgUrl = "http://" + ip + ":" + port;
                Log.e(tag, "onCreate: ----imgUrl------------->" + imgUrl);
                imageServerUrl = imgUrl;

                publishManager = new FastPublishManager(this);
                publishManager.register();
                publishManager.startServer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LocatUtils2.getInstance().initLocation(this);
    }

    /**
     * Long press on the hidden set label opens the menu screen; returning false leaves the event
     * unconsumed.
     */
    private boolean onMenuLongClick(View v) {
        startActivity(new Intent(this, MenuInfoActivity.class));
        return false;
    }

    /**
     * Starts the app right away when the float window was already shown or its permission is
     * granted. Otherwise it shows a countdown dialog with two buttons. The first button sets
     * APP.isInitialized false. The second opens the float settings and sets it true, so onResume
     * later sees the return from settings. On dismiss, initApp runs anyway unless the user went to
     * settings.
     */
    public void checkAndStart() {
        if (PrefsStore.isFloatShow() || SystemUtil.hasFloatPermission(this)){
            pendingStart = true;
            initApp();
        } else {
            pendingStart = false;
            PermissionDialogManager.getInstance().showFloatPermissionDialog(this,
                    new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            APP.isInitialized = false;
                        }
                    }, new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            try {
                                SystemUtil.openFloatSettings(MainActivity.this);
                                // Marks that the user was sent to settings; onPause and onResume
                                // then stop or restart the dialog's countdown, and onDismiss skips
                                // initApp.
                                APP.isInitialized = true;
                            } catch (Exception e) {
                                dialog.dismiss();
                                APP.isInitialized = false;
                            }
                        }
                    }, new CountdownDialog.DismissCallback() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (APP.isInitialized) return;
                            pendingStart = true;
                            initApp();
                        }
                    });
        }
    }

    /**
     * Reads the cached machine settings, sets up the layout timer and then waits for the device
     * number. Most start-up work is in the listener, which runs once DeviceInfo2 reports the
     * number.
     */
    private void initApp() {
        Log.e(tag, "atyCreate--------------------- ");
        DeviceInfo2.init();
        Integer deviceType = DeviceInfo2.getDeviceType();
        StorageUtil.resetState();

        // The cached machine IP holds two values separated by a comma, ip and door IP. For example
        // "a,b" splits into 2 parts and is applied, while a value without a comma or with extra
        // commas is ignored.
        String mechineIp = LayoutCache.getMechineIp();
        Log.e(tag, "atyCreate: -----------localIP------>" + mechineIp);
        // In SDK mode applyMachineIp always runs; otherwise it runs only when a machine IP is
        // cached.
        if (APP.isSdkEnabled) {
            if (!TextUtils.isEmpty(mechineIp)) {
                String[] strings = mechineIp.split(",");
                if (strings.length == 2) {
                    String ip = strings[0];
                    String doorIP = strings[1];
                    AppConfig2.setMachineIp(ip, doorIP);
                }
            }
            StorageUtil.applyMachineIp();
        } else {
            if (!TextUtils.isEmpty(mechineIp)) {
                String[] strings = mechineIp.split(",");
                if (strings.length == 2) {
                    String ip = strings[0];
                    String doorIP = strings[1];
                    AppConfig2.setMachineIp(ip, doorIP);
                }
                StorageUtil.applyMachineIp();

            }
        }
        String sdPath = LayoutCache.getSdPath();
        if (!TextUtils.isEmpty(sdPath)) {
            // An SD path value of "1" turns SD-card use off; any other non-empty value leaves the
            // setting as it is.
            if (sdPath.equals("1")) {
                ApiConstants.setSdCardEnabled(false);
            }
        }

        // The power handler is handed over before init, so timer events raised during init can
        // already post to powerHandler.
        TimerReceiver.setPowerHandler(powerHandler);
        TimerReceiver.init(this);
        TimerReceiver.refreshLayout();

        // Runs once the device number is known. When the device number counts as initialised it
        // first starts a sync, then refreshes the display mode, checks the local layout, starts
        // face detection and uploads play logs on a background thread.
        DeviceInfo2.setDeviceNoListener(new DeviceInfo2.DeviceNoListener() {
            @Override
            public void onDeviceNo(String deviceNo) {
                if(StorageUtil.isDeviceNoInit(MainActivity.this)){
                    ThreadUtils.startThread(syncTask);
                }
                Log.e(tag, "onDeviceNoInit: --------------" + StorageUtil.isDeviceNoInit(MainActivity.this));
                runUpdateDisplayMode(MainActivity.this);
                CheckoutLocalLayout.check();
                runFaceDetect(MainActivity.this);

                ThreadUtils.startThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayLogHelper.upload();
                    }
                });

                if (deviceNoCallback != null && !TextUtils.isEmpty(LayoutCache.getRunStatus())) deviceNoCallback.onResult(LayoutCache.getRunStatus());
                OutdoorMananger.getInstance().startTemperatature(MainActivity.this);
                Log.e(tag, "onDeviceNoInit:--------------");

                EventBus.getDefault().post(new DeviceNoEvent());
                // The dpi is density × 160; for example a density of 1.5 gives 240, which is not
                // 160, so "wm density 160" is run as root through ShellUtils.
                if (StorageUtil.needDensityCheck()) {
                    DisplayMetrics dm = new DisplayMetrics();
                    MainActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int dpi = (int) (dm.density * 160);
                    if (dpi != 160) {
                        ShellUtils.execCmd("wm density 160", true);
                    }
                }

                // Device type 31 is forced to 120 dpi: a density of 1.0 gives 160, which is not
                // 120, so the command runs. If more than one of these checks matches, they run in
                // order and the last command is the one that stays.
                if (DeviceInfo2.getDeviceType() == 31) {
                    DisplayMetrics dm = new DisplayMetrics();
                    MainActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int dpi = (int) (dm.density * 160);
                    int dpiH = dm.densityDpi;
                    Log.e(tag, "dpi--------------> " + dpi);
                    Log.e(tag, "dpiH--------------> " + dpiH);
                    if (dpi != 120) {
                        ShellUtils.execCmd("wm density 120", true);
                    }
                }

                // Uses the non-short-circuit |, so all three tests are evaluated; any one of them
                // being true forces 160 dpi.
                if (deviceType == 16 | deviceType == 18 | Build.MODEL.contains("Hi3751V352")) {
                    DisplayMetrics dm = new DisplayMetrics();
                    MainActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int dpi = (int) (dm.density * 160);
                    if (dpi != 160) {
                        ShellUtils.execCmd("wm density 160", true);
                    }
                }

                if (StorageUtil.needCamera()) {
                    ApiConstants.startCamera();
                }

                runImportZip(MainActivity.this);
                runUpdateSecondScreen(MainActivity.this);

                // Creates a serial number only when none is cached, so it is made at most once per
                // cached value.
                if (TextUtils.isEmpty(LayoutCache.getSerNumber())) {
                    StorageUtil.initSerialNumber();
                }
            }
        });
        // Called only after the listener is set, so the listener is already in place when the
        // device number arrives.
        DeviceInfo2.startDeviceNo();

        // The distance sensor starts only when its preference is on, and onDestroy stops it.
        if (PrefsStore.isDistanceOpen()) {
            TofManager.getInstance().start();
        }

        TextView set = findViewById(R.id.tv_toJumpSet);
        set.setOnLongClickListener(view -> onMenuLongClick(view));
    }

    /**
     * Runs only while the app config still holds the power-log key. It saves the current local IP
     * as the server IP and removes the key, so a second call does nothing until the key is set
     * again.
     */
    public static void sendPowerOffLog() {
        boolean isMain = APP.getAppInstance().getAppConfig().contains(ApiConstants.POWER_LOG_KEY);
        if (isMain) {
            String currentIp = DeviceInfo2.getLocalIp();
            PrefStore.getInstance().setServerIp(currentIp);
            APP.getAppInstance().getAppConfig().remove(ApiConstants.POWER_LOG_KEY);
        }
    }

    /**
     * Static accessors that let anonymous classes and other callers reach the fields and private
     * methods of a given MainActivity instance.
     */
    public static DeviceManager getDeviceManager(MainActivity mainActivity) {
        return mainActivity.deviceManager;
    }

    public static boolean setPendingStart(MainActivity mainActivity, boolean pendingStart) {
        mainActivity.pendingStart = pendingStart;
        return pendingStart;
    }

    public static void runInitApp(MainActivity mainActivity) {
        mainActivity.initApp();
    }

    public static void runUpdateDisplayMode(MainActivity mainActivity) {
        mainActivity.updateDisplayMode();
    }

    public static void runFaceDetect(MainActivity mainActivity) {
        mainActivity.startFaceDetect();
    }

    public static void runImportZip(MainActivity mainActivity) {
        mainActivity.importZipFromUsb();
    }

    public static void runUpdateSecondScreen(MainActivity mainActivity) {
        mainActivity.updateSecondScreen();
    }

    public static void runUnzipLayout(MainActivity mainActivity, String zipName, String zipPath) {
        mainActivity.unzipLayout(zipName, zipPath);
    }

    public static LinearLayout getNetStateLayout(MainActivity mainActivity) {
        return mainActivity.netStateLayout;
    }

    public static ImageView getNetStateIcon(MainActivity mainActivity) {
        return mainActivity.netStateIcon;
    }

    /**
     * The service is reached by action and an explicit package, since Android 5 and later does not
     * allow binding a service from an implicit intent; the bind is skipped when StorageUtil says
     * the service is absent.
     */
    private void bindBsdService() {
        if (StorageUtil.hasBsdService()) {
            Intent intent = new Intent();
            intent.setAction("bsd.android.system.iBSDInterfacesService");
            intent.setPackage("com.bsd.systemservice");
            bindService(intent, bsdServiceConnection, BIND_AUTO_CREATE);
        }
    }

    /**
     * Looks for a file named YB- plus today's date in yyyy-MM-dd form, with the .zip extension, at
     * the root of the USB drive. It unzips it on a background thread because extraction and
     * copying are file I/O.
     */
    private void importZipFromUsb() {
        // 检查U盘中当天的压缩数据包并导入
        String usbPath = StorageUtil.getUsbPath();
        if (TextUtils.isEmpty(usbPath)) return;
        File file = new File(usbPath);
        if (!file.exists()) return;

        Date date = new Date();
        final String formatDate = DateUtil.formatDate(date, "yyyy-MM-dd");
        // The path is built from a fresh getUsbPath call; unzipLayout later joins the bare file
        // name to the USB path in the same way.
        final String zipPath = StorageUtil.getUsbPath() + "/YB-" + formatDate + ".zip";

        boolean exists = new File(zipPath).exists();

        if (exists) {
            ToastUtils.showShort("开始导入压缩数据包,请不要拔掉U盘或者关闭APP");
            ThreadUtils.startThread(new Runnable() {
                @Override
                public void run() {
                    runUnzipLayout(MainActivity.this, "YB-" + formatDate + ".zip", zipPath);
                }
            });
        }

    }

    /**
     * Receives the cached run status once the device number is known.
     */
    public interface ResultCallback {
        void onResult(String result);
    }

    /**
     * On Android 6 and later, opens the overlay settings screen when the app cannot draw over
     * other apps. It does not wait for the result, so callers carry on at once.
     */
    private void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(APP.getAppInstance())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + APP.getMainActivity().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 添加这一行来创建新的任务栈
                APP.getMainActivity().startActivityForResult(intent, 100);
            } else {
                Log.e(tag, "Permission gained.: ");
            }
        }
    }

    /**
     * The presentation is unregistered from EventBus before it is dismissed, and the field is
     * cleared so updateSecondScreen creates a new one next time.
     */
    private void dismissPresentation() {
        if (presentation != null) {
            EventBus.getDefault().unregister(presentation);
            presentation.dismiss();
            presentation = null;
        }
    }

    /**
     * Menu opens the menu screen. Back exits only when StorageUtil allows it and confirmExit
     * agrees. Holding the centre key opens the menu at exactly the third repeat, so only once per
     * hold. Every key that is not returned early is also posted as a KeyPostEvent.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            startActivity(new Intent(this, MenuInfoActivity.class));
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!StorageUtil.canExit()) {
                DialogHelper.showDialog(this, null, null, null, "2");
                return false;
            }
            if (!confirmExit()) return false;
            exitApp();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getRepeatCount() == 3) {
                startActivity(new Intent(this, MenuInfoActivity.class));
            }
        }

        EventBus.getDefault().post(new KeyPostEvent(keyCode));
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first argument is the zip's file name on the USB drive, the second its full path. A
     * package that holds layout.txt is treated as a layout plan: the plan replaces the cached
     * layout, its files are copied into place, the zip is deleted and the app restarts. Without
     * layout.txt the import is reported as failed and the temporary folder is removed.
     */
    @SuppressLint("SdCardPath")
    private void unzipLayout(String path, String zipPath) {
        try {
            File srcFile = new File(StorageUtil.getUsbPath() + "/" + path);
            targetPath = Environment.getExternalStorageDirectory().getPath() + "/mnt/sdcard/layout/";//解析到layout文件夹
            ZipUtil.unzipFile(srcFile, targetPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If extraction throws, the method still goes on to this check, and a missing layout.txt
        // leads to the failure branch.
        File file = new File(targetPath + "layout.txt");//方案包中必含 layout.txt
        File sdDir = new File(Environment.getExternalStorageDirectory().getPath() + "/mnt/sdcard/layout");

        //1:判断是方案还是原图
        if (file.exists()) {//是方案
            String layoutStr = null;
            try {
                // Sets the layout position to "1" and clears the old layout files before the new
                // plan is cached, so no files from the previous layout remain beside it.
                layoutStr = StorageUtil.readStream(new FileInputStream(targetPath + "layout.txt"));
                LayoutCache.putLayoutPosition("1");
                StorageUtil.clearLayoutFiles();
                LayoutCache.putLayoutCache(layoutStr);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Log.e(tag, "layoutStr-------------->" + LayoutCache.getLayoutCacheAsString());
            Log.e(tag, "targetPath-------------->" + targetPath);

            JSONArray layoutArray = LayoutCache.getLayoutCacheAsArray();

            try {
                // Reads the type of the first entry under "center" in the first layout object.
                // Type "19" copies only the touch files; any other type copies the whole folder
                // under the layout root.
                String type = layoutArray.getJSONObject(0).getJSONArray("center").getJSONObject(0).getString("type");
                if ("19".equals(type)) {
                    FileUtil.copyTouchFiles(targetPath);
                } else {
                    FileUtil.copyDirectory(targetPath, ApiConstants.LAYOUT_ROOT + ApiConstants.LAYOUT_FILE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Play mode goes back to 0, and the temporary extraction folder and the zip on the USB
            // drive are deleted before the restart.
            PrefsStore.putInt2(this, "playmode", 0);
            if (sdDir.exists()) FileUtil.deleteRecursively(sdDir);

            ToastUtils.cancel();
            FileUtil.deleteRecursively(new File(zipPath));//删除zip文件
            // Dialogs can only be shown on the UI thread, and this method runs on the background
            // thread started by importZipFromUsb.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        restartDialog = StorageUtil.showProgressDialog(getString(R.string.restart_app), getString(R.string.restart_three_seconds));
                        if (restartDialog != null) {
                            restartDialog.show();
                        }
                        StorageUtil.restartThread.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MainActivity.this, R.string.zip_fail, Toast.LENGTH_SHORT).show();
                }
            });
            if (sdDir.exists()) FileUtil.deleteRecursively(sdDir);
        }
    }

    /**
     * Status 1 builds or refreshes the second-screen presentation; any other status removes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(SecondScreenEvent event) {
        Log.e(tag, "onChangeEvent----------------->" + event.getStatus());
        if (event.getStatus() == 1) {
            updateSecondScreen();
        } else {
            dismissPresentation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBgMusciChangeEventBus(BgMusicEvent event) {
        Log.e(tag, "onBgMusciChangeEventBus: -------------->" + event.getStatus());
        BgMusicManager.getInstance().refresh();
    }

    /**
     * Status 1 first tries the day's zip import. If no activation code is cached and the run
     * status is not "1", it looks on the USB drive for an activation file named after the saved
     * Wi-Fi MAC.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsbEventBus(UsbEvent event) {
        Log.e(tag, "onUsbEventBus: -------------->" + event.getStatus());
        if (event.getStatus() == 1) {
            importZipFromUsb();

            if (TextUtils.isEmpty(LayoutCache.getActiveCode())) {
                Log.e(tag, "runStatus: " + LayoutCache.getRunStatus());

                if (!LayoutCache.getRunStatus().equals("1")) {
                    ToastUtils.showLong("正在检测U盘内的激活文件");
                    String mac = PrefsStore.getString(APP.getAppInstance(), "mac_wifi", "");
                    String sdcardPath = StorageUtil.getUsbPath();
                    Log.e(tag, "showFloat: mac------------->" + mac);
                    Log.e(tag, "showFloat: sdcardPath------------->" + sdcardPath);

                    String code = "";

                    // Tries name.txt, then "name (1).txt", then "name (2).txt"; the first file
                    // found supplies the code and the others are not read.
                    if (new File(sdcardPath + "/" + mac + ".txt").exists()) {
                        code = FileUtil.readFileToString(new File(sdcardPath + "/" + mac + ".txt"));
                    } else if (new File(sdcardPath + "/" + mac + " (1).txt").exists()) {
                        code = FileUtil.readFileToString(new File(sdcardPath + "/" + mac + " (1).txt"));
                    } else if (new File(sdcardPath + "/" + mac + " (2).txt").exists()) {
                        code = FileUtil.readFileToString(new File(sdcardPath + "/" + mac + " (2).txt"));
                    } else {
                        // When no file is found, the not-found toast is posted 2 s later on a new
                        // Handler.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLong("未找到激活文件");
                            }
                        }, 2000);
                    }

                    // Activation runs only when a non-empty code was read.
                    if (!TextUtils.isEmpty(code)) {
                        ActivationHelper.activateWithCode(code);
                    }

                }

            }
        }
    }

    /**
     * Message 1 plays the unicom content and then schedules itself again from msg.obj's start, end
     * and off times; it does nothing when no unicom_url is saved. Message 2 plays once with no
     * rescheduling.
     */
    public Handler unicomHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String unicomUrl = PrefsStore.getString(MainActivity.this, "unicom_url", null);
                    Log.e(tag, "unicomUrl-------------> " + unicomUrl);
                    if (unicomUrl == null) {
                        return;
                    }

                    UnicomPlay.getInstance().playVideoAndImg();
                    UnicomPlayBean playBean = (UnicomPlayBean) msg.obj;
                    Date currentData = new Date();
                    DateFormat format = new SimpleDateFormat("HH:mm");
                    Date currentDate = null;
                    try {
                        // Formatting to HH:mm and parsing back keeps only hours and minutes, so
                        // currentTime is a time of day on the epoch date in the default time zone,
                        // comparable with the bean's start and end values.
                        currentDate = format.parse(format.format(currentData));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    long currentTime = currentDate.getTime();
                    long sTime = playBean.getStartLong();
                    long eTime = playBean.getEndLong();
                    long delayed = playBean.getOffTimeLong();
                    Message message = new Message();
                    message.what = 1;
                    message.obj = playBean;

                    // Between start and end (both inclusive), the handler reschedules itself after
                    // the off-time. After the end time it waits until the next day's start time.
                    // Before the start time nothing is queued, so the loop stops until something
                    // sends a new message.
                    if (currentTime <= eTime && currentTime >= sTime) {
                        // 播放
                        unicomHandler.sendMessageDelayed(message, delayed);
                    } else if (currentTime > eTime && currentTime > sTime) {
                        // 不播放
                        long delayed2 = sTime + 24L * 60 * 60 * 1000 - currentTime;
                        // Example with times of day: a start of 09:00 and a current time of 22:00
                        // give 09:00 + 24 h − 22:00, a delay of 11 h.
                        unicomHandler.sendMessageDelayed(message, delayed2);
                    }

                    break;
                case 2:
                    UnicomPlay.getInstance().playVideoAndImg();
                    break;
            }
        }
    };
    public static MusicPlayer2 sessionHelper = null;
    /**
     * Messages 1 and 3 switch the timer on; 2, 4 and 5 switch it off; 6 reloads the layout. After
     * handling, any other queued messages with the same what are dropped, so repeats that pile up
     * collapse into one.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    StorageUtil.handleTimerOn();
                    break;
                case 2:
                    StorageUtil.handleTimerOff();
                    break;
                case 3:
                    StorageUtil.handleTimerOn();
                    break;
                case 4:
                    StorageUtil.handleTimerOff();
                    break;
                case 5:
                    StorageUtil.handleTimerOff();
                    break;
                case 6:
                    TimerReceiver.refreshLayout();
                    break;
                default:
                    break;
            }
            messageHandler.removeMessages(msg.what);
        }
    };


    /**
     * Sends the power-off log 5 s later, and only when a device manager exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPowerOffEvent(PowerOffEvent event) {
        Log.e(tag, "uploadPowerLog: ---------22222-----------");
        if (deviceManager != null) {
            new Handler().postDelayed(() -> {
                sendPowerOffLog();
            }, 5000);
        }
    }

    /**
     * Passes results on to PermissionRequester, which reports back through onEnter or onExit.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Every restart of the activity re-runs checkAndStart, so a return from the menu redraws
        // the layout (after a reset, the emptied one). A return from the float-permission
        // settings, where the dialog sent the user, is left to onResume.
        if (pendingStart || !APP.isInitialized) {
            checkAndStart();
        }
    }

    /**
     * Receivers, listeners and services from onCreate are always released. The playback services,
     * helpers and the EventBus registration are torn down only when start-up went past the
     * permission step. The process then exits 100 ms after super.onDestroy.
     */
    @Override
    public void onDestroy() {
        Logger2.error(tag, "星屏APP onDestroy");
        unbindShutDownService();
        unregisterDeviceManager();
        dismissPresentation();
        ActivationHelper.unregisterMediaReceiver(this);
        ActivationHelper.unregisterConnectivityReceiver(this);
        unregisterReceiver(screenStatusReceiver);
        NetStateReceiver.removeListener(this);
        PersistentConnectionListener.removeOnXmppStateChangeListener(this);
        stopService(new Intent(this, MyProtectService.class));

        TofManager.getInstance().stop();
        if (overlayPending) {
            if (sessionHelper != null) sessionHelper.stop();
            SyncHelper.stop();
            stopService(new Intent(MainActivity.this, TextViewService.class));
            stopService(new Intent(MainActivity.this, ImageService.class));
            stopService(new Intent(MainActivity.this, VideoService.class));
            stopService(new Intent(MainActivity.this, ScreenService.class));
            stopService(new Intent(MainActivity.this, UnicomImageService.class));
            stopService(new Intent(MainActivity.this, UnicomVideoService.class));
            BackgroundServiceController.getInstance().stopBackgroundService(APP.getAppInstance());
            TtsManager.getInstance().shutdown();
            DeviceModelManager.getInstance().applyDeviceModel(this, "0");
            ActivationHelper.stopFloatService();
            PermissionDialogManager.getInstance().dismissFloatDialog();
            FaceDetector.stop();
            OutdoorMananger.getInstance().stopTemperatature(this);
            TaskExecutor.getInstance().stop();
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 100);
    }

    /**
     * Runtime permissions were granted, so start-up goes on with the float-permission check.
     */
    @Override
    public void onEnter(Activity activity, int requestCode) {
        overlayPending = true;
        checkAndStart();
    }

    /**
     * Runtime permissions were refused: start-up stops here and a failure dialog is shown.
     */
    @Override
    public void onExit(Activity activity, int requestCode) {
        overlayPending = false;
        PermissionDialogManager.getInstance().showPermissionFailureDialog(this);
    }

    /**
     * Refreshes the network banner. When connected, it creates the local server if needed, starts
     * the layout request and sync on the first connection that has a local IP, and restarts the
     * server when the device IP changed. It then posts NetChangeEvent 1 (IP changed), 2
     * (connected, no change) or 0 (disconnected).
     */
    @Override
    public void onNetStateChanged(boolean isConnect) {
        DeviceInfo2.getInstance().updateNetState(mainLayout, netStateLayout, netStateIcon);
        Log.d(tag, "onNetStateChange: isConnect " + isConnect);
        if (isConnect) {
            // A device that booted offline gets its local server when the network comes up.
            if (publishManager == null) {
                publishManager = new FastPublishManager(this);
                publishManager.register();
                publishManager.startServer();
            }
            if (!TextUtils.isEmpty(DeviceInfo2.getLocalIp())) {
                // 联网后只触发一次
                int count = netConnectCount;
                if (count >= 1) {
                    return;
                }
                netConnectCount = count + 1;
                ThreadUtils.startThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(tag, "onNetStateChange run: ");
                        // A cached machine IP or any mode other than local means the layout is
                        // requested with StorageUtil.requestLayout; otherwise only the local
                        // layout is checked. Sync runs in both cases.
                        if (!TextUtils.isEmpty(LayoutCache.getMechineIp()) | AppConfig2.currentMode != AppConfig2.MODE_LOCAL) {
                            StorageUtil.requestLayout();
                        } else {
                            CheckoutLocalLayout.check();
                        }
                        SyncHelper.sync();
                    }
                });
            }
            String savedIp = PrefsStore.getString(APP.getAppInstance(), "ip_address", "");
            String currentIp;
            // The current IP is read from the Ethernet address on a wired network and from the
            // Wi-Fi address otherwise.
            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                currentIp = NetworkUtils.getIPAddress(true);
            } else {
                currentIp = NetworkUtils.getIpAddressByWifi();
            }
            // Both IPs must be non-empty: with no saved IP yet, a new address still gives
            // NetChangeEvent 2, and the preference is not updated.
            boolean bothSet = !TextUtils.isEmpty(savedIp) & !TextUtils.isEmpty(currentIp);
            if (!savedIp.equals(currentIp) & bothSet) {
                // IP 变化后重启本地服务
                PrefsStore.putString2(APP.getAppInstance(), "ip_address", currentIp);
                imageServerUrl = "http://" + currentIp + ":" + ServerConstants.SERVER_PORT;
                Log.e(tag, "onNetStateChange: -------------->" + currentIp);
                // The stop and the start have separate try blocks, so a failing stop still lets
                // the server start on the new address.
                try {
                    if (publishManager != null) {
                        publishManager.stopServer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (publishManager != null) {
                        publishManager.startServer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new NetChangeEvent(1));
            } else {
                EventBus.getDefault().post(new NetChangeEvent(2));
            }
        } else {
            netConnectCount = 0;
            EventBus.getDefault().post(new NetChangeEvent(0));
        }
    }

    /**
     * The banner views are updated only on the UI thread, because this listener can be called from
     * another thread.
     */
    @Override
    public void onXmppStateChange(boolean isConnected) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DeviceInfo2.getInstance().updateNetState(mainLayout, getNetStateLayout(MainActivity.this), getNetStateIcon(MainActivity.this));
            }
        });
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.e(tag, "onConnectionFailed-------location----- " + result.getErrorMessage());
    }

    /**
     * Does nothing unless fine or coarse location is granted (0 means granted). Otherwise it reads
     * the last known location and only logs its longitude and latitude.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        Location location = LocationServices.FusedLocationApi.getLastLocation(locationClient);
        if (location != null) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            Log.e(tag, "location: -----mLongitude------>" + longitude);
            Log.e(tag, "location: -----mLatitude------>" + latitude);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.e(tag, "onConnectionSuspended: ------location------------");
    }

    /**
     * Face detection starts only when the cached face-detect flag is "1".
     */
    private void startFaceDetect() {
        if (!"1".equals(LayoutCache.getFaceDetect())) return;
        FaceDetector.start();
    }

    /**
     * The activation check runs when a display type is cached, is not "2" and the mode is not
     * remote; in every other case the float service is stopped.
     */
    private void updateDisplayMode() {
        String dType = LayoutCache.getDType();
        if (!TextUtils.isEmpty(dType) && !dType.equals("2") && AppConfig2.currentMode != AppConfig2.MODE_REMOTE) {
            ActivationHelper.checkActivation();
        } else {
            ActivationHelper.stopFloatService();
        }
    }

    public SecondScreenPresentation presentation;

    /**
     * Shows the layout's second-screen content on the selected route's presentation display. A
     * missing cached layout or a missing secondScreen entry returns and leaves any current
     * presentation as it is. An empty content list or a parse error removes it.
     */
    private void updateSecondScreen() {
        try {
            JSONArray durationJson = LayoutCache.getLayoutCacheAsArray();
            if (durationJson == null) return;
            JSONObject secondScreen = durationJson.getJSONObject(0).optJSONObject("secondScreen");
            if (secondScreen == null) return;
            JSONArray secondAryy = secondScreen.getJSONArray("content");
            if (secondAryy == null || secondAryy.length() == 0) {
                dismissPresentation();
                return;
            }
        } catch (Exception e) {
            dismissPresentation();
            e.printStackTrace();
            return;
        }

        // The overlay request opens settings without waiting, so the presentation below is
        // attempted even when the permission is still missing.
        requestOverlayPermission();
        MediaRouter mMediaRouter = (MediaRouter) APP.getAppInstance().getSystemService(Context.MEDIA_ROUTER_SERVICE);
        // The presentation display comes from the selected live-audio route; when there is none,
        // nothing changes, and the old presentation is dismissed only when a new one replaces it.
        MediaRouter.RouteInfo info = mMediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO);
        if (info != null) {
            Display displays = info.getPresentationDisplay();
            if (displays != null) {
                dismissPresentation();
                presentation = new SecondScreenPresentation(APP.getMainActivity(), displays);
                presentation.show();
            }
        }
    }

    /**
     * Handles dispatchMessage itself. Message 0 plays background music after 50 ms, with arg1 as
     * its argument, then drops any queued messages with the same what. TimerReceiver receives this
     * handler in initApp.
     */
    public Handler powerHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int arg = msg.arg1;
                    BgMusicManager.getInstance().playDelayed(50, arg);
            }

            powerHandler.removeMessages(msg.what);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // While the user is in the float settings screen, the dialog's countdown is paused so it
        // cannot run out in the background.
        if (APP.isInitialized) {
            CountdownDialog mActivationDialog = PermissionDialogManager.getInstance().getFloatDialog();
            if (mActivationDialog != null && mActivationDialog.isShowing()) {
                mActivationDialog.stopTimer();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Keeps the banner in line with the net-tip preference: it is hidden when the preference
        // is not 1, and rebuilt from the network state when the preference is 1 and the banner is
        // hidden.
        if (netStateLayout.getVisibility() == View.VISIBLE && PrefsStore.getNetTipMain() != 1) {
            netStateLayout.setVisibility(View.GONE);
        } else if (netStateLayout.getVisibility() == View.GONE && PrefsStore.getNetTipMain() == 1) {
            DeviceInfo2.getInstance().updateNetState(mainLayout, netStateLayout, netStateIcon);
        }

        // Back from the float settings screen: if the permission is now granted, the dialog is
        // closed and the app restarts through the restart thread; otherwise the countdown paused
        // in onPause starts again.
        if (APP.isInitialized && !pendingStart) {

            if (SystemUtil.hasFloatPermission(this)) {
                PermissionDialogManager.getInstance().dismissFloatDialog();
                LogHelper2.showToast(this, getResources().getString(R.string.float_back_tip));
                StorageUtil.restartThread.start();
            } else {
                CountdownDialog mActivationDialog = PermissionDialogManager.getInstance().getFloatDialog();
                if (mActivationDialog != null && mActivationDialog.isShowing()) {
                    mActivationDialog.restartTimer();
                }
            }

        }
    }

    /**
     * Binds the device manager at creation; when its service is ready, a non-empty vendor ID is
     * written to a system property through zcapi.
     */
    private void initDeviceManager() {
        deviceManager = DeviceManager.getInstance(this);
        deviceManager.bind(this);
        deviceManager.setListener(new DeviceManager.ServiceReadyListener() {
            @Override
            public void onReady() {
                if (!TextUtils.isEmpty(getDeviceManager(MainActivity.this).getVendorId()))
                    zcapi.setProperty("persist.ys.factroy.code", getDeviceManager(MainActivity.this).getVendorId());
            }
        });
    }

    private void unregisterDeviceManager() {
        deviceManager.unbind(this);
    }

    /**
     * Binds only on device type 8. Flag 1 is Context.BIND_AUTO_CREATE, and any failure is ignored
     * so start-up goes on.
     */
    private void bindShutDownService() {
        try {
            if (DeviceInfo2.getDeviceType() != 8) return;
            Intent localIntent = new Intent();
            localIntent.setClassName("com.skyworth_gz.hotel", "com.skyworth.skygz.timeSync.ShutDownListener");
            String localStr = "IAutoPowerOnOffInterfaceService bindSuccess=" + bindService(localIntent, shutDownConnection, 1);
            Log.d(tag, localStr);
        } catch (Exception e2) {
        }
    }


    /**
     * unbindService throws when nothing was bound, as on devices other than type 8, and the empty
     * catch absorbs that.
     */
    private void unbindShutDownService() {
        try {
            if (shutDownConnection != null) {
                unbindService(shutDownConnection);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Run on a background thread from the device-number callback; a failing sync is only logged.
     */
    public Runnable syncTask = new Runnable() {
        @Override
        public void run() {
            try {
                SyncHelper.sync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Type 888 turns fast publishing off, empties the cached layout and refreshes the screen. Type
     * 999 turns it on and, when the device is activated and the resource folder has files, loads
     * the bundled layout20 asset as the current layout. Without files or without activation, only
     * a toast is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFastEvent(FastEvent event) {
        int type = event.getType();
        Log.e(tag, "onFastEvent: --------111------>" + type);
        if (type == 888) {
            Log.e(tag, "onFastEvent: --------222------>" + type);
            PrefsStore.putBoolean2(getContext(), "isfastenable", false);
            LayoutCache.putLayoutCache("");
            TimerReceiver.refreshLayout();
            ToastUtil.initToast("正在关闭星屏快发");
        } else if (type == 999) {
            Log.e(tag, "onFastEvent: --------333------>" + type);
            PrefsStore.putBoolean2(getContext(), "isfastenable", true);
            if (ActivationHelper.isActivated()) {
                File file = new File(FileUtils.filePath);
                // listFiles returns null when the folder is missing, so null and an empty list are
                // both treated as no resources.
                File[] files = file.listFiles();
                if (files == null || files.length == 0) {
                    ToastUtil.initToast("请先添加播放资源");
                    return;
                }
                try {
                    String liveString = "layout/layout20.txt";
                    String str = AssetsUtils.ReadDayDayString(this, liveString);
                    LayoutCache.putLayoutPosition("1");
                    StorageUtil.clearLayoutFiles();
                    LayoutCache.putLayoutCache(str);
                    TimerReceiver.refreshLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.initToast("正在打开星屏快发");
            } else {
                ToastUtil.initToast("设备已过期，请先续费激活");
            }
        }
    }
}
