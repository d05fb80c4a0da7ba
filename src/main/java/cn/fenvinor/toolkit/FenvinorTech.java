/*
 * Gives apps one facade for device control, sending each call to one of two back ends. Firmware
 * calls go to the system service looked up under "fenvinor"; API level decides which HuiduSupport
 * class it is cast to. Other commands go to a separate toolbox service over AIDL: a string key
 * plus a string or fastjson-built JSON value through getConfig and setConfig. Power on/off
 * schedules are parsed from "on-off" strings into PowerOnOffInfo, checked and serialized by
 * checkPowerOnOffTimes, then sent with setConfig. Binding is asynchronous, so config calls fail
 * until onServiceConnected sets the static binder. When getDeviceModel returns "972S", brightness
 * and screen capture use the ScreenControlManager and SystemControlManager classes instead.
 */
package cn.fenvinor.toolkit;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Point;
import android.huidu.HuiduSupport;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.WindowManager;

import com.droidlogic.app.ScreenControlManager;
import com.droidlogic.app.SystemControlManager;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import aidl.IToolBoxService;

import util.ScreenUtil;

/**
 * Instances are cheap wrappers around a Context; the AIDL binder is static and shared by all of
 * them, but each instance has its own connection object and listener.
 */
public class FenvinorTech {

    private static final String TAG = "FenvinorTech_1.10.0";
    /**
     * Static, so every FenvinorTech instance shares one binder. Binder callbacks write it and caller
     * threads read it, which is why it is volatile. Null means "not connected": each config call
     * that sees null returns a failure and asks for a new bind.
     */
    private static volatile IToolBoxService mIToolBoxService;
    // API 29+ firmware exposes android.huidu.HuiduSupport, older firmware cn.fenvinor.android.HuiduSupport
    private static final boolean NEW_SDK_VERSION = (Build.VERSION.SDK_INT >= 29);

    /**
     * Used for bindService and unbindService on mConnection, and for the system service lookups in
     * the constructor, getWindowSize and screenShot_972S.
     */
    private final Context mContext;
    /**
     * Only one of these two fields is assigned in the constructor, chosen by NEW_SDK_VERSION, and
     * every firmware-backed method tests the same flag to pick which one to call.
     */
    private cn.fenvinor.android.HuiduSupport mSupport_v;
    private HuiduSupport mSupport;
    /**
     * Read from the binder callback in onServiceConnected; null means nobody is told. This class
     * only ever passes true to it.
     */
    CompleteConnection completeConnection;

    /**
     * Each callback sets or clears the shared static binder, so one instance's connection events
     * change what every instance sees.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onBindingDied(ComponentName name) {
            Log.d(TAG, "AIDL onBindingDied: " + name.getClassName());
            // onBindingDied clears the binder and unbinds but does not start a new bind; the next
            // getConfig or setConfig call sees null and starts one.
            mIToolBoxService = null;
            mContext.unbindService(this);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "AIDL onServiceConnected: " + name.getClassName());
            // The listener is called only when asInterface yields a non-null interface. On failure
            // nothing is called, so a caller waiting on the listener gets no answer.
            mIToolBoxService = IToolBoxService.Stub.asInterface(service);
            if (mIToolBoxService != null) {
                Log.d(TAG, "AIDL onServiceConnected success");
                if (completeConnection != null) {
                    completeConnection.completeConnectionCallback(true);
                }
            } else {
                Log.d(TAG, "AIDL onServiceConnected failure");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "AIDL onServiceDisconnected: " + name.getClassName());
            mIToolBoxService = null;
            // Unlike onBindingDied, a disconnect starts a new bind right away, and
            // onServiceConnected sets the binder again once it succeeds.
            bindToolBoxAidlService();

        }
    };

    public FenvinorTech(Context context) {
        mContext = context;
        // The service name is the same on both firmware lines; only the class the result is cast
        // to differs.
        if (NEW_SDK_VERSION) {
            mSupport = (HuiduSupport) context.getSystemService("fenvinor");
        } else {
            mSupport_v = (cn.fenvinor.android.HuiduSupport) context.getSystemService("fenvinor");
        }
        // Binding starts only while no instance has a binder yet. Config calls made right after
        // construction can still fail, because the bind finishes later on its own.
        if (mIToolBoxService == null) {
            initAidlService();
        }
    }

    /**
     * Each call starts a new thread that issues bindService with this instance's mConnection,
     * naming the toolbox package and service class directly. Nothing is returned to the caller;
     * the outcome arrives later through the mConnection callbacks.
     */
    private void bindToolBoxAidlService() {
        new Thread(() -> {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("cn.fenvinor.toolbox", "cn.fenvinor.toolbox.service.ReceiverService"));
            mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
            Log.d(TAG, "start bindAidlService");
        }).start();

    }

    /**
     * Returns the JSON string to send, or null when OnOffTimeHelper.checkOnOffConfig reports a
     * nonzero error code or building the JSON throws. The object always has "mode". Mode 1 adds a
     * "dailySchedule" array of {on, off} objects. Mode 2 adds a "weeklySchedule" object keyed by
     * weekday name. Any other mode sends "mode" alone, for example {"mode":0}.
     */
    private String checkPowerOnOffTimes(PowerOnOffInfo powerOnOffInfo) {
        try {
            int errorCode = OnOffTimeHelper.checkOnOffConfig(powerOnOffInfo);
            if (errorCode != 0) {
                Log.d(TAG, "checkPowerOnOffTimes: " + OnOffTimeHelper.getErrorMessage(errorCode));
                return null;
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mode", powerOnOffInfo.mode);

            if (powerOnOffInfo.mode == 1) {

                // Sorting is in place, so the caller's dailySchedule list is reordered, and the
                // array keeps that sorted order.
                OnOffTimeHelper.sortOnOffTimes(powerOnOffInfo.dailySchedule);
                JSONArray jsonArray = new JSONArray();

                for (OnOffTime onOffTime : powerOnOffInfo.dailySchedule) {
                    JSONObject onOffTimeJob = new JSONObject();
                    onOffTimeJob.put("on", onOffTime.getOn());
                    onOffTimeJob.put("off", onOffTime.getOff());
                    jsonArray.add(onOffTimeJob);
                }
                jsonObject.put("dailySchedule", jsonArray);
            } else if (powerOnOffInfo.mode == 2) {

                // A day whose getOnOffTimeOfDay result is null is left out of weeklySchedule, so
                // the receiver sees fewer than seven keys.
                JSONObject weekDayJson = new JSONObject();

                JSONObject jsonObject2 = getOnOffTimeOfDay(powerOnOffInfo.weeklySchedule.monday);
                if (jsonObject2 != null) {
                    weekDayJson.put("monday", jsonObject2);
                }
                jsonObject2 = getOnOffTimeOfDay(powerOnOffInfo.weeklySchedule.tuesday);
                if (jsonObject2 != null) {
                    weekDayJson.put("tuesday", jsonObject2);
                }
                jsonObject2 = getOnOffTimeOfDay(powerOnOffInfo.weeklySchedule.wednesday);
                if (jsonObject2 != null) {
                    weekDayJson.put("wednesday", jsonObject2);
                }
                jsonObject2 = getOnOffTimeOfDay(powerOnOffInfo.weeklySchedule.thursday);
                if (jsonObject2 != null) {
                    weekDayJson.put("thursday", jsonObject2);
                }
                jsonObject2 = getOnOffTimeOfDay(powerOnOffInfo.weeklySchedule.friday);
                if (jsonObject2 != null) {
                    weekDayJson.put("friday", jsonObject2);
                }
                jsonObject2 = getOnOffTimeOfDay(powerOnOffInfo.weeklySchedule.saturday);
                if (jsonObject2 != null) {
                    weekDayJson.put("saturday", jsonObject2);
                }
                jsonObject2 = getOnOffTimeOfDay(powerOnOffInfo.weeklySchedule.sunday);
                if (jsonObject2 != null) {
                    weekDayJson.put("sunday", jsonObject2);
                }
                jsonObject.put("weeklySchedule", weekDayJson);
            }

            String powerOnOffInfoJson = jsonObject.toString();
            Log.d(TAG, "powerOnOffInfoJson: " + powerOnOffInfoJson);
            return powerOnOffInfoJson;

        } catch (Exception e) {
            Log.d(TAG, "checkPowerOnOffTimes: parse error " + e.getMessage());
        }

        return null;
    }

    private String getAndroidSn() {
        return getConfig("getAndroidSn");
    }

    /**
     * Only RemoteException is caught: it clears the shared binder, starts a rebind and returns
     * null. Any other runtime exception from the service call reaches the caller. A null result
     * therefore means either not connected or a value of null from the service.
     */
    private String getConfig(String key) {
        if (mIToolBoxService == null) {
            Log.d(TAG, "getConfig" + key + ": mToolBoxService not start");
            bindToolBoxAidlService();
            return null;
        }

        try {
            return mIToolBoxService.getConfig(key);
        } catch (RemoteException e) {
            e.printStackTrace();
            mIToolBoxService = null;
            Log.d(TAG, "getConfig" + key + ": RemoteException");
            bindToolBoxAidlService();
        }
        return null;
    }

    /**
     * Any exception here, including one from a missing service object, becomes an empty string,
     * which makes getDeviceID fall back to the AIDL serial number.
     */
    private String getDeviceIdByFirmware() {
        try {
            if (NEW_SDK_VERSION)
                return mSupport.getDeviceID();
            else
                return mSupport_v.getDeviceID();
        } catch (Exception e) {
            Log.d(TAG, "getDeviceID: " + e.getMessage());
            return "";
        }
    }

    /**
     * Builds one day's entry: "dailyMode" always, "onOffTimes" only when that list is non-null. A
     * null day returns null so checkPowerOnOffTimes leaves it out.
     */
    private JSONObject getOnOffTimeOfDay(OnOffTimeOfDay onOffTimeOfDay) {
        if (onOffTimeOfDay == null) {
            Log.d(TAG, "getOnOffTimeOfDay: is null");
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dailyMode", onOffTimeOfDay.dailyMode);
            if (onOffTimeOfDay.onOffTimes != null) {
                JSONArray jsonArray = new JSONArray();
                for (OnOffTime onOffTime : onOffTimeOfDay.onOffTimes) {
                    JSONObject onOffTimeJob = new JSONObject();
                    onOffTimeJob.put("on", onOffTime.getOn());
                    onOffTimeJob.put("off", onOffTime.getOff());
                    jsonArray.add(onOffTimeJob);
                }
                jsonObject.put("onOffTimes", jsonArray);
            }
            return jsonObject;
        } catch (JSONException e) {
            Log.d(TAG, "getOnOffTimeOfDay: " + e.getMessage());
        }
        return null;
    }

    /**
     * The displayName argument plays no part; the size always comes from the default display's
     * real size, which getRealSize reports including system decorations.
     */
    private Point getWindowSize(String displayName) {
        Point size = new Point();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getRealSize(size);
        return size;
    }

    /**
     * Appends one OnOffTime for each string that splits on "-" into exactly two parts. For
     * example, "08:00-18:00" gives on "08:00" and off "18:00". "08:00", "08:00-12:00-18:00" and
     * "08:00-" are dropped, the last because split removes the trailing empty part. Dropped
     * strings are not reported.
     */
    private void parseOnOffTimes(List<OnOffTime> onOffTimeList, List<String> dailyOnOffTimes) {

        for (String str : dailyOnOffTimes) {

            String[] times = str.split("-");
            if (times.length == 2) {
                OnOffTime onOffTime = new OnOffTime();
                onOffTime.setOn(times[0]);
                onOffTime.setOff(times[1]);
                onOffTimeList.add(onOffTime);
            }
        }
    }

    /**
     * Marks the day as off (dailyMode 1) when the list is null or empty, and on (dailyMode 0)
     * otherwise. setPowerOnOffByWeek sums these 0/1 values to count off days. A non-empty list
     * whose strings are all dropped by parseOnOffTimes still gives dailyMode 0 with an empty
     * onOffTimes.
     */
    private void parseWeekOnOffSchedule(OnOffTimeOfDay onOffTimeOfDay, List<String> strings) {

        boolean isOff = strings == null || strings.isEmpty();
        if (isOff) {
            onOffTimeOfDay.dailyMode = 1;
        } else {
            onOffTimeOfDay.dailyMode = 0;
            onOffTimeOfDay.onOffTimes = new ArrayList<>();
            parseOnOffTimes(onOffTimeOfDay.onOffTimes, strings);
        }

    }

    // 972S devices capture the screen through ScreenControlManager
    private boolean screenShot_972S(String path) {
        Point point = ScreenUtil.getSize(mContext);
        int width;
        int height;

        // When ScreenUtil reports portrait, the x and y from getSize are swapped before they are
        // passed as width and height.
        if (ScreenUtil.isLandscape(mContext)) {
            width = point.x;
            height = point.y;
        } else {
            width = point.y;
            height = point.x;
        }

        ScreenControlManager screenControlManager = ScreenControlManager.getInstance();
        int fd = screenControlManager.startScreenCap(0, 0, width, height, width, height, 1, path);

        // Success is a return value of 0 from startScreenCap; any other value gives false.
        return fd == 0;
    }

    /**
     * Returns -1 when there is no binder and when any exception is thrown. Otherwise it passes the
     * service's result through, and every caller in this class treats only 0 as success. Only a
     * RemoteException clears the binder and starts a rebind; other exceptions leave the binder in
     * place.
     */
    private int setConfig(String key, String value) {
        if (mIToolBoxService == null) {
            Log.e(TAG, "set" + key + ": AIDL ToolBoxService is null , please connect again");
            bindToolBoxAidlService();
            return -1;
        }

        try {
            return mIToolBoxService.setConfig(key, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            mIToolBoxService = null;
            bindToolBoxAidlService();
            Log.e(TAG, "set" + key + "setConfig RemoteException");
        } catch (Exception e) {
            Log.e(TAG, "set" + key + "setConfig Exception");
        }

        return -1;
    }

    /**
     * Same path as the public schedule setters, for a caller that already holds a PowerOnOffInfo:
     * check and serialize, then send under SdkConfigs.POWER_ON_OFF.
     */
    private boolean setPowerOnOffConfig(PowerOnOffInfo powerOnOffInfo) {

        if (powerOnOffInfo == null) {
            Log.d(TAG, "setPowerOnOffConfig: is null");
            return false;
        }

        String powerOnOffInfoJson = checkPowerOnOffTimes(powerOnOffInfo);
        if (powerOnOffInfoJson == null)
            return false;

        return setConfig(SdkConfigs.POWER_ON_OFF, powerOnOffInfoJson) == 0;
    }

    public boolean alarmPowerOn(int seconds) {
        if (NEW_SDK_VERSION)
            return mSupport.alarmPowerOn(seconds);
        else
            return mSupport_v.alarmPowerOn(seconds);
    }

    /**
     * Sends {"mode":0} directly, without the OnOffTimeHelper check used by the other schedule
     * setters.
     */
    public boolean closePowerOnOff() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mode", 0);
            String powerOnOffInfoJson = jsonObject.toString();
            return setConfig(SdkConfigs.POWER_ON_OFF, powerOnOffInfoJson) == 0;

        } catch (Exception e) {
            Log.d(TAG, "setPowerOnOff: parse error " + e.getMessage());
        }

        return false;
    }

    /**
     * The setConfig result is discarded, so the caller never learns whether the command was
     * accepted. A security value of 0 stores a null "security" value. Values 1 to 5 are sent as
     * the number. Any other value logs an error and returns before anything is sent.
     */
    public void connectWifi(String ssid, String pwd, int security) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ssid", ssid);
            jsonObject.put("password", pwd);
            Integer securityObj = null;
            if (security != 0) {
                if (security < 1 || security > 5) {
                    Log.e(TAG, "connectWifi: security error ");
                    return;
                }
                securityObj = security;
            }
            if (security == 0)
                jsonObject.put("security", securityObj);
            else
                jsonObject.put("security", securityObj);
        } catch (Exception e) {
            Log.e(TAG, "connectWifi errr !");
        }

        setConfig("connectWifi", jsonObject.toString());
    }

    /**
     * Sends "true" or "false"; isEnableMcuPowerOnOff reads the same key back.
     */
    public boolean enableMcuPowerOnOff(boolean enable) {
        return setConfig(SdkConfigs.ENABLE_MCU, String.valueOf(enable)) == 0;
    }

    public String getAndroidVersion() {
        if (NEW_SDK_VERSION)
            return mSupport.getAndroidVersion();
        else
            return mSupport_v.getAndroidVersion();
    }

    public int getApiVersion() {
        if (NEW_SDK_VERSION)
            return mSupport.getApiVersion();
        else
            return mSupport_v.getApiVersion();
    }

    public long getAvailableMemory() {
        if (NEW_SDK_VERSION)
            return mSupport.getAvailableMemory();
        else
            return mSupport_v.getAvailableMemory();
    }

    public int getBrightness() {
        String deviceModel = "972S";

        // getDeviceModel is a firmware call made again on every brightness read.
        if (deviceModel.equals(getDeviceModel())) {
            return SystemControlManager.getInstance().GetBacklight();
        }
        if (NEW_SDK_VERSION)
            return mSupport.getBrightness();
        else
            return mSupport_v.getBrightness();
    }

    public int getCameraRotation() {
        if (NEW_SDK_VERSION)
            return mSupport.getCameraRotation();
        else
            return mSupport_v.getCameraRotation();
    }

    /**
     * Tries the firmware ID first and falls back to the AIDL serial only when that ID is null or
     * empty. If the serial is also null, for example because the binder is not yet connected, it
     * returns "" rather than null.
     */
    public String getDeviceID() {
        String deviceID = getDeviceIdByFirmware();
        if (deviceID == null || "".equals(deviceID)) {
            deviceID = getAndroidSn();
            if (deviceID == null)
                return "";
        }

        return deviceID;
    }

    public String getDeviceModel() {
        if (NEW_SDK_VERSION) {
            return mSupport.getDeviceModel();
        }
        return mSupport_v.getDeviceModel();
    }

    public int getDisplayDensity() {
        if (NEW_SDK_VERSION)
            return mSupport.getDisplayDensity();
        else
            return mSupport_v.getDisplayDensity();
    }

    /**
     * Builds a new toolkit IpConfig on each call and copies all six fields from whichever firmware
     * IpConfig class matches the API level.
     */
    public IpConfig getEthIpConfig() {
        IpConfig ipConfig = new IpConfig();
        if (NEW_SDK_VERSION) {
            android.huidu.IpConfig config = mSupport.getEthIpConfig();
            ipConfig.dhcp = config.dhcp;
            ipConfig.ip = config.ip;
            ipConfig.mask = config.mask;
            ipConfig.gateway = config.gateway;
            ipConfig.dns1 = config.dns1;
            ipConfig.dns2 = config.dns2;
        } else {
            cn.fenvinor.android.IpConfig config = mSupport_v.getEthIpConfig();
            ipConfig.dhcp = config.dhcp;
            ipConfig.ip = config.ip;
            ipConfig.mask = config.mask;
            ipConfig.gateway = config.gateway;
            ipConfig.dns1 = config.dns1;
            ipConfig.dns2 = config.dns2;
        }

        return ipConfig;
    }

    public String getEthMac() {
        if (NEW_SDK_VERSION) {
            return mSupport.getEthMac();
        }
        return mSupport_v.getEthMac();
    }

    public String getExternalSdPath() {
        if (NEW_SDK_VERSION) {
            return mSupport.getExternalSdPath();
        }
        return mSupport_v.getExternalSdPath();
    }

    public String getFirmwareVersion() {
        if (NEW_SDK_VERSION) {
            return mSupport.getFirmwareVersion();
        }
        return mSupport_v.getFirmwareVersion();
    }

    public String getInternalSdPath() {
        if (NEW_SDK_VERSION) {
            return mSupport.getInternalSdPath();
        }
        return mSupport_v.getInternalSdPath();
    }

    public String getKernelVersion() {
        if (NEW_SDK_VERSION) {
            return mSupport.getKernelVersion();
        }
        return mSupport_v.getKernelVersion();
    }

    /**
     * Boolean.parseBoolean gives false for null, so this reads false both when disabled and when
     * the service is not connected.
     */
    public boolean getNetworkAdbEnable() {
        String networkAdbEnable = getConfig("getNetworkAdbEnable");
        return Boolean.parseBoolean(networkAdbEnable);
    }

    /**
     * Reads the same key that setScreenOnOff writes.
     */
    public String getScreenOnOff() {
        return getConfig("ScreenOnOff");
    }

    public int getScreenRotation() {
        if (NEW_SDK_VERSION) {
            return mSupport.getScreenRotation();
        }
        return mSupport_v.getScreenRotation();
    }

    /**
     * A null reply, which includes the not-connected case, reports true. Any string other than a
     * case-insensitive "true" reports false.
     */
    public boolean getScreenStatus() {
        String status = getConfig("getScreenStatus");
        if (status == null)
            return true;

        try {
            return Boolean.parseBoolean(status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public long getTotalMemory() {
        if (NEW_SDK_VERSION)
            return mSupport.getTotalMemory();
        else
            return mSupport_v.getTotalMemory();
    }

    public String getUsbStoragePath() {
        if (NEW_SDK_VERSION) {
            return mSupport.getUsbStoragePath();
        }
        return mSupport_v.getUsbStoragePath();
    }

    /**
     * Reads the same "WifiAp" key that setWifiAp writes.
     */
    public String getWifiAp() {
        return getConfig("WifiAp");
    }

    public String getWifiMac() {
        if (NEW_SDK_VERSION) {
            return mSupport.getWifiMac();
        }
        return mSupport_v.getWifiMac();
    }

    /**
     * Starts a new bind each time it is called, even if a binder is already connected.
     */
    public void initAidlService() {
        bindToolBoxAidlService();
    }

    public boolean install(String apkPath) {
        if (NEW_SDK_VERSION) {
            return mSupport.install(apkPath);
        }
        return mSupport_v.install(apkPath);
    }

    /**
     * Packs the APK path, package name and activity name into one JSON object and sends it under a
     * single command key.
     */
    public boolean installAndStart(String apkAbsolutePath, String applicationId, String MainActivity) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apkPath", apkAbsolutePath);
            jsonObject.put("packageName", applicationId);
            jsonObject.put("activityName", MainActivity);

            return setConfig("installAndStart", jsonObject.toString()) == 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isEnableMcuPowerOnOff() {
        String config = getConfig(SdkConfigs.ENABLE_MCU);
        return Boolean.parseBoolean(config);
    }

    /**
     * This command carries a null value; only the key matters.
     */
    public boolean openWifi() {
        return setConfig("openWifi", null) == 0;
    }

    public boolean powerOnAutoStart(String packageName) {
        return setConfig("powerOnAutoStart", packageName) == 0;
    }

    public void reboot() {
        if (NEW_SDK_VERSION)
            mSupport.reboot();
        else
            mSupport_v.reboot();
    }

    /**
     * Devices reporting model "972S" go through screenShot_972S; all others use the firmware
     * capture.
     */
    public boolean screenCapture(String targetPath) {
        String deviceModel = "972S";
        if (deviceModel.equals(getDeviceModel())) {
            return screenShot_972S(targetPath);
        }

        if (NEW_SDK_VERSION)
            return mSupport.screenCapture(targetPath);
        else
            return mSupport_v.screenCapture(targetPath);
    }

    public void setBrightness(int brightness) {
        String deviceModel = "972S";
        if (deviceModel.equals(getDeviceModel())) {
            // Clamping applies only on the "972S" path: for example, 150 becomes 100 and -5
            // becomes 0. Other devices receive the raw value.
            if (brightness < 0) {
                brightness = 0;
            } else if (brightness > 100) {
                brightness = 100;
            }

            SystemControlManager.getInstance().SetBacklight(brightness, 1);
        } else if (NEW_SDK_VERSION)
            mSupport.setBrightness(brightness);
        else
            mSupport_v.setBrightness(brightness);
    }

    public boolean setCameraRotation(int rotation) {
        if (NEW_SDK_VERSION)
            return mSupport.setCameraRotation(rotation);
        else
            return mSupport_v.setCameraRotation(rotation);
    }

    /**
     * Replaces any earlier listener. The callback fires only inside onServiceConnected, so a
     * listener set after the binder is already connected is not called for that connection.
     */
    public void setCompleteConnectionListener(CompleteConnection completeConnection) {
        this.completeConnection = completeConnection;
    }

    public boolean setDisplayDensity(int density) {
        if (NEW_SDK_VERSION)
            return mSupport.setDisplayDensity(density);
        else
            return mSupport_v.setDisplayDensity(density);
    }

    /**
     * Only dhcp is set on a new IpConfig; the address fields keep whatever defaults that class
     * has.
     */
    public boolean setEthDhcpMode() {
        if (NEW_SDK_VERSION) {
            android.huidu.IpConfig ipConfig = new android.huidu.IpConfig();
            ipConfig.dhcp = true;
            return mSupport.setEthIpConfig(ipConfig);
        }

        cn.fenvinor.android.IpConfig ipConfig = new cn.fenvinor.android.IpConfig();
        ipConfig.dhcp = true;
        return mSupport_v.setEthIpConfig(ipConfig);
    }

    public boolean setEthIpConfig(IpConfig ipConfig) {
        if (NEW_SDK_VERSION) {
            android.huidu.IpConfig config = new android.huidu.IpConfig();
            config.dhcp = ipConfig.dhcp;
            config.ip = ipConfig.ip;
            config.mask = ipConfig.mask;
            config.gateway = ipConfig.gateway;
            config.dns1 = ipConfig.dns1;
            config.dns2 = ipConfig.dns2;
            return mSupport.setEthIpConfig(config);
        }

        cn.fenvinor.android.IpConfig config = new cn.fenvinor.android.IpConfig();
        config.dhcp = ipConfig.dhcp;
        config.ip = ipConfig.ip;
        config.mask = ipConfig.mask;
        config.gateway = ipConfig.gateway;
        config.dns1 = ipConfig.dns1;
        config.dns2 = ipConfig.dns2;
        return mSupport_v.setEthIpConfig(config);

    }

    /**
     * Only one DNS server is set; dns2 is left at the IpConfig default.
     */
    public boolean setEthStaticIp(String ip, String subNet, String gateway, String dns) {
        if (NEW_SDK_VERSION) {
            android.huidu.IpConfig ipConfig = new android.huidu.IpConfig();
            ipConfig.dhcp = false;
            ipConfig.ip = ip;
            ipConfig.mask = subNet;
            ipConfig.gateway = gateway;
            ipConfig.dns1 = dns;
            return mSupport.setEthIpConfig(ipConfig);
        }

        cn.fenvinor.android.IpConfig ipConfig = new cn.fenvinor.android.IpConfig();
        ipConfig.dhcp = false;
        ipConfig.ip = ip;
        ipConfig.mask = subNet;
        ipConfig.gateway = gateway;
        ipConfig.dns1 = dns;
        return mSupport_v.setEthIpConfig(ipConfig);
    }

    public boolean setHdmiEnforceOut(boolean enforceOut) {
        String param = String.valueOf(enforceOut);

        return setConfig("setHdmiEnforceOut", param) == 0;
    }

    public boolean setNetworkAdbEnable(boolean mEnabled) {
        String value = String.valueOf(mEnabled);
        return setConfig("setNetworkAdbEnable", value) == 0;
    }

    /**
     * A null or empty list becomes mode 0. Otherwise it becomes mode 1, with a daily schedule
     * parsed from "on-off" strings. For example, ["08:00-12:00","13:00-18:00"] gives two entries,
     * which checkPowerOnOffTimes sorts and checks. If every string is malformed, mode 1 goes to
     * the check with an empty list.
     */
    public boolean setPowerOnOff(List<String> timeList) {

        try {
            boolean isOff = timeList == null || timeList.size() == 0;
            PowerOnOffInfo powerOnOffInfo = new PowerOnOffInfo();
            powerOnOffInfo.dailySchedule = new ArrayList<>();
            if (isOff) {
                powerOnOffInfo.mode = 0;
            } else {
                powerOnOffInfo.mode = 1;
                parseOnOffTimes(powerOnOffInfo.dailySchedule, timeList);
            }

            String powerOnOffInfoJson = checkPowerOnOffTimes(powerOnOffInfo);
            if (powerOnOffInfoJson == null)
                return false;

            return setConfig(SdkConfigs.POWER_ON_OFF, powerOnOffInfoJson) == 0;
        } catch (Exception e) {
            Log.d(TAG, "setPowerOnOff: parse error " + e.getMessage());
        }

        return false;
    }

    /**
     * Every weekday gets its own OnOffTimeOfDay even when its list is null, so the dailyMode sum
     * below always covers seven days.
     */
    public boolean setPowerOnOffByWeek(List<String> monday, List<String> tuesday, List<String> wed,
                                       List<String> thu, List<String> fri, List<String> sat, List<String> sun) {

        try {
            PowerOnOffInfo powerOnOffInfo = new PowerOnOffInfo();
            WeeklyOnOffSchedule weeklyOnOffSchedule = new WeeklyOnOffSchedule();

            weeklyOnOffSchedule.monday = new OnOffTimeOfDay();
            parseWeekOnOffSchedule(weeklyOnOffSchedule.monday, monday);
            weeklyOnOffSchedule.tuesday = new OnOffTimeOfDay();
            parseWeekOnOffSchedule(weeklyOnOffSchedule.tuesday, tuesday);
            weeklyOnOffSchedule.wednesday = new OnOffTimeOfDay();
            parseWeekOnOffSchedule(weeklyOnOffSchedule.wednesday, wed);
            weeklyOnOffSchedule.thursday = new OnOffTimeOfDay();
            parseWeekOnOffSchedule(weeklyOnOffSchedule.thursday, thu);
            weeklyOnOffSchedule.friday = new OnOffTimeOfDay();
            parseWeekOnOffSchedule(weeklyOnOffSchedule.friday, fri);
            weeklyOnOffSchedule.saturday = new OnOffTimeOfDay();
            parseWeekOnOffSchedule(weeklyOnOffSchedule.saturday, sat);
            weeklyOnOffSchedule.sunday = new OnOffTimeOfDay();
            parseWeekOnOffSchedule(weeklyOnOffSchedule.sunday, sun);

            powerOnOffInfo.weeklySchedule = weeklyOnOffSchedule;

            // Each off day adds 1. With only Monday given ["08:00-18:00"], the sum is 6, so mode 2
            // is used. With all seven lists null or empty, the sum is 7 and mode 0 is sent, and
            // checkPowerOnOffTimes then writes no weeklySchedule.
            int off = weeklyOnOffSchedule.monday.dailyMode + weeklyOnOffSchedule.tuesday.dailyMode +
                    weeklyOnOffSchedule.wednesday.dailyMode + weeklyOnOffSchedule.thursday.dailyMode +
                    weeklyOnOffSchedule.friday.dailyMode + weeklyOnOffSchedule.saturday.dailyMode +
                    weeklyOnOffSchedule.sunday.dailyMode;

            if (off >= 7)
                powerOnOffInfo.mode = 0;
            else
                powerOnOffInfo.mode = 2;

            String powerOnOffInfoJson = checkPowerOnOffTimes(powerOnOffInfo);
            if (powerOnOffInfoJson == null)
                return false;

            return setConfig(SdkConfigs.POWER_ON_OFF, powerOnOffInfoJson) == 0;
        } catch (Exception e) {
            Log.d(TAG, "setPowerOnOffByWeek: parse error " + e.getMessage());
        }

        return false;
    }

    /**
     * The string is passed through unchanged, and getScreenOnOff reads it back under the same key.
     */
    public boolean setScreenOnOff(String name) {
        return setConfig("ScreenOnOff", name) == 0;
    }

    public boolean setScreenRotation(int rotation) {
        if (NEW_SDK_VERSION) {
            return mSupport.setScreenRotation(rotation);
        }
        return mSupport_v.setScreenRotation(rotation);
    }

    public void setSystemTime(long systemTime) {
        if (NEW_SDK_VERSION) {
            mSupport.setSystemTime(systemTime);
        } else {
            mSupport_v.setSystemTime(systemTime);
        }
    }

    public void setSystemTimeZone(String timeZone) {
        if (NEW_SDK_VERSION) {
            mSupport.setSystemTimeZone(timeZone);
        } else {
            mSupport_v.setSystemTimeZone(timeZone);
        }
    }

    /**
     * With enable false, only {"enable":false} is sent and the other arguments are ignored. As
     * with connectWifi, the setConfig result is discarded.
     */
    public void setWifiAp(boolean enable, String ssid, String password, int band, boolean hiddenSSID, String ipAddress) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("enable", enable);
            if (enable) {
                jsonObject.put("ssid", ssid);
                jsonObject.put("password", password);
                jsonObject.put("band", band);
                jsonObject.put("hiddenSSID", hiddenSSID);
                jsonObject.put("ipAddress", ipAddress);
            }
            setConfig("WifiAp", jsonObject.toString());
        } catch (Exception e) {
            Log.e(TAG, "setWifiAp error");
        }
    }

    public void showNavigationBar(boolean isShow) {
        if (NEW_SDK_VERSION)
            mSupport.showNavigationBar(isShow);
        else
            mSupport_v.showNavigationBar(isShow);
    }

    public void showStatusBar(boolean isShow) {
        if (NEW_SDK_VERSION)
            mSupport.showStatusBar(isShow);
        else
            mSupport_v.showStatusBar(isShow);
    }

    public void shutdown() {
        if (NEW_SDK_VERSION)
            mSupport.shutdown();
        else
            mSupport_v.shutdown();
    }

    public String suExec(String... cmds) {
        if (NEW_SDK_VERSION)
            return mSupport.suExec(cmds);
        else
            return mSupport_v.suExec(cmds);
    }

    /**
     * turnOffScreen and turnOnScreen share one key and differ only in the "false" or "true" value.
     */
    public boolean turnOffScreen() {
        return setConfig("turnOnOffScreen", "false") == 0;
    }

    public boolean turnOnScreen() {
        return setConfig("turnOnOffScreen", "true") == 0;
    }

    public boolean uninstall(String packageName) {
        if (NEW_SDK_VERSION)
            return mSupport.uninstall(packageName);
        else
            return mSupport_v.uninstall(packageName);
    }


    /**
     * The only caller in this class passes true, after the binder is obtained in
     * onServiceConnected.
     */
    public interface CompleteConnection {
        void completeConnectionCallback(boolean complete);
    }
}
