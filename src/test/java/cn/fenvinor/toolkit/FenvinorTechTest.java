package cn.fenvinor.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class FenvinorTechTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The first FenvinorTech binds the toolbox on a thread of its own; wait until it connects (a
     * later one finds the binder already there and binds nothing).
     */
    private FenvinorTech connect() throws InterruptedException {
        StandIns.register(app);
        FenvinorTech tech = new FenvinorTech(app);
        boolean[] connected = {false};
        tech.setCompleteConnectionListener(complete -> connected[0] = complete);
        for (int i = 0; i < 100 && !connected[0]; i++) {
            if (i >= 10 && shadowOf(app).getBoundServiceConnections().isEmpty()) {
                break;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return tech;
    }

    @Test
    public void screenSchedulesAndClockGoThroughTheFirmwareAndToolbox() throws Exception {
        FenvinorTech tech = connect();
        assertTrue(tech.turnOffScreen());
        assertFalse(tech.getScreenStatus());
        assertTrue(tech.setPowerOnOff(Arrays.asList("20:00-23:00", "08:00-18:00")));
        JSONObject daily = JSON.parseObject(StandIns.toolbox.getConfig(SdkConfigs.POWER_ON_OFF));
        assertEquals(1, daily.getIntValue("mode"));
        assertEquals("08:00", daily.getJSONArray("dailySchedule").getJSONObject(0).getString("on"));
        assertEquals("23:00", daily.getJSONArray("dailySchedule").getJSONObject(1).getString("off"));
        assertTrue(tech.setPowerOnOffByWeek(Collections.singletonList("08:00-18:00"), null, null, null, null, null, null));
        JSONObject week = JSON.parseObject(StandIns.toolbox.getConfig(SdkConfigs.POWER_ON_OFF));
        assertEquals(2, week.getIntValue("mode"));
        JSONObject days = week.getJSONObject("weeklySchedule");
        assertEquals("18:00", days.getJSONObject("monday").getJSONArray("onOffTimes").getJSONObject(0).getString("off"));
        assertEquals(1, days.getJSONObject("sunday").getIntValue("dailyMode"));

        assertTrue(tech.alarmPowerOn(3600));
        tech.setSystemTime(1_800_000_000_000L);
        assertTrue(tech.setDisplayDensity(320));
        assertEquals(3600, StandIns.fenvinor.alarmPowerOnSeconds);
        assertEquals(1_800_000_000_000L, StandIns.fenvinor.systemTime);
        assertEquals(320, tech.getDisplayDensity());
    }

    @Test
    public void aScheduleBreakingTheOnOffRulesIsNotSent() throws Exception {
        FenvinorTech tech = connect();
        assertTrue(tech.closePowerOnOff());
        assertFalse(tech.setPowerOnOff(Collections.singletonList("08:00-08:02")));
        assertEquals("{\"mode\":0}", StandIns.toolbox.getConfig(SdkConfigs.POWER_ON_OFF));
    }

    @Test
    public void checkOnOffConfigGivesTheRuleThatIsBroken() {
        assertEquals(OnOffTimeHelper.ERROR_TIME_CONFLICT, OnOffTimeHelper.checkOnOffConfig(daily("08:00-12:00", "11:00-14:00")));
        assertEquals(OnOffTimeHelper.ERROR_TIME_INTERVAL, OnOffTimeHelper.checkOnOffConfig(daily("08:00-12:00", "12:02-14:00")));
        assertEquals(OnOffTimeHelper.ERROR_NONE, OnOffTimeHelper.checkOnOffConfig(daily("23:00-01:00")));
        PowerOnOffInfo empty = new PowerOnOffInfo();
        empty.mode = 1;
        assertEquals(OnOffTimeHelper.ERROR_PARAM, OnOffTimeHelper.checkOnOffConfig(empty));

        PowerOnOffInfo week = new PowerOnOffInfo();
        week.mode = 2;
        week.weeklySchedule = new WeeklyOnOffSchedule();
        assertEquals(OnOffTimeHelper.ERROR_NO_CONFIG, OnOffTimeHelper.checkOnOffConfig(week));
        week.weeklySchedule.getMonday().dailyMode = 1;
        assertEquals(OnOffTimeHelper.ERROR_ALWAYS_ON, OnOffTimeHelper.checkOnOffConfig(week));
        week.weeklySchedule.getMonday().dailyMode = 2;
        assertEquals(OnOffTimeHelper.ERROR_ALWAYS_OFF, OnOffTimeHelper.checkOnOffConfig(week));
        week.weeklySchedule.getMonday().dailyMode = 0; // Monday's off falls on Tuesday, two minutes before it comes on
        week.weeklySchedule.getMonday().onOffTimes = daily("23:00-01:00").dailySchedule;
        week.weeklySchedule.getTuesday().onOffTimes = daily("01:02-10:00").dailySchedule;
        assertEquals(OnOffTimeHelper.ERROR_TIME_INTERVAL, OnOffTimeHelper.checkOnOffConfig(week));
    }

    private static PowerOnOffInfo daily(String... segments) {
        PowerOnOffInfo info = new PowerOnOffInfo();
        info.mode = 1;
        info.dailySchedule = new ArrayList<>();
        for (String segment : segments) {
            OnOffTime time = new OnOffTime();
            time.setOn(segment.split("-")[0]);
            time.setOff(segment.split("-")[1]);
            info.dailySchedule.add(time);
        }
        return info;
    }
}
