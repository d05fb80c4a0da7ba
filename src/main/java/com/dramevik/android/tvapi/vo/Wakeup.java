package com.dramevik.android.tvapi.vo;

/**
 * Wake-up reason: mode, source and value.
 */
public class Wakeup {
    private int wakeupMode;
    private int wakeupSource;
    private int wakeupValue;

    public Wakeup() {
    }

    public int getWakeupMode() {
        return wakeupMode;
    }

    public void SetWakeupMode(int wakeupMode) {
        this.wakeupMode = wakeupMode;
    }

    public int getWakeupSource() {
        return wakeupSource;
    }

    public void SetWakeupSource(int wakeupSource) {
        this.wakeupSource = wakeupSource;
    }

    public int getWakeupValue() {
        return wakeupValue;
    }

    public void SetWakeupValue(int wakeupValue) {
        this.wakeupValue = wakeupValue;
    }

    @Override
    public String toString() {
        return "Wakeup [wakeupMode=" + wakeupMode + ", wakeupSource=" + wakeupSource + ", wakeupValue=" + wakeupValue + "]";
    }
}
