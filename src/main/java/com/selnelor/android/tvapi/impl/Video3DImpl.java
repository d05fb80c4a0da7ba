/*
 * Provides 3D video control as one shared Video3D object from getInstance, whose first call copies
 * TvMwManager's native context into it. The settings come in set/get pairs for mode, 3D-to-2D,
 * view count, left-right swap and depth, and each side calls its own native method and returns the
 * native result unchanged. A single is3dEnable query rounds this out. Setters return an int
 * status, and getters return whatever the native side reports, as an int or a boolean.
 */
package com.selnelor.android.tvapi.impl;

import android.util.Log;

import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.Video3D;

/**
 * Every public method apart from getInstance is a direct native pass-through, and its logging runs
 * only when DEBUG is true.
 */
public class Video3DImpl extends Video3D {

    private static final boolean DEBUG = false;

    private static final String TAG = "Video3DImpl";

    /**
     * Copied from TvMwManager once, at construction. Nothing in this class reads it from Java.
     */
    private int mNativeContext;

    /**
     * Private, so getInstance alone creates the object.
     */
    private Video3DImpl() {
        mNativeContext = (int) TvMwManager.getInstance().getNativeContext();
    }

    private static Video3DImpl tv3Dinstance = null;

    /**
     * Builds the object on the first call after a recheck under the class lock, then returns that
     * same object on every later call.
     */
    public static Video3DImpl getInstance() {

        if (tv3Dinstance == null) {
            synchronized (Video3DImpl.class) {
                if (tv3Dinstance == null) {
                    tv3Dinstance = new Video3DImpl();
                }

            }
        }
        return tv3Dinstance;
    }

    @Override
    public int set3dMode(int type) {
        if (DEBUG) {
            Log.i(TAG, "set3dMode param: type = " + type);
        }

        int ret = set3dModeNative(type);
        if (DEBUG) {
            Log.i(TAG, "set3dModeNative return value: " + ret);

        }

        return ret;
    }

    public native int set3dModeNative(int type);

    @Override
    public int get3dMode() {
        if (DEBUG) {
            Log.i(TAG, "get3dMode param: null");
        }

        int type = get3dModeNative();
        if (DEBUG) {
            Log.i(TAG, "get3dModeNative return value: " + type);

        }

        return type;
    }

    public native int get3dModeNative();

    @Override
    public boolean is3dEnable() {
        // The only method in this class with no DEBUG logging around the native call.
        boolean enable = is3dEnableNative();

        return enable;
    }

    public native boolean is3dEnableNative();

    @Override
    public int set3dto2d(int mode) {
        if (DEBUG) {
            Log.i(TAG, "set3dto2d param: mode = " + mode);
        }

        // mode is an int, but get3dto2d returns a boolean, so a read-back shows only whether
        // 3D-to-2D is on, not which mode value was set.
        int ret = set3dto2dNative(mode);
        if (DEBUG) {
            Log.i(TAG, "set3dto2dNative return value: " + ret);

        }

        return ret;
    }

    public native int set3dto2dNative(int mode);

    @Override
    public boolean get3dto2d() {
        if (DEBUG) {
            Log.i(TAG, "get3dto2d param: null");
        }

        boolean ret = get3dto2dNative();
        if (DEBUG) {
            Log.i(TAG, "get3dto2dNative return value: " + ret);

        }

        return ret;
    }

    public native boolean get3dto2dNative();

    @Override
    public int setView(int view_cnt) {
        if (DEBUG) {
            Log.i(TAG, "setView param: view = " + view_cnt);
        }

        // view_cnt goes to native code unchanged, and getView reads it back as an int.
        int ret = setViewNative(view_cnt);
        if (DEBUG) {
            Log.i(TAG, "setViewNative return value: " + ret);
        }

        return ret;

    }

    public native int setViewNative(int view_cnt);

    @Override
    public int getView() {
        if (DEBUG) {
            Log.i(TAG, "getView param: null");
        }

        int view = getViewNative();
        if (DEBUG) {
            Log.i(TAG, "getViewNative return value: " + view);
        }

        return view;
    }

    public native int getViewNative();

    @Override
    public int switchLR(boolean enable) {
        if (DEBUG) {
            Log.i(TAG, "switchLR param: enable = " + enable);
        }

        // The swap flag is sent as given, and getSwitchLR reads the current state back through its
        // own native call.
        int ret = switchLRNative(enable);
        if (DEBUG) {
            Log.i(TAG, "switchLRNative return value: " + ret);
        }

        return ret;
    }

    public native int switchLRNative(boolean enable);

    @Override
    public boolean getSwitchLR() {
        if (DEBUG) {
            Log.i(TAG, "getSwitchLR param: null");
        }

        boolean enable = getSwitchLRNative();
        if (DEBUG) {
            Log.i(TAG, "getSwitchLRNative return value: " + enable);
        }

        return enable;
    }

    public native boolean getSwitchLRNative();

    @Override
    public int setDepth(int depth) {
        if (DEBUG) {
            Log.i(TAG, "setDepth param: depth = " + depth);
        }

        // depth is not range-checked in Java; any int reaches the native call.
        int ret = setDepthNative(depth);
        if (DEBUG) {
            Log.i(TAG, "setDepthNative return value: " + ret);
        }

        return ret;
    }

    public native int setDepthNative(int depth);

    @Override
    public int getDepth() {
        if (DEBUG) {
            Log.i(TAG, "getDepth param: null");
        }

        int depth = getDepthNative();
        if (DEBUG) {
            Log.i(TAG, "getDepthNative return value: " + depth);
        }

        return depth;
    }

    public native int getDepthNative();
}
