/*
 * Constructing an instance passes the static action string to PowerControllerTool.applySchedule.
 */
package app.power;

import app.util.PowerControllerTool;

public class PowerOnOffAction {

    public static String action = "android.intent.action.setpoweronoff";

    public PowerOnOffAction() {
        PowerControllerTool.applySchedule(action);
    }

}
