/*
 * Holds shared constants: string keys grouped by prefix (ab_, af_, power_, protection_, plus light
 * and temperature keys) and integer fan levels. The prefixes line up with the brightness, fan,
 * power and protection calls that OutdoorClient passes as plain strings.
 */
package com.daltedor.intelligence.outdoormachine.client;

public class OutdoorConst {
    public static final String AB_MAX = "ab_max";
    public static final String AB_MIN = "ab_min";
    public static final String AB_SENSITIVITY = "ab_sensitivity";
    public static final String AB_SWITCH = "ab_switch";
    public static final String AF_FAN_SPEED = "af_fan_speed";
    public static final String AF_SWITCH = "af_switch";
    public static final String E_LIGHT = "e_light";
    /**
     * Fan levels run from FAN_STOP 0 up through 1 and 2 to 3.
     */
    public static final int FAN_L_SPEED = 3;
    public static final int FAN_M_SPEED = 2;
    public static final String FAN_STATE = "fan_state";
    public static final int FAN_STOP = 0;
    public static final int FAN_S_SPEED = 1;
    /**
     * Unlike the other keys this one is not final, so any code can reassign it at run time.
     */
    public static String IS_PROTECTED = "is_Protected";
    public static final String POWER_DAY = "power_day";
    public static final String POWER_OFF_TIME = "power_off_time";
    public static final String POWER_ON_TIME = "power_on_time";
    public static final String POWER_SWITCH = "power_switch";
    public static final String PROTECTION_SWITCH = "protection_switch";
    public static final String PROTECTION_TEMP = "protection_temp";
    public static final String S_LIGHT = "s_light";
    public static final String TEMPERATURE = "temperature";
}
