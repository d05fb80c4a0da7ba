/*
 * Wraps device system controls behind one facade: power and screen state, touch, USB, CEC,
 * sensors, storage, identity strings, screenshots, screen recording and log settings. Many methods
 * call UserAPI.isSupprotMW3() on every invocation and send the request to the UNFSystem singleton
 * when it is true, otherwise to the system or device interface of the XbhAidlApi singleton; some
 * calls exist on only one side and return a fixed value on the other. RemoteException from the
 * AIDL side is printed and turned into a sentinel (-1, -1.0f, 0, false or null), except in
 * setTime, which throws it. Events arrive through an anonymous UNFSystemNotifyListener and are
 * passed to SystemNotifyListener objects held in a list guarded by a static lock. Log settings are
 * checked by the nested LogConfiguration parser and then sent to a separate log service by Intent.
 */
package com.talrarex.sdk4.system;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.talrarex.sdk4.client.UserAPI;
import com.talrarex.sdk4.database.DatabaseHelper;
import com.talrarex.unf4.Network.UNFNetwork;
import com.talrarex.unf4.PlatformLogUtil;
import com.talrarex.unf4.System.UNFSystem;
import com.talrarex.unf4.System.UNFSystemNotifyListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import xbh.platform.aidl.XbhAidlApi;
import xbh.platform.aidl.listener.ISystemListener;

/**
 * Each instance has its own listener list and its own bridge listener, but the lock and the
 * DatabaseHelper field are static, so all instances share them. The back-end singletons are
 * fetched again on every call, and no state about which platform is active is cached.
 */
public class SystemHelper {
    /**
     * getLogConfiguartion reads this path directly. setLogConfiguration never touches it and hands
     * its JSON to the log service instead.
     */
    private static final String CONFIG_FILE_PATH = "/sdcard/.xbh_log_service_config.json";
    /**
     * Resolves to "XBH-SDK-SystemHelper". It is used by the Log and PlatformLogUtil calls below.
     */
    private static final String TAG = "XBH-SDK-" + SystemHelper.class.getSimpleName();
    /**
     * Static, so every SystemHelper writes to the same slot, and each constructor call replaces
     * the object left there by the previous one.
     */
    private static DatabaseHelper mDatabaseHelper = null;
    /**
     * Lock used by registerNotifyListener and unregisterNotifyListener. Dispatch in notifyMessage
     * locks the same object.
     */
    private static final Object object = new Object();

    /**
     * Holds listeners in registration order, which is also the order callbacks run in. It is a
     * plain ArrayList, so every read and write goes through the static lock. Because the lock is
     * static, dispatch on one instance blocks registration on every other instance.
     */
    private List<SystemNotifyListener> mSystemNotifyListenerList = new ArrayList();
    /**
     * One bridge object per instance, registered with UNFSystem for both event keys.
     * registerNotifyListener and unregisterNotifyListener both pass this same field, so the object
     * removed is the one that was added.
     */
    private UNFSystemNotifyListener mUNFSystemNotifyListener = new UNFSystemNotifyListener() {

        // Routes by requestKey. Key 36864 passes param1 and params to onLocalOtaCheckProgress, and
        // key 24577 passes param1 and param2 to onKeyEventCallBack. Other keys are dropped, and so
        // is every call that arrives while isSupprotMW3() is false. Example: notifyMessage(24577,
        // 5, 7, 0, null) calls onKeyEventCallBack(5, 7) on each registered listener in list order.
        public void notifyMessage(int requestKey, int param1, int param2, int param3, List<String> params) {
            if (UserAPI.isSupprotMW3()) {
                // These are nested negative checks. A key that matches neither value returns at
                // once, and 36864 takes the first block and returns. Only 24577 reaches the second
                // block.
                if (requestKey != 24577) {
                    if (requestKey != 36864) {
                        return;
                    }
                    // Dispatch takes the same lock as registration, so listeners are called while
                    // that lock is held. A listener that blocks will delay every later callback.
                    synchronized (object) {
                        if (!SystemHelper.this.mSystemNotifyListenerList.isEmpty()) {
                            // A listener must not call registerNotifyListener or
                            // unregisterNotifyListener from inside this callback. The monitor is
                            // reentrant, so such a call would change the list during the for-each
                            // loop, and the loop would throw ConcurrentModificationException. An
                            // exception thrown by a listener also ends the loop, so later
                            // listeners miss that event.
                            for (SystemNotifyListener listener : SystemHelper.this.mSystemNotifyListenerList) {
                                listener.onLocalOtaCheckProgress(param1, params);
                            }
                        }
                    }
                    return;
                }
                // Key-event branch. It uses the same lock and the same list order as the progress
                // branch above.
                synchronized (object) {
                    if (!SystemHelper.this.mSystemNotifyListenerList.isEmpty()) {
                        for (SystemNotifyListener listener2 : SystemHelper.this.mSystemNotifyListenerList) {
                            listener2.onKeyEventCallBack(param1, param2);
                        }
                    }
                }
            }
        }
    };

    /**
     * Does no back-end work. It only replaces the shared static DatabaseHelper with a new one.
     */
    public SystemHelper() {
        mDatabaseHelper = new DatabaseHelper();
    }

    /**
     * Uses AIDL on both platforms. Callers should read -1.0f as a failed remote call rather than a
     * usage figure.
     */
    public float getCPUUsage() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getCPUUsage();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1.0f;
        }
    }

    /**
     * Returns 1 on success and 0 otherwise, and a RemoteException also gives 0. Off UNF the screen
     * is woken through setScreenBlank with all three flags true; gotoSleep uses the same call with
     * false first.
     */
    public int wakeup() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().setScreenBlank(true, true, true) ? 1 : 0;
            }
            return UNFSystem.getInstance().UNFWakeUP() ? 1 : 0;
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Mirror of wakeup with the branches tested in the other order. It follows the same 1/0 result
     * rule, so 0 means either the back end refused or the remote call threw.
     */
    public int gotoSleep() {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                return UNFSystem.getInstance().UNFGotoSleep() ? 1 : 0;
            }
            return XbhAidlApi.getInstance().getSystemInterface().setScreenBlank(false, true, true) ? 1 : 0;
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Passes the raw status from either back end through unchanged. -1 marks a RemoteException on
     * the AIDL path.
     */
    public int getPowerStatus() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().getPowerStatus();
            }
            return UNFSystem.getInstance().UNFGetPowerStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The failure value here is 0, not -1 as in getPowerStatus. A result of 0 can therefore be
     * either a real status or a failed call.
     */
    public int getScreenBlankStatus() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().getScreenBlankStatus();
            }
            return UNFSystem.getInstance().UNFGetPowerStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * On UNF, flag1 and flag2 are ignored. The result comes from wakeup() or gotoSleep() compared
     * with 1, so setScreenBlank(true, false, false) there behaves exactly like wakeup() and
     * returns true only when wakeup() returns 1.
     */
    public boolean setScreenBlank(boolean enable, boolean flag1, boolean flag2) {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().setScreenBlank(enable, flag1, flag2);
            }
            // On the UNF platform the screen state follows wakeup/sleep
            if (enable) {
                // wakeup() and gotoSleep() read isSupprotMW3() again and catch their own
                // RemoteException. The catch below therefore only sees failures from the AIDL
                // branch above.
                return wakeup() == 1;
            }
            return gotoSleep() == 1;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses AIDL on both platforms, unlike powerOffByDelay, which has a UNF branch. The delay is
     * forwarded untouched.
     */
    public boolean rebootByDelay(int second) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().rebootByDelay(second);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * On UNF the delay goes to the one-argument UNFPowerOff overload; otherwise it goes to AIDL
     * powerOffByDelay. Both paths return the back end's boolean, or false on RemoteException.
     */
    public boolean powerOffByDelay(int second) {
        boolean isSupprotMW3 = UserAPI.isSupprotMW3();
        try {
            if (isSupprotMW3) {
                return UNFSystem.getInstance().UNFPowerOff(second);
            }
            return XbhAidlApi.getInstance().getSystemInterface().powerOffByDelay(second);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Immediate reboot on whichever back end is active. false covers both a refusal and a
     * RemoteException.
     */
    public boolean reboot() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().reboot();
            }
            return UNFSystem.getInstance().UNFReboot();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Immediate power-off. On UNF it uses the no-argument UNFPowerOff, not the delayed overload
     * used by powerOffByDelay.
     */
    public boolean powerOff() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().powerOff();
            }
            return UNFSystem.getInstance().UNFPowerOff();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Maps codes 1 to 4 to reboot, powerOff, gotoSleep and wakeup in that order. Any other code,
     * including 0 and negative values, does nothing. The called method's result is dropped, so the
     * caller cannot learn whether the action worked. Example: setAPMCommand(3) runs gotoSleep()
     * and discards its 1 or 0.
     */
    public void setAPMCommand(int command) {
        if (command == 1) {
            reboot();
        } else if (command == 2) {
            powerOff();
        } else if (command == 3) {
            gotoSleep();
        } else if (command == 4) {
            wakeup();
        }
    }

    /**
     * Unlike most methods here, a RemoteException from the AIDL path is thrown to the caller.
     * Calendar.set takes a zero-based month, so 0 is January and 11 is December. The default
     * Calendar is lenient, so out-of-range fields roll over; for example, month 12 becomes January
     * of the following year. The value sent is epoch milliseconds computed in the device's default
     * time zone.
     */
    public void setTime(int year, int month, int day, int hour, int minute, int second) throws RemoteException {
        boolean isUnf = UserAPI.isSupprotMW3();
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        if (isUnf) {
            UNFSystem.getInstance().UNFSetTime(calendar.getTimeInMillis());
            return;
        }
        XbhAidlApi.getInstance().getSystemInterface().setTime(calendar.getTimeInMillis());
    }

    /**
     * Uses AIDL only. There is no return value, so a RemoteException is printed and otherwise
     * lost.
     */
    public void setWOSSleep(boolean control) {
        try {
            XbhAidlApi.getInstance().getSystemInterface().setWOSSleep(control);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses AIDL only. false means either the setting is off or the remote call failed.
     */
    public boolean getWOSSleep() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getWOSSleep();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forwards the time value unchanged to AIDL. Failures are printed and not reported to the
     * caller.
     */
    public void setBlackBoardTime(int time) {
        try {
            XbhAidlApi.getInstance().getSystemInterface().setBlackBoardTime(time);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 on RemoteException, so -1 should not be treated as a stored time.
     */
    public int getBlackBoardTime() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getBlackBoardTime();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Uses AIDL on both platforms. Compare getUdiskEnable below, which uses UNFSystem's USB switch
     * and never calls AIDL.
     */
    public boolean getUsbEnable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getUsbEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setUsbEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setUsbEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Works on UNF only. Off UNF it returns false without any remote call, so false cannot tell
     * "disabled" apart from "not supported on this platform".
     */
    public boolean getUdiskEnable() {
        if (UserAPI.isSupprotMW3()) {
            return UNFSystem.getInstance().UNFGetUsbEnable();
        }
        return false;
    }

    /**
     * UNF-only setter paired with getUdiskEnable. Off UNF it returns false and changes nothing.
     */
    public boolean setUdiskEnable(boolean enable) {
        if (UserAPI.isSupprotMW3()) {
            return UNFSystem.getInstance().UNFSetUsbEnable(enable);
        }
        return false;
    }

    /**
     * Uses AIDL on both platforms. The adb pair has no UNF branch.
     */
    public boolean getAdbEnable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getAdbEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the service's answer, or false on RemoteException. The caller cannot tell a refused
     * change from a transport failure.
     */
    public boolean setAdbEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setAdbEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Off UNF it reads entry 0 of the source-touch state, while getSourceTouchState reads entry 1
     * of the same remote call. On UNF it uses UNFGetTouchControl instead.
     */
    public boolean getTouchControl() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().getSourceTouchState(0);
            }
            return UNFSystem.getInstance().UNFGetTouchControl();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes entry 0 off UNF, matching getTouchControl. On UNF it uses UNFSetTouchControl.
     */
    public boolean setTouchControl(boolean enable) {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().setSourceTouchState(0, enable);
            }
            return UNFSystem.getInstance().UNFSetTouchControl(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses AIDL only and reads entry 1. See getTouchControl for entry 0.
     */
    public boolean getSourceTouchState() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getSourceTouchState(1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes entry 1 through AIDL on both platforms. It has no UNF branch, unlike setTouchControl.
     */
    public boolean setSourceTouchState(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setSourceTouchState(1, enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true whenever the remote call completes without RemoteException. No result from the
     * service is checked here.
     */
    public boolean mountUsb(String mountPoint) {
        try {
            XbhAidlApi.getInstance().getSystemInterface().mountUsb(mountPoint);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forwards the action string as is; nothing here checks its value. Errors are only printed.
     */
    public void processUSBMountChange(String action) {
        try {
            XbhAidlApi.getInstance().getSystemInterface().processUSBMountChange(action);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The CEC getters and setters below use AIDL only. Each reports false both for a disabled
     * feature and for a failed call.
     */
    public boolean getCecAutoWakeUpEnable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getCecAutoWakeUpEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forwards the flag unchanged. A true result is the service's own success answer.
     */
    public boolean setCecAutoWakeUpEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setCecAutoWakeUpEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean getCecAutoPowerOffEnable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getCecAutoPowerOffEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setCecAutoPowerOffEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setCecAutoPowerOffEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean getCecEnable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getCecEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setCecEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setCecEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null on RemoteException. The index is forwarded without a range check.
     */
    public String getCodecVer(int index) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getCodecVer(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses AIDL on both platforms. false covers a disabled microphone as well as a failed call.
     */
    public boolean getMICEnable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getMICEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setMICEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setMICEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the list from the remote call, or null on RemoteException. Callers must check for
     * null rather than expecting an empty list.
     */
    public List<String> getNotProcessTouchClassNameWhitelist() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getNotProcessTouchClassNameWhitelist();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same null-on-failure rule as the class-name whitelist above.
     */
    public List<String> getNotProcessTouchPackageNameWhitelist() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getNotProcessTouchPackageNameWhitelist();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Makes two remote calls. The first reads the boolean "persist.sys.display.4k2k" from the
     * provider, with false as the default; the second passes that flag along with the rectangle.
     * If the first call throws, the second is skipped and false is returned. The coordinate order
     * is left, right, top, bottom, not left, top, right, bottom.
     */
    public boolean removeNonThroughTouchRegion(int touch_type, int left, int right, int top, int bottom) {
        try {
            boolean is4k2k = XbhAidlApi.getInstance().getDatabaseInterface().getDataFromProviderByBool("persist.sys.display.4k2k", false);
            return XbhAidlApi.getInstance().getSystemInterface().removeNonThroughTouchRegion(touch_type, is4k2k, left, right, top, bottom);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Clears every region in one AIDL call, with no resolution lookup.
     */
    public boolean removeAllNonThroughTouchRegion() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().removeAllNonThroughTouchRegion();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Follows the same two-step pattern as removeNonThroughTouchRegion. The 4k2k flag is read
     * again on every call, so a change to that value takes effect on the next region update.
     */
    public boolean setNonThroughTouchRegion(int touch_type, int left, int right, int top, int bottom) {
        try {
            boolean is4k2k = XbhAidlApi.getInstance().getDatabaseInterface().getDataFromProviderByBool("persist.sys.display.4k2k", false);
            return XbhAidlApi.getInstance().getSystemInterface().setNonThroughTouchRegion(touch_type, is4k2k, left, right, top, bottom);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The boolean becomes 1 or 0 for the device interface, and only a reply of exactly 1 counts as
     * success. Example: enable=true sends 1, and a reply of 0 or -1 gives false.
     */
    public boolean set4gModuleReset(boolean enable) {
        int value = enable ? 1 : 0;
        try {
            return 1 == XbhAidlApi.getInstance().getDeviceInterface().set4gRST(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same 1/0 encoding and the same exact-1 success test as set4gModuleReset.
     */
    public boolean set4gModulePower(boolean enable) {
        int value = enable ? 1 : 0;
        try {
            return 1 == XbhAidlApi.getInstance().getDeviceInterface().set4gPower(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the raw mode from either back end, or -1 on RemoteException.
     */
    public int getPowerOnMode() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().getPowerOnMode();
            }
            return UNFSystem.getInstance().UNFGetPowerOnMode();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Forwards the mode unchanged to whichever back end is active. No range check is made here.
     */
    public boolean setPowerOnMode(int value) {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().setPowerOnMode(value);
            }
            return UNFSystem.getInstance().UNFSetPowerOnMode(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * On UNF it reads the system property "ro.product.model", with an empty string as default. Off
     * UNF it asks AIDL and returns null on RemoteException, so an empty string and null come from
     * different paths.
     */
    public String getAndroidModel() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().getAndroidModel();
            }
            return DatabaseHelper.getStringSystemProperties("ro.product.model", "");
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses AIDL only. It returns null on failure.
     */
    public String getModelType() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getModelType();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean setModelType(String data) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setModelType(data);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same pattern as getAndroidModel, using the property "ro.build.display.id" on UNF.
     */
    public String getAndroidDisplayId() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().getAndroidDisplayId();
            }
            return DatabaseHelper.getStringSystemProperties("ro.build.display.id", "");
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getPanelId() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getPanelId();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean setPanelId(String data) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setPanelId(data);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns -1 on failure, which is also a possible temperature value.
     */
    public int getDeviceTemperature() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getDeviceTemperature();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Key/value lookup through AIDL. It returns null on RemoteException, which callers cannot tell
     * apart from a missing key if the service also answers null.
     */
    public String getEnvironment(String key) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getEnvironment(key);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean setEnvironment(String key, String val) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setEnvironment(key, val);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forwards the address string unchanged. Its format is not checked here.
     */
    public boolean setCustomOTAServerAddress(String data) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setCustomOTAServerAddress(data);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getCustomOTAServerAddress() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getCustomOTAServerAddress();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the service's list as one string, or null on failure. No parsing is done here.
     */
    public String getFixedOTAServerList() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getFixedOTAServerList();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Static and UNF-only, so it can be called without an instance. Off UNF it returns an empty
     * string without touching any service.
     */
    public static String getDeviceInfoFromFactory(int index) {
        if (!UserAPI.isSupprotMW3()) {
            return "";
        }
        return UNFSystem.getInstance().UNFGetDeviceInfoFromFactory(index);
    }

    /**
     * Static and UNF-only. Off UNF it returns false, and the key and info are not checked here.
     */
    public static boolean setDeviceInfoToFactory(int key, String info) {
        if (!UserAPI.isSupprotMW3()) {
            return false;
        }
        return UNFSystem.getInstance().UNFSetDeviceInfoToFactory(key, info);
    }

    /**
     * Reads the Ethernet address through UNFNetwork, while setMacAddress writes through UNFSystem.
     * Off UNF it returns an empty string.
     */
    public static String getMacAddress() {
        if (!UserAPI.isSupprotMW3()) {
            return "";
        }
        return UNFNetwork.getInstance().UNFGetEthernetMacAddr();
    }

    /**
     * Static UNF-only setter. Off UNF it returns false without a call.
     */
    public static boolean setMacAddress(String value) {
        if (!UserAPI.isSupprotMW3()) {
            return false;
        }
        return UNFSystem.getInstance().UNFSetMacAddr(value);
    }

    /**
     * Forwards the command string unchanged to whichever back end is active. It returns that back
     * end's output, or null on RemoteException.
     */
    public String executeCommand(String command) {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().executeCommand(command);
            }
            return UNFSystem.getInstance().UNFExecuteCommand(command);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses AIDL on both platforms; there is no UNF branch here.
     */
    public String executeCommandWithoutSystem(String command) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().executeCommandWithoutSystem(command);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The three low-RAM list methods are UNF-only. Off UNF they return an empty string or false
     * without a remote call, and size is forwarded untouched.
     */
    public String getPackagesToLowRam(int size) {
        if (!UserAPI.isSupprotMW3()) {
            return "";
        }
        return UNFSystem.getInstance().UNFGetPackagesToLowRam(size);
    }

    public boolean addPackageToLowRam(String packageName) {
        if (!UserAPI.isSupprotMW3()) {
            return false;
        }
        return UNFSystem.getInstance().UNFAddPackageToLowRam(packageName);
    }

    public boolean deletePackageToLowRam(String packageName) {
        if (!UserAPI.isSupprotMW3()) {
            return false;
        }
        return UNFSystem.getInstance().UNFDeletePackageToLowRam(packageName);
    }

    /**
     * Static UNF-only method that passes the value straight to UNFUpdatePanelIndex.
     */
    public static boolean updatePanelIndex(String value) {
        if (!UserAPI.isSupprotMW3()) {
            return false;
        }
        return UNFSystem.getInstance().UNFUpdatePanelIndex(value);
    }

    /**
     * Uses AIDL on both platforms. It returns null on failure.
     */
    public String getCurrentBuildVersion() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getCurrentBuildVersion();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * On UNF it returns Build.VERSION.RELEASE of the device running this code. Off UNF it returns
     * an empty string. Neither path makes a remote call.
     */
    public String getAndroidVersion() {
        if (UserAPI.isSupprotMW3()) {
            return Build.VERSION.RELEASE;
        }
        return "";
    }

    /**
     * Returns the build time string from either back end. null appears only on the AIDL path.
     */
    public String getCurrentBuildTime() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().getCurrentBuildTime();
            }
            return UNFSystem.getInstance().UNFGetCurrentBuildTime();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same dual-path pattern as getCurrentBuildTime.
     */
    public String getCurrentModelName() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().getCurrentModelName();
            }
            return UNFSystem.getInstance().UNFGetCurrentModelName();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same dual-path pattern, with null on AIDL failure.
     */
    public String getCurrentUserCode() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().getCurrentUserCode();
            }
            return UNFSystem.getInstance().UNFGetCurrentUserCode();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses AIDL only; the remote method name is setDeviceID. It returns false on failure.
     */
    public boolean setDeviceId(String value) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setDeviceID(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getDeviceId() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getDeviceID();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads from the device interface rather than the system interface. It returns -1 on failure.
     */
    public int getPanelIndex() {
        try {
            return XbhAidlApi.getInstance().getDeviceInterface().getPanelIndex();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns the resolution as a string from either back end. It is not parsed here.
     */
    public String getPanelResolution() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().getPanelResolution();
            }
            return UNFSystem.getInstance().UNFGetPanelResolution();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The getter takes type and name. The setter also takes classz, which is forwarded as given.
     */
    public String getSettingsDatabase(int type, String name) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getSettingsDatabase(type, name);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean setSettingsDatabase(int type, int classz, String name, String value) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setSettingsDatabase(type, classz, name, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The source and Android offsets are set through separate AIDL calls. x and y are forwarded
     * without range checks.
     */
    public boolean setSourceScreenOffset(int x, int y) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setSourceScreenOffset(x, y);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setAndoridScreenOffset(int x, int y) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setAndoridScreenOffset(x, y);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses AIDL only. It returns false on failure.
     */
    public boolean getDebugEnable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getDebugEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setDebugEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setDebugEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the raw status, or -1 on RemoteException.
     */
    public int getAutoWakeUpSwStatus() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getAutoWakeUpSwStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Forwards the status value unchanged.
     */
    public boolean setAutoWakeUpSwStatus(int status) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setAutoWakeUpSwStatus(status);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Off UNF it returns false and stores nothing. On UNF the listener is removed and then added
     * again under the lock, so registering twice leaves one entry and moves it to the end of the
     * dispatch order. The bridge is then registered with UNFSystem for 24577 and then 36864 on
     * every call. If the first registration fails, the second is skipped and false is returned,
     * but the listener stays in the list.
     */
    public boolean registerNotifyListener(SystemNotifyListener listener) {
        if (UserAPI.isSupprotMW3()) {
            synchronized (object) {
                this.mSystemNotifyListenerList.remove(listener);
                this.mSystemNotifyListenerList.add(listener);
            }
            if (!UNFSystem.getInstance().UNFRegisterNotifyListener(24577, this.mUNFSystemNotifyListener) || !UNFSystem.getInstance().UNFRegisterNotifyListener(36864, this.mUNFSystemNotifyListener)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Removes the listener under the lock. When the list becomes empty, the bridge is unregistered
     * from UNFSystem while the lock is still held. On UNF it returns true even when the listener
     * was never in the list.
     */
    public boolean unregisterNotifyListener(SystemNotifyListener listener) {
        if (UserAPI.isSupprotMW3()) {
            synchronized (object) {
                if (this.mSystemNotifyListenerList == null) {
                    PlatformLogUtil.d(TAG, "unregisterNotifyListener [ERROR]: mSystemNotifyListenerList is null.");
                    return false;
                }
                this.mSystemNotifyListenerList.remove(listener);
                if (this.mSystemNotifyListenerList.size() == 0) {
                    UNFSystem.getInstance().UNFUnregisterNotifyListener(this.mUNFSystemNotifyListener);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Off UNF the Bitmap comes straight from AIDL. On UNF the back end returns a Base64 string
     * that utilConvertStringToBitmap turns into a Bitmap, giving null when the text cannot be
     * decoded.
     */
    public Bitmap screenShot() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().screenShot();
            }
            return utilConvertStringToBitmap(UNFSystem.getInstance().UNFScreenShot());
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes with Base64 flag 0 (DEFAULT) and then with BitmapFactory. Any exception, such as
     * null input or invalid Base64 raising IllegalArgumentException, yields null.
     * BitmapFactory.decodeByteArray also returns null when the bytes are not a supported image, so
     * null covers every failure.
     */
    public static Bitmap utilConvertStringToBitmap(String data) {
        try {
            byte[] bytes = Base64.decode(data, 0);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the back end's result string for the given directory, or null on AIDL failure.
     */
    public String screenShotWithDirectory(String path) {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().screenShotWithDirectory(path);
            }
            return UNFSystem.getInstance().UNFScreenShotWithDirectory(path);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * UNF-only. Off UNF it returns false without a call.
     */
    public boolean cleanScreenShot(String path) {
        if (!UserAPI.isSupprotMW3()) {
            return false;
        }
        return UNFSystem.getInstance().UNFCleanScreenShot(path);
    }

    /**
     * The screen recorder controls use AIDL only. Each returns false on RemoteException.
     */
    public boolean pauseScreenRecorder(boolean status) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().pauseScreenRecorder(status);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean stopScreenRecorder() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().stopScreenRecorder();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forwards width, high, rate and savePath unchanged. Nothing here checks that the path exists
     * or that the sizes are positive.
     */
    public boolean startScreenRecorder(int width, int high, int rate, String savePath) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().startScreenRecorder(width, high, rate, savePath);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setScreenRecorderSoundMode(int mode) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setScreenRecorderSoundMode(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The SNTP pair has a UNF branch, and each call reads the platform flag again.
     */
    public boolean getSntpServerEnable() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().getSntpServerEnable();
            }
            return UNFSystem.getInstance().UNFGetSntpServerEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setSntpServerEnable(boolean enable) {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().setSntpServerEnable(enable);
            }
            return UNFSystem.getInstance().UNFSetSntpServerEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses AIDL only. false means the mode is off or the call failed.
     */
    public boolean getBurnInModeState() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getBurnInModeState();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setBurnInModeState(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setBurnInModeState(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forwards rotation untouched to either back end. There is no range check here.
     */
    public boolean rotate(int rotation) {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().rotate(rotation);
            }
            return UNFSystem.getInstance().UNFRotate(rotation);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The sleep and shutdown timer methods below use AIDL only. Getters return -1 and setters
     * return false on RemoteException.
     */
    public boolean setSleepTime(int time) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setSleepTime(time);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public int getSleepTime() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getSleepTime();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public boolean setShutdownTime(int time) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setShutdownTime(time);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public int getShutdownTime() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getShutdownTime();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The enable flag is stored separately from the shutdown time set above.
     */
    public boolean setShutdownEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setShutdownEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean getShutdownEnable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getShutdownEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Parses the JSON only to check it. An IOException, which includes malformed JSON, gives
     * false. After a successful parse, the original text is sent to the log service, not the
     * parsed fields. A value of the wrong type, such as a string under "switch", makes JsonReader
     * throw IllegalStateException, which is not caught here. true means startService was called,
     * not that the service applied the settings.
     */
    public boolean setLogConfiguration(Context context, String json) {
        LogConfiguration configuration;
        try {
            configuration = LogConfiguration.fromJson(json);
        } catch (IOException e) {
            return false;
        }
        if (configuration == null) {
            return false;
        }
        // The Intent names its component explicitly, so only that service class receives it. The
        // action and extra key are plain strings, and the receiving side sees them exactly as
        // written here.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.talrarex.logservice", "com.talrarex.logservice.XbhLogService"));
        intent.setAction("ACTION_SET_LOG_CONFIG");
        intent.putExtra("EXTRA_JSON_CONFIG", json);
        context.startService(intent);
        return true;
    }

    /**
     * Reads the whole file at CONFIG_FILE_PATH and returns its lines joined without separators. It
     * returns null if the file is missing or any read fails. Because line breaks are dropped,
     * "{\n\"switch\":true\n}" comes back as {"switch":true}, which is still valid JSON because the
     * breaks were only whitespace.
     */
    public String getLogConfiguartion() {
        String CONFIG_PATH = CONFIG_FILE_PATH;
        File f = new File(CONFIG_PATH);
        // Checked first, so a missing file logs an error and returns null before any reader is
        // opened.
        if (!f.exists()) {
            Log.e(TAG, "File not found: " + CONFIG_PATH);
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Log.i(TAG, "readSysfs path:" + CONFIG_PATH);
        FileReader fileReader;
        BufferedReader br;
        try {
            fileReader = new FileReader(CONFIG_PATH);
            br = new BufferedReader(fileReader);
        } catch (FileNotFoundException e3) {
            e3.printStackTrace();
            return null;
        }
        try {
            while (true) {
                // readLine strips the line terminator and returns null at end of file, which is
                // the only way out of this loop.
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            fileReader.close();
            br.close();
            return sb.toString();
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Plain holder for log-service settings. Any key missing from the JSON leaves its field at the
     * Java default: false, 0 or null.
     */
    public static class LogConfiguration {
        /**
         * Filled from the JSON key "switch".
         */
        public boolean enable;
        /**
         * Filled from the JSON key "command".
         */
        public String externalCommand;
        /**
         * Filled from the JSON key "level".
         */
        public String logLevel;
        /**
         * Filled from the JSON key "netSwitch".
         */
        public boolean radioEnable;
        /**
         * Filled from the JSON key "sizeKb" through nextLong. A non-integer number or a quoted
         * non-numeric value there makes nextLong throw.
         */
        public long storageMaxBytes;
        /**
         * Filled from the JSON key "path".
         */
        public String storagePath;

        /**
         * Wraps the string in a StringReader. A null string throws NullPointerException from the
         * StringReader constructor before parsing starts.
         */
        public static LogConfiguration fromJson(String json) throws IOException {
            return parse(new JsonReader(new StringReader(json)));
        }

        /**
         * FileReader throws FileNotFoundException, which is an IOException, when the file cannot
         * be opened, so the caller sees it through the declared throws clause.
         */
        public static LogConfiguration fromFile(String file) throws IOException {
            return parse(new JsonReader(new FileReader(file)));
        }

        /**
         * Expects one JSON object at the top level; beginObject throws otherwise. Each name is
         * matched against six keys, and any other key's value is skipped whole, nested objects
         * included, so unknown fields are tolerated. A repeated key keeps its last value. It
         * returns null only for a null reader.
         */
        public static LogConfiguration parse(JsonReader jsonReader) throws IOException {
            if (jsonReader == null) {
                return null;
            }
            LogConfiguration configuration = new LogConfiguration();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String key = jsonReader.nextName();
                if (key.equals("switch")) {
                    configuration.enable = jsonReader.nextBoolean();
                } else if (key.equals("sizeKb")) {
                    configuration.storageMaxBytes = jsonReader.nextLong();
                } else if (key.equals("path")) {
                    configuration.storagePath = jsonReader.nextString();
                } else if (key.equals("netSwitch")) {
                    configuration.radioEnable = jsonReader.nextBoolean();
                } else if (key.equals("level")) {
                    configuration.logLevel = jsonReader.nextString();
                } else if (key.equals("command")) {
                    configuration.externalCommand = jsonReader.nextString();
                } else {
                    jsonReader.skipValue();
                }
            }
            // Consumes the closing brace. Text after the object is not read here, so trailing
            // content is not checked.
            jsonReader.endObject();
            return configuration;
        }
    }

    /**
     * The reading and the warning threshold are separate AIDL values. Getters return -1 on
     * failure, which is also a possible temperature.
     */
    public int getEnvironmentTemperature() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getEnvironmentTemperature();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public boolean setEnvironmentTemperature(int value) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setEnvironmentTemperature(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns -1 on failure, the same sentinel as getEnvironmentTemperature.
     */
    public int getEnvironmentTemperatureWarnning() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getEnvironmentTemperatureWarnning();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public boolean setEnvironmentTemperatureWarnning(int value) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setEnvironmentTemperatureWarnning(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The system and chip runtime counters are read and written through separate AIDL calls.
     * Getters return -1 on failure.
     */
    public int getSystemRuntime() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getSystemRuntime();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public boolean setSystemRuntime(int time) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setSystemRuntime(time);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public int getChipRuntime() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getChipRuntime();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public boolean setChipRuntime(int time) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setChipRuntime(time);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses AIDL only. It returns null on failure.
     */
    public String getProjectIDVersion() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getProjectIDVersion();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses AIDL only. false means installs are allowed or the call failed.
     */
    public boolean getForbidInstallAppsStatus() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getForbidInstallAppsStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setForbidInstallAppsStatus(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setForbidInstallAppsStatus(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses AIDL on both platforms. It returns false on failure.
     */
    public boolean getTwoFingerGestureEnable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getTwoFingerGestureEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setTwoFingerGestureEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setTwoFingerGestureEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The WOL pair has a UNF branch, while the WOS pair below uses AIDL only.
     */
    public boolean getWOLStatus() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().getWOLStatus();
            }
            return UNFSystem.getInstance().UNFGetWOLStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setWOLStatus(boolean status) {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().setWOLStatus(status);
            }
            return UNFSystem.getInstance().UNFSetWOLStatus(status);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses AIDL on both platforms. It is kept apart from setWOSSleep above, which has no return
     * value.
     */
    public boolean setWOSStatus(boolean status) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setWOSStatus(status);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean getWOSStatus() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getWOSStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the raw mode, or -1 on failure. The mode and the enable flag are separate values.
     */
    public int getAirIonizerMode() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getAirIonizerMode();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public boolean setAirIonizerMode(int mode) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setAirIonizerMode(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean getAirIonizerEnable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getAirIonizerEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setAirIonizerEnable(boolean value) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setAirIonizerEnable(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses AIDL only. false covers a disabled port as well as a failed call.
     */
    public boolean getRs232Enable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getRs232Enable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setRs232Enable(boolean value) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setRs232Enable(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The child lock flag and its integer parameter are separate AIDL values. The parameter getter
     * returns -1 on failure.
     */
    public boolean getChildLockEnable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getChildLockEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setChildLockEnable(boolean value) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setChildLockEnable(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public int getChildLockParam() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getChildLockParam();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public boolean setChildLockParam(int value) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setChildLockParam(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The sensor getters below use AIDL only and return -1 on failure, so a reading of -1 cannot
     * be told apart from a failed call.
     */
    public int getSensorCO2Value() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getSensorCO2Value();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getSensorTVOCValue() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getSensorTVOCValue();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getSensorPM10Value() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getSensorPM10Value();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getSensorPM2P5Value() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getSensorPM2P5Value();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getSensorPM1P0Value() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getSensorPM1P0Value();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getTemperatureSensorValue() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getTemperatureSensorValue();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getHumidity() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getHumidity();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Uses AIDL only. false means the feature is off or the call failed.
     */
    public boolean getWakeOnProximity() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getWakeOnProximity();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setWakeOnProximity(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setWakeOnProximity(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The three distance readings are floats and return -1.0f on failure.
     */
    public float getSensorDistanceEValue() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getSensorDistanceEValue();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1.0f;
        }
    }

    public float getSensorDistance2EValue() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getSensorDistance2EValue();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1.0f;
        }
    }

    public float getSensorDistance3EValue() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getSensorDistance3EValue();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1.0f;
        }
    }

    /**
     * Free capacity and eMMC size are floats from AIDL, with -1.0f on failure. Their units come
     * from the service as given.
     */
    public float getFreeStorageCapacity() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getFreeStorageCapacity();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1.0f;
        }
    }

    public float getEmmcSize() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getEmmcSize();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1.0f;
        }
    }

    /**
     * Returns -1 on failure, like the other sensor readings.
     */
    public int getLightSensorValue() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getLightSensorValue();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns -1.0f on failure, matching getCPUUsage.
     */
    public float getMemoryUsage() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getMemoryUsage();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1.0f;
        }
    }

    /**
     * Forwards the mode unchanged. getStandbyMode returns -1 on failure.
     */
    public boolean setStandbyMode(int mode) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setStandbyMode(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public int getStandbyMode() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getStandbyMode();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Uses AIDL only. It returns false on failure.
     */
    public boolean setTouchInductionEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setTouchInductionEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean getTouchInductionEnable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getTouchInductionEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses AIDL only. It returns null on failure.
     */
    public String getChipID() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getChipID();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Off UNF it uses AIDL getSerialNum; on UNF it uses UNFGetSerialNumber. null appears only on
     * the AIDL path.
     */
    public String getSerialNum() {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().getSerialNum();
            }
            return UNFSystem.getInstance().UNFGetSerialNumber();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same dual-path pattern as getSerialNum. The string is not checked here.
     */
    public boolean setSerialNum(String serialNum) {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().setSerialNum(serialNum);
            }
            return UNFSystem.getInstance().UNFSetSerialNumber(serialNum);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Each restore is a single AIDL call with no UNF branch. false covers both a refusal by the
     * service and a RemoteException.
     */
    public boolean restoreSystemSettings() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().restoreSystemSettings();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean restoreUserSettings() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().restoreUserSettings();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forwards the path unchanged to either back end. Whether the file exists is not checked here.
     */
    public boolean setBootAnimation(String path) {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().setBootAnimation(path);
            }
            return UNFSystem.getInstance().UNFSetBootAnimation(path);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same dual-path pattern as setBootAnimation.
     */
    public boolean setBootLogo(String path) {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().setBootLogo(path);
            }
            return UNFSystem.getInstance().UNFSetBootLogo(path);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * On UNF only the path is passed. wipeData and wipeCache take effect only on the AIDL path.
     */
    public boolean updateSystem(String path, boolean wipeData, boolean wipeCache) {
        boolean isUnf = UserAPI.isSupprotMW3();
        try {
            if (!isUnf) {
                return XbhAidlApi.getInstance().getSystemInterface().updateSystem(path, wipeData, wipeCache);
            }
            return UNFSystem.getInstance().UNFUpdateSystem(path);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The digital microphone list and the default microphone are plain strings from AIDL, with
     * null on failure.
     */
    public String getDigitalMicList() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getDigitalMicList();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getDefaultDigitalMic() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getDefaultDigitalMic();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean setDefaultDigitalMic(String value) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setDefaultDigitalMic(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opaque string stored by the service. null on read means the call failed, or the service
     * returned null.
     */
    public String getCustomPersistentData() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getCustomPersistentData();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean setCustomPersistentData(String data) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setCustomPersistentData(data);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forwards the type unchanged. It returns false on failure.
     */
    public boolean setPalmType(int type) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setPalmType(type);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The index selects which activation code slot is read or written. It is forwarded without a
     * range check.
     */
    public boolean setScreenCastActivationCode(int index, String data) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().setScreenCastActivationCode(index, data);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getScreenCastActivationCode(int index) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getScreenCastActivationCode(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * UNF-only, with no try block because no AIDL call is made. Off UNF it returns an empty
     * string.
     */
    public String getInternalMcuVer() {
        boolean isUnf = UserAPI.isSupprotMW3();
        if (!isUnf) {
            return "";
        }
        return UNFSystem.getInstance().UNFGetInternalMcuVer();
    }

    /**
     * Same UNF-only pattern as getInternalMcuVer.
     */
    public String getKernelVersion() {
        boolean isUnf = UserAPI.isSupprotMW3();
        if (!isUnf) {
            return "";
        }
        return UNFSystem.getInstance().UNFGetKernelVersion();
    }

    /**
     * Registers an AIDL ISystemListener with the system interface. This path is separate from
     * registerNotifyListener and does not touch mSystemNotifyListenerList or the static lock.
     */
    public boolean registerSystemListener(ISystemListener listener) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().registerSystemListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Counterpart of registerSystemListener. It returns false on RemoteException.
     */
    public boolean unRegisterSystemListener(ISystemListener listener) {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().unRegisterSystemListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses AIDL only. It returns false on failure.
     */
    public boolean getFattEnable() {
        try {
            return XbhAidlApi.getInstance().getSystemInterface().getFattEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * UNF-only. Off UNF it returns false without a call.
     */
    public boolean updateSettingsUiDeviceInfo(String info) {
        if (UserAPI.isSupprotMW3()) {
            return UNFSystem.getInstance().UNFUpdateSettingsUiDeviceInfo(info);
        }
        return false;
    }

    /**
     * Returns fixed strings, "3.0.0" on UNF and "4.0.0" otherwise. The choice is made on each
     * call.
     */
    public String getAPIVersion() {
        if (UserAPI.isSupprotMW3()) {
            return "3.0.0";
        }
        return "4.0.0";
    }
}
