/*
 * Forwards touch-panel requests to one TouchSdkInterface implementation that the constructor
 * picks, and getInstance hands out a single shared manager. Each public method passes its
 * arguments through unchanged and returns the implementation's boolean, so callers see exactly
 * what the implementation reports.
 */
package com.talrarex.eywa.touch;

import android.content.Context;
import android.util.Log;

public class TouchSdkManager {

    private static final String TAG = "TouchSdkImpl";
    private TouchSdkInterface mTouchSdkImpl;
    private static TouchSdkManager mInstance = null;

    /**
     * The vendor type is fixed to "Common" and is only logged as a warning. The same
     * implementation class is built whatever the device is set to, because nothing here reads a
     * property.
     */
    public TouchSdkManager(Context context) {
        String tpType = "Common";
        Log.w(TAG, "tpType is : " + tpType + ",  Please configure properties persist.xbh.touch.vendor!");
        mTouchSdkImpl = new TouchSdkHuaXinImpl(context);
    }

    /**
     * Builds the manager on the first call with the given Context. Later calls return that same
     * instance and ignore their Context argument.
     */
    public static TouchSdkManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new TouchSdkManager(context);
        }
        return mInstance;
    }

    public boolean setSourceTouchState(int value, boolean flag) {
        return mTouchSdkImpl.setSourceTouchState(value, flag);
    }

    public boolean getSourceTouchState(int value) {
        return mTouchSdkImpl.getSourceTouchState(value);
    }

    public boolean sendKeyToTp(int value)
    {
        return mTouchSdkImpl.sendKeyToTp(value);
    }

    public boolean setNonThroughTouchRegion(int value,boolean flag,
                                            int x,int y,int w,int h)
    {
        return mTouchSdkImpl.setNonThroughTouchRegion(value, flag, x, y, w, h);
    }

    public boolean deleteNonThroughTouchRegion(int value,boolean flag,
                                               int x,int y,int w,int h)
    {
        return mTouchSdkImpl.deleteNonThroughTouchRegion(value, flag, x, y, w, h);
    }

    public boolean setTouchScaleRect(int x,int y,int w,int h)
    {
        return mTouchSdkImpl.setTouchScaleRect(x, y, w, h);
    }
}
