package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZcapiTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void boardCommandsGoToTheFirmwareAsIntentsAndProperties() {
        zcapi api = new zcapi();
        api.getContext(app);
        api.setStatusBar(false);
        api.setLcdOnOff(false, 1);
        api.reboot();
        api.setPowetOnOffTime(true, new int[]{2027, 1, 2, 8, 0}, new int[]{2027, 1, 1, 22, 0});
        api.SetStaticIP("10.0.0.20", "10.0.0.1", "255.255.255.0", "10.0.0.2", "10.0.0.3");
        api.InstallApk("/sdcard/update.apk", true);
        api.setInstallApkControl("1");

        assertEquals("2.6", SystemProperties.get("sys.zc.ZCAPIversion"));
        assertEquals("1", SystemProperties.get("persist.sys.install"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("hide.systemui", sent.get(0).getAction());
        assertEquals("com.zc.zclcdoff", sent.get(1).getAction());
        assertEquals(1, sent.get(1).getIntExtra("LcdHdmiOff", 0));
        assertEquals("wits.action.reboot", sent.get(2).getAction());
        Intent power = sent.get(3);
        assertEquals("android.56iq.intent.action.setpoweronoff", power.getAction());
        assertArrayEquals(new int[]{2027, 1, 2, 8, 0}, power.getIntArrayExtra("timeon"));
        assertArrayEquals(new int[]{2027, 1, 1, 22, 0}, power.getIntArrayExtra("timeoff"));
        assertTrue(power.getBooleanExtra("enable", false));
        assertEquals("wits.intent.action.setethernetconfig", sent.get(4).getAction());
        assertEquals("10.0.0.20", sent.get(4).getStringExtra("ipAddr"));
        assertEquals("com.zc.InstallApk", sent.get(5).getAction());
        assertEquals("/sdcard/update.apk", sent.get(5).getStringExtra("path"));
    }

    @Test
    public void disablingThePowerScheduleSendsRealClockTimesTwoMinutesApart() {
        zcapi api = new zcapi();
        api.getContext(app);
        api.setPowetOnOffTime(false, null, null);

        Intent power = shadowOf(app).getBroadcastIntents().get(0);
        assertFalse(power.getBooleanExtra("enable", true));
        Calendar on = at(power.getIntArrayExtra("timeon"));
        Calendar off = at(power.getIntArrayExtra("timeoff"));
        assertEquals(2 * 60 * 1000L, on.getTimeInMillis() - off.getTimeInMillis());
    }

    /** A lenient calendar would carry minute 63 over; the firmware does not, so check it stays valid. */
    private static Calendar at(int[] t) {
        assertTrue(t[4] >= 0 && t[4] < 60 && t[3] < 24);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(t[0], t[1] - 1, t[2], t[3], t[4]);
        return c;
    }
}
