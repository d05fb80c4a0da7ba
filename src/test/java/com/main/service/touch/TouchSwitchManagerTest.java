package com.main.service.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchSwitchManagerTest {
    @Test
    public void usb2PassThroughAndRegionsAfterInit() {
        TouchSwitchManager touch = TouchSwitchManager.getInstance();
        assertFalse(touch.setUsb2Enable(true));
        assertTrue(touch.initSDK());
        assertTrue(touch.setUsb2Enable(true));
        assertTrue(touch.isUsb2Status());
        assertEquals(0, touch.setNonThroughRegion(1, 20, 30, 1, 0));
        assertEquals(0, touch.deleteNonThroughRegion(1));
        assertEquals(-1, touch.deleteNonThroughRegion(1));
    }
}
