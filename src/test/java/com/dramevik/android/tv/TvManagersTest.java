package com.dramevik.android.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class TvManagersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandIns.register(app);
    }

    @Test
    public void selectsSourceThroughTvService() {
        TvSourceManager sources = TvSourceManager.getInstance();
        assertEquals(0, sources.selectSource(10, 0));
        assertEquals(10, sources.getCurSourceId(0));
        assertEquals(10, StandIns.tvService.source.getSelectSourceId());
    }

    @Test
    public void signalStatusReachesListener() throws Exception {
        List<Integer> heard = new ArrayList<>();
        TvListenerManager.getInstance().registerOnTvEventListener(heard::add);
        StandIns.tvService.source.changeSignalStatus(3);
        assertEquals(List.of(3), heard);
    }

    @Test
    public void updateTimeComesFromTvService() {
        StandIns.tvService.time.updateTime = "12:30";
        assertEquals("12:30", TvTimeManager.getInstance().getUpdateTime());
    }

    @Test
    public void mediaOutDeviceThroughVnAudioManager() {
        assertEquals(0, TvSourceManager.setMediaOutDevice(2, app));
        assertEquals(1, TvSourceManager.setMediaOutDevice(2, app));
        assertEquals(2, TvSourceManager.getMediaOutDevice(app));
    }

    @Test
    public void withoutTvServiceManagersFallBack() {
        ShadowServiceManager.setServiceAvailability("tvservice", false);
        ReflectionHelpers.setStaticField(TvManager.class, "sInstance", null);
        assertEquals(-1, TvSourceManager.getInstance().getCurSourceId(0));
        assertArrayEquals(new int[0], TvSourceManager.getInstance().getAvailSourceList());
        assertEquals("--:--", TvTimeManager.getInstance().getUpdateTime());
    }
}
