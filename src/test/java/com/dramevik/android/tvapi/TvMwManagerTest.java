package com.dramevik.android.tvapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.Parcel;
import android.view.Surface;

import com.dramevik.android.tvapi.display.DisplayMode;
import com.dramevik.android.tvapi.listener.ITVListener;
import com.dramevik.android.tvapi.listener.TVMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ShadowTvMwManager;

@RunWith(RobolectricTestRunner.class)
public class TvMwManagerTest {
    private final TvMwManager mw = TvMwManager.getInstance();

    @Test
    public void settingsReadBackThroughMiddleware() {
        assertEquals(0, mw.getAudio().setVolume(1, 37));
        assertArrayEquals(new int[]{1, 37}, ShadowTvMwManager.lastCommand(0x2006));
        assertEquals(37, mw.getAudio().getVolume(1));

        mw.getPicture().setBrightness(64);
        assertArrayEquals(new int[]{64}, ShadowTvMwManager.lastCommand(0x1002));
        assertEquals(64, mw.getPicture().getBrightness());

        mw.getSystemSetting().enablePowerOnPanel(true);
        assertArrayEquals(new int[]{1}, ShadowTvMwManager.lastCommand(0x8006));
        assertTrue(mw.getSystemSetting().isPowerOnPanelEnable());

        mw.getSourceManager().setBootSource(5);
        assertArrayEquals(new int[]{5}, ShadowTvMwManager.lastCommand(0x7006));
        assertEquals(5, mw.getSourceManager().getBootSource());
    }

    @Test
    public void videoSurfaceGoesToMiddleware() {
        Surface surface = new Surface(new SurfaceTexture(0));
        mw.getSourceManager().setVideoDisplay(surface);
        assertEquals(surface, ShadowTvMwManager.videoSurface);
    }

    @Test
    public void displaySettings() {
        MwDisplayManager display = mw.getMwDisplayManager();
        display.setBrightness(0, 80);
        assertArrayEquals(new int[]{0, 80}, ShadowTvMwManager.lastCommand(0xB005));
        assertEquals(80, display.getBrightness(0));

        DisplayMode mode = new DisplayMode();
        mode.setVic(16);
        mode.setPixelFormat(1);
        mode.setBitDepth(1);
        display.setDisplayMode(1, mode);
        assertEquals(0, display.setColorSpaceAndDeepColor(1, 2, 4));
        assertEquals(2, display.getColorSpaceMode(1));
        assertEquals(4, display.getDeepColorMode(1));
        // the maximum bit depth is rejected like the maximum pixel format
        assertEquals(-1, display.setColorSpaceAndDeepColor(1, 2, 5));
    }

    @Test
    public void displayWithoutModeAnswersMinusOne() {
        assertEquals(null, mw.getMwDisplayManager().getDisplayMode(7));
        assertEquals(-1, mw.getMwDisplayManager().getColorSpaceMode(7));
    }

    @Test
    public void listenerHearsMiddlewareEvent() {
        List<Integer> heard = new ArrayList<>();
        ITVListener listener = (msg, arg1, arg2, data) -> heard.add(data.readInt());
        mw.registerListener(TVMessage.TV_EVT_SIGNAL_STATUS, listener);
        Parcel payload = Parcel.obtain();
        payload.writeInt(2);
        ShadowTvMwManager.raiseEvent(TVMessage.TV_EVT_SIGNAL_STATUS, 0, 0, payload);
        shadowOf(Looper.getMainLooper()).idle();
        mw.unregisterListener(TVMessage.TV_EVT_SIGNAL_STATUS, listener);
        assertEquals(List.of(2), heard);
    }
}
