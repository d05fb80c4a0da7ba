/*
 * Exposes 3D video settings as a single shared instance that forwards every call to the
 * TvMwManager singleton. Each getter sends excuteCommandGet with a fixed command id, logs the
 * reply and returns it either raw or as a boolean. Each setter sends excuteCommandSet with its own
 * id and the given value, logs the outcome and returns the status code, where 0 counts as success.
 * A getter and the setter for the same setting use different ids, so the pairing exists only in
 * these methods.
 */
package com.dramevik.android.tvapi.impl;

import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.Video3D;
import com.dramevik.android.tvapi.util.TvMwLogTool;

public class Video3DImpl extends Video3D {
    private static final String TAG = "MW_Video3DImpl";
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile Video3DImpl tv3Dinstance;
    /**
     * Read once while the instance is being constructed, so TvMwManager must already be obtainable
     * at the first call to getInstance.
     */
    private long mNativeContext = TvMwManager.getInstance().getNativeContext();

    private Video3DImpl() {
    }

    public static Video3DImpl getInstance() {
        if (tv3Dinstance == null) {
            synchronized (Video3DImpl.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (tv3Dinstance == null) {
                    tv3Dinstance = new Video3DImpl();
                }
            }
        }
        TvMwLogTool.debug(TAG, "Video3DImpl  :" + tv3Dinstance);
        return tv3Dinstance;
    }

    private String retStatu(int ret) {
        // Any nonzero code reads as failure: for example, ret -3 yields ", execute failed   ret =
        // -3".
        return ", execute " + ((ret == 0) ? "successed" : "failed") + "   ret = " + ret;
    }

    @Override
    public int get3dMode() {
        int mode = TvMwManager.getInstance().excuteCommandGet(12289);
        TvMwLogTool.info(TAG, "mode:" + mode);
        return mode;
    }

    @Override
    public boolean get3dto2d() {
        int mode = TvMwManager.getInstance().excuteCommandGet(12297);
        TvMwLogTool.info(TAG, "mode:" + mode);
        // Only a reply of exactly 1 maps to true; 0, 2 or any negative code all give false.
        return (mode == 1);
    }

    @Override
    public int getDepth() {
        int value = TvMwManager.getInstance().excuteCommandGet(12293);
        TvMwLogTool.info(TAG, "depth:" + value);
        return value;
    }

    @Override
    public boolean getSwitchLR() {
        int enable = TvMwManager.getInstance().excuteCommandGet(12291);
        TvMwLogTool.info(TAG, "enable:" + (enable == 1));
        return (enable == 1);
    }

    @Override
    public int getView() {
        int view = TvMwManager.getInstance().excuteCommandGet(12295);
        TvMwLogTool.info(TAG, "view:" + view);
        return view;
    }

    @Override
    public boolean is3dEnable() {
        int state = TvMwManager.getInstance().excuteCommandGet(12298);
        TvMwLogTool.info(TAG, "enable:" + (state == 1));
        return (state == 1);
    }

    @Override
    public int set3dMode(int mode) {
        int ret = TvMwManager.getInstance().excuteCommandSet(12288, mode);
        TvMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    @Override
    public int set3dto2d(int mode) {
        int ret = TvMwManager.getInstance().excuteCommandSet(12296, mode);
        TvMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    @Override
    public int setDepth(int value) {
        int ret = TvMwManager.getInstance().excuteCommandSet(12292, value);
        TvMwLogTool.info(TAG, "depth:" + value + retStatu(ret));
        return ret;
    }

    @Override
    public int setView(int value) {
        int ret = TvMwManager.getInstance().excuteCommandSet(12294, value);
        TvMwLogTool.info(TAG, "view:" + value + retStatu(ret));
        return ret;
    }

    @Override
    public int switchLR(boolean enable) {
        // The flag is sent as 1 or 0 because the set command takes an int.
        int ret = TvMwManager.getInstance().excuteCommandSet(12290,
                enable ? 1 : 0);
        TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
        return ret;
    }
}
