/*
 * Stand-in for the board firmware's "signway" system service (the ISignwayManager binder behind
 * SignwayManager): a plain model of the board. What is set reads back under its get/is/status
 * name; commands (reboot, shutdown, install, ...) are recorded with their arguments; values the
 * board itself reports (versions, paths, memory) read back as what the test or start sets with
 * put().
 */
package android.os.signwaymanager;

import java.util.HashMap;
import java.util.Map;

public class SignwayService extends ISignwayManager.Stub {
    private final Map<String, Object> state = new HashMap<>();

    /** Sets a value the board reports, or records a command. */
    public synchronized void put(String key, Object value) {
        state.put(key, value);
    }

    private static String[] strings(int... values) {
        String[] out = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = String.valueOf(values[i]);
        }
        return out;
    }

    /** What the board holds under key, or def. */
    public synchronized Object get(String key, Object def) {
        return state.containsKey(key) ? state.get(key) : def;
    }

    @Override
    public synchronized void execsucmd(String a0) {
        put("execsucmd", a0);
    }

    @Override
    public synchronized int feedWatchdog() {
        return (Integer) get("feedwatchdog", 0);
    }

    @Override
    public synchronized void formatstorage(String a0) {
        put("formatstorage", a0);
    }

    @Override
    public synchronized int getApkAuthInformations(int a0, byte[] a1, int a2) {
        byte[] data = (byte[]) get("apkauth:" + a0, new byte[0]);
        int n = Math.min(a2, data.length);
        System.arraycopy(data, 0, a1, 0, n);
        return n;
    }

    @Override
    public synchronized int getApkWatchdogStatus() {
        return (Integer) get("apkwatchdog", 0);
    }

    @Override
    public synchronized int getAutoTimeStatus() {
        return (Integer) get("autotime", 0);
    }

    @Override
    public synchronized int getFanStatus() {
        return (Integer) get("fan", 0);
    }

    @Override
    public synchronized int getHdmiStatus() {
        return (Integer) get("hdmi", 0);
    }

    @Override
    public synchronized int getLedRGStatus() {
        return (Integer) get("ledrg", 0);
    }

    @Override
    public synchronized String getMAC() {
        return (String) get("mac", null);
    }

    @Override
    public synchronized int getRKHdmiResolution() {
        return (Integer) get("rkhdmiresolution", 0);
    }

    @Override
    public synchronized int getRKLvdsBLMode() {
        return (Integer) get("rklvdsblmode", 0);
    }

    @Override
    public synchronized int getRKLvdsBitwidth() {
        return (Integer) get("rklvdsbitwidth", 0);
    }

    @Override
    public synchronized int getRKLvdsChannel() {
        return (Integer) get("rklvdschannel", 0);
    }

    @Override
    public synchronized int getRKLvdsEvenOddSwap() {
        return (Integer) get("rklvdsevenoddswap", 0);
    }

    @Override
    public synchronized int getRKLvdsMode() {
        return (Integer) get("rklvdsmode", 0);
    }

    @Override
    public synchronized int getRKLvdsResolution() {
        return (Integer) get("rklvdsresolution", 0);
    }

    @Override
    public synchronized int getRkBacklightStatus() {
        return (Integer) get("rkbacklight", 0);
    }

    @Override
    public synchronized String getSN() {
        return (String) get("sn", null);
    }

    @Override
    public synchronized int getScalerBacklightStatus() {
        return (Integer) get("scalerbacklight", 0);
    }

    @Override
    public synchronized int getScalerBrightness() {
        return (Integer) get("scalerbrightness", 0);
    }

    @Override
    public synchronized int getScalerInputSource() {
        return (Integer) get("scalerinputsource", 0);
    }

    @Override
    public synchronized int getScalerLvdsBLMode() {
        return (Integer) get("scalerlvdsblmode", 0);
    }

    @Override
    public synchronized int getScalerLvdsChannel() {
        return (Integer) get("scalerlvdschannel", 0);
    }

    @Override
    public synchronized int getScalerLvdsEvenOddSwap() {
        return (Integer) get("scalerlvdsevenoddswap", 0);
    }

    @Override
    public synchronized int getScalerLvdsMode() {
        return (Integer) get("scalerlvdsmode", 0);
    }

    @Override
    public synchronized int getScalerLvdsResolution() {
        return (Integer) get("scalerlvdsresolution", 0);
    }

    @Override
    public synchronized int getScalerLvdsStatus() {
        return (Integer) get("scalerlvds", 0);
    }

    @Override
    public synchronized String getScalerVersion() {
        return (String) get("scalerversion", null);
    }

    @Override
    public synchronized int getScalerVolume() {
        return (Integer) get("scalervolume", 0);
    }

    @Override
    public synchronized int getSpeakerPower() {
        return (Integer) get("speakerpower", 0);
    }

    @Override
    public synchronized int getSpeakerResistance() {
        return (Integer) get("speakerresistance", 0);
    }

    @Override
    public synchronized int getStatusBar() {
        return (Integer) get("statusbar", 0);
    }

    @Override
    public synchronized String getSystemProperties(String a0) {
        return (String) get("systemproperties:" + a0, null);
    }

    @Override
    public synchronized int getWatchdogStatus() {
        return (Integer) get("watchdog", 0);
    }

    @Override
    public synchronized String getandroiddisplay() {
        return (String) get("androiddisplay", null);
    }

    @Override
    public synchronized String getandroidmodel() {
        return (String) get("androidmodel", null);
    }

    @Override
    public synchronized String getandroidversion() {
        return (String) get("androidversion", null);
    }

    @Override
    public synchronized String getapiversion() {
        return (String) get("apiversion", null);
    }

    @Override
    public synchronized int getcurrentNetDBM(int a0) {
        return (Integer) get("currentnetdbm:" + a0, 0);
    }

    @Override
    public synchronized int getcurrentnettype() {
        return (Integer) get("currentnettype", 0);
    }

    @Override
    public synchronized String getdns(String a0) {
        return (String) get("dns:" + a0, null);
    }

    @Override
    public synchronized String getethipaddress() {
        return (String) get("ethipaddress", null);
    }

    @Override
    public synchronized String getethmacaddress() {
        return (String) get("ethmacaddress", null);
    }

    @Override
    public synchronized String getethmode() {
        return (String) get("ethmode", null);
    }

    @Override
    public synchronized String getfirmwaredate() {
        return (String) get("firmwaredate", null);
    }

    @Override
    public synchronized String getfirmwareversion() {
        return (String) get("firmwareversion", null);
    }

    @Override
    public synchronized String getgateway(String a0) {
        return (String) get("gateway:" + a0, null);
    }

    @Override
    public synchronized float getinternalstoragememory() {
        return (Float) get("internalstoragememory", 0f);
    }

    @Override
    public synchronized String getipaddress(String a0) {
        return (String) get("ipaddress:" + a0, null);
    }

    @Override
    public synchronized String getkernelversion() {
        return (String) get("kernelversion", null);
    }

    @Override
    public synchronized String getnetmask(String a0) {
        return (String) get("netmask:" + a0, null);
    }

    @Override
    public synchronized String[] getpowerofftime() {
        return (String[]) get("powerofftime", null);
    }

    @Override
    public synchronized String[] getpowerontime() {
        return (String[]) get("powerontime", null);
    }

    @Override
    public synchronized int getrklvdsstatus() {
        return (Integer) get("rklvds", 0);
    }

    @Override
    public synchronized int getrotationscreen() {
        return (Integer) get("rotationscreen", 0);
    }

    @Override
    public synchronized float getrunningmemory() {
        return (Float) get("runningmemory", 0f);
    }

    @Override
    public synchronized String getscreendisplay() {
        return (String) get("screendisplay", null);
    }

    @Override
    public synchronized String getsdcardpath() {
        return (String) get("sdcardpath", null);
    }

    @Override
    public synchronized String getstaticethip() {
        return (String) get("staticethip", null);
    }

    @Override
    public synchronized int[] getsystemtime() {
        return (int[]) get("systemtime", null);
    }

    @Override
    public synchronized int gettimerstatus() {
        return (Integer) get("timer", 0);
    }

    @Override
    public synchronized String getuartpath(int a0) {
        return (String) get("uartpath:" + a0, null);
    }

    @Override
    public synchronized String getusbpath() {
        return (String) get("usbpath", null);
    }

    @Override
    public synchronized int gpioDeviceClose(int a0) {
        return (Integer) get("gpiodeviceclose:" + a0, 0);
    }

    @Override
    public synchronized int gpioDeviceOpen(String a0) {
        return (Integer) get("gpiodeviceopen:" + a0, 0);
    }

    @Override
    public synchronized int gpioPinCtrl(int a0, int a1, int a2, int a3) {
        return (Integer) get("gpiopinctrl", 0);
    }

    @Override
    public synchronized void hidestatusbar(boolean a0) {
        put("hidestatusbar", a0);
    }

    @Override
    public synchronized int i2cDeviceClose(int a0) {
        return (Integer) get("i2cdeviceclose:" + a0, 0);
    }

    @Override
    public synchronized int i2cDeviceOpen(String a0) {
        return (Integer) get("i2cdeviceopen:" + a0, 0);
    }

    @Override
    public synchronized int i2cReadWrite(int a0, int a1, int a2, byte[] a3, int a4) {
        return (Integer) get("i2creadwrite", 0);
    }

    @Override
    public synchronized void init() {
        put("init", true);
    }

    @Override
    public synchronized void installsilentapk(String a0, String a1) {
        put("installsilentapk", new Object[]{a0, a1});
    }

    @Override
    public synchronized void installupdate(String a0) {
        put("installupdate", a0);
    }

    @Override
    public synchronized boolean isethernetenabled() {
        return (Boolean) get("ethernet", false);
    }

    @Override
    public synchronized boolean ismobileenabled() {
        return (Boolean) get("mobile", false);
    }

    @Override
    public synchronized boolean iswifienabled() {
        return (Boolean) get("wifi", false);
    }

    @Override
    public synchronized int iswifistatic() {
        return (Integer) get("wifistatic", 0);
    }

    @Override
    public synchronized void killbackgroundapk(String a0) {
        put("killbackgroundapk", a0);
    }

    @Override
    public synchronized void reboot() {
        put("reboot", true);
    }

    @Override
    public synchronized String reqmcuversion() {
        return (String) get("reqmcuversion", null);
    }

    @Override
    public synchronized void rtcDeviceClose(int a0) {
        put("rtcdeviceclose", a0);
    }

    @Override
    public synchronized void rtcDeviceIoctl(int a0, int a1, int[] a2) {
        put("rtcdeviceioctl", new Object[]{a0, a1, a2});
    }

    @Override
    public synchronized int rtcDeviceOpen(String a0) {
        return (Integer) get("rtcdeviceopen:" + a0, 0);
    }

    @Override
    public synchronized int serialDeviceClose(int a0) {
        return (Integer) get("serialdeviceclose:" + a0, 0);
    }

    @Override
    public synchronized int serialDeviceOpen(String a0, int a1) {
        return (Integer) get("serialdeviceopen", 0);
    }

    @Override
    public synchronized int serialRead(int a0, byte[] a1, int a2) {
        return (Integer) get("serialread", 0);
    }

    @Override
    public synchronized int serialWrite(int a0, byte[] a1, int a2) {
        return (Integer) get("serialwrite", 0);
    }

    @Override
    public synchronized int set4GModuleReset() {
        return (Integer) get("4gmodulereset", 0);
    }

    @Override
    public synchronized int setApkAuthInformations(int a0, byte[] a1, int a2) {
        put("apkauth:" + a0, java.util.Arrays.copyOf(a1, a2));
        return 0;
    }

    @Override
    public synchronized int setApkWatchdogEnable(int a0) {
        put("apkwatchdog", a0);
        return 0;
    }

    @Override
    public synchronized int setAutoTimeEnable(int a0) {
        put("autotime", a0);
        return 0;
    }

    @Override
    public synchronized int setAutoTimeZoneEnable(int a0) {
        put("autotimezone", a0);
        return 0;
    }

    @Override
    public synchronized int setExtraDescFormat() {
        return (Integer) get("extradescformat", 0);
    }

    @Override
    public synchronized int setFanEnable(int a0) {
        put("fan", a0);
        return 0;
    }

    @Override
    public synchronized int setHdmiEnable(int a0) {
        put("hdmi", a0);
        return 0;
    }

    @Override
    public synchronized int setLedRGStatus(int a0) {
        put("ledrg", a0);
        return 0;
    }

    @Override
    public synchronized int setMAC(String a0) {
        put("mac", a0);
        return 0;
    }

    @Override
    public synchronized int setRKHdmiResolution(int a0) {
        put("rkhdmiresolution", a0);
        return 0;
    }

    @Override
    public synchronized int setRKLvdsBLMode(int a0) {
        put("rklvdsblmode", a0);
        return 0;
    }

    @Override
    public synchronized int setRKLvdsBitwidth(int a0) {
        put("rklvdsbitwidth", a0);
        return 0;
    }

    @Override
    public synchronized int setRKLvdsChannel(int a0) {
        put("rklvdschannel", a0);
        return 0;
    }

    @Override
    public synchronized int setRKLvdsEvenOddSwap(int a0) {
        put("rklvdsevenoddswap", a0);
        return 0;
    }

    @Override
    public synchronized int setRKLvdsMode(int a0) {
        put("rklvdsmode", a0);
        return 0;
    }

    @Override
    public synchronized int setRKLvdsResolution(int a0) {
        put("rklvdsresolution", a0);
        return 0;
    }

    @Override
    public synchronized int setRkBacklightEnable(int a0) {
        put("rkbacklight", a0);
        return 0;
    }

    @Override
    public synchronized int setSN(String a0) {
        put("sn", a0);
        return 0;
    }

    @Override
    public synchronized int setScalerBacklightEnable(int a0) {
        put("scalerbacklight", a0);
        return 0;
    }

    @Override
    public synchronized int setScalerBrightness(int a0) {
        put("scalerbrightness", a0);
        return 0;
    }

    @Override
    public synchronized int setScalerInputSource(int a0) {
        put("scalerinputsource", a0);
        return 0;
    }

    @Override
    public synchronized int setScalerLvdsBLMode(int a0) {
        put("scalerlvdsblmode", a0);
        return 0;
    }

    @Override
    public synchronized int setScalerLvdsChannel(int a0) {
        put("scalerlvdschannel", a0);
        return 0;
    }

    @Override
    public synchronized int setScalerLvdsEnable(int a0) {
        put("scalerlvds", a0);
        return 0;
    }

    @Override
    public synchronized int setScalerLvdsEvenOddSwap(int a0) {
        put("scalerlvdsevenoddswap", a0);
        return 0;
    }

    @Override
    public synchronized int setScalerLvdsMode(int a0) {
        put("scalerlvdsmode", a0);
        return 0;
    }

    @Override
    public synchronized int setScalerLvdsResolution(int a0) {
        put("scalerlvdsresolution", a0);
        return 0;
    }

    @Override
    public synchronized void setScalerVolume(int a0) {
        put("scalervolume", a0);
    }

    @Override
    public synchronized int setSpeakerPower(int a0) {
        put("speakerpower", a0);
        return 0;
    }

    @Override
    public synchronized int setSpeakerResistance(int a0) {
        put("speakerresistance", a0);
        return 0;
    }

    @Override
    public synchronized int setSystemProperties(String a0, String a1) {
        put("systemproperties:" + a0, a1);
        return 0;
    }

    @Override
    public synchronized int setWatchdogEnable(int a0) {
        put("watchdog", a0);
        return 0;
    }

    @Override
    public synchronized int setWatchdogParameters(int a0, int a1) {
        put("watchdogparameters", new Object[]{a0, a1});
        return 0;
    }

    @Override
    public synchronized void setdeepstandby(int a0, int a1) {
        put("deepstandby", new Object[]{a0, a1});
    }

    @Override
    public synchronized void setethernetenabled(boolean a0) {
        put("ethernet", a0);
    }

    @Override
    public synchronized void setethmacaddress(String a0) {
        put("ethmacaddress", a0);
    }

    @Override
    public synchronized void setethmode(String a0) {
        put("ethmode", a0);
    }

    @Override
    public synchronized void setmobileenabled(boolean a0) {
        put("mobile", a0);
    }

    @Override
    public synchronized void setpowerofftime(int a0, int a1, int a2, int a3, int a4, int a5) {
        put("powerofftime", strings(a0, a1, a2, a3, a4, a5));
    }

    @Override
    public synchronized void setpowerontime(int a0, int a1, int a2, int a3, int a4, int a5) {
        put("powerontime", strings(a0, a1, a2, a3, a4, a5));
    }

    @Override
    public synchronized int setrklvdsenable(int a0) {
        put("rklvds", a0);
        return 0;
    }

    @Override
    public synchronized void setrotationscreen(int a0) {
        put("rotationscreen", a0);
    }

    @Override
    public synchronized void setscreendisplay(String a0) {
        put("screendisplay", a0);
    }

    @Override
    public synchronized void setstaticethip(String a0, String a1, String a2, String a3, String a4) {
        put("staticethip", a0);
        put("staticethconfig", new String[]{a0, a1, a2, a3, a4});
    }

    @Override
    public synchronized void setsystemofftime(int a0, int a1, int a2, int a3, int a4) {
        put("systemofftime", new Object[]{a0, a1, a2, a3, a4});
    }

    @Override
    public synchronized void setsystemtime(int a0, int a1, int a2, int a3, int a4) {
        put("systemtime", new int[]{a0, a1, a2, a3, a4});
    }

    @Override
    public synchronized int settimerenable(int a0) {
        put("timer", a0);
        return 0;
    }

    @Override
    public synchronized boolean setwifidhcp(String a0, String a1, int a2) {
        put("wifistatic", 0);
        put("wificonfig", new Object[]{a0, a1, a2});
        return true;
    }

    @Override
    public synchronized void setwifienabled(boolean a0) {
        put("wifi", a0);
    }

    @Override
    public synchronized boolean setwifistatic(String a0, String a1, String a2, String a3, String a4, String a5, int a6) {
        put("wifistatic", 1);
        put("wificonfig", new Object[]{a0, a1, a2, a3, a4, a5, a6});
        return true;
    }

    @Override
    public synchronized void shotscreen(String a0, int a1) {
        put("shotscreen", new Object[]{a0, a1});
    }

    @Override
    public synchronized void shutdown() {
        put("shutdown", true);
    }

    @Override
    public synchronized int slientUninstallApk(String a0) {
        return (Integer) get("slientuninstallapk:" + a0, 0);
    }

    @Override
    public synchronized void turnOffHDMI() {
        put("turnoffhdmi", true);
    }

    @Override
    public synchronized void turnOffLvds() {
        put("turnofflvds", true);
    }

    @Override
    public synchronized void turnOnHDMI() {
        put("turnonhdmi", true);
    }

    @Override
    public synchronized void turnOnLvds() {
        put("turnonlvds", true);
    }

    @Override
    public synchronized void uninstallsilentapk(String a0) {
        put("uninstallsilentapk", a0);
    }
}
