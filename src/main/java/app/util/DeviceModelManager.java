/*
 * Turns a device's backlight off or on and keeps the screen state in step. The numeric device type
 * picks a BackLightType, and BackLightManager switches the light. ScreenStateManager's state is
 * saved before switching off and restored after switching on. The saved state lives in a static
 * field, so an off call must come before the matching on call for the restore to apply.
 */
package app.util;

import android.content.Context;

import backlight.BackLightManager;

import vendor.BackLightType;

import screen.ScreenStateManager;

/**
 * Device Model Management
 */
public class DeviceModelManager {

    public static DeviceModelManager instance;
    public static int previousState; // Save screen open/close status

    // Singleton mode
    public static DeviceModelManager getInstance() {
        if (instance == null) {
            instance = new DeviceModelManager();
        }
        return instance;
    }

    /*
     * Apply model
     */
    public void applyDeviceModel(Context context, String state) {
        // Get machine code
        Integer deviceType = DeviceInfo2.getDeviceType();
        BackLightManager backLightManager = BackLightManager.getInstance();

        BackLightType type = BackLightType.SDMT;

        switch (deviceType) {
            case 0:
                type = BackLightType.SDMT;
                break;
            case 6:
                type = BackLightType.MSTAR;
                break;
            case 17:
                type = BackLightType.ZHUOCE;
                break;
            case 10:
                type = BackLightType.AIXINWEI;
                break;
            case 12:
                type = BackLightType.XWST;
                break;
            case 11:
                type = BackLightType.WANGYU;
                break;
            case 16:
                type = BackLightType.SHIXIN;
                break;
            case 19:
                type = BackLightType.FENVINOR;
                break;
            case 31:
                type = BackLightType.YISHENG_M;
                break;
            case 3:
                type = BackLightType.YISHENG;
                break;
            case 121:
                type = BackLightType.XWST_3128;
                break;
            case 41:
                type = BackLightType.XBH_560;
                break;
            case 4:
                type = BackLightType.XBH_560;
                break;
            case 20:
                type = BackLightType.BSD;
                break;
        }

        // Only the exact string "0" switches off; null or any other value switches on.
        if ("0".equals(state)) {

            previousState = ScreenStateManager.getInstance().getState(context);
            int result = backLightManager.setBackLightAndCheck(context, false, type);
            int currentState = ScreenStateManager.getInstance().getState(context);

            // A result of 0 is taken as light off, and the screen state is then forced to 0.
            if (result == 0) {

                if (currentState != 0) {
                    ScreenStateManager.getInstance().setState(context, 0);
                }

            }

        } else {

            int result = backLightManager.setBackLightAndCheck(context, true, type);
            int currentState = ScreenStateManager.getInstance().getState(context);

            if (result == 1) {

                // Example: state 2 is saved on switching off and forced to 0; on switching on with
                // result 1 and current state 0, state 2 is restored.
                if (previousState != 0 && currentState == 0) {

                    ScreenStateManager.getInstance().setState(context, previousState); // Back to previous screen state

                }
            }
        }
    }
}
