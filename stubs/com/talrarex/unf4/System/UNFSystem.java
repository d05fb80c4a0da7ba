/*
 * Stand-in for the MW3 (UNF4) middleware's system API of XBH boards
 * (com.talrarex.unf4.System.UNFSystem): a plain model of the board. A value that is set reads
 * back; readings read what the board holds in values, empty until the host puts something there.
 * sendNotify delivers a firmware notification to the listeners registered for its key.
 */
package com.talrarex.unf4.System;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UNFSystem {
    private static UNFSystem sInstance;

    /** The board's state by name. */
    public final Map<String, Object> values = new HashMap<>();
    private final List<String> lowRam = new ArrayList<>();
    private final Map<Integer, List<UNFSystemNotifyListener>> listeners = new HashMap<>();

    private UNFSystem() {
        values.put("ScreenOn", true);
    }

    public static synchronized UNFSystem getInstance() {
        if (sInstance == null) {
            sInstance = new UNFSystem();
        }
        return sInstance;
    }

    /** The firmware sends a notification with this key. */
    public void sendNotify(int key, int param1, int param2, int param3, List<String> params) {
        List<UNFSystemNotifyListener> list = listeners.get(key);
        if (list != null) {
            for (UNFSystemNotifyListener l : new ArrayList<>(list)) {
                l.notifyMessage(key, param1, param2, param3, params);
            }
        }
    }

    private boolean put(String key, Object value) {
        values.put(key, value);
        return true;
    }

    private int i(String key) {
        Object v = values.get(key);
        return v == null ? 0 : ((Number) v).intValue();
    }

    private boolean b(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    private String s(String key) {
        return (String) values.get(key);
    }

    public boolean UNFPowerOff(int second) {
        return put("PowerOff", second);
    }

    public boolean UNFPowerOff() {
        return put("PowerOff", 0);
    }

    public boolean UNFWakeUP() {
        return put("ScreenOn", true);
    }

    public boolean UNFGotoSleep() {
        return put("ScreenOn", false);
    }

    public int UNFGetPowerStatus() {
        return b("ScreenOn") ? 1 : 0;
    }

    public boolean UNFReboot() {
        return put("Reboot", 0);
    }

    public void UNFSetTime(long millis) {
        put("Time", millis);
    }

    public boolean UNFGetUsbEnable() {
        return b("UsbEnable");
    }

    public boolean UNFSetUsbEnable(boolean enable) {
        return put("UsbEnable", enable);
    }

    public boolean UNFGetTouchControl() {
        return b("TouchControl");
    }

    public boolean UNFSetTouchControl(boolean enable) {
        return put("TouchControl", enable);
    }

    public int UNFGetPowerOnMode() {
        return i("PowerOnMode");
    }

    public boolean UNFSetPowerOnMode(int mode) {
        return put("PowerOnMode", mode);
    }

    public String UNFGetDeviceInfoFromFactory(int index) {
        return s("DeviceInfoFromFactory" + "," + index);
    }

    public boolean UNFSetDeviceInfoToFactory(int index, String info) {
        return put("DeviceInfoFromFactory" + "," + index, info);
    }

    public boolean UNFSetMacAddr(String mac) {
        return put("MacAddr", mac);
    }

    public String UNFExecuteCommand(String command) {
        return put("Command", command) ? "" : null;
    }

    public String UNFGetPackagesToLowRam(int size) {
        return String.join(",", lowRam.subList(0, Math.min(size, lowRam.size())));
    }

    public boolean UNFAddPackageToLowRam(String packageName) {
        return !lowRam.contains(packageName) && lowRam.add(packageName);
    }

    public boolean UNFDeletePackageToLowRam(String packageName) {
        return lowRam.remove(packageName);
    }

    public boolean UNFUpdatePanelIndex(String value) {
        return put("PanelIndex", value);
    }

    public String UNFGetCurrentBuildTime() {
        return s("CurrentBuildTime");
    }

    public String UNFGetCurrentModelName() {
        return s("CurrentModelName");
    }

    public String UNFGetCurrentUserCode() {
        return s("CurrentUserCode");
    }

    public String UNFGetPanelResolution() {
        return s("PanelResolution");
    }

    public boolean UNFRegisterNotifyListener(int key, UNFSystemNotifyListener listener) {
        List<UNFSystemNotifyListener> list = listeners.computeIfAbsent(key, k -> new ArrayList<>());
        return list.contains(listener) || list.add(listener);
    }

    public void UNFUnregisterNotifyListener(UNFSystemNotifyListener listener) {
        for (List<UNFSystemNotifyListener> list : listeners.values()) {
        list.remove(listener);
        }
    }

    public String UNFScreenShot() {
        return s("Screen");
    }

    public String UNFScreenShotWithDirectory(String path) {
        put("ScreenShot", path);
        return path;
    }

    public boolean UNFCleanScreenShot(String path) {
        return values.remove("ScreenShot") != null;
    }

    public boolean UNFGetSntpServerEnable() {
        return b("SntpServerEnable");
    }

    public boolean UNFSetSntpServerEnable(boolean enable) {
        return put("SntpServerEnable", enable);
    }

    public boolean UNFRotate(int rotation) {
        return put("Rotation", rotation);
    }

    public boolean UNFGetWOLStatus() {
        return b("WOLStatus");
    }

    public boolean UNFSetWOLStatus(boolean status) {
        return put("WOLStatus", status);
    }

    public String UNFGetSerialNumber() {
        return s("SerialNumber");
    }

    public boolean UNFSetSerialNumber(String serialNumber) {
        return put("SerialNumber", serialNumber);
    }

    public boolean UNFSetBootAnimation(String path) {
        return put("BootAnimation", path);
    }

    public boolean UNFSetBootLogo(String path) {
        return put("BootLogo", path);
    }

    public boolean UNFUpdateSystem(String path) {
        return put("Update", path);
    }

    public boolean UNFUpdateSettingsUiDeviceInfo(String info) {
        return put("SettingsUiDeviceInfo", info);
    }

    public String UNFGetInternalMcuVer() {
        return s("InternalMcuVer");
    }

    public String UNFGetKernelVersion() {
        return s("KernelVersion");
    }
}
