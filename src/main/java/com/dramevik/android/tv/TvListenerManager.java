/*
 * Keeps a process-wide list of signal-status listeners and relays callbacks from the TV service to
 * them. One Client binder is registered with the listener service, under the name
 * "TvEventListener", when a listener is first added and the service can be reached. The Client is
 * removed again when the last listener goes away. LOCK guards both the listener list and tvClient,
 * and callbacks copy the list under that lock before dispatching.
 */
package com.dramevik.android.tv;

import android.os.RemoteException;

import com.dramevik.android.tv.listener.OnTvEventListener;
import com.dramevik.android.tv.util.LogHelper;

import java.util.ArrayList;

public class TvListenerManager {

    private static final String TAG = "TvListenerManager";
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * partly built object.
     */
    private static volatile TvListenerManager sInstance;
    private ArrayList<OnTvEventListener> tvListeners;
    private Client tvClient;
    /**
     * Guards tvListeners and tvClient; Client.onSignalStatus takes the same lock only to copy the
     * list.
     */
    private final Object LOCK = new Object();

    private TvListenerManager() {
        tvListeners = new ArrayList<>();
    }

    public static TvListenerManager getInstance() {
        if(sInstance == null){
            synchronized (TvListenerManager.class){
                if(sInstance == null){
                    sInstance = new TvListenerManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Gives null when TvManager cannot reach the system service or the listener sub-service is
     * unavailable.
     */
    private static ITvListener getService() {
        TvManager tvManager = TvManager.getInstance();
        return tvManager == null ? null : tvManager.getTvListener();
    }

    /**
     * The first registration that reaches the service creates the Client and adds it to the
     * service under "TvEventListener"; later ones only append. A listener added twice is stored
     * twice, and the call always returns true.
     */
    public boolean registerOnTvEventListener(OnTvEventListener listener) {
        synchronized (LOCK) {
            // When the service is missing or addClient throws, tvClient stays null and the next
            // registration tries again. The listener is still stored, but it receives nothing
            // until a Client is registered.
            if (tvClient == null) {
                Client client = new Client();

                try {
                    ITvListener service = getService();
                    if (service != null) {
                        LogHelper.debug("TvApp_Service_", TAG, "registerOnTvEventListener");
                        service.addClient("TvEventListener", client);
                        tvClient = client;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            tvListeners.add(listener);
        }
        return true;
    }

    public boolean unregisterOnTvEventListener(OnTvEventListener listener) {
        synchronized (LOCK) {
            // Removes only one occurrence, so a listener added twice must be removed twice before
            // the list can empty.
            tvListeners.remove(listener);
            if ((tvListeners.size()) == 0 && (tvClient != null)) {
                try {
                    ITvListener service = getService();
                    if (service != null) {
                        LogHelper.debug("TvApp_Service_", TAG, "unregisterOnTvEventListener");
                        service.removeClient("TvEventListener", tvClient);
                    }
                    // Cleared even when the service could not be found, but kept when removeClient
                    // throws, so a later unregister on an empty list tries removal again.
                    tvClient = null;
                } catch (RemoteException e) {
                    LogHelper.error("TvApp_Service_", TAG, e.getMessage());
                }
            }
        }
        return true;
    }

    /**
     * Binder callback object; as an inner class it reads the enclosing manager's listener list.
     */
    public class Client extends ITvEventClient.Stub {

        private Client() {
        }

        @Override
        public void onSignalStatus(int status) throws RemoteException {
            ArrayList<OnTvEventListener> listeners;
            synchronized (LOCK) {
                // Copies under the lock and calls listeners outside it. Listeners can then
                // register or unregister inside a callback without a
                // ConcurrentModificationException, and LOCK is not held while listener code runs.
                listeners = new ArrayList<>(tvListeners);
            }

            for (OnTvEventListener listener : listeners) {
                listener.onSignalStatus(status);
            }
        }
    }
}
