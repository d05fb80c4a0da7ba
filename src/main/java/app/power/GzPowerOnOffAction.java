package app.power;

import app.util.PowerControllerTool;

public class GzPowerOnOffAction {

    public String action = "android.intent.action.gz.setpoweronoff";

    /**
     * Constructing this applies the schedule at once with the action above.
     */
    public GzPowerOnOffAction() {
        PowerControllerTool.applySchedule(action);
    }
}
