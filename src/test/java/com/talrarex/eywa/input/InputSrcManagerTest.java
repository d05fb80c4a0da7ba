package com.talrarex.eywa.input;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.tv.TvInputManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.talrarex.eywa.api.XbhApi;
import com.talrarex.eywa.input.tvcallback.TvCallbackHandler;
import com.talrarex.eywa.item.InputSrcCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.ShadowTvMwManager;
import standin.StandIns;
import standin.jni.XbhApiJni;

@RunWith(RobolectricTestRunner.class)
public class InputSrcManagerTest {
    @Test
    public void plugAndSignalEventsOfEveryOriginReachTheCallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.register(app);
        List<String> got = new ArrayList<>();
        InputSrcCallback callback = new InputSrcCallback() {
            @Override
            public void onInputAdded(int id) {
                got.add("+" + id);
            }

            @Override
            public void onInputRemoved(int id) {
                got.add("-" + id);
            }

            @Override
            public void onInputStateChanged(int id) {
                got.add("state " + id);
            }
        };
        XbhApi.getInstance().InitContext(app);
        XbhApi.getInstance().registerSourceCallback(callback, new Handler(Looper.getMainLooper()));

        Parcel source = Parcel.obtain();
        source.writeInt(9);
        XbhApiJni.sendEvent(1, 0, 0, source);
        Parcel plugged = Parcel.obtain();
        plugged.writeInt(2);
        plugged.writeInt(6);
        plugged.writeInt(12);
        ShadowTvMwManager.raiseEvent(262145, 0, 0, plugged);
        StandIns.tvInput.setInputState("hw/Composite1", TvInputManager.INPUT_STATE_DISCONNECTED);
        TvCallbackHandler.getInstance().notifyCallback(0, 15);
        shadowOf(Looper.getMainLooper()).idle();
        XbhApi.getInstance().unregisterSourceCallback(callback);

        assertEquals(List.of("+9", "+5", "+17", "-3", "state 0", "state 4"), got);
    }
}
