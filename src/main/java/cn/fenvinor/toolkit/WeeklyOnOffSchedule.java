/*
 * Holds one OnOffTimeOfDay per weekday in public fields. Each getter creates its day empty on
 * first call and stores it, so callers going through the getters get a non-null day. getDayOfWeek
 * maps the Calendar day constants, SUNDAY = 1 to SATURDAY = 7, onto those getters.
 */
package cn.fenvinor.toolkit;

import java.util.Calendar;

/**
 * 按周充开关机配置
 */
public class WeeklyOnOffSchedule {

    public OnOffTimeOfDay monday;
    public OnOffTimeOfDay tuesday;
    public OnOffTimeOfDay wednesday;
    public OnOffTimeOfDay thursday;
    public OnOffTimeOfDay friday;
    public OnOffTimeOfDay saturday;
    public OnOffTimeOfDay sunday;

    /**
     * 获取星期几的开关机配置
     * @param weekDay 具体某一天（从周日开始算起）
     * @return 按天及开关机配置
     */
    public OnOffTimeOfDay getDayOfWeek(int weekDay) {
        switch(weekDay) {
        case Calendar.MONDAY:
            return getMonday();
        case Calendar.TUESDAY:
            return getTuesday();
        case Calendar.WEDNESDAY:
            return getWednesday();
        case Calendar.THURSDAY:
            return getThursday();
        case Calendar.FRIDAY:
            return getFriday();
        case Calendar.SATURDAY:
            return getSaturday();
        case Calendar.SUNDAY:
            return getSunday();
        }
        // Reached for any value outside the seven Calendar day constants.
        return null;
    }

    public OnOffTimeOfDay getFriday() {
        // The new empty day is written back to the field, so later direct field reads see it too;
        // before any getter call, the field itself can be null.
        if (friday == null) {
            friday = new OnOffTimeOfDay();
        }
        return friday;
    }

    public OnOffTimeOfDay getMonday() {
        if (monday == null) {
            monday = new OnOffTimeOfDay();
        }
        return monday;
    }

    public OnOffTimeOfDay getSaturday() {
        if (saturday == null) {
            saturday = new OnOffTimeOfDay();
        }
        return saturday;
    }

    public OnOffTimeOfDay getSunday() {
        if (sunday == null) {
            sunday = new OnOffTimeOfDay();
        }
        return sunday;
    }

    public OnOffTimeOfDay getThursday() {
        if (thursday == null) {
            thursday = new OnOffTimeOfDay();
        }
        return thursday;
    }

    public OnOffTimeOfDay getTuesday() {
        if (tuesday == null) {
            tuesday = new OnOffTimeOfDay();
        }
        return tuesday;
    }

    public OnOffTimeOfDay getWednesday() {
        if (wednesday == null) {
            wednesday = new OnOffTimeOfDay();
        }
        return wednesday;
    }
}
