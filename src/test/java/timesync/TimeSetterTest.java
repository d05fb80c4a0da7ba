package timesync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import standin.StandIns;
import vendor.BackLightType;
import xbh.platform.aidl.XbhAidlApi;

@RunWith(RobolectricTestRunner.class)
public class TimeSetterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachBoardTypeSetsTheClockThroughItsOwnApi() throws Exception {
        StandIns.register(app);
        TimeSetter setter = TimeSetter.getInstance();
        BackLightType[] types = {BackLightType.YISHENG, BackLightType.MSTAR, BackLightType.XBH_560,
                BackLightType.XBH, BackLightType.FENVINOR, BackLightType.SDMT};
        for (BackLightType type : types) {
            // The board's clock is the host's, so ask for now, away from a minute's end.
            while (Calendar.getInstance().get(Calendar.SECOND) > 55) {
                Thread.sleep(200);
            }
            long now = System.currentTimeMillis();
            assertTrue(type.name(), setter.setSystemTimeFor(app, now, type));
            switch (type) {
                case XBH_560:
                case XBH:
                    assertEquals(now / 1000, (long) XbhAidlApi.getInstance().values.get("Time") / 1000);
                    break;
                case FENVINOR:
                    assertEquals(now, StandIns.fenvinor.systemTime);
                    break;
                default:
                    break;
            }
        }
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.ys.update_time", sent.get(0).getAction());
        assertEquals("com.ys.ys_receiver", sent.get(0).getPackage());
        assertEquals("android.intent.action.qt.modifytime", sent.get(1).getAction());
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(sent.get(0).getLongExtra("current_time", 0));
        int[] fields = sent.get(1).getIntArrayExtra("timeParameters");
        assertArrayEquals(new int[]{cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1},
                new int[]{fields[0], fields[1]});
    }
}
