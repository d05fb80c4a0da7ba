/*
 * Validates power on/off schedules and reports the result as an integer error code.
 * checkOnOffConfig picks the path by mode: mode 1 checks a list of daily slots with
 * checkOnOffTimes, and mode 2 checks a week with checkOnOffByWeek. Both paths turn each slot into
 * on and off TimeEvents measured in seconds. checkTimeInterval then sorts those events and tests
 * the gap between each adjacent pair of opposite events, wrapping from the last event to the first
 * over one or seven days. Only the daily path also rejects slots that overlap, testing each pair
 * with checkTimeConflict.
 */
package cn.fenvinor.toolkit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 检查配置的开关机时间是否合法
 * 1.时间段不能相交
 * 2.每次开机与关机时间至少间隔3分钟
 * 3.每次关机与开机时间至少间隔3分钟
 */
public class OnOffTimeHelper {
    private static final String TAG = "OnOffTimeHelper";

    public static final int MIN_SHUTDOWN_TIME = 60; // seconds 关机时间至少1分钟
    public static final int MIN_TIME_INTERVAL = 180; // seconds 时间间隔至少3分钟
    public static final int ERROR_PARAM = -1;
    public static final int ERROR_NONE = 0; // no error
    public static final int ERROR_TIME_CONFLICT = 1; // 时间段重叠
    public static final int ERROR_TIME_INTERVAL = 2; // 开关机间隔时间太短（小于3分钟）
    public static final int ERROR_NO_CONFIG = 3; // 空配置
    public static final int ERROR_ALWAYS_ON = 4; // 配置全天为开机状态
    public static final int ERROR_ALWAYS_OFF = 5; // 配置全天为关机状态
    private static final int EVENT_TURN_ON = 1; // 开机事件
    private static final int EVENT_TURN_OFF = 2; // 关机事件

    private static final int SECONDS_OF_DAY = 86400; // 一天的秒数

    /**
     * 时间转换为int
     * @param time 形如12:15
     * @return 时间对时间对应的秒数
     */
    public static int HHmmToInt(String time) {
        String[] t = time.split(":");
        String hour = t[0];
        String min = t[1];
        // Seconds since midnight: "12:15" gives 12*3600 + 15*60 = 44100. Hours and minutes are not
        // range-checked, so "25:00" gives 90000. Text without a colon throws before parsing.
        int times = Integer.parseInt(hour) * 3600 + Integer.parseInt(min) * 60;
        return times;
    }

    /**
     * 按周的开关机配置判断配置是否合法
     * @param setting 星期一到星期天的开关机设置
     * @return 错误码
     */
    public static int checkOnOffByWeek(WeeklyOnOffSchedule setting) {
        ArrayList<TimeEvent> timeEvents = new ArrayList<>();
        int empty = 0;
        int allOn = 0;
        int allOff = 0;
        int startTime = 0;
        // Days are walked Monday to Sunday, so index 0 is Monday and Sunday's events start at
        // 6*86400 = 518400; the whole week spans 604800 seconds.
        int weekDay = Calendar.MONDAY;
        for (int index = 0; index < 7; index++) {
            startTime = index * SECONDS_OF_DAY;
            // Not null for the seven Calendar days walked here, because the WeeklyOnOffSchedule
            // getters create empty days on demand.
            OnOffTimeOfDay dailyTimes = setting.getDayOfWeek(weekDay);
            weekDay = getNextDayOfWeek(weekDay);
            if (dailyTimes.isEmpty()) {
                empty++;
            } else if (dailyTimes.dailyMode == 1) {
                allOn++;
                timeEvents.add(new TimeEvent(startTime, EVENT_TURN_ON));
            } else if (dailyTimes.dailyMode == 2) {
                allOff++;
                timeEvents.add(new TimeEvent(startTime, EVENT_TURN_OFF));
            } else {
                for (OnOffTime onOffTime : dailyTimes.onOffTimes) {
                    timeEvents.add(new TimeEvent(startTime + onOffTime.getOnValue(), EVENT_TURN_ON));
                    int offTime = onOffTime.getOffValue();
                    // Off before on means the slot ends the next day: on 22:00 (79200) and off
                    // 02:00 (7200) give an off at 93600. On Sunday this passes 604800, so the
                    // event sorts last and the wrap in checkTimeInterval compares it with Monday's
                    // first event.
                    if (offTime < onOffTime.getOnValue()) {
                        offTime += SECONDS_OF_DAY; // 跨天关机时间属于下一天
                    }
                    timeEvents.add(new TimeEvent(startTime + offTime, EVENT_TURN_OFF));
                }
            }
        }
        // Checked before the always-on and always-off tests, because seven empty days would also
        // satisfy allOn + empty == 7.
        if (empty == 7) {
            return ERROR_NO_CONFIG;
        }
        if (allOn + empty == 7) {
            return ERROR_ALWAYS_ON;
        }
        if (allOff + empty == 7) {
            return ERROR_ALWAYS_OFF;
        }

        // With a 7-day cycle, a Sunday off at Monday 02:00 (612000) followed by Monday's on at
        // 08:00 (28800) gives 28800 - 612000 + 604800 = 21600 seconds. No pairwise overlap check
        // runs on this path.
        if (checkTimeInterval(timeEvents, 7)) {
            return ERROR_TIME_INTERVAL;
        }
        return ERROR_NONE;
    }

    /**
     * 检查开关机配置是否合法
     * @param onOffInfo 开关机配置
     * @return 错误码
     */
    public static int checkOnOffConfig(PowerOnOffInfo onOffInfo) {
        // Mode 1 needs a non-empty dailySchedule and is checked as a cycle; mode 2 needs a
        // weeklySchedule; any other mode passes with ERROR_NONE and no checks.
        if (onOffInfo.mode == 1) {
            if (onOffInfo.dailySchedule == null || onOffInfo.dailySchedule.isEmpty()) {
                return ERROR_PARAM;
            }
            return checkOnOffTimes(onOffInfo.dailySchedule, true);
        }
        if (onOffInfo.mode == 2) {
            if (onOffInfo.weeklySchedule == null) {
                return ERROR_PARAM;
            }
            return checkOnOffByWeek(onOffInfo.weeklySchedule);
        }
        return ERROR_NONE; // no need to check
    }

    /**
     * 检查多组（天）开关机时间配置是否合法
     * 1. 时间段是否重叠 2. 时间间隔是否太短
     * @param onOffTimes 开关机配置列表
     * @param isCycle 配置列表是否为循环列表（即第一个配置是否紧接着最后一个配置）
     *  例如：按天配置，isCycle为true
     * @return ERROR_TIME_INTERVAL, ERROR_TIME_CONFLICT, 0
     */
    public static int checkOnOffTimes(List<OnOffTime> onOffTimes, boolean isCycle) {
        // 检查时间段重叠
        for (int i = 0; i < onOffTimes.size(); i++) {
            OnOffTime current = onOffTimes.get(i);
            // check on off interval in a single time segment
            int diff = current.getOffValue() - current.getOnValue();
            if (diff < 0) {
                // A slot crossing midnight wraps: on 23:00 (82800) and off 00:01 (60) give -82740
                // + 86400 = 3660. Equal on and off give 0 and fail the next test.
                diff = SECONDS_OF_DAY + diff;
            }
            if (diff < MIN_TIME_INTERVAL) {
                return ERROR_TIME_INTERVAL;
            }

            // Each slot is compared with every later one, and the first failure ends the check. A
            // slot's own length is therefore checked before its overlaps.
            for (int j = i + 1; j < onOffTimes.size(); j++) {
                if (checkTimeConflict(current, onOffTimes.get(j))) {
                    return ERROR_TIME_CONFLICT;
                }
            }
        }

        ArrayList<TimeEvent> events = new ArrayList<>();
        for (OnOffTime onOffTime : onOffTimes) {
            // Raw clock seconds with no next-day shift. Midnight-crossing slots rely on the wrap
            // in checkTimeInterval, which adds one day when isCycle is true.
            events.add(new TimeEvent(onOffTime.getOnValue(), EVENT_TURN_ON));
            events.add(new TimeEvent(onOffTime.getOffValue(), EVENT_TURN_OFF));
        }
        // isCycle false maps to cycle 0, so the last event is never compared with the first.
        if (checkTimeInterval(events, isCycle ? 1 : 0)) {
            return ERROR_TIME_INTERVAL;
        }
        return ERROR_NONE;
    }

    /**
     * 检查两组时间是否有重合
     * @param one 时间1
     * @param other 时间2
     * @return 是否重合
     */
    private static boolean checkTimeConflict(OnOffTime one, OnOffTime other) {
        // Two slots that both cross midnight (on >= off) both cover the midnight instant, so they
        // always conflict.
        if (one.getOnValue() >= one.getOffValue() && other.getOnValue() >= other.getOffValue()) {
            // 两组配置均跨天
            return true;
        }
        if (one.getOnValue() < one.getOffValue() && other.getOnValue() < other.getOffValue()) {
            // 当次配置均在同一天内
            if (one.getOnValue() < other.getOffValue() && other.getOnValue() < one.getOffValue()) {
                return true;
            }
        } else {
            // 有一组配置连续跨天（开机时间点在关机之后）
            if (one.getOnValue() < other.getOffValue() || other.getOnValue() < one.getOffValue()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 检查时间事件是否满足间隔条件
     *
     * 1.开机到关机的间隔不小于180秒
     * 2.关机到开机的间隔不小于180秒，开机时间为某天起点且间隔不超过60秒时除外
     *
     * @param events 时间事件列表，比如1.开机，10:30 2.关机，10:50 3.开机，12:30 4.关机，13:00
     * @param cycle 循环周期
     * @return 是否错误
     */
    private static boolean checkTimeInterval(List<TimeEvent> events, int cycle) {
        // Sorts the caller's list in place by time. The sort is stable, so events with equal times
        // keep their insertion order.
        Collections.sort(events, (o1, o2) -> o1.time - o2.time);
        for (int i = 0; i < events.size(); i++) {
            TimeEvent a = events.get(i);
            TimeEvent b;
            if (i + 1 < events.size()) {
                b = events.get(i + 1);
            } else if (cycle > 0) {
                // With a cycle, the last event is paired with the first. A single event is then
                // paired with itself and skipped as the same kind.
                b = events.get(0);
            } else {
                break; // 不循环则结束
            }
            // Runs of the same kind, such as two ons in a row, are not measured against each
            // other.
            if (a.event == b.event) {
                continue; // 相同事件不检查间隔
            }
            int diff = b.time - a.time;
            if (diff < 0) { // 跨天循环
                // Only the wrap pair can be negative; adding cycle days restores the real gap.
                diff += cycle * SECONDS_OF_DAY;
            }
            if (diff < MIN_TIME_INTERVAL) {
                // An on followed by an off within 180 seconds is always rejected.
                if (a.event == EVENT_TURN_ON && b.event == EVENT_TURN_OFF) {
                    return true;
                } else if (a.event == EVENT_TURN_OFF && b.event == EVENT_TURN_ON) {
                    // 开机时间为某天起点且间隔不超过60秒时允许
                    if (b.time % SECONDS_OF_DAY == 0 && diff <= MIN_SHUTDOWN_TIME) {
                        continue;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 按照星期格式获取星期的下一天
     * @param day 从1开始算起
     * @return 星期几的下一日（第一天为周日）
     */
    public static int getNextDayOfWeek(int day) {
        // Calendar numbers SUNDAY as 1 through SATURDAY as 7, so the sequence runs MONDAY (2) to
        // SATURDAY (7), then back to SUNDAY (1). Any input below 7, including 0 or negatives, is
        // simply incremented.
        if (day < 7) {
            return day + 1;
        }
        return Calendar.SUNDAY;
    }

    /**
     * 时间事件
     * 包含开机和关机两个事件
     * 包含时间和具体事件两个属性
     */
    public static class TimeEvent {
        /**
         * Seconds from the start of the day, or of the week on the weekly path; event holds
         * EVENT_TURN_ON or EVENT_TURN_OFF.
         */
        int time;
        int event;

        public TimeEvent(int time, int event) {
            this.time = time;
            this.event = event;
        }
    }

    public static String getErrorMessage(int errorCode) {
        switch (errorCode) {
        case ERROR_NO_CONFIG:
            return "all times no config";
        case ERROR_ALWAYS_ON:
            return "all times are on";
        case ERROR_ALWAYS_OFF:
            return "all times are off";
        case ERROR_PARAM:
            return "param error";
        case ERROR_TIME_CONFLICT:
            return "time conflict";
        case ERROR_TIME_INTERVAL:
            return "on off interval rule";
        // ERROR_NONE and unknown codes fall through here and come back as the number as text, e.g.
        // "0".
        default:
            return String.valueOf(errorCode);
            
        }

    }
    /**
     * 对配置的开关机时间段进行排序
     * @param onOffTimes 排序后结果覆盖该参数
     */
    public static void sortOnOffTimes(List<OnOffTime> onOffTimes) {
        if (onOffTimes == null || onOffTimes.isEmpty()) {
            return;
        }
        // Sorts in place by on time in seconds; ties keep their original order.
        Collections.sort(onOffTimes, (o1, o2) -> o1.getOnValue() - o2.getOnValue());
    }

}
