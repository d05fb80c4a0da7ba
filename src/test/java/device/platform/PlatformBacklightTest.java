package device.platform;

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
import org.robolectric.annotation.Config;

import java.util.List;

import standin.Sysfs;
import sys.SysFileIo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Sysfs.class)
public class PlatformBacklightTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachBoardSwitchesItsOwnBacklightNode() throws Exception {
        Object[][] boards = {
                {YsBacklight.instance, "/sys/class/backlight/backlight/bl_power", "1"},
                {PlatformBacklight.instance, "/sys/devices/platform/backlight/backlight/backlight/bl_power", "0"},
                {I2cBacklight.instance, "/sys/bus/i2c/devices/3-0050/mainlcd_backlight", "1"},
                {LedBacklight.instance, "/sys/devices/platform/backlight/bl_en", "1"},
                {Rk28Backlight.instance, "/sys/class/backlight/rk28_bl/bl_power", "0"},
        };
        for (Object[] board : boards) {
            BacklightController controller = (BacklightController) board[0];
            String node = (String) board[1];
            Sysfs.create(node, (String) board[2]);
            assertTrue(node, controller.isBacklightOn());
            controller.turnOffBacklight();
            assertFalse(node, controller.isBacklightOn());
            assertFalse(board[2].equals(SysFileIo.read(node)));
            controller.turnOnBacklight();
            assertEquals(node, board[2], SysFileIo.read(node));
        }

        // The rk28 node is there, so the board control drives the rk28 backlight.
        PlatformControl platform = PlatformControl.getInstance();
        platform.turnOffBacklight();
        assertEquals("1", SysFileIo.read("/sys/class/backlight/rk28_bl/bl_power"));
        platform.setScreenLight(app, 80);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent bright = sent.get(sent.size() - 1);
        assertEquals("com.ys.set_screen_bright", bright.getAction());
        assertEquals(80, bright.getIntExtra("brightValue", -1));
        platform.rotateScreen(app, "90");
        assertEquals("90", SystemProperties.get("persist.sys.displayrot"));
    }
}
