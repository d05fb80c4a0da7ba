package com.talrarex.eywa.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import com.talrarex.eywa.item.XbhRtcItem;
import com.talrarex.eywa.listener.IXbhListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.jni.XbhApiJni;

@RunWith(RobolectricTestRunner.class)
public class XbhInternalApiTest {
    @Test
    public void settingsGoThroughTheMiddlewareAndReadBack() {
        XbhInternalApi api = new XbhInternalApi();
        assertTrue(api.setBrightness(40));
        assertTrue(api.setVolume(1, 30));
        assertTrue(api.setVolume(2, 55));
        XbhRtcItem rtc = new XbhRtcItem();
        rtc.setRtcYear(2024);
        rtc.setRtcMonth(3);
        rtc.setRtcSec(59);
        assertTrue(api.setRtcTime(rtc));

        assertEquals(40, api.getBrightness());
        assertEquals(30, api.getVolume(1));
        assertEquals(55, api.getVolume(2));
        XbhRtcItem read = api.getRtcTime();
        assertEquals(2024, read.getRtcYear());
        assertEquals(3, read.getRtcMonth());
        assertEquals(59, read.getRtcSec());
    }

    @Test
    public void middlewareEventsReachTheListenersOfTheirCode() {
        List<String> got = new ArrayList<>();
        IXbhListener listener = (what, arg1, arg2, data) -> got.add(what + ":" + arg1 + ":" + arg2 + ":" + data.readInt());
        XbhMwManager.getInstance().registerListener(4101, listener);
        Parcel data = Parcel.obtain();
        data.writeInt(7);
        XbhApiJni.sendEvent(4101, 1, 2, data);
        XbhApiJni.sendEvent(4102, 1, 2, data);
        shadowOf(Looper.getMainLooper()).idle();
        XbhMwManager.getInstance().unregisterListener(4101, listener);

        assertEquals(List.of("4101:1:2:7"), got);
    }
}
