/*
 * Controls an outdoor display unit through OutdoorClient by turning settings into JSON strings
 * that the client applies to brightness, temperature protection, fan and timed power.
 * Configuration comes from the server through loadConfig and is stored in LayoutCache. initConfig
 * then reads that cache, fills gaps with defaults and pushes the auto-brightness and
 * temperature-protection settings to the hardware. startTemperatature and stopTemperatature
 * bracket the work on a device: the first registers the upload receiver, loads config and starts
 * TemperatureUploadService, and the second unregisters the receiver, stops the service and
 * destroys the client. One shared instance is reached through getInstance, and it holds no
 * settings state of its own.
 */
package com.syberex.client.business.machine.outdoor;

import app.netmonitor.ApiConstants;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.power.PrefStore;

import com.daltedor.intelligence.outdoormachine.client.OutdoorClient;
import com.daltedor.intelligence.outdoormachine.client.OutdoorConst;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.APP;

import app.util.DeviceInfo2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.http.HttpHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 户外机工作管理类
 */
public class OutdoorMananger {
    private static final String TAG = "OutdoorMananger";

    /**
     * Keys of the outdoor config JSON kept in LayoutCache. Every value under them is stored as a
     * string, such as "70", and is read back with Integer.parseInt. For brightness and
     * temperature, "0" means the automatic feature is on and any other number means it is off.
     */
    public static final String CODE_MAXBRIGHT = "maxBright";
    public static final String CODE_MINBRIGHT = "minBright";
    public static final String CODE_SENSITIVITY = "sensitivity";
    public static final String CODE_PROTECTIONTEMP = "protectionTemp";
    public static final String CODE_BRIGHTNESS = "brightness";
    public static final String CODE_TEMPERATURE = "temperature";

    /**
     * Created by the first getInstance call and reused after that.
     */
    private static OutdoorMananger mananger;

    private OutdoorMananger() {
    }

    public static OutdoorMananger getInstance() {
        if (mananger == null) {
            mananger = new OutdoorMananger();
        }
        return mananger;
    }

    /**
     * OutdoorClient is initialised only when the context is non-null and the client reports an
     * outdoor machine; on other devices the call does nothing.
     */
    public void init(Context context) {
        if (context == null) {
            return;
        }
        boolean isOutdoor = OutdoorClient.getIns().isOutdoorMachine(context);
        if (!isOutdoor) {
            return;
        }
        OutdoorClient.getIns().init(context);

    }

    /**
     * 启动服务
     *
     * @param context
     */
    public void startTemperatature(Context context) {
        // Non-outdoor devices return here, before any receiver, network request or service is
        // started.
        boolean isOutdoor = OutdoorClient.getIns().isOutdoorMachine(context);
        if (!isOutdoor) {
            return;
        }
        // The receiver, which starts TemperatureUploadService on its broadcast, is registered
        // first. loadConfig only posts a request, so the service start below does not wait for the
        // server config to reach the hardware.
        TemperatureUploadReceiver.registerUploadReceiver(context);
        loadConfig();
        Intent intent = new Intent(context, TemperatureUploadService.class);
        context.startService(intent);

    }

    /**
     * Unlike startTemperatature, this has no outdoor check. OutdoorClient is destroyed with the
     * application instance, not with the passed context.
     */
    public void stopTemperatature(Context context) {
        TemperatureUploadReceiver.unregisterUploadReceiver(context);
        Intent intent = new Intent(context, TemperatureUploadService.class);
        context.stopService(intent);
        OutdoorClient.getIns().destroy(APP.getAppInstance());
    }


    //加载户外机信息
    private void getInfo() throws JSONException {

        //获取亮度信息
        String brightInfo = OutdoorClient.getIns().getBrightnessInfo();
        JSONObject brightJson = new JSONObject(brightInfo);
        int e_light = brightJson.getInt("e_light");
        int s_light = brightJson.getInt("s_light");
        //获取温度信息
        String tempInfo = OutdoorClient.getIns().getTemperatureInfo();
        JSONObject tempJson = new JSONObject(tempInfo);
        int temperature = tempJson.getInt("temperature");
        int fan_state = tempJson.getInt("fan_state");
        boolean is_protected = tempJson.getBoolean(OutdoorConst.IS_PROTECTED);
        //获取户外机温度保护信息
        String tempProInfo = OutdoorClient.getIns().getTempProtectionInfo();
        JSONObject tempProJson = new JSONObject(tempProInfo);
        boolean protection_switch = tempProJson.getBoolean("protection_switch");
        int protection_temp = tempProJson.getInt("protection_temp");

        //获取自动调节亮度信息
        String autoBrightInfo = OutdoorClient.getIns().getAdjustBrightnessInfo();
        JSONObject autoBrightJson = new JSONObject(autoBrightInfo);
        boolean ab_switch = autoBrightJson.getBoolean("ab_switch");
        int ab_min = autoBrightJson.getInt("ab_min");
        int ab_max = autoBrightJson.getInt("ab_max");
        int ab_sensitivity = autoBrightJson.getInt("ab_sensitivity");

        //获取定时开关机信息
        String powerInfo = OutdoorClient.getIns().getPowerInfo();
        JSONObject powerJson = new JSONObject(powerInfo);
        boolean power_switch = powerJson.getBoolean("power_switch");
        String power_day = powerJson.getString("power_day");
        String power_on_time = powerJson.getString("power_on_time");
        String power_off_time = powerJson.getString("power_off_time");

        //调节风扇信息
        String adjustInfo = OutdoorClient.getIns().getAdjustFanInfo();
        JSONObject adjustJson = new JSONObject(adjustInfo);
        boolean af_switch = adjustJson.getBoolean("af_switch");
        int af_fan_speed = adjustJson.getInt("af_fan_speed");

    }


    /**
     * 获取温度信息
     *
     * @return
     */
    public int getTemperatureInfo() {
        // Starts at 0, so a JSON parse failure returns 0, which callers cannot tell apart from a
        // real reading of 0 degrees.
        int temperature = 0;
        try {
            String tempInfo = OutdoorClient.getIns().getTemperatureInfo();
            JSONObject tempJson = new JSONObject(tempInfo);
            temperature = tempJson.getInt("temperature");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temperature;
    }

    /**
     * When enabled, a threshold in 50–100 is sent as given and anything else becomes 70; for
     * example, temp 45 sends "protection_temp": 70. When disabled, only "protection_switch": false
     * is sent and temp is ignored. A JSON error is printed and nothing is sent.
     */
    public void setTempProtection(boolean enable, int temp) {
        try {
            JSONObject tempProJson = new JSONObject();
            if (enable) {
                tempProJson.put("protection_switch", true);
                if (temp >= 50 && temp <= 100) {
                    tempProJson.put("protection_temp", temp);
                } else {
                    tempProJson.put("protection_temp", 70);
                }
            } else {
                tempProJson.put("protection_switch", false);
            }
            OutdoorClient.getIns().setTempProtection(tempProJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置亮度配置信息
     *
     * @param min
     * @param max
     */
    public void setAdjustBrightness(boolean enable, int min, int max, int sensit) {
        try {
            JSONObject autoBrightJson = new JSONObject();
            if (enable) {
                autoBrightJson.put("ab_switch", true);
                // Values are clamped before sending. A min outside 1–99 becomes 50, a max outside
                // 2–100 becomes 100, the two are swapped if min exceeds max, and a sensitivity
                // outside 1–10 becomes 5. Example: min 120, max 30, sensit 0 gives min 50 and max
                // 30, which are swapped to ab_min 30 and ab_max 50, with ab_sensitivity 5.
                int _min = min;
                int _max = max;
                if (_min < 1 || _min > 99) {
                    _min = 50;
                }
                if (_max < 2 || _max > 100) {
                    _max = 100;
                }
                if (_min > _max) {
                    int tmp = _max;
                    _max = _min;
                    _min = tmp;
                }
                autoBrightJson.put("ab_min", _min);
                autoBrightJson.put("ab_max", _max);
                int _sensit = sensit;
                if (_sensit < 1 || _sensit > 10) {
                    _sensit = 5;
                }
                autoBrightJson.put("ab_sensitivity", _sensit);
            } else {
                // When disabled, the min, max and sensitivity arguments are not sent.
                autoBrightJson.put("ab_switch", false);
            }
            OutdoorClient.getIns().setAdjustBrightness(autoBrightJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置户外机风扇配置信息
     *
     * @param onoff 开启/关闭
     * @param speed 转速
     */
    public void setAdjustFanInfo(boolean onoff, int speed) {
        try {
            JSONObject adjustJson = new JSONObject();
            // af_switch is always sent, while af_fan_speed is added only when onoff is false; with
            // onoff true the speed argument is dropped.
            adjustJson.put("af_switch", onoff);
            if (!onoff) {
                adjustJson.put("af_fan_speed", speed);
            }
            OutdoorClient.getIns().setAdjustFan(adjustJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 定时开关机
     * 开机 星期1,2,3;00:00
     * 关机 星期1,2,3;00:00
     */
    public void setPower() {
        // Reads the schedule from PrefStore under the keys "poerOn" and "poerOff". If either is
        // empty, the timed power schedule is switched off instead.
        String onTimeStr = PrefStore.getInstance().getString("poerOn");
        String offTimeStr = PrefStore.getInstance().getString("poerOff");
        if (TextUtils.isEmpty(onTimeStr) || TextUtils.isEmpty(offTimeStr)) {
            disEnablePower();
            return;
        }


        // Each stored value must have the form "days;time", as in "1,2,3;00:00". A value without
        // ';' makes index 1 throw ArrayIndexOutOfBoundsException, which this method does not
        // catch. The day list is taken only from the on-time value.
        String[] poerOn = onTimeStr.split(";");
        String day = poerOn[0];
        String onTime = poerOn[1];

        String[] poerOff = offTimeStr.split(";");
        String offTime = poerOff[1];


        Log.d(TAG, "setPower: runDate->" + day);
        // Slot i becomes 1 when the digit i+1 appears anywhere in the day string, otherwise 0; for
        // example, "1,3,5" yields [1, 0, 1, 0, 1, 0, 0].
        Integer[] week = new Integer[7];
        for (int i = 0; i < week.length; i++) {
            Log.d(TAG, "setPower: week->" + (i + 1));
            if (day.indexOf("" + (i + 1)) != -1) {
                week[i] = 1;
            } else {
                week[i] = 0;
            }
        }


        enablePower(onTime, offTime, week);
    }

    private void enablePower(String onTime, String offTime, Integer[] run) {
        Log.d(TAG, "enablePower: ontime: " + onTime + ",offTime: " + offTime + ", run: " + run.toString());

        try {
            JSONObject powerJson = new JSONObject();
            powerJson.put("power_switch", true);
            powerJson.put("power_on_time", onTime);
            powerJson.put("power_off_time", offTime);
            // The day flags are sent as the list's string form, so the example above is stored as
            // the string "[1, 0, 1, 0, 1, 0, 0]" rather than as a JSON array.
            powerJson.put("power_day", Arrays.asList(run).toString());
            Log.d(TAG, "enablePower: setpower->" + powerJson.toString());
            OutdoorClient.getIns().setPower(powerJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void disEnablePower() {
        Log.d(TAG, "disEnablePower: ---------");
        try {
            JSONObject powerJson = new JSONObject();
            // Only the switch is sent; on time, off time and days are left out.
            powerJson.put("power_switch", false);
            OutdoorClient.getIns().setPower(powerJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the cached config to the hardware. Defaults are max 100, min 50, sensitivity 5,
     * protection 70, and brightness and temperature 0 (both automatic features on).
     */
    public void initConfig() {
        String config = LayoutCache.getOutdoorConfig();
        int brightness = 0;
        int temperature = 0;
        int maxBright = 100;
        int minBright = 50;
        int sensitivity = 5;//1-10,默认5
        int protectionTemp = 70;
        try {
            // An empty cache is filled with the defaults as strings and written back, so later
            // readers such as the settings screen see a complete config.
            if (TextUtils.isEmpty(config)) {
                JSONObject configObj = new JSONObject();
                configObj.put(CODE_MAXBRIGHT, "" + maxBright);
                configObj.put(CODE_MINBRIGHT, "" + minBright);
                configObj.put(CODE_SENSITIVITY, "" + sensitivity);
                configObj.put(CODE_PROTECTIONTEMP, "" + protectionTemp);
                configObj.put(CODE_BRIGHTNESS, "" + brightness);
                configObj.put(CODE_TEMPERATURE, "" + temperature);
                LayoutCache.putOutdoorConfig(configObj.toString());
                config = configObj.toString();
            }
            JSONObject jsonObject = new JSONObject(config);
            // Each key is parsed on its own, so one missing or non-numeric entry falls back to its
            // own default without discarding the others.
            try {
                brightness = Integer.parseInt(jsonObject.getString(CODE_BRIGHTNESS));
            } catch (Exception ex) {
                brightness = 0;
            }
            try {
                temperature = Integer.parseInt(jsonObject.getString(CODE_TEMPERATURE));
            } catch (Exception ex) {
                temperature = 0;
            }
            try {
                minBright = Integer.parseInt(jsonObject.getString(CODE_MINBRIGHT));
            } catch (Exception ex) {
                minBright = 50;
            }
            try {
                maxBright = Integer.parseInt(jsonObject.getString(CODE_MAXBRIGHT));
            } catch (Exception ex) {
                maxBright = 100;
            }
            try {
                protectionTemp = Integer.parseInt(jsonObject.getString(CODE_PROTECTIONTEMP));
            } catch (Exception ex) {
                protectionTemp = 70;
            }
            try {
                sensitivity = Integer.parseInt(jsonObject.getString(CODE_SENSITIVITY));
            } catch (Exception ex) {
                sensitivity = 5;
            }
            // Brightness 0, including a value that failed to parse, turns automatic brightness on
            // with the parsed limits, which setAdjustBrightness still clamps. Temperature 0
            // likewise enables protection at protectionTemp.
            if (brightness == 0) {
                setAdjustBrightness(true, minBright, maxBright, sensitivity);
            } else {
                setAdjustBrightness(false, minBright, maxBright, sensitivity);
            }
            if (temperature == 0) {
                setTempProtection(true, protectionTemp);
            } else {
                setTempProtection(false, protectionTemp);
            }
        } catch (Exception ex) {

        }
    }


    /**
     * Requests this device's config from the server using deviceNo. Both onError and onSuccess
     * call initConfig, so the hardware is configured from whatever the cache holds once the
     * request ends either way.
     */
    public void loadConfig() {

        //1.从服务器加载配置
        //2.加载配置
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceNo", DeviceInfo2.getDeviceNo());
        HttpHelper.getInstance().postForm(ApiConstants.GET_OUTDOOR_CONFIG, params, new HttpHelper.StringCallback() {
            @Override
            public void onError(Throwable error) {
                initConfig();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {

                // A reply that is empty or starts with "<html" is not parsed. A status of -1 or a
                // JSON error leaves the cache as it was. Only the "data" object of an accepted
                // reply replaces the whole cached config.
                if (!TextUtils.isEmpty(result) && !result.startsWith("<html")) {
                    try {
                        JSONObject jo = new JSONObject(result);
                        int status = jo.getInt("status");
                        if (status != -1) {
                            LayoutCache.putOutdoorConfig(jo.getJSONObject("data").toString());
                        }
                    } catch (JSONException ex) {

                    }
                }
                initConfig();
            }
        });
    }


}
