package app.log;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Debug notes: to the log, or as a short toast.
 */
public class LogHelper2 {

    public static void log(Context context, String msg) {
        Log.d(context.getClass().getSimpleName(), msg);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
