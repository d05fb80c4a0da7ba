/*
 * Stand-in for the touch-frame vendor SDK's controller driver (device): a plain model of the
 * touch frame that keeps the per-source touch state, the non-through regions, the scale rectangle
 * and the keys sent to it.
 */
package com.talrarex.eywa.touch;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TouchSdkHuaXinImpl implements TouchSdkInterface {
    public final Map<Integer, Boolean> sourceTouch = new HashMap<>();
    public final Set<List<Integer>> regions = new HashSet<>();
    public final List<Integer> keys = new ArrayList<>();
    public int[] scaleRect;

    public TouchSdkHuaXinImpl(Context context) {
    }

    @Override
    public boolean setSourceTouchState(int source, boolean enable) {
        sourceTouch.put(source, enable);
        return true;
    }

    @Override
    public boolean getSourceTouchState(int source) {
        return Boolean.TRUE.equals(sourceTouch.get(source));
    }

    @Override
    public boolean sendKeyToTp(int key) {
        return keys.add(key);
    }

    @Override
    public boolean setNonThroughTouchRegion(int source, boolean enable, int x, int y, int w, int h) {
        return regions.add(List.of(source, x, y, w, h));
    }

    @Override
    public boolean deleteNonThroughTouchRegion(int source, boolean enable, int x, int y, int w, int h) {
        return regions.remove(List.of(source, x, y, w, h));
    }

    @Override
    public boolean setTouchScaleRect(int x, int y, int w, int h) {
        scaleRect = new int[]{x, y, w, h};
        return true;
    }
}
