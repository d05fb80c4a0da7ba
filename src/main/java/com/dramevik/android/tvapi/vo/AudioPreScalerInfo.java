package com.dramevik.android.tvapi.vo;

/**
 * Audio pre-scaler: integer and decimal part of the gain.
 */
public class AudioPreScalerInfo {
    private int integerGain;
    private int decimalGain;

    public AudioPreScalerInfo(int integerGain, int decimalGain) {
        this.integerGain = integerGain;
        this.decimalGain = decimalGain;
    }

    public int getIntegerGain() {
        return integerGain;
    }

    public void setIntegerGain(int integerGain) {
        this.integerGain = integerGain;
    }

    public int getDecimalGain() {
        return decimalGain;
    }

    public void setDecimalGain(int decimalGain) {
        this.decimalGain = decimalGain;
    }

    @Override
    public String toString() {
        return "AudioPreScalerInfo [integerGain=" + integerGain + ", decimalGain=" + decimalGain + "]";
    }
}
