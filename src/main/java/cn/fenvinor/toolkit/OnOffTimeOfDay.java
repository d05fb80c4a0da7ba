package cn.fenvinor.toolkit;

import java.util.List;

/**
 * 某一天的开关机配置：dailyMode 0 按时间段，1 全天开机，2 全天关机
 */
public class OnOffTimeOfDay {
    public int dailyMode;
    public List<OnOffTime> onOffTimes;

    /**
     * A day with neither a whole-day mode nor any on/off time has no config.
     */
    public boolean isEmpty() {
        return dailyMode == 0 && (onOffTimes == null || onOffTimes.isEmpty());
    }
}
