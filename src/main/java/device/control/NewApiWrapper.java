/*
 * Wraps the remote INewApi interface so that DeviceManager can call it without handling absence or
 * failure. Every method checks whether an interface has been set and catches RemoteException. In
 * both cases it returns a neutral value: false for boolean operations, null for strings, 0 for the
 * firmware version; void calls simply do nothing. As a result, callers cannot tell a negative
 * answer from a missing or failed service.
 */
package device.control;

import android.os.RemoteException;

import com.ys.myapi.INewApi;

public class NewApiWrapper {
    /**
     * Null until DeviceManager's connection callback calls setApi; this class never clears it.
     */
    public INewApi api;

    public void setApi(INewApi api) {
        this.api = api;
    }

    public boolean turnOnBacklight() {
        try {
            // Returns false when the service reports failure, when no interface is set, and when
            // the call throws.
            return api != null ? api.turnOnBackLight() : false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean turnOffBacklight() {
        try {
            return api != null ? api.turnOffBackLight() : false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void shutdown() {
        try {
            // Without an interface nothing happens and nothing is reported.
            if (api != null) api.shutdown();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void reboot() {
        try {
            if (api != null) api.reboot();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean isBacklightOn() {
        try {
            return api != null ? api.isBacklightOn() : false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getVendorId() {
        try {
            return api != null ? api.getVendorID() : null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getPowerOnTime() {
        try {
            return api != null ? api.getPowerOnTime() : null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A 0 result, whether from no interface or a failed call, keeps DeviceManager on its fallback
     * paths, since its checks need a version above 3 or exactly 6.
     */
    public int getFirmwareVersion() {
        try {
            return api != null ? api.getFirmwareVersion() : 0;
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean silentInstall(String apkPath, boolean open) {
        try {
            // The open flag is forwarded unchanged to the service.
            return api != null ? api.silentInstallApk(apkPath, open) : false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean changeScreenLight(int level) {
        try {
            return api != null ? api.changeScreenLight(level) : false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean clearPowerOnOffTime() {
        try {
            return api != null ? api.clearPowerOnOffTime() : false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getLastPowerOffTime() {
        try {
            // Forwards to the remote method spelled getLastestPowerOffTime; the power-on variant
            // below uses the same spelling.
            return api != null ? api.getLastestPowerOffTime() : null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getLastPowerOnTime() {
        try {
            return api != null ? api.getLastestPowerOnTime() : null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getPowerOffTime() {
        try {
            return api != null ? api.getPowerOffTime() : null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getPowerOnMode() {
        try {
            return api != null ? api.getPowerOnMode() : null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean rotateScreen(String degree) {
        try {
            // The angle travels as a string, exactly as DeviceManager received it.
            return api != null ? api.rotateScreen(degree) : false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setDpi(int dpi) {
        try {
            // Sends the raw level; the density mapping in DeviceManager applies only to its
            // fallback path.
            return api != null ? api.setDpi(dpi) : false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setPowerOnOff(int[] on, int[] off) {
        try {
            // The arrays are passed as they are, with no length or range checks on this side.
            return api != null ? api.setPowerOnOff(on, off) : false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setPowerOnOffWithWeekly(int[] on, int[] off, int[] weekly) {
        try {
            return api != null ? api.setPowerOnOffWithWeekly(on, off, weekly) : false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
}
