package com.dramevik.android.tvapi.vo;

/**
 * Local dimming strength: the three values the middleware reports, in its order.
 */
public class DimStrengthInfo {
    private int value0;
    private int value1;
    private int value2;

    public DimStrengthInfo(int value0, int value1, int value2) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public String toString() {
        return "DimStrengthInfo [value0=" + value0 + ", value1=" + value1 + ", value2=" + value2 + "]";
    }
}
