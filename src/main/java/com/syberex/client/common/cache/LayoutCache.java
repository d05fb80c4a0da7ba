package com.syberex.client.common.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syberex.client.heartbeat.APP;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The server-side layout and activation state, kept as strings in one preferences file. Every
 * getter returns "" when the value was never stored.
 */
public class LayoutCache {

    private static SharedPreferences prefs() {
        return APP.getAppInstance().getSharedPreferences("layout_cache", Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return prefs().getString(key, "");
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** "ip,doorIp" of the machine. */
    public static String getMechineIp() { return get("mechine_ip"); }

    public static String getSdPath() { return get("sd_path"); }

    public static String getSerNumber() { return get("ser_number"); }

    public static void putSerNumber(String serNumber) { put("ser_number", serNumber); }

    public static String getDeviceNo() { return get("device_no"); }

    public static void putDeviceNo(String deviceNo) { put("device_no", deviceNo); }

    public static void putLayoutCache(String json) { put("layout_cache", json); }

    public static String getLayoutCacheAsString() { return get("layout_cache"); }

    /** The cached layout as a JSON array, null when none is cached or it does not parse. */
    public static JSONArray getLayoutCacheAsArray() {
        String json = getLayoutCacheAsString();
        if (TextUtils.isEmpty(json)) return null;
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /** "1" = the layout came from a local import. */
    public static void putLayoutPosition(String position) { put("layout_position", position); }

    public static String getHdmiLayout() { return get("hdmi_layout"); }

    public static void putAdsInfoTemp(String json) { put("ads_info_temp", json); }

    public static String getAdsInfoTemp() { return get("ads_info_temp"); }

    public static String getJsVersion() { return get("js_version"); }

    public static void setJsVersion(String version) { put("js_version", version); }

    public static String getActiveCode() { return get("active_code"); }

    public static void setActiveCode(String code) { put("active_code", code); }

    /** "1" = activated. */
    public static String getRunStatus() { return get("run_status"); }

    public static void putRunStatus(String status) { put("run_status", status); }

    public static String getExpireDate() { return get("expire_date"); }

    public static void putExpireDate(String date) { put("expire_date", date); }

    public static String getDType() { return get("d_type"); }

    public static void putDTypeKey(String dType) { put("d_type", dType); }

    public static String getRunKey() { return get("run_key"); }

    /** "1" = face detection on. */
    public static String getFaceDetect() { return get("face_detect"); }

    public static String getOutdoorConfig() { return get("outdoor_config"); }

    public static void putOutdoorConfig(String json) { put("outdoor_config", json); }

    public static String getCurrentVolume() { return get("current_volume"); }

    public static void putCurrentVolume(String volume) { put("current_volume", volume); }

    public static void putRotate(String rotate) { put("rotate", rotate); }

    public static String getRotate() { return get("rotate"); }
}
