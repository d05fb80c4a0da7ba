/*
 * Stand-in for the XBH platform SDK's AIDL client (xbh.platform.aidl.XbhAidlApi) of XBH boards:
 * a plain model of the board's system, device and database services. A value that is set reads
 * back; readings (sensors, storage, versions) read what the board holds in values, empty until
 * the host puts something there.
 */
package xbh.platform.aidl;

import android.graphics.Bitmap;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbh.platform.aidl.listener.ISystemListener;

public class XbhAidlApi {
    private static XbhAidlApi sInstance;

    /** The board's state by name. */
    public final Map<String, Object> values = new HashMap<>();
    /** Touch regions that do not pass through to the source, as "type,4k2k,left,right,top,bottom". */
    public final Set<String> regions = new HashSet<>();
    public final List<ISystemListener> listeners = new ArrayList<>();
    private final SystemInterface mSystem = new SystemInterface();
    private final DeviceInterface mDevice = new DeviceInterface();
    private final DatabaseInterface mDatabase = new DatabaseInterface();

    private XbhAidlApi() {
        values.put("ScreenOn", true);
    }

    public static synchronized XbhAidlApi getInstance() {
        if (sInstance == null) {
            sInstance = new XbhAidlApi();
        }
        return sInstance;
    }

    public SystemInterface getSystemInterface() {
        return mSystem;
    }

    public DeviceInterface getDeviceInterface() {
        return mDevice;
    }

    public DatabaseInterface getDatabaseInterface() {
        return mDatabase;
    }

    private boolean put(String key, Object value) {
        values.put(key, value);
        return true;
    }

    private int i(String key) {
        Object v = values.get(key);
        return v == null ? 0 : ((Number) v).intValue();
    }

    private float f(String key) {
        Object v = values.get(key);
        return v == null ? 0f : ((Number) v).floatValue();
    }

    private boolean b(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    private String s(String key) {
        return (String) values.get(key);
    }

    public class DeviceInterface {
        /** Resets the 4G module; 1 is success. */
        public int set4gRST(int value) throws RemoteException {
            put("4gReset", value);
            return 1;
        }

        public int set4gPower(int value) throws RemoteException {
            put("4gPower", value);
            return 1;
        }

        public int getPanelIndex() throws RemoteException {
            return i("PanelIndex");
        }
    }

    public class DatabaseInterface {
        public boolean getDataFromProviderByBool(String key, boolean def) throws RemoteException {
            Object v = values.get(key);
            return v == null ? def : (Boolean) v;
        }
    }

    public class SystemInterface {
        public float getCPUUsage() throws RemoteException {
            return f("CPUUsage");
        }

        public boolean setScreenBlank(boolean on, boolean flag1, boolean flag2) throws RemoteException {
            return put("ScreenOn", on);
        }

        public int getPowerStatus() throws RemoteException {
            return b("ScreenOn") ? 1 : 0;
        }

        public int getScreenBlankStatus() throws RemoteException {
            return b("ScreenOn") ? 1 : 0;
        }

        public boolean rebootByDelay(int second) throws RemoteException {
            return put("Reboot", second);
        }

        public boolean powerOffByDelay(int second) throws RemoteException {
            return put("PowerOff", second);
        }

        public boolean reboot() throws RemoteException {
            return put("Reboot", 0);
        }

        public boolean powerOff() throws RemoteException {
            return put("PowerOff", 0);
        }

        public void setTime(long millis) throws RemoteException {
            put("Time", millis);
        }

        public void setWOSSleep(boolean control) throws RemoteException {
            put("WOSSleep", control);
        }

        public boolean getWOSSleep() throws RemoteException {
            return b("WOSSleep");
        }

        public void setBlackBoardTime(int time) throws RemoteException {
            put("BlackBoardTime", time);
        }

        public int getBlackBoardTime() throws RemoteException {
            return i("BlackBoardTime");
        }

        public boolean getUsbEnable() throws RemoteException {
            return b("UsbEnable");
        }

        public boolean setUsbEnable(boolean enable) throws RemoteException {
            return put("UsbEnable", enable);
        }

        public boolean getAdbEnable() throws RemoteException {
            return b("AdbEnable");
        }

        public boolean setAdbEnable(boolean enable) throws RemoteException {
            return put("AdbEnable", enable);
        }

        public boolean getSourceTouchState(int source) throws RemoteException {
            return b("SourceTouchState" + "," + source);
        }

        public boolean setSourceTouchState(int source, boolean enable) throws RemoteException {
            return put("SourceTouchState" + "," + source, enable);
        }

        public void mountUsb(String mountPoint) throws RemoteException {
            put("MountUsb", mountPoint);
        }

        public void processUSBMountChange(String action) throws RemoteException {
            put("UsbMountChange", action);
        }

        public boolean getCecAutoWakeUpEnable() throws RemoteException {
            return b("CecAutoWakeUpEnable");
        }

        public boolean setCecAutoWakeUpEnable(boolean enable) throws RemoteException {
            return put("CecAutoWakeUpEnable", enable);
        }

        public boolean getCecAutoPowerOffEnable() throws RemoteException {
            return b("CecAutoPowerOffEnable");
        }

        public boolean setCecAutoPowerOffEnable(boolean enable) throws RemoteException {
            return put("CecAutoPowerOffEnable", enable);
        }

        public boolean getCecEnable() throws RemoteException {
            return b("CecEnable");
        }

        public boolean setCecEnable(boolean enable) throws RemoteException {
            return put("CecEnable", enable);
        }

        public String getCodecVer(int index) throws RemoteException {
            return s("CodecVer" + "," + index);
        }

        public boolean getMICEnable() throws RemoteException {
            return b("MICEnable");
        }

        public boolean setMICEnable(boolean enable) throws RemoteException {
            return put("MICEnable", enable);
        }

        public List<String> getNotProcessTouchClassNameWhitelist() throws RemoteException {
            return (List<String>) values.get("NotProcessTouchClassNameWhitelist");
        }

        public List<String> getNotProcessTouchPackageNameWhitelist() throws RemoteException {
            return (List<String>) values.get("NotProcessTouchPackageNameWhitelist");
        }

        public boolean removeNonThroughTouchRegion(int type, boolean is4k2k, int left, int right, int top, int bottom) throws RemoteException {
            return regions.remove(type + "," + is4k2k + "," + left + "," + right + "," + top + "," + bottom);
        }

        public boolean removeAllNonThroughTouchRegion() throws RemoteException {
            regions.clear();
            return true;
        }

        public boolean setNonThroughTouchRegion(int type, boolean is4k2k, int left, int right, int top, int bottom) throws RemoteException {
            return regions.add(type + "," + is4k2k + "," + left + "," + right + "," + top + "," + bottom);
        }

        public int getPowerOnMode() throws RemoteException {
            return i("PowerOnMode");
        }

        public boolean setPowerOnMode(int mode) throws RemoteException {
            return put("PowerOnMode", mode);
        }

        public String getAndroidModel() throws RemoteException {
            return s("AndroidModel");
        }

        public String getModelType() throws RemoteException {
            return s("ModelType");
        }

        public boolean setModelType(String data) throws RemoteException {
            return put("ModelType", data);
        }

        public String getAndroidDisplayId() throws RemoteException {
            return s("AndroidDisplayId");
        }

        public String getPanelId() throws RemoteException {
            return s("PanelId");
        }

        public boolean setPanelId(String data) throws RemoteException {
            return put("PanelId", data);
        }

        public int getDeviceTemperature() throws RemoteException {
            return i("DeviceTemperature");
        }

        public String getEnvironment(String key) throws RemoteException {
            return s("Environment" + "," + key);
        }

        public boolean setEnvironment(String key, String value) throws RemoteException {
            return put("Environment" + "," + key, value);
        }

        public boolean setCustomOTAServerAddress(String data) throws RemoteException {
            return put("CustomOTAServerAddress", data);
        }

        public String getCustomOTAServerAddress() throws RemoteException {
            return s("CustomOTAServerAddress");
        }

        public String getFixedOTAServerList() throws RemoteException {
            return s("FixedOTAServerList");
        }

        public String executeCommand(String command) throws RemoteException {
            return put("Command", command) ? "" : null;
        }

        public String executeCommandWithoutSystem(String command) throws RemoteException {
            return put("Command", command) ? "" : null;
        }

        public String getCurrentBuildVersion() throws RemoteException {
            return s("CurrentBuildVersion");
        }

        public String getCurrentBuildTime() throws RemoteException {
            return s("CurrentBuildTime");
        }

        public String getCurrentModelName() throws RemoteException {
            return s("CurrentModelName");
        }

        public String getCurrentUserCode() throws RemoteException {
            return s("CurrentUserCode");
        }

        public boolean setDeviceID(String id) throws RemoteException {
            return put("DeviceID", id);
        }

        public String getDeviceID() throws RemoteException {
            return s("DeviceID");
        }

        public String getPanelResolution() throws RemoteException {
            return s("PanelResolution");
        }

        public String getSettingsDatabase(int type, String name) throws RemoteException {
            return s("SettingsDatabase" + "," + type + "," + name);
        }

        public boolean setSettingsDatabase(int type, int classz, String name, String value) throws RemoteException {
            return put("SettingsDatabase" + type + "," + name, value);
        }

        public boolean setSourceScreenOffset(int x, int y) throws RemoteException {
            return put("SourceScreenOffset", x + "," + y);
        }

        public boolean setAndoridScreenOffset(int x, int y) throws RemoteException {
            return put("AndroidScreenOffset", x + "," + y);
        }

        public boolean getDebugEnable() throws RemoteException {
            return b("DebugEnable");
        }

        public boolean setDebugEnable(boolean enable) throws RemoteException {
            return put("DebugEnable", enable);
        }

        public int getAutoWakeUpSwStatus() throws RemoteException {
            return i("AutoWakeUpSwStatus");
        }

        public boolean setAutoWakeUpSwStatus(int status) throws RemoteException {
            return put("AutoWakeUpSwStatus", status);
        }

        public Bitmap screenShot() throws RemoteException {
            return (Bitmap) values.get("Screen");
        }

        public String screenShotWithDirectory(String path) throws RemoteException {
            put("ScreenShot", path);
            return path;
        }

        public boolean pauseScreenRecorder(boolean pause) throws RemoteException {
            return put("RecorderPaused", pause);
        }

        public boolean stopScreenRecorder() throws RemoteException {
            return values.remove("Recorder") != null;
        }

        public boolean startScreenRecorder(int width, int height, int rate, String savePath) throws RemoteException {
            return put("Recorder", width + "x" + height + "@" + rate + " " + savePath);
        }

        public boolean setScreenRecorderSoundMode(int mode) throws RemoteException {
            return put("ScreenRecorderSoundMode", mode);
        }

        public boolean getSntpServerEnable() throws RemoteException {
            return b("SntpServerEnable");
        }

        public boolean setSntpServerEnable(boolean enable) throws RemoteException {
            return put("SntpServerEnable", enable);
        }

        public boolean getBurnInModeState() throws RemoteException {
            return b("BurnInModeState");
        }

        public boolean setBurnInModeState(boolean enable) throws RemoteException {
            return put("BurnInModeState", enable);
        }

        public boolean rotate(int rotation) throws RemoteException {
            return put("Rotation", rotation);
        }

        public boolean setSleepTime(int time) throws RemoteException {
            return put("SleepTime", time);
        }

        public int getSleepTime() throws RemoteException {
            return i("SleepTime");
        }

        public boolean setShutdownTime(int time) throws RemoteException {
            return put("ShutdownTime", time);
        }

        public int getShutdownTime() throws RemoteException {
            return i("ShutdownTime");
        }

        public boolean setShutdownEnable(boolean enable) throws RemoteException {
            return put("ShutdownEnable", enable);
        }

        public boolean getShutdownEnable() throws RemoteException {
            return b("ShutdownEnable");
        }

        public int getEnvironmentTemperature() throws RemoteException {
            return i("EnvironmentTemperature");
        }

        public boolean setEnvironmentTemperature(int value) throws RemoteException {
            return put("EnvironmentTemperature", value);
        }

        public int getEnvironmentTemperatureWarnning() throws RemoteException {
            return i("EnvironmentTemperatureWarnning");
        }

        public boolean setEnvironmentTemperatureWarnning(int value) throws RemoteException {
            return put("EnvironmentTemperatureWarnning", value);
        }

        public int getSystemRuntime() throws RemoteException {
            return i("SystemRuntime");
        }

        public boolean setSystemRuntime(int time) throws RemoteException {
            return put("SystemRuntime", time);
        }

        public int getChipRuntime() throws RemoteException {
            return i("ChipRuntime");
        }

        public boolean setChipRuntime(int time) throws RemoteException {
            return put("ChipRuntime", time);
        }

        public String getProjectIDVersion() throws RemoteException {
            return s("ProjectIDVersion");
        }

        public boolean getForbidInstallAppsStatus() throws RemoteException {
            return b("ForbidInstallAppsStatus");
        }

        public boolean setForbidInstallAppsStatus(boolean enable) throws RemoteException {
            return put("ForbidInstallAppsStatus", enable);
        }

        public boolean getTwoFingerGestureEnable() throws RemoteException {
            return b("TwoFingerGestureEnable");
        }

        public boolean setTwoFingerGestureEnable(boolean enable) throws RemoteException {
            return put("TwoFingerGestureEnable", enable);
        }

        public boolean getWOLStatus() throws RemoteException {
            return b("WOLStatus");
        }

        public boolean setWOLStatus(boolean status) throws RemoteException {
            return put("WOLStatus", status);
        }

        public boolean setWOSStatus(boolean status) throws RemoteException {
            return put("WOSStatus", status);
        }

        public boolean getWOSStatus() throws RemoteException {
            return b("WOSStatus");
        }

        public int getAirIonizerMode() throws RemoteException {
            return i("AirIonizerMode");
        }

        public boolean setAirIonizerMode(int mode) throws RemoteException {
            return put("AirIonizerMode", mode);
        }

        public boolean getAirIonizerEnable() throws RemoteException {
            return b("AirIonizerEnable");
        }

        public boolean setAirIonizerEnable(boolean value) throws RemoteException {
            return put("AirIonizerEnable", value);
        }

        public boolean getRs232Enable() throws RemoteException {
            return b("Rs232Enable");
        }

        public boolean setRs232Enable(boolean value) throws RemoteException {
            return put("Rs232Enable", value);
        }

        public boolean getChildLockEnable() throws RemoteException {
            return b("ChildLockEnable");
        }

        public boolean setChildLockEnable(boolean value) throws RemoteException {
            return put("ChildLockEnable", value);
        }

        public int getChildLockParam() throws RemoteException {
            return i("ChildLockParam");
        }

        public boolean setChildLockParam(int value) throws RemoteException {
            return put("ChildLockParam", value);
        }

        public int getSensorCO2Value() throws RemoteException {
            return i("SensorCO2Value");
        }

        public int getSensorTVOCValue() throws RemoteException {
            return i("SensorTVOCValue");
        }

        public int getSensorPM10Value() throws RemoteException {
            return i("SensorPM10Value");
        }

        public int getSensorPM2P5Value() throws RemoteException {
            return i("SensorPM2P5Value");
        }

        public int getSensorPM1P0Value() throws RemoteException {
            return i("SensorPM1P0Value");
        }

        public int getTemperatureSensorValue() throws RemoteException {
            return i("TemperatureSensorValue");
        }

        public int getHumidity() throws RemoteException {
            return i("Humidity");
        }

        public boolean getWakeOnProximity() throws RemoteException {
            return b("WakeOnProximity");
        }

        public boolean setWakeOnProximity(boolean enable) throws RemoteException {
            return put("WakeOnProximity", enable);
        }

        public float getSensorDistanceEValue() throws RemoteException {
            return f("SensorDistanceEValue");
        }

        public float getSensorDistance2EValue() throws RemoteException {
            return f("SensorDistance2EValue");
        }

        public float getSensorDistance3EValue() throws RemoteException {
            return f("SensorDistance3EValue");
        }

        public float getFreeStorageCapacity() throws RemoteException {
            return f("FreeStorageCapacity");
        }

        public float getEmmcSize() throws RemoteException {
            return f("EmmcSize");
        }

        public int getLightSensorValue() throws RemoteException {
            return i("LightSensorValue");
        }

        public float getMemoryUsage() throws RemoteException {
            return f("MemoryUsage");
        }

        public boolean setStandbyMode(int mode) throws RemoteException {
            return put("StandbyMode", mode);
        }

        public int getStandbyMode() throws RemoteException {
            return i("StandbyMode");
        }

        public boolean setTouchInductionEnable(boolean enable) throws RemoteException {
            return put("TouchInductionEnable", enable);
        }

        public boolean getTouchInductionEnable() throws RemoteException {
            return b("TouchInductionEnable");
        }

        public String getChipID() throws RemoteException {
            return s("ChipID");
        }

        public String getSerialNum() throws RemoteException {
            return s("SerialNum");
        }

        public boolean setSerialNum(String serialNum) throws RemoteException {
            return put("SerialNum", serialNum);
        }

        public boolean restoreSystemSettings() throws RemoteException {
            return put("RestoreSystem", true);
        }

        public boolean restoreUserSettings() throws RemoteException {
            return put("RestoreUser", true);
        }

        public boolean setBootAnimation(String path) throws RemoteException {
            return put("BootAnimation", path);
        }

        public boolean setBootLogo(String path) throws RemoteException {
            return put("BootLogo", path);
        }

        public boolean updateSystem(String path, boolean wipeData, boolean wipeCache) throws RemoteException {
            return put("Update", path);
        }

        public String getDigitalMicList() throws RemoteException {
            return s("DigitalMicList");
        }

        public String getDefaultDigitalMic() throws RemoteException {
            return s("DefaultDigitalMic");
        }

        public boolean setDefaultDigitalMic(String value) throws RemoteException {
            return put("DefaultDigitalMic", value);
        }

        public String getCustomPersistentData() throws RemoteException {
            return s("CustomPersistentData");
        }

        public boolean setCustomPersistentData(String data) throws RemoteException {
            return put("CustomPersistentData", data);
        }

        public boolean setPalmType(int type) throws RemoteException {
            return put("PalmType", type);
        }

        public boolean setScreenCastActivationCode(int index, String data) throws RemoteException {
            return put("ScreenCastActivationCode" + "," + index, data);
        }

        public String getScreenCastActivationCode(int index) throws RemoteException {
            return s("ScreenCastActivationCode" + "," + index);
        }

        public boolean registerSystemListener(ISystemListener listener) throws RemoteException {
            return listeners.add(listener);
        }

        public boolean unRegisterSystemListener(ISystemListener listener) throws RemoteException {
            return listeners.remove(listener);
        }

        public boolean getFattEnable() throws RemoteException {
            return b("FattEnable");
        }
    }
}
