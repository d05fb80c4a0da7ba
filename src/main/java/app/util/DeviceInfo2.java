package app.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syberex.client.MainActivity;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.APP;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Identity of the device (model and board type, device number, ids, addresses) and the main
 * screen it runs on.
 */
public class DeviceInfo2 {

    private static DeviceInfo2 instance;
    private static Integer deviceType;
    private static Integer boardType;
    private static DeviceNoListener deviceNoListener;
    private MainActivity activity;

    public interface DeviceNoListener {
        void onDeviceNo(String deviceNo);
    }

    public static synchronized DeviceInfo2 getInstance() {
        if (instance == null) {
            instance = new DeviceInfo2();
        }
        return instance;
    }

    /** Reads the device model number and the board family set for this machine. */
    public static void init() {
        deviceType = PrefsStore.getInt(APP.getAppInstance(), "device_type", 0);
        boardType = PrefsStore.getInt(APP.getAppInstance(), "board_type", 0);
    }

    public static Integer getDeviceType() {
        if (deviceType == null) init();
        return deviceType;
    }

    public static Integer getBoardType() {
        if (boardType == null) init();
        return boardType;
    }

    public static String getDeviceNo() {
        return LayoutCache.getDeviceNo();
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(APP.getAppInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The first IPv4 address of an interface that is up, "" when there is none. */
    public static String getLocalIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) continue;
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** Hardware address of the Wi-Fi or Ethernet interface, "" when none can be read. */
    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) continue;
                if (!nif.getName().startsWith("wlan") && !nif.getName().startsWith("eth")) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getOverlayWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        return WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }

    /** Rotation of the display in degrees: 0, 90, 180 or 270. */
    public static int getDeviceRotate(Display display) {
        return display.getRotation() * 90;
    }

    public static void setDeviceNoListener(DeviceNoListener listener) {
        deviceNoListener = listener;
    }

    /**
     * Makes sure a device number exists (the cached one, else one made from the hardware address
     * or the Android id, then cached) and hands it to the listener on the main thread.
     */
    public static void startDeviceNo() {
        String deviceNo = LayoutCache.getDeviceNo();
        if (TextUtils.isEmpty(deviceNo)) {
            deviceNo = getMacAddress().replace(":", "");
            if (TextUtils.isEmpty(deviceNo)) {
                deviceNo = getDeviceId();
            }
            LayoutCache.putDeviceNo(deviceNo);
        }
        final String number = deviceNo;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (deviceNoListener != null) {
                    deviceNoListener.onDeviceNo(number);
                }
            }
        });
    }

    public void register(Activity activity) {
        this.activity = (MainActivity) activity;
    }

    public MainActivity getActivity() {
        return activity;
    }

    /** The display the app shows on. */
    public Display getDevices() {
        WindowManager wm = (WindowManager) APP.getAppInstance().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay();
    }

    /**
     * Shows the "no network" strip over the layout while the network is down and the tip is
     * turned on; hides it otherwise.
     */
    public void updateNetState(AbsoluteLayout main, LinearLayout netStateLayout, ImageView icon) {
        ConnectivityManager cm = (ConnectivityManager) APP.getAppInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected && PrefsStore.getNetTipMain() == 1) {
            netStateLayout.setVisibility(View.VISIBLE);
            icon.setVisibility(View.VISIBLE);
            if (netStateLayout.getParent() == main) {
                main.bringChildToFront(netStateLayout);
            }
        } else {
            netStateLayout.setVisibility(View.GONE);
        }
    }
}
