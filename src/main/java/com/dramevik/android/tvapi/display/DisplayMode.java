/*
 * Holds one display mode, made of a name string and eight other values, and converts it to and
 * from an Android Parcel. parseParcel expects a leading count of 9 and then the nine fields;
 * attachParcel writes the nine fields in the same order without the count. DisplayAvailableMode
 * reads the same nine-field layout inline for each of its modes, so changing the order here means
 * changing it there too.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

public final class DisplayMode {

    private static final String TAG = "DisplayMode";

    private int vic;

    private int format;

    private int pixelFormat;

    private int bitDepth;

    private String name;

    private int width;

    private int height;

    private boolean progressive;

    private int fieldRate;

    /**
     * The first int must be exactly 9, matching the nine fields below. Otherwise the method logs
     * and returns null, with that int already consumed.
     */
    public static DisplayMode parseParcel(Parcel pra) {
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }
        if (pra.readInt() != 9) {
            TvMwLogTool.error(TAG, "length is not equals");
            return null;
        }
        DisplayMode dm = new DisplayMode();
        dm.setVic(pra.readInt());
        dm.setFormat(pra.readInt());
        dm.setPixelFormat(pra.readInt());
        dm.setBitDepth(pra.readInt());
        // The name is read with readString between the fourth and fifth ints, so it must be
        // written with writeString at the same point, as attachParcel does.
        dm.setName(pra.readString());
        dm.setWidth(pra.readInt());
        dm.setHeight(pra.readInt());
        // progressive is true only for 1; any other int reads as false.
        dm.setProgressive(pra.readInt() == 1);
        dm.setFieldRate(pra.readInt());
        return dm;
    }

    /**
     * Writes vic, format, pixelFormat, bitDepth, name, width, height, progressive as 1 or 0, and
     * then fieldRate. A null parcel is logged and nothing is written.
     */
    public void attachParcel(Parcel pra) {
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return;
        }
        pra.writeInt(vic);
        pra.writeInt(format);
        pra.writeInt(pixelFormat);
        pra.writeInt(bitDepth);
        pra.writeString(name);
        pra.writeInt(width);
        pra.writeInt(height);
        pra.writeInt(progressive ? 1 : 0);
        pra.writeInt(fieldRate);
    }

    public int getBitDepth() {
        return bitDepth;
    }

    public int getFieldRate() {
        return fieldRate;
    }

    public int getFormat() {
        return format;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public int getPixelFormat() {
        return pixelFormat;
    }

    public int getVic() {
        return vic;
    }

    public int getWidth() {
        return width;
    }

    public boolean isProgressive() {
        return progressive;
    }

    public void setBitDepth(final int bitDepth) {
        this.bitDepth = bitDepth;
    }

    public void setFieldRate(final int fieldRate) {
        this.fieldRate = fieldRate;
    }

    public void setFormat(final int format) {
        this.format = format;
    }

    public void setHeight(final int height) {
        this.height = height;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPixelFormat(final int pixelFormat) {
        this.pixelFormat = pixelFormat;
    }

    public void setProgressive(final boolean progressive) {
        this.progressive = progressive;
    }

    public void setVic(final int vic) {
        this.vic = vic;
    }

    public void setWidth(final int width) {
        this.width = width;
    }

    /**
     * Starts with a bare brace rather than the class name, and DisplayAvailableMode embeds this
     * text after its own labels.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("{");
        sb.append("vic=").append(vic);
        sb.append(", format=").append(format);
        sb.append(", pixelFormat=").append(pixelFormat);
        sb.append(", bitDepth=").append(bitDepth);
        sb.append(", name='").append(name).append('\'');
        sb.append(", width=").append(width);
        sb.append(", height=").append(height);
        sb.append(", progressive=").append(progressive);
        sb.append(", fieldRate=").append(fieldRate);
        sb.append('}');
        return sb.toString();
    }
}
