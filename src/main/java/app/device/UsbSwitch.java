/*
 * Switches two GPIO pins together: both go to "0" in disableUsb or both to "1" in enableUsb. The
 * matching state is then stored as the boolean "usbenable" through PrefsStore, so it can be read
 * back later.
 */
package app.device;

import com.syberex.client.heartbeat.APP;

import app.util.PrefsStore;

public class UsbSwitch
{
    public static int usbKeyLow = 5;
    public static int usbKeyHigh = 257;

    public static void disableUsb()
    {
        GpioControl.setupPin(usbKeyLow);
        GpioControl.writePin(usbKeyLow, "0");

        GpioControl.setupPin(usbKeyHigh);
        GpioControl.writePin(usbKeyHigh, "0");

        PrefsStore.putBoolean2(APP.getAppInstance(), "usbenable",false);
    }

    public static void enableUsb()
    {
        GpioControl.setupPin(usbKeyLow);
        GpioControl.writePin(usbKeyLow, "1");

        GpioControl.setupPin(usbKeyHigh);
        GpioControl.writePin(usbKeyHigh, "1");

        PrefsStore.putBoolean2(APP.getAppInstance(), "usbenable",true);
    }
}
