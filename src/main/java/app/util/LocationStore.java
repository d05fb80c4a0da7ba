package app.util;

import com.syberex.client.business.machine.LocationBean;

import config.DeviceConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * The device's last known location, as the location sink saved it; listeners get it over EventBus.
 */
public class LocationStore {

    private static LocationStore instance;
    private LocationBean location;

    public static synchronized LocationStore getInstance() {
        if (instance == null) {
            instance = new LocationStore();
        }
        return instance;
    }

    public synchronized void saveLocation(LocationBean bean) {
        location = bean;
    }

    /** Posts the saved location to its subscribers; nothing while none is known. */
    public void notifyListeners() {
        LocationBean bean;
        synchronized (this) {
            bean = location;
        }
        if (bean != null) {
            EventBus.getDefault().post(bean);
        }
    }

    /** Follows the configuration: the default one (a reset) knows no location. */
    public synchronized void update(DeviceConfig config) {
        location = config.getLocation();
    }
}
