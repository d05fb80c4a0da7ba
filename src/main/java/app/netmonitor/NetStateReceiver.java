/*
 * Turns connectivity broadcasts into notifications. Each connectivity change posts a message with
 * what 0 and a Boolean to the static handler, if one is set. Then it calls every registered
 * NetStateListener with the same online flag. Registration and the handler are static, so all
 * receiver instances share them.
 */
package app.netmonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class NetStateReceiver extends BroadcastReceiver {

    public static List<NetStateListener> listeners = new ArrayList<>();

    public static Handler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Other broadcast actions, and a null context, are ignored.
        if (context != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            checkNetworkState(context);
        }
    }

    public static void checkNetworkState(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        Log.e("ListenNetStateReceiver","activeInfo: "+activeInfo);
        // No active network means offline; any active network, connected or not, counts as online
        // here.
        if (activeInfo == null) {
            sendNetMessage(0, false);
            notifyListeners(false);
        } else {
            //有网络
            sendNetMessage(0, true);
            //实现回调
            notifyListeners(true);
        }
    }

    public static void addListener(NetStateListener listener) {
        // contains keeps one entry per listener, so adding twice does not cause double callbacks.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(NetStateListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public static void notifyListeners(boolean netState) {
        for (NetStateListener listener : listeners) {
            // Null entries are skipped, so a null added earlier does no harm.
            if (listener != null) {
                listener.onNetStateChanged(netState);
            }
        }
    }

    public static void sendNetMessage(int what, Boolean obj) {
        // Nothing is sent until some code assigns the handler.
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = what;
            message.obj = obj;
            handler.sendMessage(message);
        }
    }

    public interface NetStateListener {
        void onNetStateChanged(boolean netState);
    }
}
