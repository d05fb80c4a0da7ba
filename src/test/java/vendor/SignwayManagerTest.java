package vendor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.signwaymanager.SignwayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SignwayManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void callsReachTheSignwayService() {
        StandIns.register(app);
        SignwayManager manager = SignwayManager.getInstance(app);
        manager.setRKLvdsEnable(0);
        manager.setStaticEthIPAddress("10.0.0.20", "255.255.255.0", "10.0.0.1", "10.0.0.2", "10.0.0.3");
        manager.setPowerOnTime(2027, 1, 2, 8, 0, 0);

        assertEquals(0, manager.getRKLvdsStatus());
        assertEquals("10.0.0.20", manager.getStaticEthIPAddress());
        assertEquals("8", manager.getPowerOnTime()[3]);
    }

    @Test
    public void scalerAndRkBacklightModesAreSeparate() {
        StandIns.register(app);
        SignwayManager manager = SignwayManager.getInstance(app);
        manager.setRKLvdsBLMode(1);
        manager.setScalerLvdsBLMode(2);

        assertEquals(1, manager.getRKLvdsBLMode());
        assertEquals(2, manager.getScalerLvdsBLMode());
    }
}
