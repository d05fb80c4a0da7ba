/*
 * Constructing an instance passes this class's broadcast action string to
 * PowerControllerTool.applySchedule.
 */
package app.power;

import app.util.PowerControllerTool;

public class DefaultPowerOnOffAction {

    public String action = "android.56iq.intent.action.setpoweronoff";

    public DefaultPowerOnOffAction() {
        PowerControllerTool.applySchedule(action);
    }

}
