/*
 * Reads the update-time string from the TV service's time interface, which it obtains through
 * TvManager on every call. It returns "--:--" when the service cannot be reached or the remote
 * call throws.
 */
package com.dramevik.android.tv;

import android.os.RemoteException;

public class TvTimeManager {

    private static final String DEFAULT_TIME = "--:--";
    private static final String TAG = "TvTimeManager";
    private static volatile TvTimeManager sInstance;

    public static TvTimeManager getInstance() {
        if (sInstance == null) {
            synchronized (TvTimeManager.class) {
                if (sInstance == null) {
                    sInstance = new TvTimeManager();
                }
            }
        }
        return sInstance;
    }

    private static ITvTime getService() {
        TvManager tvManager = TvManager.getInstance();
        return tvManager == null ? null : tvManager.getTvTime();
    }

    public String getUpdateTime() {
        try {
            ITvTime service = getService();
            // A null coming back from the service itself, such as from ITvTime.Default, is passed
            // through; only a missing service or a RemoteException yields DEFAULT_TIME.
            return service != null ? service.getUpdateTime() : DEFAULT_TIME;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return DEFAULT_TIME;
    }
}
