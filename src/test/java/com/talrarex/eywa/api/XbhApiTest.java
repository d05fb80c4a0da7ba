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
public class XbhApiTest {
    @Test
    public void commandsGoThroughTheMiddlewareAndReadBack() {
        XbhApi api = XbhApi.getInstance();
        assertTrue(api.burnHdcpKeyByName("/mnt/usb/hdcp/key14.bin", 1));
        assertTrue(api.setGpioOutValue(3, 1));
        assertTrue(api.setGpioOutValue(4, 0));
        XbhRtcItem rtc = new XbhRtcItem();
        rtc.setRtcYear(2024);
        rtc.setRtcSec(59);
        assertTrue(api.setRtcTime(rtc));

        assertEquals("key14.bin", api.getHdcpKeyName(1));
        assertEquals(1, api.getGpioOutValue(3));
        assertEquals(0, api.getGpioOutValue(4));
        assertEquals(2024, api.getRtcTime().getRtcYear());
        assertEquals(59, api.getRtcTime().getRtcSec());
    }

    @Test
    public void userListenersGetTheMiddlewareEventsOfTheirType() {
        List<String> got = new ArrayList<>();
        IXbhListener listener = (what, arg1, arg2, data) -> got.add(what + ":" + arg1 + ":" + arg2 + ":" + data.readInt());
        XbhApi.getInstance().registerUserListenerCallback(4101, listener);
        IXbhListener second = (what, arg1, arg2, data) -> got.add("second:" + data.readInt()); // reads the same event from its start
        XbhApi.getInstance().registerUserListenerCallback(4101, second);
        Parcel data = Parcel.obtain();
        data.writeInt(7);
        XbhApiJni.sendEvent(4101, 1, 2, data);
        XbhApiJni.sendEvent(4102, 1, 2, data);
        shadowOf(Looper.getMainLooper()).idle();
        XbhApi.getInstance().unregisterUserListenerCallback(4101, listener);
        XbhApi.getInstance().unregisterUserListenerCallback(4101, second);

        assertEquals(List.of("4101:1:2:7", "second:7"), got);
    }
}
