/*
 * Sends the sleep or wakeup action through QJAction.switchAction, but only when DeviceInfo2
 * reports device type 6. On any other type both requests return without doing anything.
 */
package app.adtv;

import com.syberex.client.business.draw.layout.bean.QJAction;

import app.util.DeviceInfo2;

/***
 * 电源控制接口
 *
 */
public class PowerController {

    private static PowerController instance;

    /**
     * Builds the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static PowerController getInstance() {
        if (instance == null) {
            instance = new PowerController();
        }
        return instance;
    }

    /**
     * 仅在设备类型为 6 时发送休眠广播
     */
    public void requestSleep() {
        if (DeviceInfo2.getDeviceType().intValue() == 6) {
            sendSleepAction();
        }
    }

    private void sendSleepAction() {
        QJAction.switchAction("android.action.adtv.sleep");
    }

    public void requestWakeup() {
        if (DeviceInfo2.getDeviceType().intValue() == 6) {
            sendWakeupAction();
        }
    }

    private void sendWakeupAction() {
        QJAction.switchAction("android.action.adtv.wakeup");
    }

}
