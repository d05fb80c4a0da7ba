package com.dramevik.android.tvapi.vo;

/**
 * A point on the display to sample: ink position, x and y.
 */
public class DisplayInkAttr {
    private int inkPos;
    private int x;
    private int y;

    public DisplayInkAttr(int inkPos, int x, int y) {
        this.inkPos = inkPos;
        this.x = x;
        this.y = y;
    }

    public int getInkPos() {
        return inkPos;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toString() {
        return "DisplayInkAttr [inkPos=" + inkPos + ", x=" + x + ", y=" + y + "]";
    }
}
