package com.dramevik.android.tvapi.vo;

/**
 * One item of the audio stream information: its type and value.
 */
public class AudioStreamInfo {
    private int type;
    private int value;

    public AudioStreamInfo() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "AudioStreamInfo [type=" + type + ", value=" + value + "]";
    }
}
