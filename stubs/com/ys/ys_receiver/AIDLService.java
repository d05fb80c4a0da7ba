/*
 * Stand-in for the YS board's receiver app service (com.ys.ys_receiver/.AIDLService): a plain
 * model of the board behind INewApi. What is set reads back; commands (install, reboot,
 * shutdown) are recorded; the firmware version, vendor id and last power times are the board's
 * and are public fields.
 */
package com.ys.ys_receiver;

import com.ys.myapi.IGpio;
import com.ys.myapi.INewApi;
import com.ys.myapi.IgetMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AIDLService extends IgetMessage.Stub {
    public static final String PACKAGE = "com.ys.ys_receiver";
    public static final String CLASS = "com.ys.ys_receiver.AIDLService";

    public int firmwareVersion = 6;
    public String vendorId = "";
    public String lastPowerOnTime = "";
    public String lastPowerOffTime = "";
    public boolean backlightOn = true;
    public int screenLight;
    public int dpi;
    public String rotation = "0";
    public String powerOnMode = "0";
    public String powerOnTime = "";
    public String powerOffTime = "";
    public String weekDays = "";
    public int reboots;
    public int shutdowns;
    public final List<String> installed = new ArrayList<>();

    private final IGpio gpio = new IGpio.Stub() {
    };

    private final INewApi api = new INewApi.Stub() {
        @Override
        public boolean turnOnBackLight() {
            backlightOn = true;
            return true;
        }

        @Override
        public boolean turnOffBackLight() {
            backlightOn = false;
            return true;
        }

        @Override
        public boolean isBacklightOn() {
            return backlightOn;
        }

        @Override
        public boolean silentInstallApk(String path, boolean open) {
            installed.add(path);
            return true;
        }

        @Override
        public boolean changeScreenLight(int level) {
            screenLight = level;
            return true;
        }

        @Override
        public boolean clearPowerOnOffTime() {
            powerOnMode = "0";
            powerOnTime = "";
            powerOffTime = "";
            return true;
        }

        @Override
        public boolean rotateScreen(String degree) {
            rotation = degree;
            return true;
        }

        @Override
        public boolean setDpi(int level) {
            dpi = level;
            return true;
        }

        @Override
        public boolean setPowerOnOff(int[] on, int[] off) {
            powerOnMode = "1";
            powerOnTime = Arrays.toString(on);
            powerOffTime = Arrays.toString(off);
            return true;
        }

        @Override
        public boolean setPowerOnOffWithWeekly(int[] on, int[] off, int[] days) {
            powerOnMode = "2";
            powerOnTime = Arrays.toString(on);
            powerOffTime = Arrays.toString(off);
            weekDays = Arrays.toString(days);
            return true;
        }

        @Override
        public void shutdown() {
            shutdowns++;
        }

        @Override
        public void reboot() {
            reboots++;
        }

        @Override
        public String getVendorID() {
            return vendorId;
        }

        @Override
        public String getPowerOnTime() {
            return powerOnTime;
        }

        @Override
        public String getPowerOffTime() {
            return powerOffTime;
        }

        @Override
        public String getPowerOnMode() {
            return powerOnMode;
        }

        @Override
        public String getLastestPowerOffTime() {
            return lastPowerOffTime;
        }

        @Override
        public String getLastestPowerOnTime() {
            return lastPowerOnTime;
        }

        @Override
        public int getFirmwareVersion() {
            return firmwareVersion;
        }
    };

    @Override
    public INewApi getApi() {
        return api;
    }

    @Override
    public IGpio getGpio() {
        return gpio;
    }
}
