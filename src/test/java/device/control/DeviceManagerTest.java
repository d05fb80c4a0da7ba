package device.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ys.ys_receiver.AIDLService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void boundReceiverAppTakesTheCalls() {
        StandIns.register(app);
        AIDLService board = StandIns.ysReceiver;
        board.firmwareVersion = 6;
        int reboots = board.reboots;
        DeviceManager manager = new DeviceManager(app);
        manager.bind(app);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(6, manager.firmwareVersion);
        assertTrue(manager.installApk("/sdcard/update.apk", true));
        assertTrue(manager.setDpi(2));
        assertTrue(manager.turnOffBacklight());
        assertTrue(manager.setPowerOnOff(new int[]{8, 0}, new int[]{18, 0}));
        manager.reboot();

        assertTrue(board.installed.contains("/sdcard/update.apk"));
        assertEquals(2, board.dpi);
        assertFalse(manager.isBacklightOn());
        assertEquals("1", manager.getPowerOnMode());
        assertEquals("[8, 0]", manager.getPowerOnTime());
        assertEquals(reboots + 1, board.reboots);
    }

    @Test
    public void unboundOldFirmwareFallsBackToBroadcasts() {
        StandIns.register(app);
        DeviceManager manager = new DeviceManager(app);
        manager.setDpi(1);
        manager.setPowerOnOffWithWeekly(new int[]{8, 0}, new int[]{18, 0}, new int[]{1, 1, 1, 1, 1, 0, 0});
        manager.shutdown();

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.ys.set_dpi", sent.get(0).getAction());
        assertEquals(240, sent.get(0).getIntExtra("densityDpi", 0));
        assertEquals("com.ys.ys_receiver", sent.get(0).getPackage());
        assertEquals("android.intent.action.setyspoweronoff", sent.get(1).getAction());
        assertEquals("com.adtv", sent.get(1).getPackage());
        assertEquals("android.intent.action.shutdown", sent.get(2).getAction());
    }
}
