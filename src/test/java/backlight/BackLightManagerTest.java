package backlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.smdt.SmdtManager;
import android.content.Intent;
import android.os.Looper;

import cn.fenvinor.toolkit.FenvinorTech;

import com.talrarex.sdk4.picture.PictureHelper;

import controller.AixinweiController;
import controller.ShixinController;
import controller.WangyuController;

import device.control.DeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandIns;
import vendor.BackLightType;
import xbh.platform.aidl.XbhAidlApi;

@RunWith(RobolectricTestRunner.class)
public class BackLightManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachBoardTypeSwitchesItsBacklightThroughItsOwnApi() throws Exception {
        boardsUp();
        BackLightManager manager = BackLightManager.getInstance();
        for (boolean on : new boolean[]{false, true}) {
            int bit = on ? 1 : 0;
            shadowOf(app).clearBroadcastIntents();
            for (BackLightType type : BackLightType.values()) {
                manager.setBackLight(app, on, type);
            }
            assertEquals(bit, manager.getBackLightStatus(app, BackLightType.SDMT));
            assertEquals(bit, SmdtManager.create(app).smdtGetLcdLightStatus());
            assertEquals(bit, manager.getBackLightStatus(app, BackLightType.YISHENG));
            assertEquals(on, StandIns.ysReceiver.backlightOn);
            assertEquals(-1, manager.getBackLightStatus(app, BackLightType.WANGYU));
            assertEquals(on, WangyuController.getInstance().isScreenOn());
            assertEquals(on, AixinweiController.getInstance().isScreenOn());
            assertEquals(on, ShixinController.getInstance().isScreenOn());
            assertEquals(String.valueOf(on), StandIns.toolbox.getConfig("getScreenStatus"));
            assertEquals(bit, XbhAidlApi.getInstance().getSystemInterface().getScreenBlankStatus());
            assertEquals(bit, StandIns.signway.getrklvdsstatus());
            List<String> actions = new ArrayList<>();
            for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                actions.add(intent.getAction());
            }
            assertEquals(on ? "[android.action.adtv.wakeup, com.ys.set_screen_on, com.zc.zclcdon]"
                    : "[android.action.adtv.sleep, com.ys.set_screen_on, com.zc.zclcdoff]", actions.toString());
            assertEquals(bit, shadowOf(app).getBroadcastIntents().get(1).getIntExtra("screen_on", -1));
        }
        assertFalse(PictureHelper.isNavBarShown());
    }

    /** Binds the YS receiver app and the Fenvinor toolbox, as the app does at start. */
    private void boardsUp() throws InterruptedException {
        StandIns.register(app);
        DeviceManager.instance = null;
        DeviceManager.getInstance(app).bind(app);
        FenvinorTech fenvinor = new FenvinorTech(app);
        boolean[] connected = {false};
        fenvinor.setCompleteConnectionListener(complete -> connected[0] = complete);
        for (int i = 0; i < 100 && !connected[0]; i++) {
            if (i >= 10 && shadowOf(app).getBoundServiceConnections().size() < 2) {
                break;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
