package parser;

import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.syberex.client.business.draw.layout.bean.ControlsDetail;
import com.syberex.client.business.draw.layout.bean.LayoutFoot;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.business.draw.layout.bean.LayoutMenu;
import com.syberex.client.business.draw.layout.bean.LayoutPosition;

import java.util.List;

/**
 * Reads the cached layout JSON, an array whose first object holds the windows ("center"), the top
 * bar ("menu"), the bottom bar ("foot") and the second screen ("secondScreen"), and places windows
 * on the screen.
 */
public class ControlsDetailParser {
    private static final Gson GSON = new Gson();

    /** The window's place in pixels: its percentages of the screen size. */
    public static LayoutPosition parse(LayoutInfo info, WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int w = metrics.widthPixels;
        int h = metrics.heightPixels;
        return new LayoutPosition(px(info.getX(), w), px(info.getY(), h),
                info.getWidth() == null ? w : px(info.getWidth(), w),
                info.getHeight() == null ? h : px(info.getHeight(), h));
    }

    private static int px(Double percent, int size) {
        return percent == null ? 0 : (int) Math.round(percent * size / 100);
    }

    /** The window's widget style; an empty one when the window has none. */
    public static ControlsDetail parse(LayoutInfo info) {
        ControlsDetail detail = info.getControlsDetail();
        return detail == null ? new ControlsDetail() : detail;
    }

    /** The windows of the layout, null when the JSON has none. */
    public static List<LayoutInfo> getLayoutInfos(String layoutJson) {
        JsonElement center = part(layoutJson, "center");
        if (center == null || !center.isJsonArray()) return null;
        return GSON.fromJson(center, new TypeToken<List<LayoutInfo>>() {}.getType());
    }

    public static LayoutMenu getLayoutMenu(String layoutJson) {
        JsonElement menu = part(layoutJson, "menu");
        return menu == null || !menu.isJsonObject() ? null : GSON.fromJson(menu, LayoutMenu.class);
    }

    public static LayoutFoot getLayoutFoot(String layoutJson) {
        JsonElement foot = part(layoutJson, "foot");
        return foot == null || !foot.isJsonObject() ? null : GSON.fromJson(foot, LayoutFoot.class);
    }

    private static JsonElement part(String layoutJson, String name) {
        try {
            JsonArray array = JsonParser.parseString(layoutJson).getAsJsonArray();
            if (array.size() == 0 || !array.get(0).isJsonObject()) return null;
            JsonObject first = array.get(0).getAsJsonObject();
            return first.get(name);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
