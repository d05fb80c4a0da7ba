/*
 * Shared helper that starts a fresh thread for each background task and sends handler messages
 * that replace any still-queued message with the same code.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

public class ThreadHelper {

    public static ThreadHelper instance;

    public static ThreadHelper getInstance(){
        if(instance == null)
            instance = new ThreadHelper();
        return instance;
    }

    public void runInBackground(Runnable runnable){
        Thread thread = new Thread(runnable);
        thread.start();
    }

    public void sendUniqueMessage(int what, Handler handler, Object obj){
        // Removing first leaves at most one pending message per code: e.g. three quick sends with
        // what 2, none handled in between, leave only the last obj queued.
        handler.removeMessages(what);
        Message message = new Message();
        message.what = what;
        handler.obtainMessage(what, obj).sendToTarget();
    }

}
