package com.daltedor.intelligence.outdoormachine.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class OutdoorClientTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bindsTheControllerAndItsSettingsReadBack() throws Exception {
        StandIns.register(app);
        OutdoorClient client = new OutdoorClient();
        assertTrue(client.isOutdoorMachine(app));
        client.init(app);
        shadowOf(Looper.getMainLooper()).idle();

        client.setTempProtection("{\"protection_switch\":true,\"protection_temp\":60}");
        StandIns.outdoorController.setTemperature(65);

        JSONObject protection = new JSONObject(client.getTempProtectionInfo());
        assertTrue(protection.getBoolean(OutdoorConst.PROTECTION_SWITCH));
        assertEquals(60, protection.getInt(OutdoorConst.PROTECTION_TEMP));
        JSONObject temperature = new JSONObject(client.getTemperatureInfo());
        assertEquals(65, temperature.getInt(OutdoorConst.TEMPERATURE));
        assertTrue(temperature.getBoolean(OutdoorConst.IS_PROTECTED));
    }

    @Test
    public void withoutTheControllerAppNothingIsBoundAndCallsAreNoOps() {
        OutdoorClient client = new OutdoorClient();
        assertFalse(client.isOutdoorMachine(app));
        client.init(app);
        shadowOf(Looper.getMainLooper()).idle();
        client.setPower("{\"power_switch\":true}");
        assertEquals("", client.getPowerInfo());
    }
}
