/*
 * Shows device details (model, OS release, screen size, free memory, MAC, build display string,
 * build user@host and serial) and lets the user reset app data. onCreateView binds the text views
 * and then calls setView, which fills them once and attaches the long-press reset dialog. The same
 * reset (layout cache cleared, API constants reset, ads cleared, background service stopped,
 * location set to the default config) also runs when six digit keys arrive as KeyDownEvent posts.
 * Those key events only arrive between onResume, which registers with EventBus, and onPause, which
 * unregisters.
 */
package app.ui.security;

import app.netmonitor.ApiConstants;
import app.presentation.BackgroundServiceController;
import app.ui.DialogTheme;
import app.util.AdsStore;
import app.util.DeviceInfo2;
import app.util.LocationStore;
import app.util.PrefsStore;

import android.app.ActivityManager;
import android.app.Fragment;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import callback.Callback2;

import com.syberex.client.R;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.APP;
import com.calleto.lib_common.utils.push.KeyDownEvent;

import config.DeviceConfig;

import com.blankj.utilcode.util.ScreenUtils;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutFragment extends Fragment {
    public TextView modelView;
    public TextView versionView;
    public TextView resolutionView;
    public TextView memoryView;
    public TextView macView;
    public TextView buildView;
    public TextView kernelView;
    public TextView cdKeyView;
    /**
     * Digits typed since the last reset; only cleared when it reaches six, so partial input
     * survives pause and resume.
     */
    public StringBuffer sb = new StringBuffer();


    /**
     * 通过反射获取设备信息
     */
    public static JSONObject getBuildInfo() {
        // Each static field declared on Build becomes a key named after the field (such as SERIAL,
        // USER, HOST) with its string value, which setView reads back.
        JSONObject jsonObject = new JSONObject();
        //遍历
        try {
            //获取手机所有信息类
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                // A field whose value is null throws here; the catch ends the loop, so the object
                // keeps only the fields read before it.
                jsonObject.put(field.getName(), field.get(null).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public final String getAvailableMemory() {
        // Asks the system for current available memory in bytes and formats it as a human-readable
        // size string for the memory view.
        ActivityManager am = ((ActivityManager)APP.getAppInstance().getSystemService(Context.ACTIVITY_SERVICE));
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        //mi.availMem; 当前系统的可用内存
        return Formatter.formatFileSize(APP.getAppInstance().getBaseContext(), mi.availMem);// 将获取的内存大小规格化
    }

    public String getMacAddress2(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            // Returns null when no WifiManager is available, so the caller falls back to another
            // source.
            return wifi.getConnectionInfo().getMacAddress();
        }
        return null;
    }

    public final void setView() {
        modelView.setText(Build.MODEL);
        versionView.setText(Build.VERSION.RELEASE);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //屏幕分辨率width
        int screenWidht = ScreenUtils.getScreenWidth();
        //屏幕分辨率height
        int screenHeight = ScreenUtils.getScreenHeight();
        // For device type 12 both dimensions are doubled, e.g. a reported 960 × 540 is shown as
        // 1920 × 1080.
        if (DeviceInfo2.getDeviceType() == 12) {
            screenWidht *= 2;
            screenHeight *= 2;
        }
        resolutionView.setText(screenWidht + " \u00d7 " + screenHeight);
        String availableMemory = getAvailableMemory();
        memoryView.setText(availableMemory);

        // The MAC comes from the first source that gives a usable value: the saved "mac_wifi"
        // preference, then the Wi-Fi connection, then DeviceInfo2. A Wi-Fi result of
        // "02:00:00:00:00:00" is handled like an empty one.
        String mac = PrefsStore.getString(getActivity(), "mac_wifi", "");
        if (TextUtils.isEmpty(mac)) {
            mac = getMacAddress2(getActivity());
            if (TextUtils.isEmpty(mac) || mac.equals("02:00:00:00:00:00")) {
                mac = DeviceInfo2.getMacAddress();
            }
        }
        // Separators are dropped for display, e.g. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
        mac = mac.replaceAll(":", "");
        Log.e("AboutFragment", "setView:  mac------------>" + mac);
        macView.setText(mac);


        buildView.setText(Build.DISPLAY);
        String serial = null, user = null, host = null;
        JSONObject build = getBuildInfo();
        // Reads stop at the first missing key, and values not yet read stay null, so the views can
        // show text such as "user@null".
        try {
            serial = build.getString("SERIAL");
            user = build.getString("USER");
            host = build.getString("HOST");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        kernelView.setText(user + "@" + host);
        cdKeyView.setText(serial);

        // Long-pressing the build string asks for confirmation and then runs the same reset
        // sequence as six typed digits; returning false leaves the long click unconsumed.
        buildView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new DialogTheme.DialogBuilder(getActivity())
                        .buildSimple(getResources().getString(R.string.tip_about_tip), getResources().getString(R.string.tip_about_init), new Callback2() {
                            @Override
                            public void onConfirm() {
                                LayoutCache.putLayoutCache("");
                                ApiConstants.reset();
                                AdsStore.clearAll();
                                BackgroundServiceController.getInstance().stopBackgroundService(APP.getAppInstance());
                                LocationStore.getInstance().update(DeviceConfig.getDefault());
                            }
                        }).show();
                return false;
            }
        });
    }

    /**
     * Always returns false, so a long press on the model view is never consumed and does nothing
     * else.
     */
    public static boolean handleLongClick(View view){
        return false;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about, container, false);
        modelView = (TextView) v.findViewById(R.id.tv_about_model);
        versionView = (TextView) v.findViewById(R.id.tv_about_version);
        resolutionView = (TextView) v.findViewById(R.id.tv_about_display);
        memoryView = (TextView) v.findViewById(R.id.tv_about_mi_memory);
        macView = (TextView) v.findViewById(R.id.tv_mac);
        buildView = (TextView) v.findViewById(R.id.tv_VER);
        kernelView = (TextView) v.findViewById(R.id.tv_kernel);
        cdKeyView = (TextView) v.findViewById(R.id.tv_cdKey);
        setView();
        modelView.setOnLongClickListener(view -> handleLongClick(view));
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 按键累计到六位时重置应用数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyDownEventBus(KeyDownEvent event) {
        int keyCode = event.getKeyCode();
        Log.e("AboutFragment", "onKeyDownEventBus: keyCode-----------keyCode------->" + keyCode);
        // Each digit key appends its digit; other keys are ignored, and the reset runs when the
        // length reaches 6.
        if (keyCode < KeyEvent.KEYCODE_0 || keyCode > KeyEvent.KEYCODE_9) {
            return;
        }
        // Turns the key code into its digit, e.g. KEYCODE_7 appends "7".
        sb.append((keyCode - KeyEvent.KEYCODE_0) + "");
        if (sb.length() == 6) {
            LayoutCache.putLayoutCache("");
            ApiConstants.reset();
            AdsStore.clearAll();
            BackgroundServiceController.getInstance().stopBackgroundService(APP.getAppInstance());
            LocationStore.getInstance().update(DeviceConfig.getDefault());
            // Empties the buffer so the next six digits start a new sequence.
            sb.delete(0, sb.toString().length());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("AboutFragment", "onPause: ----------------------------");
        // Unregistering here stops key events while the fragment is not in the foreground; it
        // pairs with the registration in onResume.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        Log.e("AboutFragment", "onResume: ---------------------");
    }
}
