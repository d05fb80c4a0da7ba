package com.dramevik.android.tvapi.vo;

/**
 * Scope window: horizontal and vertical position and range.
 */
public class ScopeInfo {
    private int horPos;
    private int verPos;
    private int horRange;
    private int verRange;

    public ScopeInfo(int horPos, int verPos, int horRange, int verRange) {
        this.horPos = horPos;
        this.verPos = verPos;
        this.horRange = horRange;
        this.verRange = verRange;
    }

    public int getHorPos() {
        return horPos;
    }

    public int getVerPos() {
        return verPos;
    }

    public int getHorRange() {
        return horRange;
    }

    public int getVerRange() {
        return verRange;
    }

    @Override
    public String toString() {
        return "ScopeInfo [horPos=" + horPos + ", verPos=" + verPos + ", horRange=" + horRange + ", verRange=" + verRange + "]";
    }
}
