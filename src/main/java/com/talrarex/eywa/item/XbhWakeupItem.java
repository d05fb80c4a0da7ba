package com.talrarex.eywa.item;

/**
 * Wake-up reason: mode, source and value.
 */
public class XbhWakeupItem {
    private int mode;
    private int source;
    private int value;

    public XbhWakeupItem() {
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "XbhWakeupItem{mode=" + mode + ", source=" + source + ", value=" + value + "}";
    }
}
