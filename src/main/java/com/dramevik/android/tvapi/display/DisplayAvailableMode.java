/*
 * Decodes a list of display modes from an Android Parcel. The first mode is kept as nativeMode,
 * the second as maxMode, and every later one goes into the mode list. Each mode is nine values
 * laid out as in DisplayMode.parseParcel, and the parcel starts with the total value count rather
 * than a mode count. number mirrors the size of the list after parsing and bounds the loop in
 * toString.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

import java.util.ArrayList;

/**
 * MARK NATIVE MODE IS FIRST! MARK MAX MODE IS SECOND
 *
 */
public final class DisplayAvailableMode {

    private static final String TAG = "DisplayAvailableMode";

    /**
     * Default instances, so the getters return non-null values before any parse.
     */
    private DisplayMode nativeMode = new DisplayMode();

    private DisplayMode maxMode = new DisplayMode();

    private int number;

    private ArrayList<DisplayMode> mode = new ArrayList<DisplayMode>();

    public static DisplayAvailableMode parseParcel(Parcel pra) {
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }
        // len counts values, not modes. A len of 36 gives count 4, which yields nativeMode,
        // maxMode and two list entries with number 2. A len of 9 (one mode) or 20 (not a multiple
        // of 9) is rejected, as is any len below 18.
        int len = pra.readInt();
        int count = len / 9;
        if (count < 2 || len % 9 != 0) {
            TvMwLogTool.error(TAG, "length is not vaild");
            return null;
        }
        DisplayAvailableMode mode = new DisplayAvailableMode();
        DisplayMode displayMode;
        for (int i = 0; i < count; i++) {
            displayMode = new DisplayMode();
            displayMode.setVic(pra.readInt());
            displayMode.setFormat(pra.readInt());
            displayMode.setPixelFormat(pra.readInt());
            displayMode.setBitDepth(pra.readInt());
            // The name is a string, yet it counts as one of the nine values per mode.
            displayMode.setName(pra.readString());
            displayMode.setWidth(pra.readInt());
            displayMode.setHeight(pra.readInt());
            displayMode.setProgressive(pra.readInt() == 1);
            displayMode.setFieldRate(pra.readInt());
            if (i == 0) {
                mode.setNativeMode(displayMode);
            } else if (i == 1) {
                mode.setMaxMode(displayMode);
            } else {
                mode.getMode().add(displayMode);
            }
        }
        // number counts only the extra modes, not native or max.
        mode.setNumber(mode.getMode().size());
        return mode;
    }

    public DisplayMode getMaxMode() {
        return maxMode;
    }

    public ArrayList<DisplayMode> getMode() {
        return mode;
    }

    public DisplayMode getNativeMode() {
        return nativeMode;
    }

    public int getNumber() {
        return number;
    }

    public void setMaxMode(final DisplayMode maxMode) {
        this.maxMode = maxMode;
    }

    public void setMode(final ArrayList<DisplayMode> mode) {
        this.mode = mode;
    }

    public void setNativeMode(final DisplayMode nativeMode) {
        this.nativeMode = nativeMode;
    }

    public void setNumber(final int number) {
        this.number = number;
    }

    @Override
    public String toString() {
        String string = "nativeMode=" + nativeMode + System.lineSeparator() + "maxMode=" + maxMode + System.lineSeparator()
            + "number=" + number + System.lineSeparator();
        for (int i = 0; i < number; i++) {
            string += "mode " + i + ":" + mode.get(i).toString();
            if (i + 1 != number) {
                string += System.lineSeparator();
            }

        }
        return string;
    }

}
