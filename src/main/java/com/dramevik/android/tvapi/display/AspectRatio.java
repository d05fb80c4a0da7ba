/*
 * Holds three ints, aspectRato, userWidth and userHeight, and moves them to and from an Android
 * Parcel in one fixed order. parseParcel reads them back into a new instance and attachParcel
 * writes them, so both methods must keep the same field order for a round trip to work.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

public final class AspectRatio {

    private static final String TAG = "AspectRatio";

    private int aspectRato;

    private int userHeight;

    private int userWidth;

    /**
     * Reads three ints in the order aspectRato, userWidth, userHeight, with no leading length
     * check as some sibling parsers have. A null parcel is logged and gives null.
     */
    public static AspectRatio parseParcel(Parcel pra) {
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }

        AspectRatio aspectRatio = new AspectRatio();
        aspectRatio.setAspectRato(pra.readInt());
        aspectRatio.setUserWidth(pra.readInt());
        aspectRatio.setUserHeight(pra.readInt());
        return aspectRatio;
    }

    /**
     * Writes the same three ints in the order parseParcel expects; a null parcel is logged and
     * nothing is written.
     */
    public void attachParcel(Parcel pra) {
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return;
        }
        pra.writeInt(aspectRato);
        pra.writeInt(userWidth);
        pra.writeInt(userHeight);
    }

    public int getAspectRato() {
        return aspectRato;
    }

    public int getUserHeight() {
        return userHeight;
    }

    public int getUserWidth() {
        return userWidth;
    }

    public void setAspectRato(final int aspectRato) {
        this.aspectRato = aspectRato;
    }

    public void setUserHeight(final int userHeight) {
        this.userHeight = userHeight;
    }

    public void setUserWidth(final int userWidth) {
        this.userWidth = userWidth;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AspectRatio{");
        sb.append("aspectRato=").append(aspectRato);
        sb.append(", userWidth=").append(userWidth);
        sb.append(", userHeight=").append(userHeight);
        sb.append('}');
        return sb.toString();
    }
}
