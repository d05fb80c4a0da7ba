/*
 * Reads a JSON array of objects from a fixed system file and builds a static map from platform
 * input id strings to lists of source ids. It then answers lookups in both directions. For each
 * entry, bd_idx is turned into an input id through PLATFORM_INPUTID_LIST, and sourceId is added to
 * that key's list.
 */
package com.talrarex.eywa.input;

import android.text.TextUtils;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SourceInputIdMapper {
    private static final String TAG = "SourceInputIdMapper";
    private static final String SOURCE_JSON = "/system/usr/json/source.json";

    private static SourceInputIdMapper instance;
    /**
     * Maps indexes 0 to 4 to input id strings; any other bd_idx looks up null.
     */
    public static final SparseArray<String> PLATFORM_INPUTID_LIST = new SparseArray();

    static {
        PLATFORM_INPUTID_LIST.put(0, "6");
        PLATFORM_INPUTID_LIST.put(1, "9");
        PLATFORM_INPUTID_LIST.put(2, "10");
        PLATFORM_INPUTID_LIST.put(3, "11");
        PLATFORM_INPUTID_LIST.put(4, "12");
    }

    /**
     * Static and shared by every instance, while the public constructor parses again each time;
     * the contains check stops repeated parses from duplicating ids.
     */
    private static final HashMap<String, ArrayList<Integer>> sInputIdMap = new HashMap<>();

    public static SourceInputIdMapper getInstance() {
        if (instance == null)
            instance = new SourceInputIdMapper();
        return instance;
    }

    public SourceInputIdMapper() {
        parseSourceJsonMap();
    }

    private void parseSourceJsonMap() {
        String sourceJsonString = "";
        try {
            FileReader fileReader = new FileReader(SOURCE_JSON);
            BufferedReader bufReader = new BufferedReader(fileReader);
            StringBuffer strBuffer = new StringBuffer();
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                strBuffer.append(line);
            }
            bufReader.close();
            sourceJsonString = strBuffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(sourceJsonString)) {
            try {
                JSONArray jsonArray = new JSONArray(sourceJsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Example: {sourceId 5, bd_idx 0} and {sourceId 7, bd_idx 0} both land under
                    // key "6", giving [5, 7].
                    int sourceId = jsonObject.getInt("sourceId");
                    int idx = jsonObject.getInt("bd_idx");
                    String inputId = PLATFORM_INPUTID_LIST.get(idx);
                    ArrayList<Integer> list = sInputIdMap.get(inputId);
                    if (list == null) {
                        list = new ArrayList();
                    }
                    if (!list.contains(sourceId))
                        list.add(sourceId);
                    sInputIdMap.put(inputId, list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the map's own list, or null for an unknown id, so changing the result changes the
     * map.
     */
    public ArrayList<Integer> inputIdToSourceId(String id){
        return sInputIdMap.get(id);
    }

    /**
     * Scans keys in HashMap order and returns the first whose list holds id, so an id filed under
     * several keys yields whichever comes first; an empty string means no match.
     */
    public String sourceIdToInputId(int id){
        for (String key : sInputIdMap.keySet()) {
            ArrayList<Integer> list = sInputIdMap.get(key);
            if (list != null) {
                for (Integer sourceId : list) {
                    if (sourceId == id) {
                        return key;
                    }
                }
            }
        }
        return "";
    }


}
