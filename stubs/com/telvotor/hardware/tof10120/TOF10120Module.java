/*
 * Stand-in for the TOF10120 laser distance sensor's serial driver
 * (com.telvotor.hardware.tof10120.TOF10120Module): a model of the sensor on its serial port. Once
 * opened it reports initResult(1), then every interval the distance it measures (set with
 * setDistance, in mm) to the callback, on the main looper, until closed.
 */
package com.telvotor.hardware.tof10120;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telvotor.hardware.tof10120.callback.TOF10120CallBack;

public class TOF10120Module {
    private static TOF10120Module sIns;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TOF10120CallBack mCallBack;
    private int mInterval;
    private volatile int mDistance;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (mCallBack != null) {
                mCallBack.newestDistance(mDistance);
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public static synchronized TOF10120Module getIns() {
        if (sIns == null) {
            sIns = new TOF10120Module();
        }
        return sIns;
    }

    public void initModule(Context context, String portPath, int intervalMs, TOF10120CallBack callBack) {
        closeModule();
        mInterval = intervalMs;
        mCallBack = callBack;
        callBack.initResult(1);
        mHandler.postDelayed(mReport, mInterval);
    }

    public void closeModule() {
        mHandler.removeCallbacks(mReport);
        mCallBack = null;
    }

    /** What the sensor measures now, in mm. */
    public void setDistance(int distance) {
        mDistance = distance;
    }
}
