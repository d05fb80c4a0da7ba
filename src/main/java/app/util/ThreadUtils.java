/*
 * Starts work on a new thread, or posts it to the main thread's queue through one handler made
 * when the class loads.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * thread util
 */
public class ThreadUtils {

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * start a thread
     *
     * @param threadRunnable thread
     * @return thread obj
     */
    public static Thread startThread(Runnable threadRunnable) {
        Thread t = new Thread(threadRunnable);
        t.start();
        return t;
    }

    /**
     * start on main
     *
     * @param runner run
     */
    public static void runOnMain(Runnable runner) {
        // Posts even when already on the main thread, so the runnable runs later, not inline.
        mainHandler.post(runner);
    }

}
