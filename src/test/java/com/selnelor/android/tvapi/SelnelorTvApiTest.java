package com.selnelor.android.tvapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.vo.TimingInfo;
import com.selnelor.android.tvapi.impl.AtvChannelImpl;
import com.selnelor.android.tvapi.impl.AudioImpl;
import com.selnelor.android.tvapi.impl.CusExImpl;
import com.selnelor.android.tvapi.impl.FactoryImpl;
import com.selnelor.android.tvapi.impl.HdmiCECImpl;
import com.selnelor.android.tvapi.impl.PCSettingImpl;
import com.selnelor.android.tvapi.impl.PictureImpl;
import com.selnelor.android.tvapi.impl.SourceManagerImpl;
import com.selnelor.android.tvapi.impl.SystemSettingImpl;
import com.selnelor.android.tvapi.impl.Video3DImpl;
import com.selnelor.android.tvapi.listener.OnPlayerListener;
import com.selnelor.android.tvapi.listener.TVMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ShadowTvMwManager;

@RunWith(RobolectricTestRunner.class)
public class SelnelorTvApiTest {

    @Test
    public void settingsReadBackThroughMiddleware() {
        AudioImpl.getInstance().setVolume(1, 37);
        assertEquals(37, AudioImpl.getInstance().getVolume(1));
        PictureImpl.getInstance().setBrightness(64);
        assertEquals(64, PictureImpl.getInstance().getBrightness());
        FactoryImpl.getInstance().enableWdt(true);
        assertTrue(FactoryImpl.getInstance().isWdtEnable());
        SourceManagerImpl.getInstance().setBootSource(5);
        assertEquals(5, SourceManagerImpl.getInstance().getBootSource());
        SystemSettingImpl.getInstance().setCountry(3);
        assertEquals(3, SystemSettingImpl.getInstance().getCountry());
        HdmiCECImpl.getInstance().setUIStatus(2, true);
        assertTrue(HdmiCECImpl.getInstance().getUIStatus(2));
        PCSettingImpl.getInstance().setClock(50);
        assertEquals(50, PCSettingImpl.getInstance().getClock());
        Video3DImpl.getInstance().set3dMode(2);
        assertEquals(2, Video3DImpl.getInstance().get3dMode());
        AtvChannelImpl.getInstance().enableAFT(true);
        assertTrue(AtvChannelImpl.getInstance().isAFTEnable());
        CusExImpl.getInstance().cus_set_xxx(9);
        assertEquals(9, CusExImpl.getInstance().cus_get_xxx());
    }

    @Test
    public void playerListenerDecodesMiddlewareEvents() {
        List<Object> heard = new ArrayList<>();
        OnPlayerListener listener = new OnPlayerListener() {
            public void onSrcDetectPlugin(ArrayList<Integer> sources) { heard.add(sources); }
            public void onSrcDetectPlugout(ArrayList<Integer> sources) { heard.add(sources); }
            public void onSignalStatus(int status) { heard.add(status); }
            public void onTimmingChanged(TimingInfo timing) { heard.add(timing.getiWidth()); }
            public void onPCAutoAdjustStatus(int status) { heard.add(status); }
            public void onSelectSource(int source) { heard.add(source); }
        };
        TvMwManager.getInstance().registerListener(TVMessage.HI_TV_EVT_PLUGIN, listener);
        TvMwManager.getInstance().registerListener(TVMessage.HI_TV_EVT_TIMMING_CHANGED, listener);
        Parcel plugin = Parcel.obtain();
        plugin.writeInt(2);
        plugin.writeInt(10);
        plugin.writeInt(13);
        ShadowTvMwManager.raiseEvent(TVMessage.HI_TV_EVT_PLUGIN, 0, 0, plugin);
        Parcel timing = Parcel.obtain();
        for (int field : new int[]{1920, 1080, 60, 0, 1, 0, 2, 0}) {
            timing.writeInt(field);
        }
        ShadowTvMwManager.raiseEvent(TVMessage.HI_TV_EVT_TIMMING_CHANGED, 0, 0, timing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(List.of(10, 13), 1920), heard);
    }
}
