/*
 * Exposes device power, standby, country, panel, key and HDMI receive settings as one shared
 * SystemSetting object from getInstance, whose first call copies TvMwManager's native context into
 * the new object. Each public setting is a pass-through: the argument goes to a matching native
 * method, and that method's result comes back unchanged, with logging only when DEBUG is true.
 * Many settings come as a setter returning an int status and a getter returning a boolean or int,
 * each on its own native call. The AP standby pair differs, encoding the value through
 * TvMwManager's numbered command calls.
 */
package com.selnelor.android.tvapi.impl;

import android.util.Log;

import com.dramevik.android.tvapi.TvMwManager;
import com.selnelor.android.tvapi.SystemSetting;

/**
 * Singleton front for power, standby, country, panel and HDMI receive settings. Most methods pass
 * their arguments to a native method and return its result unchanged. The AP standby pair instead
 * go through TvMwManager's generic command get and set calls.
 */
public class SystemSettingImpl extends SystemSetting {
    /**
     * Constant false, so the DEBUG-guarded Log.i calls never run unless this value is changed.
     */
    private static final boolean DEBUG = false;
    private static final String TAG = "SystemSettingImpl";
    /**
     * Base for the command ids sent through TvMwManager. Get is 0xf000 + 0x30 = 0xf030, and set is
     * 0xf031. The getter and setter of one setting must use the matching pair.
     */
    private static final int CMD_INVOKE_BASE = 0xf000;
    /**
     * Used only by isAPStandbyEnable.
     */
    private static final int CMD_EXTRA_GETAPSTANDBY = CMD_INVOKE_BASE + 0x30;
    /**
     * Used only by enableAPStandby.
     */
    private static final int CMD_EXTRA_SETAPSTANDBY = CMD_INVOKE_BASE + 0x31;

    /**
     * Copied from TvMwManager once, at construction. Nothing in this class reads it from Java.
     */
    private int mNativeContext;

    /**
     * Private, so getInstance is the only way to get an object.
     */
    private SystemSettingImpl() {
        mNativeContext = (int) TvMwManager.getInstance().getNativeContext();
    }

    private static SystemSettingImpl systemSettingImplinstance = null;

    /**
     * Same pattern as the other singletons: a null check, then a second check under the class
     * lock, so only one object is ever built.
     */
    public static SystemSettingImpl getInstance() {

        if (systemSettingImplinstance == null) {
            synchronized (SystemSettingImpl.class) {
                if (systemSettingImplinstance == null) {
                    systemSettingImplinstance = new SystemSettingImpl();
                }

            }
        }
        return systemSettingImplinstance;
    }

    @Override
    public int shutdown() {
        if (DEBUG) {
            Log.i(TAG, "shutdown param: null");
        }

        int ret = shutdownNative();
        if (DEBUG) {
            Log.i(TAG, "shutdown return value: " + ret);
        }

        return ret;
    }

    public native int shutdownNative();

    @Override
    public int suspend() {
        if (DEBUG) {
            Log.i(TAG, "suspend param: null");
        }

        int ret = suspendNative();
        if (DEBUG) {
            Log.i(TAG, "suspend return value: " + ret);
        }

        return ret;
    }

    public native int suspendNative();

    @Override
    public int resume(int timeout) {
        if (DEBUG) {
            Log.i(TAG, "resume param :resumeMode = " + timeout);
        }

        // The caller's timeout is passed to a native parameter named resumeMode, and the DEBUG log
        // labels it resumeMode too; the value itself is not changed.
        int ret = resumeNative(timeout);
        if (DEBUG) {
            Log.i(TAG, "resume return value : " + ret);
        }

        return ret;
    }

    public native int resumeNative(int resumeMode);

    @Override
    public int restoreDefault() {
        if (DEBUG) {
            Log.i(TAG, "restoreDefault param: null");
        }

        int ret = restoreDefaultNative();
        if (DEBUG) {
            Log.i(TAG, "restoreDefault return value: " + ret);
        }

        return ret;
    }

    public native int restoreDefaultNative();

    /**
     * Encodes the flag as 1 for enable and 0 for disable, and returns TvMwManager's result as it
     * is.
     */
    @Override
    public int enableAPStandby(boolean enable) {
        if (DEBUG) {
            Log.i(TAG, "enableAPStandby param: enable = " + enable);
        }

        // Fetches the TvMwManager singleton on each call instead of keeping a reference in a
        // field.
        TvMwManager hitvManager = TvMwManager.getInstance();

        return hitvManager.excuteCommandSet(CMD_EXTRA_SETAPSTANDBY, (enable ? 1 : 0));

    }

    @Override
    public boolean isAPStandbyEnable() {
        if (DEBUG) {
            Log.i(TAG, "isAPStandbyEnable param: null");
        }
        TvMwManager hitvManager = TvMwManager.getInstance();

        // True only when the get command returns exactly 1; 0, 2 or a negative status all read as
        // false, so a failed query looks the same as disabled.
        return hitvManager.excuteCommandGet(CMD_EXTRA_GETAPSTANDBY) == 1;
    }

    @Override
    public String getBootVersion() {
        // The native string is returned as it is, with no check for null or empty, and only the
        // result is logged.
        String BootVersion = getBootVersionNative();

        if (DEBUG) {
            Log.i(TAG, "getBootVersion return value: " + BootVersion);
        }

        return BootVersion;

    }

    public native String getBootVersionNative();

    @Override
    public int getCountry() {
        if (DEBUG) {
            Log.i(TAG, "getCountry param: null");
        }

        int ret = getCountryNative();

        if (DEBUG) {
            Log.i(TAG, "getCountryNative return value: " + ret);
        }

        return ret;
    }

    public native int getCountryNative();

    @Override
    public int setCountry(int country) {
        if (DEBUG) {
            Log.i(TAG, "setCountry param: country = " + country);
        }

        int ret = setCountryNative(country);
        if (DEBUG) {
            Log.i(TAG, "setCountryNative return value: " + ret);
        }

        return ret;
    }

    public native int setCountryNative(int country);

    @Override
    public int setResumeTimer(int timeout) {
        if (DEBUG) {
            Log.i(TAG, "setResumeTimer param: setResumeTimer = " + timeout);
        }

        // timeout goes to native code unchanged, and no unit is applied or checked in Java.
        int ret = setResumeTimerNative(timeout);
        if (DEBUG) {
            Log.i(TAG, "setResumeTimerNative return value: " + ret);
        }

        return ret;
    }

    public native int setResumeTimerNative(int timeout);

    @Override
    public int setDispFixOutRate(int outRate) {
    	
        if (DEBUG) {
            Log.i(TAG, "setDispFixOutRate param: outRate = " + outRate);
        }

        // outRate is not validated here; any int reaches the native call.
        int ret = setDispFixOutRateNative(outRate);
        if (DEBUG) {
            Log.i(TAG, "setDispFixOutRate return value: " + ret);
        }

        return ret;
    }

    public native int setDispFixOutRateNative(int outRate);

    /**
     * enableScreenBlue and isScreenBlueEnable work as a set/get pair over separate native calls,
     * as do the PowerOnPanel and LSADCKey pairs below; in each pair the setter returns an int
     * status and the getter returns a boolean.
     */
    @Override
    public int enableScreenBlue(boolean enable) {
        if (DEBUG) {
            Log.i(TAG, "enableScreenBlue param: enable = " + enable);
        }

        int ret = enableScreenBlueNative(enable);
        if (DEBUG) {
            Log.i(TAG, "enableScreenBlueNative return value: " + ret);
        }

        return ret;
    }

    public native int enableScreenBlueNative(boolean enable);

    @Override
    public boolean isScreenBlueEnable() {
        if (DEBUG) {
            Log.i(TAG, "isScreenBlueEnable param: null");
        }

        boolean ret = isScreenBlueEnableNative();
        if (DEBUG) {
            Log.i(TAG, "isScreenBlueEnableNative return value: " + ret);
        }

        return ret;
    }

    public native boolean isScreenBlueEnableNative();

    @Override
    public int enablePowerOnPanel(boolean enable) {
        if (DEBUG) {
            Log.i(TAG, "enablePowerOnPanel param: enable = " + enable);
        }

        int ret = enablePowerOnPanelNative(enable);
        if (DEBUG) {
            Log.i(TAG, "enablePowerOnPanelNative return value: " + ret);
        }

        return ret;
    }

    public native int enablePowerOnPanelNative(boolean enable);

    @Override
    public boolean isPowerOnPanelEnable() {
        if (DEBUG) {
            Log.i(TAG, "isPowerOnPanelEnable param: null");
        }

        boolean ret = isPowerOnPanelEnableNative();
        if (DEBUG) {
            Log.i(TAG, "isPowerOnPanelEnableNative return value: " + ret);
        }

        return ret;
    }

    public native boolean isPowerOnPanelEnableNative();

    @Override
    public int enableLSADCKey(boolean enable) {
        if (DEBUG) {
            Log.i(TAG, "enableLSADCKey param: enable = " + enable);
        }

        int ret = enableLSADCKeyNative(enable);
        if (DEBUG) {
            Log.i(TAG, "enableLSADCKeyNative return value: " + ret);
        }

        return ret;
    }

    public native int enableLSADCKeyNative(boolean enable);

    @Override
    public boolean isLSADCKeyEnable() {
        if (DEBUG) {
            Log.i(TAG, "isLSADCKeyEnable param: null");
        }

        boolean ret = isLSADCKeyEnableNative();
        if (DEBUG) {
            Log.i(TAG, "isLSADCKeyEnableNative return value: " + ret);
        }

        return ret;
    }

    public native boolean isLSADCKeyEnableNative();

    @Override
    public int setHdmirxEdidType(int type) {
        if (DEBUG) {
            Log.i(TAG, "setHdmirxEdidType param: type = " + type);
        }

        // type is passed as given, and getHdmirxEdidType reads the value back through its own
        // native call.
        int ret = setHdmirxEdidTypeNative(type);
        if (DEBUG) {
            Log.i(TAG, "setHdmirxEdidTypeNative return value: " + ret);
        }

        return ret;
    }

    public native int setHdmirxEdidTypeNative(int type);

    @Override
    public int getHdmirxEdidType() {
        if (DEBUG) {
            Log.i(TAG, "getHdmirxEdidType param: null");
        }

        int ret = getHdmirxEdidTypeNative();
        if (DEBUG) {
            Log.i(TAG, "getHdmirxEdidTypeNative return value: " + ret);
        }

        return ret;
    }

    public native int getHdmirxEdidTypeNative();
}
