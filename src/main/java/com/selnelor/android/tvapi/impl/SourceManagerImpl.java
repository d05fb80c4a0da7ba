/*
 * Exposes the TV's source, signal, teletext and window controls as one shared SourceManager
 * object, reached through getInstance. The first getInstance call builds that object and copies
 * TvMwManager's native context into it, so TvMwManager must be usable before any method here runs.
 * Most public methods hand their arguments straight across the JNI boundary and return the native
 * status as they get it. Java does real work in only two places: sendRcpKey turns Android key
 * codes into the small RCP code set, and setTTXSurface packs a command id and a Surface into a
 * Parcel for TvMwManager.invoke.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.dramevik.android.tvapi.TvMwManager;
import com.selnelor.android.tvapi.SourceManager;
import com.dramevik.android.tvapi.vo.RectInfo;
import com.dramevik.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

/**
 * Singleton front for source selection, signal status, teletext and window control. Nearly every
 * method passes its arguments to a native method of the same name plus "Native" and returns the
 * result unchanged. setTTXSurface is the exception: it goes through TvMwManager.invoke instead.
 */
public class SourceManagerImpl extends SourceManager {

    /**
     * Constant false, so every DEBUG-guarded Log.i call in this class is skipped; setting it true
     * logs arguments and results under TAG. The two Log.e calls in setTTXSurface are not guarded
     * and run whatever this value is.
     */
    private static final boolean DEBUG = false;

    /**
     * Log tag, spelled exactly as shown, so log filters must match this string character for
     * character.
     */
    private static final String TAG = "SoureceManagerImpl";

    // Remote control protocol key codes passed to the native layer
    static final int RCP_KEY_SELECT = 0;
    static final int RCP_KEY_UP = 1;
    static final int RCP_KEY_DOWN = 2;
    static final int RCP_KEY_LEFT = 3;
    static final int RCP_KEY_RIGHT = 4;
    static final int RCP_KEY_ROOT_MENU = 5;
    static final int RCP_KEY_EXIT = 6;
    static final int RCP_KEY_PLAY = 7;
    static final int RCP_KEY_STOP = 8;
    static final int RCP_KEY_PAUSE = 9;
    static final int RCP_KEY_REWIND = 10;
    static final int RCP_KEY_FAST_FWD = 11;
    /**
     * RCP_KEY_BUTT, 12, is one past the last real key code, and it is what sendRcpKey sends for
     * any Android key code its switch does not list.
     */
    static final int RCP_KEY_BUTT = 12;

    /**
     * Copied from TvMwManager once, at construction. Nothing in this class reads it from Java.
     */
    private int mNativeContext;

    /**
     * Private, so the only instance is the one that getInstance creates.
     */
    private SourceManagerImpl() {
        mNativeContext = (int) TvMwManager.getInstance().getNativeContext();
    }

    /**
     * Holds the single instance; it stays null until the first getInstance call.
     */
    private static SourceManagerImpl soureceManagerImplinstance = null;

    /**
     * Checks for null, then checks again while holding the lock on the class, so the constructor
     * runs only once even when two threads pass the first check together.
     */
    public static SourceManagerImpl getInstance() {

        if (soureceManagerImplinstance == null) {
            synchronized (SourceManagerImpl.class) {
                if (soureceManagerImplinstance == null) {
                    soureceManagerImplinstance = new SourceManagerImpl();
                }

            }
        }
        return soureceManagerImplinstance;
    }

    @Override
    public int selectSource(int source, int waitNosignal) {
        if (DEBUG) {
            Log.i(TAG, "selectSource param : source = " + source + ", waitNosignal: " + waitNosignal);
        }

        // Neither the source id nor waitNosignal is range-checked in Java; both reach the native
        // call exactly as passed.
        int ret = selectSourceNative(source, waitNosignal);
        if (DEBUG) {
            Log.i(TAG, "selectSource return value: " + ret);
        }

        return ret;
    }

    public native int selectSourceNative(int source, int waitNosignal);

    @Override
    public int deselectSource(int source, boolean screenHold) {
        if (DEBUG) {
            Log.i(TAG, "deselectSource param : source = " + source + ", screenHold: " + screenHold);
        }

        int ret = deselectSourceNative(source, screenHold);
        if (DEBUG) {
            Log.i(TAG, "deselectSource return value: " + ret);
        }

        return ret;
    }

    public native int deselectSourceNative(int source, boolean screenHold);

    @Override
    public int getCurSourceId(int window) {
        if (DEBUG) {
            Log.i(TAG, "getCurSourceId param: window = " + window);
        }

        int ret = getCurSourceIdNative(window);
        if (DEBUG) {
            Log.i(TAG, "getCurSourceId return value: " + ret);
        }

        return ret;
    }

    public native int getCurSourceIdNative(int window);

    @Override
    public int getSignalStatus() {
        if (DEBUG) {
            Log.i(TAG, "getSignalStatus param: null");
        }

        int ret = getSignalStatusNative();
        if (DEBUG) {
            Log.i(TAG, "getSignalStatusnative return value: " + ret);
        }

        return ret;
    }

    public native int getSignalStatusNative();

    @Override
    public int setDisplayOnLeft(boolean enable, int window) {
        // Unlike most methods here, this one logs only the result, not the enable flag or the
        // window.
        int ret = setDisplayOnLeftNative(enable, window);
        if (DEBUG) {
            Log.i(TAG, "setDisplayOnLeft return value: " + ret);
        }
        return ret;
    }

    public native int setDisplayOnLeftNative(boolean enable, int window);

    @Override
    public int getBootSource() {
        if (DEBUG) {
            Log.i(TAG, "getBootSource param: null");
        }

        int ret = getBootSourceNative();
        if (DEBUG) {
            Log.i(TAG, "getBootSource return value: " + ret);
        }

        return ret;
    }

    public native int getBootSourceNative();

    @Override
    public int setBootSource(int source) {
        if (DEBUG) {
            Log.i(TAG, "setBootSource param : source = " + source);
        }

        int ret = setBootSourceNative(source);
        if (DEBUG) {
            Log.i(TAG, "setBootSource return value: " + ret);
        }

        return ret;
    }

    public native int setBootSourceNative(int source);

    @Override
    public ArrayList<Integer> getSourceList() {

        // Returns the list object the native call built, with no copy, null check or logging in
        // Java, so a caller that changes the list changes that same object.
        return getSourceListNative();
    }

    public native ArrayList<Integer> getSourceListNative();

    @Override
    public ArrayList<Integer> getAvailSourceList() {

        // Same direct return as getSourceList: the native list is handed back unchanged and is not
        // logged even when DEBUG is true.
        return getAvailSourceListNative();
    }

    public native ArrayList<Integer> getAvailSourceListNative();

    @Override
    public int getSelectSourceId() {
        if (DEBUG) {
            Log.i(TAG, "getSelectSourceId param: null");
        }

        int ret = getSelectSourceIdNative();
        if (DEBUG) {
            Log.i(TAG, "getSelectSourceIdNative return value: " + ret);
        }

        return ret;
    }

    public native int getSelectSourceIdNative();

    @Override
    public TimingInfo getTimingInfo() {
        if (DEBUG) {
            Log.i(TAG, "getTimingInfo param: null");
        }

        // The TimingInfo comes straight from native code and is returned without a null check; in
        // DEBUG mode it is logged through its string form.
        TimingInfo timingInfo = getTimingInfoNative();
        if (DEBUG) {
            Log.i(TAG, "getTimingInfoNative return value: " + timingInfo);
        }

        return timingInfo;
    }

    public native TimingInfo getTimingInfoNative();

    @Override
    public boolean isDVIMode() {
        if (DEBUG) {
            Log.i(TAG, "isDVIMode param: null");
        }

        boolean ret = isDVIModeNative();
        if (DEBUG) {
            Log.i(TAG, "isDVIModeNative return value: " + ret);
        }

        return ret;
    }

    public native boolean isDVIModeNative();

    @Override
    public int sendRcpKey(int keyCode, boolean isRepeat) {
        if (DEBUG) {
            Log.i(TAG, "sendRcpKey param: keyCode = " + keyCode);
        }
        int ret = -1;
        // Starts at RCP_KEY_BUTT, so a key the switch does not list, such as KEYCODE_VOLUME_UP,
        // still reaches the native call as code 12 rather than being dropped in Java.
        int rcpKeyCode = RCP_KEY_BUTT;
        // Maps each listed Android key code to an RCP code; for example, KEYCODE_DPAD_UP becomes
        // RCP_KEY_UP, 1. Some pairs differ by name: KEYCODE_BACK goes out as RCP_KEY_EXIT, 6,
        // KEYCODE_MEDIA_PLAY_PAUSE as RCP_KEY_PLAY, 7, and KEYCODE_MENU as RCP_KEY_ROOT_MENU, 5.
        switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_CENTER:
            rcpKeyCode = RCP_KEY_SELECT;
            break;
        case KeyEvent.KEYCODE_DPAD_UP:
            rcpKeyCode = RCP_KEY_UP;
            break;
        case KeyEvent.KEYCODE_DPAD_DOWN:
            rcpKeyCode = RCP_KEY_DOWN;
            break;
        case KeyEvent.KEYCODE_DPAD_LEFT:
            rcpKeyCode = RCP_KEY_LEFT;
            break;
        case KeyEvent.KEYCODE_DPAD_RIGHT:
            rcpKeyCode = RCP_KEY_RIGHT;
            break;
        case KeyEvent.KEYCODE_BACK:
            rcpKeyCode = RCP_KEY_EXIT;
            break;
        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            rcpKeyCode = RCP_KEY_PLAY;
            break;
        case KeyEvent.KEYCODE_MEDIA_REWIND:
            rcpKeyCode = RCP_KEY_REWIND;
            break;
        case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            rcpKeyCode = RCP_KEY_FAST_FWD;
            break;
        case KeyEvent.KEYCODE_MEDIA_STOP:
            rcpKeyCode = RCP_KEY_STOP;
            break;
        case KeyEvent.KEYCODE_MENU:
            rcpKeyCode = RCP_KEY_ROOT_MENU;
            break;
        default:
            break;
        }

        // Only the translated RCP code is sent, and the native result becomes this method's return
        // value.
        ret = sendRcpKeyNative(rcpKeyCode);

        if (DEBUG) {
            Log.i(TAG, "sendRcpKeyNative return value: " + ret);
        }

        return ret;

    }

    public native int sendRcpKeyNative(int rcpKeyCode);

    @Override
    public int setFocusWindow(int window) {
        if (DEBUG) {
            Log.i(TAG, "setFocusWindow param: window = " + window);
        }

        // The window id goes to native code unchanged; which window takes focus is decided there.
        int ret = setFocusWindowNative(window);
        if (DEBUG) {
            Log.i(TAG, "setFocusWindowNative return value: " + ret);
        }

        return ret;
    }

    public native int setFocusWindowNative(int window);

    @Override
    public boolean isMHLPortInUse() {
        if (DEBUG) {
            Log.i(TAG, "isMHLPortInUse param: null");
        }

        boolean ret = isMHLPortInUseNative();
        if (DEBUG) {
            Log.i(TAG, "isMHLPortInUseNative return value: " + ret);
        }

        return ret;

    }

    public native boolean isMHLPortInUseNative();

    @Override
    public boolean isMHLStatus() {
        if (DEBUG) {
            Log.i(TAG, "isMHLStatus param: null");
        }

        boolean ret = isMHLStatusNative();
        if (DEBUG) {
            Log.i(TAG, "isMHLStatusNative return value: " + ret);
        }

        return ret;
    }

    public native boolean isMHLStatusNative();

    @Override
    public int showTTX(int show) {
        if (DEBUG) {
            Log.i(TAG, "showTTX param: show = " + show);
        }

        int ret = showTTXNative(show);
        if (DEBUG) {
            Log.i(TAG, "showTTXNative return value: " + ret);
        }

        return ret;
    }

    public native int showTTXNative(int show);

    @Override
    public int setTTXCommand(int cmd) {
        if (DEBUG) {
            Log.i(TAG, "setTTXCommand param: cmd = " + cmd);
        }

        int ret = setTTXCommandNative(cmd);
        if (DEBUG) {
            Log.i(TAG, "setTTXCommandNative return value: " + ret);
        }

        return ret;
    }

    public native int setTTXCommandNative(int cmd);

    /**
     * Written as the first int of the request parcel, ahead of the surface, for
     * TvMwManager.invoke.
     */
    private static final int CMD_SOURCE_SETTELETEXTSURFACE = 0x7017;

    @Override
    public int setTTXSurface(SurfaceHolder surfaceHolder) {
        if (DEBUG) {
            Log.i(TAG, "SurfaceHolder param: surfaceHolder = " + surfaceHolder);
        }
        // A null holder returns -1 at once, before any Parcel is obtained, so nothing needs
        // recycling on this path.
        if (surfaceHolder != null) {
            Surface surface = surfaceHolder.getSurface();

            // A Surface that is not valid, for example one whose holder has not yet had its
            // surface created, also returns -1 and sends nothing.
            if (surface.isValid()) {
                // Both parcels come from Parcel.obtain and go back through recycle after invoke;
                // the request holds the command id first, then the flattened surface.
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                parcel.writeInt(CMD_SOURCE_SETTELETEXTSURFACE);
                // Written with no flags, so the caller's Surface stays valid after writing.
                surface.writeToParcel(parcel, 0);

                // The fully qualified name refers to the same TvMwManager that is imported above.
                // Nothing is read back from reply, so the 0 returned below means that invoke
                // returned, not what it reported.
                com.dramevik.android.tvapi.TvMwManager.getInstance().invoke(parcel, reply);

                parcel.recycle();
                reply.recycle();
            } else {
                Log.e(TAG, "surface if invalid, ignore it.");
                return -1;
            }

        } else {
            Log.e(TAG, "setTTXSurface:surfaceHolder is null! ");
            return -1;
        }

        return 0;
    }

    @Override
    public boolean isTTXVisible() {
        if (DEBUG) {
            Log.i(TAG, "isTTXVisible param: null");
        }

        boolean ret = isTTXVisibleNative();
        if (DEBUG) {
            Log.i(TAG, "isTTXVisibleNative return value: " + ret);
        }

        return ret;
    }

    public native boolean isTTXVisibleNative();

    @Override
    public int enableDualDisplay(boolean enable) {
        if (DEBUG) {
            Log.i(TAG, "enableDualDisplay param: enable = " + enable);
        }

        int ret = enableDualDisplayNative(enable);
        if (DEBUG) {
            Log.i(TAG, "enableDualDisplayNative return value: " + ret);
        }

        return ret;
    }

    public native int enableDualDisplayNative(boolean enable);

    @Override
    public int setWindowRect(RectInfo rect, int window) {
        if (DEBUG) {
            Log.i(TAG, "setWindowRect param: rect = " + rect);
        }

        // The RectInfo reference is passed to native code as it is, and only rect, not window,
        // appears in the DEBUG log.
        int ret = setWindowRectNative(rect, window);
        if (DEBUG) {
            Log.i(TAG, "setWindowRectNative return value: " + ret);
        }

        return ret;
    }

    public native int setWindowRectNative(RectInfo rect, int window);
}
