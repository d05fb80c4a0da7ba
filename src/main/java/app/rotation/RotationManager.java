package app.rotation;

import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.APP;

import device.control.DeviceManager;

/**
 * Rotates the screen to 0, 90, 180 or 270 degrees through the board and keeps the value.
 */
public class RotationManager {

    private static RotationManager instance;

    public static synchronized RotationManager getInstance() {
        if (instance == null) {
            instance = new RotationManager();
        }
        return instance;
    }

    public void setRotation(int degrees) {
        setRotation(String.valueOf(degrees));
    }

    public void setRotation(String degrees) {
        LayoutCache.putRotate(degrees);
        DeviceManager.getInstance(APP.getAppInstance()).rotateScreen(APP.getAppInstance(), degrees);
    }
}
