package com.talrarex.sdk4.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrarex.sdk4.client.UserAPI;
import com.talrarex.unf4.System.UNFSystem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import xbh.platform.aidl.XbhAidlApi;

@RunWith(RobolectricTestRunner.class)
public class SystemHelperTest {
    @After
    public void backToTheAidlPlatform() {
        UserAPI.setSupportMW3(false);
    }

    @Test
    public void sleepWakeAndTimeOnTheAidlPlatform() throws Exception {
        SystemHelper helper = new SystemHelper();
        assertEquals(1, helper.gotoSleep());
        assertEquals(0, helper.getPowerStatus());
        assertEquals(1, helper.wakeup());
        assertEquals(1, helper.getPowerStatus());

        helper.setTime(2024, 0, 15, 8, 30, 5);
        Calendar set = Calendar.getInstance();
        set.setTimeInMillis((Long) XbhAidlApi.getInstance().values.get("Time"));
        assertEquals(2024, set.get(Calendar.YEAR));
        assertEquals(0, set.get(Calendar.MONTH));
        assertEquals(15, set.get(Calendar.DAY_OF_MONTH));
        assertEquals(8, set.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, set.get(Calendar.MINUTE));
        assertEquals(5, set.get(Calendar.SECOND));
    }

    @Test
    public void onMw3TheApmCommandsDriveTheUnfMiddleware() {
        UserAPI.setSupportMW3(true);
        SystemHelper helper = new SystemHelper();
        helper.setAPMCommand(3);
        assertEquals(0, helper.getScreenBlankStatus());
        helper.setAPMCommand(4);
        assertEquals(1, helper.getScreenBlankStatus());
        assertEquals("3.0.0", helper.getAPIVersion());
    }

    @Test
    public void onMw3OnlyKeyAndOtaNotificationsAreForwarded() {
        UserAPI.setSupportMW3(true);
        SystemHelper helper = new SystemHelper();
        List<String> got = new ArrayList<>();
        SystemNotifyListener listener = new SystemNotifyListener() {
            @Override
            public void onLocalOtaCheckProgress(int progress, List<String> params) {
                got.add("ota " + progress + " " + params);
            }

            @Override
            public void onKeyEventCallBack(int keyCode, int action) {
                got.add("key " + keyCode + " " + action);
            }
        };
        assertTrue(helper.registerNotifyListener(listener));
        UNFSystem.getInstance().sendNotify(24577, 25, 1, 0, List.of("x"));
        UNFSystem.getInstance().sendNotify(36864, 40, 0, 0, List.of("a.zip"));
        UNFSystem.getInstance().sendNotify(100, 1, 1, 1, null);
        assertTrue(helper.unregisterNotifyListener(listener));
        UNFSystem.getInstance().sendNotify(24577, 26, 1, 0, null);

        assertEquals(List.of("key 25 1", "ota 40 [a.zip]"), got);
    }
}
