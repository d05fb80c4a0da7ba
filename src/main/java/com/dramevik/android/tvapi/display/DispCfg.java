/*
 * Carries ten display configuration values and converts them to and from an Android Parcel.
 * parseParcel expects a leading count of 10 followed by the ten values. attachParcel writes the
 * ten values in the same order but no count, so a caller building a parcel for parseParcel has to
 * write the count first. Booleans travel as ints, with 1 for true and 0 for false.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 * DisplayConfig
 * 
 */
public final class DispCfg {

    private static final String TAG = "DispCfg";

    private boolean attach;

    private boolean enable;

    private boolean hFlip;

    private int index;

    private int panelIndex;

    private int rAngle;

    private int rType;

    private int srcDisp;

    private int touchId;

    private boolean vFlip;

    /**
     * The first int must be exactly 10, matching the ten fields read below. Any other value is
     * logged and gives null, and because that int is already consumed the parcel position has
     * moved.
     */
    public static DispCfg parseParcel(Parcel pra) {
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }

        if (pra.readInt() != 10) {
            TvMwLogTool.error(TAG, "length is not equals");
            return null;
        }

        DispCfg cfg = new DispCfg();
        cfg.setIndex(pra.readInt());
        // Boolean fields are true only for the value 1; any other int, including 2 or -1, reads as
        // false.
        cfg.setEnable(pra.readInt() == 0x1);
        cfg.setAttach(pra.readInt() == 0x1);
        cfg.setSrcDisp(pra.readInt());
        cfg.setrType(pra.readInt());
        cfg.setrAngle(pra.readInt());
        cfg.sethFlip(pra.readInt() == 0x1);
        cfg.setvFlip(pra.readInt() == 0x1);
        cfg.setTouchId(pra.readInt());
        cfg.setPanelIndex(pra.readInt());
        return cfg;
    }

    /**
     * Writes index, enable, attach, srcDisp, rType, rAngle, hFlip, vFlip, touchId and panelIndex,
     * the order parseParcel reads them, with true as 1 and false as 0. A null parcel is logged and
     * ignored.
     */
    public void attachParcel(Parcel pra) {
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return;
        }
        pra.writeInt(index);
        pra.writeInt(enable ? 1 : 0);
        pra.writeInt(attach ? 1 : 0);
        pra.writeInt(srcDisp);
        pra.writeInt(rType);
        pra.writeInt(rAngle);
        pra.writeInt(hFlip ? 1 : 0);
        pra.writeInt(vFlip ? 1 : 0);
        pra.writeInt(touchId);
        pra.writeInt(panelIndex);
    }

    public int getIndex() {
        return this.index;
    }

    public int getPanelIndex() {
        return panelIndex;
    }

    public int getSrcDisp() {
        return srcDisp;
    }

    public int getTouchId() {
        return touchId;
    }

    public int getrAngle() {
        return rAngle;
    }

    public int getrType() {
        return rType;
    }

    public boolean isAttach() {
        return attach;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean ishFlip() {
        return hFlip;
    }

    public boolean isvFlip() {
        return vFlip;
    }

    public void setAttach(final boolean attach) {
        this.attach = attach;
    }

    public void setEnable(final boolean enable) {
        this.enable = enable;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPanelIndex(final int panelIndex) {
        this.panelIndex = panelIndex;
    }

    public void setSrcDisp(final int srcDisp) {
        this.srcDisp = srcDisp;
    }

    public void setTouchId(final int touchId) {
        this.touchId = touchId;
    }

    public void sethFlip(final boolean hFlip) {
        this.hFlip = hFlip;
    }

    public void setrAngle(final int rAngle) {
        this.rAngle = rAngle;
    }

    public void setrType(final int rType) {
        this.rType = rType;
    }

    public void setvFlip(final boolean vFlip) {
        this.vFlip = vFlip;
    }

    /**
     * Lists every field in parcel order, so log output lines up with the raw parcel values.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DispCfg{");
        sb.append("index=").append(index);
        sb.append(", enable=").append(enable);
        sb.append(", attach=").append(attach);
        sb.append(", srcDisp=").append(srcDisp);
        sb.append(", rType=").append(rType);
        sb.append(", rAngle=").append(rAngle);
        sb.append(", hFlip=").append(hFlip);
        sb.append(", vFlip=").append(vFlip);
        sb.append(", touchId=").append(touchId);
        sb.append(", panelIndex=").append(panelIndex);
        sb.append('}');
        return sb.toString();
    }
}
