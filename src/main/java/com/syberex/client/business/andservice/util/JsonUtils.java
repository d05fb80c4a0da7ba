package com.syberex.client.business.andservice.util;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reply envelopes of the local HTTP server: {"code":200,"msg":"success","data":...}. */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String successfulJson(Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", 200);
        map.put("msg", "success");
        map.put("data", data);
        return GSON.toJson(map);
    }

    public static String failedJson(int code, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        return GSON.toJson(map);
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
