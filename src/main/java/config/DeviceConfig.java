package config;

import com.syberex.client.business.machine.LocationBean;

/**
 * The device settings LocationStore follows; getDefault() is the factory state, where no location
 * is known.
 */
public class DeviceConfig {

    private static final DeviceConfig DEFAULT = new DeviceConfig(null);

    private final LocationBean location;

    private DeviceConfig(LocationBean location) {
        this.location = location;
    }

    public static DeviceConfig getDefault() {
        return DEFAULT;
    }

    public LocationBean getLocation() {
        return location;
    }
}
