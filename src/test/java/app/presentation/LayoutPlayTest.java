package app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import app.ads.player.WebLayoutView;

import com.syberex.client.MainActivity;
import com.syberex.client.Start;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.TestAPP;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestAPP.class)
public class LayoutPlayTest {
    private final Start host = new Start();

    @After
    public void endProgram() {
        host.stop();
    }

    @Test
    public void theCachedLayoutPlaysEachRegionTypeFromTheStart() throws Exception {
        LayoutCache.putLayoutCache("[{\"menu\":{\"content\":\"top\",\"height\":10},\"center\":["
                + "{\"type\":0,\"x\":0,\"y\":10,\"width\":50,\"height\":40,\"content\":[\"/no/such.png\"]},"
                + "{\"type\":2,\"x\":50,\"y\":10,\"width\":50,\"height\":10,\"content\":[\"hello\",\"world\"],\"textDetail\":{\"isPlay\":true}},"
                + "{\"type\":3,\"x\":50,\"y\":20,\"width\":50,\"height\":10},"
                + "{\"type\":5,\"x\":50,\"y\":30,\"width\":50,\"height\":20,\"content\":[\"http://127.0.0.1/\"],\"webDetail\":{\"webType\":\"1\",\"autoFlus\":true,\"flusTime\":\"2\"}},"
                + "{\"type\":8,\"x\":0,\"y\":50,\"width\":50,\"height\":10},"
                + "{\"type\":1,\"x\":0,\"y\":60,\"width\":50,\"height\":40,\"content\":[\"/no/a.png\",\"/no/b.mp4\"]},"
                + "{\"type\":14,\"windowType\":3,\"x\":50,\"y\":60,\"width\":50,\"height\":40}"
                + "]}]");
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        MainActivity activity = host.boot();
        host.step(Duration.ofSeconds(1));
        ViewGroup main = activity.mainLayout;
        assertEquals(8, main.getChildCount());
        assertEquals("top", ((TextView) main.getChildAt(0)).getText().toString());
        assertTrue(main.getChildAt(1) instanceof ImageView);
        TextView text = (TextView) main.getChildAt(2);
        assertEquals("hello world", text.getText().toString());
        assertTrue(text.isSelected());
        assertTrue(main.getChildAt(3) instanceof TextClock);
        WebView web = ((WebLayoutView) main.getChildAt(4)).webView;
        assertEquals("http://127.0.0.1/", shadowOf(web).getLastLoadedUrl());
        assertTrue(((TextView) main.getChildAt(5)).getText().toString().contains(" / "));
        ViewGroup media = (ViewGroup) main.getChildAt(6);
        assertEquals(View.INVISIBLE, media.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, media.getChildAt(1).getVisibility());
        assertTrue(main.getChildAt(7) instanceof TextClock);
        host.step(Duration.ofSeconds(2));
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }
}
