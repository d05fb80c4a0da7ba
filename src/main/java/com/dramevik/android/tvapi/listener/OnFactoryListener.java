/*
 * Passes the factory auto-calibration status, a single int read from the Parcel, to
 * onAutoCalibrationAdjustStatus; any other event id is only logged as an error.
 */
package com.dramevik.android.tvapi.listener;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

public abstract class OnFactoryListener implements ITVListener {

    private static final String TAG = "MW_OnFactoryListener";

    @Override
    public void notifyMessage(int what, int arg1, int arg2, Parcel data) {
        switch (what) {
            case TVMessage.TV_EVT_ADC_ADJ_STATUS:
                int state = data.readInt();
                onAutoCalibrationAdjustStatus(state);
                break;
            default:
                TvMwLogTool.error(TAG,"register post event callback error");
                break;
        }
    }

    public abstract void onAutoCalibrationAdjustStatus(int status);
}
