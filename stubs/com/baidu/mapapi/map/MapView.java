/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.MapView (native map view, not served by
 * any registry): a layout view holding its BaiduMap model. Like the SDK's view it has child views,
 * the map surface first and the logo next; nothing is drawn on the surface.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new View(context));
        addView(new ImageView(context));
    }

    public BaiduMap getMap() {
        return map;
    }
}
