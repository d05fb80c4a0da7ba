package com.dramevik.android.tvapi.vo;

/**
 * Ambient light area: enabled, position and size.
 */
public class AmbiLightInfo {
    private boolean enable;
    private int x;
    private int y;
    private int width;
    private int height;

    public AmbiLightInfo(boolean enable, int x, int y, int width, int height) {
        this.enable = enable;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean getEnable() {
        return enable;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "AmbiLightInfo [enable=" + enable + ", x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + "]";
    }
}
