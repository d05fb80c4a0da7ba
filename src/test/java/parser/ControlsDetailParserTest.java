package parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.calleto.lib_common.utils.AssetsUtils;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.business.draw.layout.bean.LayoutPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ControlsDetailParserTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void builtInFastPublishLayoutFillsTheScreenAndWindowsScaleByPercent() throws Exception {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics m = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(m);

        List<LayoutInfo> windows = ControlsDetailParser.getLayoutInfos(AssetsUtils.ReadDayDayString(app, "layout/layout20.txt"));
        assertEquals(1, windows.size());
        assertEquals(20, (int) windows.get(0).getType());
        LayoutPosition full = ControlsDetailParser.parse(windows.get(0), wm);
        assertEquals(m.widthPixels, (int) full.getWidth());
        assertEquals(m.heightPixels, (int) full.getHeight());

        LayoutInfo half = ControlsDetailParser.getLayoutInfos(
                "[{\"center\":[{\"type\":0,\"x\":50,\"y\":25,\"width\":50,\"height\":50}]}]").get(0);
        LayoutPosition p = ControlsDetailParser.parse(half, wm);
        assertEquals(m.widthPixels / 2, p.getLeft(), 1);
        assertEquals(m.heightPixels / 4, p.getTop(), 1);
        assertNull(ControlsDetailParser.getLayoutInfos("not json"));
    }
}
