/*
 * Turns a weekly power schedule in JSON into the nearest upcoming power-on and power-off times.
 * parseWeekSchedule reads the data array, the week string and the type. For type 1,
 * selectTimeByWeek turns every sTime/eTime pair into milliseconds from now until its next
 * occurrence. getOffTime then picks the nearest off time, and getOnTime picks the nearest on time
 * that comes after it. The output is two strings of the form week + ",;" + the chosen time string.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PowerScheduleTool {
    /**
     * The singleton is created lazily without synchronization; the class keeps no other state, so
     * each method works only on its arguments.
     */
    public static PowerScheduleTool instance;

    public static PowerScheduleTool getInstance() {
        if (instance == null) {
            instance = new PowerScheduleTool();
        }
        return instance;
    }

    /**
     * 找出距离当前时间最近的关机时间
     */
    public final String[] getOffTime(Map<String, Long> offTime) {

        // A linear scan for the smallest delay. It returns {delay, time string}, or {"-1", ""} for
        // an empty map; on a tie, the entry met first in the map's iteration order is kept.
        Set<Map.Entry<String, Long>> entries = offTime.entrySet();
        String key = "";
        Long value = -1L;

        for (Map.Entry<String, Long> entry : entries) {
            Log.d("PowerSelectTool", "getOffTime: key->" + entry.getKey() + ",value->" + entry.getValue());
            if (TextUtils.isEmpty(key)) {
                key = entry.getKey();
                value = entry.getValue();
            } else {
                if (entry.getValue() < value) {
                    key = entry.getKey();
                    value = entry.getValue();
                }
            }
        }
        Log.e("PowerSelectTool", "getOffTime: --------currtTime----------->" + value);
        return new String[]{value + "", key};
    }

    public final String[] getOnTime(Map<String, Long> onTime, long offcurrtTime) {
        Set<Map.Entry<String, Long>> entries = onTime.entrySet();
        String key = "";
        Long value = -1L;

        // Only on-times later than the chosen off-time are kept, so power-on follows power-off.
        // For example, with off in 2 h and on-times in 1 h and 5 h, the 5 h one wins. If none is
        // later, all entries are used and the nearest overall is taken.
        Map<String, Long> map1 = new HashMap<String, Long>();
        for (Map.Entry<String, Long> entry : entries) {
            if (entry.getValue() > offcurrtTime) {
                map1.put(entry.getKey(), entry.getValue());
            }
        }
        if (map1.isEmpty()) {
            map1.putAll(onTime);
        }

        Set<Map.Entry<String, Long>> entries1 = map1.entrySet();
        for (Map.Entry<String, Long> entry : entries1) {
            Log.d("PowerSelectTool", "getOnTime: key->" + entry.getKey() + ",value->" + entry.getValue());
            if (TextUtils.isEmpty(key)) {
                key = entry.getKey();
                value = entry.getValue();
            } else {
                if (entry.getValue() < value) {
                    key = entry.getKey();
                    value = entry.getValue();
                }
            }
        }
        String[] result= new String[]{value + "", key};
        Log.e("PowerSelectTool", "getOnTime-------currtTime---->" + value);
        return result;
    }

    /**
     * 解析 week: 开机时间,关机时间
     */
    public String[] parseWeekSchedule(String jsonStr) {
        String[] selectTimes = null;
        String weekStr = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray dataArray = jsonObject.getJSONArray("data");
            // "week" and "type" are read only when data has entries. A missing key throws
            // JSONException, which is caught here and leaves both outputs empty.
            if (dataArray != null && dataArray.length() > 0) {
                weekStr = jsonObject.getString("week");
                int type = jsonObject.getInt("type");
                // Only type 1 is handled; any other type yields two empty strings.
                if (type == 1) {
                    selectTimes = selectTimeByWeek(dataArray);
                }
            } else {
                weekStr = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String[] weekPowerOnOffTime = new String[2];
        if (selectTimes != null && selectTimes.length > 0) {
            // An empty week string means every day. For example, week "1,3" with on-time "08:30"
            // gives "1,3,;08:30".
            weekStr = TextUtils.isEmpty(weekStr) ? "1,2,3,4,5,6,7" : weekStr;
            weekPowerOnOffTime[0] = weekStr + ",;" + selectTimes[0];
            weekPowerOnOffTime[1] = weekStr + ",;" + selectTimes[1];
        }else{
            weekPowerOnOffTime[0] = "";
            weekPowerOnOffTime[1] = "";
        }
        return weekPowerOnOffTime;

    }

    /**
     * 适用按时间设置: 开机时间,关机时间
     */
    public final String[] selectTimeByWeek(JSONArray jsonArray) {
        // 计算最接近的开机时间,最接近的关机时间
        Map<String, Long> onTime = new HashMap<String, Long>();
        Map<String, Long> offTime = new HashMap<String, Long>();

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String sTime = jsonObject.getString("sTime");
                String eTime = jsonObject.getString("eTime");

                // The clock is read again for each entry, and every delay is measured from that
                // reading.
                long currentTimeMillis = System.currentTimeMillis();

                // 开机时间
                String[] split = sTime.split(":");
                // sTime and eTime must look like "HH:mm". A non-numeric part throws
                // NumberFormatException, and a missing colon throws
                // ArrayIndexOutOfBoundsException; the JSONException catch handles neither.
                int hour = Integer.parseInt(split[0]);
                int minute = Integer.parseInt(split[1]);
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.HOUR_OF_DAY, hour);
                instance.set(Calendar.MINUTE, minute);
                instance.set(Calendar.SECOND, 0);
                // A time at or before now is moved to tomorrow, so every delay is positive and at
                // most about one day. At 10:00, "08:00" gives 22 h and "12:00" gives 2 h.
                if (currentTimeMillis >= instance.getTimeInMillis()) {
                    // 当前时间大于开机时间,哪开机时间就从第二天开始判断
                    instance.add(Calendar.DAY_OF_MONTH, 1);
                }
                onTime.put(sTime, instance.getTimeInMillis() - currentTimeMillis);

                // 关机时间
                String[] split1 = eTime.split(":");
                int hour1 = Integer.parseInt(split1[0]);
                int minute1 = Integer.parseInt(split1[1]);
                Calendar instance1 = Calendar.getInstance();
                instance1.set(Calendar.HOUR_OF_DAY, hour1);
                instance1.set(Calendar.MINUTE, minute1);
                instance1.set(Calendar.SECOND, 0);
                if (currentTimeMillis >= instance1.getTimeInMillis()) {
                    // 当前时间大于关机时间,哪关机时间就从第二天开始判断
                    instance1.add(Calendar.DAY_OF_MONTH, 1);
                }
                // The key is the raw string, so duplicate eTime values overwrite each other, as
                // duplicate sTime values do above.
                offTime.put(eTime, instance1.getTimeInMillis() - currentTimeMillis);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 找出最近的关机时间和最近的开机时间
        String[] times = null;
        // If parsing failed partway, the entries read before the failure are still used; with no
        // entries, null is returned.
        if (!onTime.isEmpty() && !offTime.isEmpty()) {

            // 当前时间最近的关机时间
            String[] offTime1 = getOffTime(offTime);
            String[] tmpOnTime = getOnTime(onTime, Long.parseLong(offTime1[0]));
            Log.d("PowerSelectTool", "selectTimeByWeek: onTime->" + tmpOnTime[1] + ", offTime1->" + offTime1[1]);
            Log.d("PowerSelectTool", "selectTimeByWeek: onTime->" + tmpOnTime[1] + ", offTime0->" + offTime1[0]);
            // The order is {on time, off time}, each as the original string from the JSON.
            times = new String[]{tmpOnTime[1], offTime1[1]};
            Log.e("PowerSelectTool", "selectTimeByWeek: --------times---------->" + Arrays.toString(times));
        }
        return times;
    }
}
