/*
 * Stand-in for the outdoor-machine vendor app's controller service (another APK on the board,
 * package com.daltedor.intelligence.outdoormachine.release): a plain model of the controller.
 * What is set reads back; the sensor readings (ambient light, temperature) are the device's.
 */
package com.daltedor.intelligence.outdoormachine.service;

import com.daltedor.intelligence.outdoormachine.server.IOutdoorController;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class ControllerService extends IOutdoorController.Stub {
    public static final String PACKAGE = "com.daltedor.intelligence.outdoormachine.release";
    public static final String CLASS = "com.daltedor.intelligence.outdoormachine.service.ControllerService";

    private final JSONObject brightness = json("{\"e_light\":0,\"s_light\":100}");
    private final JSONObject tempProtection = json("{\"protection_switch\":false,\"protection_temp\":70}");
    private final JSONObject adjustBrightness = json("{\"ab_switch\":false,\"ab_min\":50,\"ab_max\":100,\"ab_sensitivity\":5}");
    private final JSONObject power = json("{\"power_switch\":false,\"power_day\":\"\",\"power_on_time\":\"\",\"power_off_time\":\"\"}");
    private final JSONObject adjustFan = json("{\"af_switch\":true,\"af_fan_speed\":0}");
    private int temperature = 25;

    /** The board's temperature sensor. */
    public synchronized void setTemperature(int celsius) {
        temperature = celsius;
    }

    @Override
    public synchronized String getBrightnessInfo() {
        return brightness.toString();
    }

    @Override
    public synchronized String getTemperatureInfo() {
        try {
            boolean protectedNow = tempProtection.getBoolean("protection_switch")
                    && temperature >= tempProtection.getInt("protection_temp");
            return new JSONObject().put("temperature", temperature)
                    .put("fan_state", adjustFan.getInt("af_fan_speed"))
                    .put("is_Protected", protectedNow).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized String getTempProtectionInfo() {
        return tempProtection.toString();
    }

    @Override
    public synchronized void setTempProtection(String value) {
        merge(tempProtection, value);
    }

    @Override
    public synchronized String getAdjustBrightnessInfo() {
        return adjustBrightness.toString();
    }

    @Override
    public synchronized void setAdjustBrightness(String value) {
        merge(adjustBrightness, value);
    }

    @Override
    public synchronized String getPowerInfo() {
        return power.toString();
    }

    @Override
    public synchronized void setPower(String value) {
        merge(power, value);
    }

    @Override
    public synchronized String getAdjustFanInfo() {
        return adjustFan.toString();
    }

    @Override
    public synchronized void setAdjustFan(String value) {
        merge(adjustFan, value);
    }

    private static void merge(JSONObject state, String value) {
        try {
            JSONObject update = new JSONObject(value);
            for (Iterator<String> keys = update.keys(); keys.hasNext(); ) {
                String key = keys.next();
                state.put(key, update.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(value, e);
        }
    }

    private static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
