package cn.fenvinor.toolkit;

import java.util.List;

/**
 * 开关机配置：mode 0 关闭定时开关机，1 按天，2 按周
 */
public class PowerOnOffInfo {
    public int mode;
    public List<OnOffTime> dailySchedule;
    public WeeklyOnOffSchedule weeklySchedule;
}
