/*
 * Holds the GPIO interface that DeviceManager receives when the service connects.
 */
package device.control;

import com.ys.myapi.IGpio;

public class GpioHolder {
    public IGpio gpio;

    public void setGpio(IGpio gpio) {
        this.gpio = gpio;
    }
}
