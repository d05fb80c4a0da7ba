package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.syberex.client.business.machine.LocationBean;

import config.DeviceConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationStoreTest {
    public final List<LocationBean> received = new ArrayList<>();

    @Subscribe
    public void onLocation(LocationBean bean) {
        received.add(bean);
    }

    @Test
    public void savedLocationReachesListenersUntilReset() {
        EventBus.getDefault().register(this);
        try {
            LocationBean bean = new LocationBean();
            LocationStore.getInstance().saveLocation(bean);
            LocationStore.getInstance().notifyListeners();
            LocationStore.getInstance().update(DeviceConfig.getDefault());
            LocationStore.getInstance().notifyListeners();
            assertEquals(1, received.size());
            assertSame(bean, received.get(0));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
