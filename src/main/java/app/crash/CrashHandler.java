package app.crash;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import logutil.Logger2;

/**
 * Last stop of an uncaught exception: logs it (also to the file log), stores the crash time
 * MyProtectService reads ("crash_time" in the "service" preferences) and ends the process, which
 * the protect service then restarts unless it crashed again within 10 s.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;

    public CrashHandler(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e("CrashHandler", "uncaught in " + thread.getName(), e);
        Logger2.printException(e);
        context.getSharedPreferences("service", Context.MODE_PRIVATE).edit()
                .putString("crash_time", String.valueOf(System.currentTimeMillis())).commit();
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
