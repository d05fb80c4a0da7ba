/*
 * Turns channel-scan events into four abstract callbacks, for start, progress, lock and finish.
 * notifyMessage picks the handler by event id. Progress and lock events carry their payload in the
 * Parcel, which is read field by field in the sender's order, so any change to that layout must be
 * mirrored here. Unknown ids only log an error and trigger no callback.
 */
package com.dramevik.android.tvapi.listener;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;
import com.dramevik.android.tvapi.vo.ChannelScanInfo;
import com.dramevik.android.tvapi.vo.TvChannelAttr;
import com.dramevik.android.tvapi.vo.TvProgram;

import java.io.UnsupportedEncodingException;

public abstract class OnChannelScanListener implements ITVListener {

    private static final String TAG = "MW_OnChannelScanListener";

    @Override
    public void notifyMessage(int what, int arg1, int arg2, Parcel data) {
        ChannelScanInfo scanInfo;
        switch (what) {
            case TVMessage.TV_EVT_SCAN_BEGIN:
                onChannelScanStart();
                break;
            case TVMessage.TV_EVT_SCAN_PROGRESS:
                scanInfo = new ChannelScanInfo();
                // Four ints in fixed order: frequency, band, program count, percent. Reading them
                // in any other order would silently swap the fields.
                scanInfo.setCurrFreq(data.readInt());
                scanInfo.setEnBand(data.readInt());
                scanInfo.setProgramCount(data.readInt());
                scanInfo.setPercent(data.readInt());
                onChannelScanProgress(scanInfo);
                break;
            case TVMessage.TV_EVT_SCAN_LOCK:
                handleMessageForScanLock(data);
                break;
            case TVMessage.TV_EVT_SCAN_FINISH:
                onChannelScanFinish();
                break;
            default:
                TvMwLogTool.error(TAG,"register post event callback error");
                break;
        }
    }

    /**
     * The lock payload is three ints, then four single-byte attributes, a flag byte and a 10-byte
     * name. The filled TvProgram is then passed to onChannelScanLock.
     */
    private void handleMessageForScanLock(Parcel data) {
        TvProgram tvProgram = new TvProgram();
        tvProgram.setiId(data.readInt());
        tvProgram.setlFreq(data.readInt());
        tvProgram.setlFreqOffset(data.readInt());
        // the following fields are single bytes, so the position is advanced by hand
        int index = data.dataPosition();
        // Parcel.readByte consumes a whole 4-byte slot, so after each read the position is reset
        // to one byte past the last one. This steps through packed bytes instead of skipping three
        // bytes at a time.
        byte iVolComp = data.readByte();
        index++;
        data.setDataPosition(index);
        byte iAudioSys = data.readByte();
        index++;
        data.setDataPosition(index);
        byte iColorSys = data.readByte();
        index++;
        data.setDataPosition(index);
        byte iColorSysOriginal = data.readByte();
        index++;
        data.setDataPosition(index);

        byte flag = data.readByte();

        TvChannelAttr tvChannelAttr = new TvChannelAttr();
        tvChannelAttr.setiVolComp(iVolComp);
        tvChannelAttr.setiAudioSys(iAudioSys);
        tvChannelAttr.setiColorSys(iColorSys);
        tvChannelAttr.setiColorSysOriginal(iColorSysOriginal);
        // Flag bits from the lowest are aft, skip, hide, lock and favorite; for example, flag 0x12
        // sets only skip and favorite.
        tvChannelAttr.setbAft((flag & 1) != 0);
        tvChannelAttr.setbSkip((flag >>> 1 & 1) != 0);
        tvChannelAttr.setbHide((flag >>> 2 & 1) != 0);
        tvChannelAttr.setbLock((flag >>> 3 & 1) != 0);
        tvChannelAttr.setbFavorite((flag >>> 4 & 1) != 0);
        // Steps past the flag byte, which was read without adjusting the position.
        index++;
        data.setDataPosition(index);
        tvProgram.setStChannelAttr(tvChannelAttr);
        // The name is a fixed 10 bytes, each read with the same one-byte positioning.
        byte[] name = new byte[10];
        index = data.dataPosition();
        for (int i = 0; i < name.length; i++) {
            name[i] = data.readByte();
            index++;
            data.setDataPosition(index);
        }
        try {
            // trim strips trailing padding such as NUL bytes, which decode to characters below the
            // space. If GB2312 is unsupported the name stays unset, but the callback still fires.
            tvProgram.setStrName(new String(name, "GB2312").trim());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        onChannelScanLock(tvProgram);
    }

    public abstract void onChannelScanStart();

    public abstract void onChannelScanProgress(ChannelScanInfo scanInfo);

    public abstract void onChannelScanLock(TvProgram tvProgram);

    public abstract void onChannelScanFinish();
}
