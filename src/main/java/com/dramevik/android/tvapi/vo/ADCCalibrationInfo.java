package com.dramevik.android.tvapi.vo;

/**
 * ADC calibration result: red, green and blue gain and offset, held as in ColorTempInfo.
 */
public class ADCCalibrationInfo extends ColorTempInfo {

    public ADCCalibrationInfo() {
    }

    @Override
    public String toString() {
        return "ADCCalibrationInfo [rGain=" + getrGain() + ", gGain=" + getgGain() + ", bGain=" + getbGain()
                + ", rOffset=" + getrOffset() + ", gOffset=" + getgOffset() + ", bOffset=" + getbOffset() + "]";
    }
}
