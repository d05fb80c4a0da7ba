package com.calleto.lib_common.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.calleto.lib_common.net.cookies.PersistentCookieStore;
import com.calleto.lib_common.utils.ConstantUtils;
import com.calleto.lib_common.utils.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaseAppDeletageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startUpSetsContextToastsAndCookiesThatOutliveARestart() throws Exception {
        new BaseAppDeletage(app).onCreate();
        assertEquals(app, ConstantUtils.getAPPContext());

        ToastUtil.initToast("hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        URI server = URI.create("http://platform.test/");
        ((CookieManager) CookieHandler.getDefault()).getCookieStore().add(server, new HttpCookie("sid", "42"));
        PersistentCookieStore.init(app);
        HttpCookie kept = ((CookieManager) CookieHandler.getDefault()).getCookieStore().get(server).get(0);
        assertEquals("42", kept.getValue());

        // the server ends the session, and a cookie's lifetime runs out: neither comes back
        CookieHandler.getDefault().put(server, Map.of("Set-Cookie", List.of("sid=; Max-Age=0", "lang=en; Max-Age=1")));
        Thread.sleep(1500);
        PersistentCookieStore.init(app);
        assertEquals(List.of(), ((CookieManager) CookieHandler.getDefault()).getCookieStore().get(server));
    }
}
