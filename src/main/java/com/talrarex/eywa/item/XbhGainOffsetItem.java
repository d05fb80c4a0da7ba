package com.talrarex.eywa.item;

import com.dramevik.android.tvapi.vo.ColorTempInfo;

/**
 * Red, green and blue gain and offset (ADC calibration, colour temperature): the middleware's
 * ColorTempInfo under the XBH API's name.
 */
public class XbhGainOffsetItem extends ColorTempInfo {

    public XbhGainOffsetItem() {
    }

    public XbhGainOffsetItem(int rGain, int gGain, int bGain, int rOffset, int gOffset, int bOffset) {
        super(rGain, gGain, bGain, rOffset, gOffset, bOffset);
    }

    @Override
    public String toString() {
        return "XbhGainOffsetItem{rGain=" + getrGain() + ", gGain=" + getgGain() + ", bGain=" + getbGain()
                + ", rOffset=" + getrOffset() + ", gOffset=" + getgOffset() + ", bOffset=" + getbOffset() + "}";
    }
}
