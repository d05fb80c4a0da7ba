package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the given (main) looper.
 */
public class MainThreadHandler extends Handler {

    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
