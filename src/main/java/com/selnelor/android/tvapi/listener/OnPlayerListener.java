/*
 * Turns raw middleware events into typed callbacks for subclasses. notifyMessage switches on the
 * event code from TVMessage and reads that event's payload from the Parcel in a fixed order of
 * ints. It then calls one of the abstract handlers. The plug-in and plug-out events carry a
 * count-prefixed list. Timing changes are built into a TimingInfo, and signal, PC-adjust and CEC
 * select-source events each pass one int. Select-source-complete and unknown events are only
 * logged. arg1 and arg2 are never read.
 */
package com.selnelor.android.tvapi.listener;

import android.os.Parcel;
import android.util.Log;

import com.dramevik.android.tvapi.listener.ITVListener;
import com.dramevik.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

public abstract class OnPlayerListener implements ITVListener {
    public abstract void onSrcDetectPlugin(ArrayList<Integer> arrayList);

    public abstract void onSrcDetectPlugout(ArrayList<Integer> arrayList);

    public abstract void onSignalStatus(int i);

    public abstract void onTimmingChanged(TimingInfo timingInfo);

    public abstract void onPCAutoAdjustStatus(int i);

    public abstract void onSelectSource(int i);

    private static final String TAG = "OnPlayerListener";

    @Override // com.dramevik.android.tvapi.listener.ITVListener
    public void notifyMessage(int event, int arg1, int arg2, Parcel obj) {
        switch (event) {
            case TVMessage.HI_TV_EVT_PLUGIN:
                ArrayList<Integer> plugIns = new ArrayList<>();
                // The payload is a count followed by that many ints; for example, a parcel holding
                // 2, 5, 7 yields the list [5, 7].
                int tmp_sourcelen = obj.readInt();
                for (int i = 0; i < tmp_sourcelen; i++) {
                    plugIns.add(obj.readInt());
                }
                onSrcDetectPlugin(plugIns);
                return;
            case TVMessage.HI_TV_EVT_PLUGOUT:
                ArrayList<Integer> plugOuts = new ArrayList<>();
                int tmp_sourcelen2 = obj.readInt();
                for (int i2 = 0; i2 < tmp_sourcelen2; i2++) {
                    plugOuts.add(obj.readInt());
                }
                onSrcDetectPlugout(plugOuts);
                return;
            case TVMessage.HI_TV_EVT_TIMMING_CHANGED:
                // Reads eight ints in order: width, height, frame, interlace, HDMI format, 3D
                // format, color space, MHL. The interlace and MHL values become true for any
                // nonzero int.
                TimingInfo timingInfo = new TimingInfo();
                timingInfo.setiWidth(obj.readInt());
                timingInfo.setiHeight(obj.readInt());
                timingInfo.setiFrame(obj.readInt());
                timingInfo.setbInterlace(obj.readInt() != 0);
                timingInfo.setiHDMIFmt(obj.readInt());
                timingInfo.setI3dFmt(obj.readInt());
                timingInfo.setiColorSpace(obj.readInt());
                timingInfo.setbMHL(obj.readInt() != 0);
                onTimmingChanged(timingInfo);
                return;
            case TVMessage.HI_TV_EVT_SIGNAL_STATUS:
                onSignalStatus(obj.readInt());
                return;
            case TVMessage.HI_TV_EVT_PC_ADJ_STATUS:
                onPCAutoAdjustStatus(obj.readInt());
                return;
            case TVMessage.HI_TV_EVT_SELECT_SOURCE_COMPLETE:
                // The three ints are only logged; no abstract callback is called for this event.
                int select_id = obj.readInt();
                int win_index = obj.readInt();
                int select_source_totalNum = obj.readInt();
                Log.d(TAG, "HI_TV_EVT_SELECT_SOURCE_COMPLETE, source:" + select_id + ", window:" + win_index + "status:" + select_source_totalNum);
                return;
            case TVMessage.HI_TV_EVT_CEC_SELECT_SOURCE:
                Log.e(TAG, "register post event callback HI_CEC");
                // The single int is handed to onSelectSource unchanged.
                onSelectSource(obj.readInt());
                return;
            default:
                // Every other code, including TVMessage constants this switch does not list, is
                // logged without reading the Parcel.
                Log.e(TAG, "register post event callback error");
                return;
        }
    }
}
