/*
 * Keeps the client app on screen: onStartCommand takes this app's package, derives its main
 * activity class, and starts a single-thread scheduler that runs every 10 seconds and may check
 * whether the app's process is foreground or visible, relaunching the main activity when it is
 * not. A countdown spaces the real checks far apart. Each start replaces the previous scheduler,
 * and onDestroy stops it.
 */
package com.syberex.client.heartbeat;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.util.PrefsStore;

import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MyProtectService extends Service {
    //定时任务线程池
    public ScheduledThreadPoolExecutor scheduler;
    //当前执行的程序包名
    public String clientPackage = "com.syberex.client";
    //主界面类名
    public String mainActivityClass = "com.syberex.client.MainActivity";
    //切换布局界面地址
    public String switchActivityClass = "com.syberex.client.business.offline.activity.SwitchLayout";
    //检测间隔计数器
    public int countdown = -1;

    /**
     * 判断程序是否在前台运行
     *
     * @param context
     * @param packageName
     * @return
     */
    public final boolean isAppProcessRunning(Context context, String packageName) {
        // Returns true as soon as a process named packageName, or the com.mstar.tv.tvplayer.ui
        // process, has foreground or visible importance; a process that is only running in the
        // background, or a null process list, gives false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos != null) {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.processName.equals(packageName) || "com.mstar.tv.tvplayer.ui".equals(info.processName)) {
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            || info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final boolean isReCrash() {
        // A stored time of 0 returns true; otherwise the result is true only when more than 10000
        // ms have passed, e.g. a crash stored 5000 ms ago gives false and one stored 12000 ms ago
        // gives true.
        long crashTime = PrefsStore.getCrashTime();
        long current = System.currentTimeMillis();

        Log.e("MyProtectService", "isReCrash: -------crashTime------->" + crashTime);
        Log.e("MyProtectService", "isReCrash: -------new_crashTime------->" + current);
        Log.e("MyProtectService", "isReCrash: -------new_crash------->" + ((current - crashTime) > 10 * 1000));

        //首次crash
        if (crashTime == 0) {
            return true;
        }
        //非首次crash时，检测crash是否在10秒内
        return (current - crashTime) > 10 * 1000;
    }

    /**
     * 开启看守线程
     */
    public final void startWatchdog() {
        // A running scheduler is shut down first, so repeated onStartCommand calls leave only one
        // watchdog thread.
        if (scheduler != null) {
            if (!scheduler.isShutdown()) {
                scheduler.shutdownNow();
                scheduler = null;
            }
        }

        scheduler = new ScheduledThreadPoolExecutor(1);
        scheduler.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                Log.e("MyProtectService", "run: -------------->" + countdown);
                // The countdown starts at -1, so the run at 1 s checks at once; after each check
                // it is set to 20, and the next 21 runs only decrement it, so checks fall at 1 s
                // and then every 220 s (22 runs of 10 s).
                if (countdown >= 0) {
                    countdown--;
                    return;
                }
                //检测程序是否在前台运行
                if (!isAppProcessRunning(MyProtectService.this, clientPackage)) {
                    startTargetActivity(clientPackage, mainActivityClass);
                    // isReCrash is only evaluated inside this log message; its result has no
                    // effect on the relaunch.
                    Log.e("MyProtectService", "startTargetActivity------>" + isReCrash());
                }
                countdown = 20;
            }
        }, 1000, 10 * 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * 跳转指定界面
     *
     * @param packageName
     * @param cls
     */
    public final void startTargetActivity(String packageName, String cls) {
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName(packageName, cls);
            intent.setComponent(cn);
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Service context; any
            // failure, such as an unknown activity class, is printed and ignored.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only through start requests.
        return null;
    }

    @Override
    public void onDestroy() {
        Log.e("MyProtectService", "onDestroy: ");
        if (scheduler != null) {
            if (!scheduler.isShutdown()) {
                scheduler.shutdownNow();
                scheduler = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Replaces the hard-coded defaults with this app's own package, so the watchdog targets
        // the package it runs in.
        clientPackage = getPackageName();
        mainActivityClass = getPackageName() + ".MainActivity";
        Log.e("MyProtectService", "onStartCommand");
        startWatchdog();
        return super.onStartCommand(intent, flags, startId);
    }


}
