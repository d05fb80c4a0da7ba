/*
 * Stand-in for the board firmware's android.huidu.HuiduSupport, the object that
 * getSystemService("fenvinor") returns: a plain model of the board. What is set reads back;
 * commands (reboot, shutdown, install, alarm power-on, su) are recorded; the board's own
 * readings (ids, versions, paths, memory) are public fields the test or start fills in.
 */
package android.huidu;

import java.util.ArrayList;
import java.util.List;

public class HuiduSupport {
    public String deviceId = "";
    public String androidVersion = "";
    public String deviceModel = "";
    public String ethMac = "";
    public String wifiMac = "";
    public String externalSdPath = "";
    public String internalSdPath = "";
    public String usbStoragePath = "";
    public String firmwareVersion = "";
    public String kernelVersion = "";
    public int apiVersion;
    public long availableMemory;
    public long totalMemory;
    public int brightness;
    public int cameraRotation;
    public int displayDensity;
    public int screenRotation;
    public IpConfig ethIpConfig = new IpConfig();
    public long systemTime;
    public String systemTimeZone;
    public boolean navigationBarShown = true;
    public boolean statusBarShown = true;
    public int alarmPowerOnSeconds = -1;
    public int reboots;
    public int shutdowns;
    public final List<String> installed = new ArrayList<>();
    public final List<String> uninstalled = new ArrayList<>();
    public final List<String> commands = new ArrayList<>();
    public final List<String> screenCaptures = new ArrayList<>();

    public String getDeviceID() {
        return deviceId;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getEthMac() {
        return ethMac;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public String getExternalSdPath() {
        return externalSdPath;
    }

    public String getInternalSdPath() {
        return internalSdPath;
    }

    public String getUsbStoragePath() {
        return usbStoragePath;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getKernelVersion() {
        return kernelVersion;
    }

    public int getApiVersion() {
        return apiVersion;
    }

    public long getAvailableMemory() {
        return availableMemory;
    }

    public long getTotalMemory() {
        return totalMemory;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getCameraRotation() {
        return cameraRotation;
    }

    public boolean setCameraRotation(int rotation) {
        cameraRotation = rotation;
        return true;
    }

    public int getDisplayDensity() {
        return displayDensity;
    }

    public boolean setDisplayDensity(int density) {
        displayDensity = density;
        return true;
    }

    public int getScreenRotation() {
        return screenRotation;
    }

    public boolean setScreenRotation(int rotation) {
        screenRotation = rotation;
        return true;
    }

    public IpConfig getEthIpConfig() {
        return ethIpConfig;
    }

    public boolean setEthIpConfig(IpConfig config) {
        ethIpConfig = config;
        return true;
    }

    public void setSystemTime(long time) {
        systemTime = time;
    }

    public void setSystemTimeZone(String timeZone) {
        systemTimeZone = timeZone;
    }

    public void showNavigationBar(boolean show) {
        navigationBarShown = show;
    }

    public void showStatusBar(boolean show) {
        statusBarShown = show;
    }

    public boolean alarmPowerOn(int seconds) {
        alarmPowerOnSeconds = seconds;
        return true;
    }

    public void reboot() {
        reboots++;
    }

    public void shutdown() {
        shutdowns++;
    }

    public boolean install(String apkPath) {
        installed.add(apkPath);
        return true;
    }

    public boolean uninstall(String packageName) {
        uninstalled.add(packageName);
        return true;
    }

    public boolean screenCapture(String path) {
        screenCaptures.add(path);
        return true;
    }

    public String suExec(String... cmds) {
        commands.addAll(java.util.Arrays.asList(cmds));
        return "";
    }
}
