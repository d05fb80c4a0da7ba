/*
 * Drives a serial distance sensor module from a service and turns its readings into "object near"
 * and "object away" events for a static DistanceListener. onCreate reads the port and interval
 * from TofConfig and starts the module with a DistanceCallback. The callback's initResult sets
 * initialized and passes the result on to the static initListener. Readings below the configured
 * threshold report near once. Readings at or above it must last for the configured timeout before
 * away is reported once. The static listening flag, shared by all instances, gates the readings:
 * onStartCommand turns it back on after a successful init, and onDestroy closes the module and
 * turns it off.
 */
package com.syberex.client.business.tof10120;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.telvotor.hardware.tof10120.TOF10120Module;
import com.telvotor.hardware.tof10120.callback.TOF10120CallBack;

import app.audio.DistanceListener;
import app.audio.ResultCallback;
import tof.TofConfig;

public class TOF10120Service extends Service {

    public boolean initialized = false;    // 初始化标志
    public static boolean listening = true;  // 是否进行距离监听

    public static ResultCallback initListener;
    public static ResultCallback getInitListener() {
        return initListener;
    }
    public static DistanceListener distanceListener;
    public static DistanceListener getDistanceListener() {
        return distanceListener;
    }

    public static void setDistanceListener(DistanceListener distanceListener) {
        TOF10120Service.distanceListener = distanceListener;
    }

    public static void setInitListener(ResultCallback listener) {
        TOF10120Service.initListener = listener;
    }

    public static boolean isListening() {
        return listening;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initModule2();
    }

    public final void initModule2() {
        String portPath = TofConfig.getInstance().getPort();
        // With an empty port, the module is never started, and initListener is never called.
        if (TextUtils.isEmpty(portPath)) {
            Log.d("TOF10120Service", "initModule: portPath is null");
            initialized = false;
            return;
        }
        int interval = TofConfig.getInstance().getInterval();
        // The result of initialization comes back through DistanceCallback.initResult, which is
        // what sets initialized.
        TOF10120Module.getIns().initModule(this, portPath, interval, new DistanceCallback());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (initialized) {
            Log.d("TOF10120Service", "initModule: 开启监听");
            listening = true;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // The module is closed only if its init succeeded, and any exception from closing is just
        // printed.
        if (initialized) {
            try {
                TOF10120Module.getIns().closeModule();  // 关闭模块
            } catch (Exception e) {
                e.printStackTrace();
            }
            listening = false;
            Log.d("TOF10120Service", "onDestroy: 关闭红外距离检测");
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 距离监听
     */
    public class DistanceCallback implements TOF10120CallBack {

        /**
         * Because this starts false, the first reading below the threshold fires onObjectNear.
         */
        public boolean hasPeople = false;  // 默认没有人靠近，熄屏状态
        /**
         * Start time of the current run of far readings; 0 means no run is active.
         */
        public long tempTime = 0;
        /**
         * Set to 1 once away has been reported for the current far run, so it fires only once per
         * run.
         */
        public int departed = 0;

        @Override
        public void initResult(int i) {
            // The value 1 means success; any other value is a failure and leaves listening
            // unchanged.
            if (i == 1) {
                Log.d("TOF10120Service", "initResult: 初始化成功");
                initialized = true;
                listening = true;
            } else {
                Log.d("TOF10120Service", "initResult: 初始化失败");
                initialized = false;
            }
            if (TOF10120Service.getInitListener() != null) {
                TOF10120Service.getInitListener().initResult(i);
            }
        }

        @Override
        public void newestDistance(int i) {
            // 是否进行距离检测
            if (!isListening())  {
                return;
            }
            int thresholdDistance = TofConfig.getInstance().getThreshold();
            Log.d("TOF10120Service", "newestDistance: " + i + ",thresholdDistance: " + thresholdDistance);
            // The comparison is strict, so a reading equal to the threshold counts as far.
            if (i < thresholdDistance) {  // 距离在阈值内，检测到人/物体
                Log.d("TOF10120Service", "newestDistance: 检测到物体 hasPeople：" + hasPeople);
                // Any near reading cancels the far run, so the timeout starts again from the next
                // far reading.
                tempTime = 0;
                departed = 0;
                if (!hasPeople) {  // 以前没人，亮屏
                    Log.d("TOF10120Service", "newestDistance: 物体靠近，亮屏");
                    hasPeople = true;
                    if (TOF10120Service.getDistanceListener() != null) {
                        TOF10120Service.getDistanceListener().onObjectNear(i);
                    }
                }
            } else {  // 距离超过阈值，检测到人/物体走远
                // Only the first far reading of a run stamps the time; later ones are measured
                // against it.
                if (tempTime == 0) {
                    tempTime = System.currentTimeMillis();
                }
                Log.d("TOF10120Service", "newestDistance: 物体走远：hasPeople=" + hasPeople + ",tempTime=" + tempTime);
                // Example: with a timeout of 3000, far readings at t=0 and t=3000 give time=3000,
                // so away fires on the second reading. Later far readings are skipped because
                // departed is 1. This also fires at startup if the first readings are far, even
                // with no earlier near event.
                if (departed == 0) {
                    long trigTime = TofConfig.getInstance().getTimeout();
                    long time = System.currentTimeMillis() - tempTime;
                    Log.d("TOF10120Service", "newestDistance: 物体走远：time=" + time);
                    if (time >= trigTime) {  // 超过指定时长
                        Log.d("TOF10120Service", "newestDistance: 物体走远并且超过指定时长：" + trigTime + "毫秒,熄屏");
                        hasPeople = false;
                        departed = 1;
                        if (TOF10120Service.getDistanceListener() != null) {
                            TOF10120Service.getDistanceListener().onObjectAway(i);
                        }
                    }
                }
            }
        }
    }
}
