/*
 * Sends system broadcasts through the application instance. switchAction broadcasts a bare intent
 * whose action is one of the action constants here, covering power, screenshot, rotation and wake
 * or sleep. SwitchSource broadcasts one fixed input-source action and carries the chosen source as
 * an extra.
 */
package com.syberex.client.business.draw.layout.bean;

import android.content.Intent;

import com.syberex.client.heartbeat.APP;

public class QJAction {

    public static final String ACTION_SHUTDOWN = "android.intent.action.qt.shutdown";
    public static final String ACTION_REBOOT = "android.intent.action.qt.reboot";
    public static final String ACTION_SCREENSHOT = "android.intent.action.qt.screenshot";
    public static final String ROTATION_0 = "android.intent.action.qt.horizontal";
    public static final String ROTATION_90 = "android.intent.action.qt.vertical";
    public static final String ROTATION_180 = "android.intent.action.qt.reverse_horizontal";
    public static final String ROTATION_270 = "android.intent.action.qt.reverse_vertical";

    public static final String ACTION_WAKEUP = "android.action.adtv.wakeup";
    public static final String ACTION_SLEEP = "android.action.adtv.sleep";

    /**
     * These are values for the "inputsource" extra passed to SwitchSource, not intent actions.
     */
    public static final String CHANGE_TO_AV = "av";
    public static final String CHANGE_TO_HDMI = "hdmi";
    public static final String CHANGE_TO_VGA = "vga";
    public static final String CHANGE_TO_HOME = "home";

    public static void switchAction( String action){
        // No extras are attached; the receiver sees only the action string.
        Intent it = new Intent(action);
        APP.getAppInstance().sendBroadcast(it);
    }

    public static void SwitchSource( String str_inputsource){
        Intent intent = new Intent("android.intent.action.switchinputsource");
        intent.putExtra("inputsource", str_inputsource);
        APP.getAppInstance().sendBroadcast(intent);
    }
}
