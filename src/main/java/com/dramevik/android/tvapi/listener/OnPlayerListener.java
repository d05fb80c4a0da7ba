/*
 * Decodes player-side TV events and delivers each one to a typed abstract callback. notifyMessage
 * masks the event id down to its group, and a per-group handler then matches the exact id, reads
 * the payload ints from the Parcel in the sender's order and calls the callback. Each read
 * advances the Parcel, so fields must be consumed in sequence even when they are unused. ATV scan
 * and 3D group events are dropped silently; ids in any other group, or unknown ids inside a
 * handled group, only log an error.
 */
package com.dramevik.android.tvapi.listener;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;
import com.dramevik.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

public abstract class OnPlayerListener implements ITVListener {

    private static final String TAG = "MW_OnPlayerListener";

    @Override
    public void notifyMessage(int what, int arg1, int arg2, Parcel data) {
        // the upper 16 bits select the message group
        int evtGroup = what & 0XFFFF0000;
        switch (evtGroup) {
            case TVMessage.MW_ATV_PLAYER:
                // ATV_PLAYER
                notifyMessageForAtvPlayer(what, arg1, arg2, data);
                break;
            // Scan and 3D signal events stop here with no callback and no error log.
            case TVMessage.MW_ATV_SCAN:
                // ATV_SCAN
                break;
            case TVMessage.MW_FACTOY:
                notifyMessageForFactory(what, arg1, arg2, data);
                // FACTORY
                break;
            case TVMessage.MW_3DSIGNAL:
                // 3DSIGNAL
                break;
            case TVMessage.MW_SRCDETECT:
                // SRCDETECT
                notifyMessageForSrcDetect(what, arg1, arg2, data);
                break;
            case TVMessage.MW_VOLUME:
                notifyMessageForVolume(what, arg1, arg2, data);
                // VOLUME
                break;
            case TVMessage.MW_HDMIARC:
                // HDMIARC
                notifyMessageForHdmiArc(what, arg1, arg2, data);
                break;
            case TVMessage.MW_HDMICEC:
                // HDMICEC
                notifyMessageForHdmiCec(what, arg1, arg2, data);
                break;
            default:
                TvMwLogTool.error(TAG,"register post event callback error, what: " + what);
                break;
        }
    }

    /**
     * A CEC select-source event carries one int, the source, which is passed straight to
     * onSelectSource.
     */
    private void notifyMessageForHdmiCec(int what, int arg1, int arg2, Parcel data) {

        switch (what) {
            case TVMessage.TV_EVT_CEC_SELECT_SOURCE:
                TvMwLogTool.info(TAG,"notify CEC select source");
                int source = data.readInt();
                onSelectSource(source);
                break;
            default:
                TvMwLogTool.error(TAG,"register post event callback error");
                break;
        }
    }

    /**
     * The ARC volume arrives as one int and is forwarded unchanged.
     */
    private void notifyMessageForHdmiArc(int what, int arg1, int arg2, Parcel data) {
        switch (what) {
            case TVMessage.TV_EVT_VOLUME_HDMIARC:
                TvMwLogTool.info(TAG,"notify ARC volume");
                int arcVolume = data.readInt();
                onARCVolumeChanged(arcVolume);
                break;
            default:
                TvMwLogTool.error(TAG,"register post event callback error");
                break;
        }
    }

    private void notifyMessageForVolume(int what, int arg1, int arg2, Parcel data) {

        switch (what) {
            case TVMessage.TV_EVT_AUDIO_STREAM_TYPE_CHANGE:
                // Two ints, type then value. The callback runs before the log line.
                int type = data.readInt();
                int value = data.readInt();
                onAudioStreamChanged(type, value);
                TvMwLogTool.info(TAG,"notify audio stream changed, type:" + type + ", value:" + value);
                break;
            default:
                TvMwLogTool.error(TAG,"register post event callback error");
                break;
        }
    }

    /**
     * Plug-in and plug-out payloads are a count followed by that many source ints. A negative
     * count logs and skips the callback, while a count of 0 still delivers an empty list.
     */
    private void notifyMessageForSrcDetect(int what, int arg1, int arg2, Parcel data) {
        switch (what) {
            case TVMessage.TV_EVT_PLUGIN: {
                int len;
                ArrayList<Integer> plugInSrcList = new ArrayList<Integer>();
                len = data.readInt();
                if (len >= 0) {
                    // For example, a count of 2 followed by 5 and 7 yields the list [5, 7], which
                    // keeps the sender's order.
                    for (int i = 0; i < len; i++) {
                        plugInSrcList.add(data.readInt());
                    }
                    onSrcDetectPlugin(plugInSrcList);
                    TvMwLogTool.info(TAG,"notify plugin event on source detect");
                } else {
                    TvMwLogTool.info(TAG,"plugin list length is invalid!");
                }
                break;
            }
            case TVMessage.TV_EVT_PLUGOUT: {
                int len;
                ArrayList<Integer> plugOutSrcList = new ArrayList<Integer>();
                len = data.readInt();
                if (len >= 0) {
                    for (int i = 0; i < len; i++) {
                        plugOutSrcList.add(data.readInt());
                    }
                    onSrcDetectPlugout(plugOutSrcList);
                    TvMwLogTool.info(TAG,"notify plugout event on source detect");
                } else {
                    TvMwLogTool.info(TAG,"plugout list length is invalid!");
                }
                break;
            }
            case TVMessage.TV_EVT_SCART_SELECT_SOURCE:
                // SCART auto selection carries one int that is handed to onScartSelectSource.
                int source = data.readInt();
                TvMwLogTool.info(TAG,"scart auto selectsource:" + source);
                onScartSelectSource(source);
                break;
            default:
                TvMwLogTool.error(TAG,"register post event callback error");
                break;
        }
    }

    private void notifyMessageForFactory(int what, int arg1, int arg2, Parcel data) {
        switch (what) {
            case TVMessage.TV_EVT_REPORT_USB_SPEED:
                TvMwLogTool.info(TAG,"notify usb speed.");
                // The USB speed is a single int passed on unchanged.
                int usbSpeed = data.readInt();
                onReportUsbSpeed(usbSpeed);
                break;
            default:
                TvMwLogTool.error(TAG,"register post event callback error");
                break;
        }
    }

    /**
     * Handles the largest group. Each case reads a fixed number of ints, from one for signal
     * status up to eight for timing.
     */
    private void notifyMessageForAtvPlayer(int what, int arg1, int arg2, Parcel data) {
        switch (what) {
            case TVMessage.TV_EVT_SIGNAL_STATUS: {
                int signalStatus;
                signalStatus = data.readInt();
                TvMwLogTool.info(TAG,"notify to report signal status [" + signalStatus + "]");
                onSignalStatus(signalStatus);
                break;
            }
            case TVMessage.TV_EVT_TIMMING_CHANGED: {
                // Eight ints in order: width, height, frame, interlace flag, HDMI format, 3D
                // format, color space and MHL flag. Both flags are true for any nonzero value.
                TimingInfo timingInfo = new TimingInfo();
                timingInfo.setiWidth(data.readInt());
                timingInfo.setiHeight(data.readInt());
                timingInfo.setiFrame(data.readInt());
                timingInfo.setbInterlace(data.readInt() != 0);
                timingInfo.setiHDMIFmt(data.readInt());
                timingInfo.setI3dFmt(data.readInt());
                timingInfo.setiColorSpace(data.readInt());
                timingInfo.setbMHL(data.readInt() != 0);
                onTimmingChanged(timingInfo);
                TvMwLogTool.info(TAG,
                        "notify timing changed, " + "width = " + timingInfo.getiWidth() + "height" + timingInfo.getiHeight());
                break;
            }
            case TVMessage.TV_EVT_SELECT_SOURCE_COMPLETE: {
                int inputSrcType = data.readInt();
                int tvHdmiType = data.readInt();
                // This int must still be read so that the input state after it comes from the
                // right slot.
                data.readInt();//not used
                int inputState = data.readInt();
                TvMwLogTool.info(TAG,"notify select source complete, source:"
                        + inputSrcType + ", window:" + tvHdmiType + "status:" + inputState);
                onSelectSourceComplete(inputSrcType, tvHdmiType, inputState);
                break;
            }
            case TVMessage.TV_EVT_PLAYER_LOCK_CHANGED: {
                ArrayList<Integer> lockStatList = new ArrayList<Integer>();
                // The lock status is always exactly three ints; the Parcel carries no count for
                // it.
                for (int i = 0; i < 3; i++) {
                    lockStatList.add(data.readInt());
                }
                TvMwLogTool.info(TAG,"notify lock status changed, lock status list:" + lockStatList);
                onPlayLock(lockStatList);
                break;
            }
            case TVMessage.TV_EVT_PC_ADJ_STATUS:
                int pcAutoAdjustState = data.readInt();
                onPCAutoAdjustStatus(pcAutoAdjustState);
                break;

            case TVMessage.TV_EVT_HDMI_VRR_MODE_CHANGE: {
                // The previous VRR mode comes before the current one in the payload.
                int prvVrr = data.readInt();
                int curVrr = data.readInt();
                TvMwLogTool.info(TAG,"notify hdmi vrr mode changed: " + "pre:" + prvVrr + ",cur:" + curVrr);
                onVrrModeChange(prvVrr, curVrr);
                break;
            }

            case TVMessage.TV_EVT_HDMI_ALLM_STATUS_CHANGE:
                boolean allmStatus;
                int allm = data.readInt();
                // Any nonzero value counts as ALLM on.
                allmStatus = allm != 0;
                TvMwLogTool.info(TAG,"notify hdmi allm status changed: " + "cur:" + allm);
                onAllmStatusChange(allmStatus);
                break;
            default:
                TvMwLogTool.error(TAG,"register post event callback error");
                break;
        }
    }

    public abstract void onSignalStatus(int signalStatus);

    public abstract void onSrcDetectPlugin(ArrayList<Integer> plugs);

    public abstract void onSrcDetectPlugout(ArrayList<Integer> plugouts);

    public abstract void onPCAutoAdjustStatus(int state);

    public abstract void onTimmingChanged(TimingInfo timingInfo);

    public abstract void onPlayLock(ArrayList<Integer> lockStatList);

    public abstract void onSelectSourceComplete(int tvSource, int hdmiType, int status);

    public abstract void onSelectSource(int tvSource);

    public abstract void onARCVolumeChanged(int volume);

    public abstract void onAudioStreamChanged(int type, int value);

    public abstract void onReportUsbSpeed(int speed);

    public abstract void onScartSelectSource(int tvSource);

    public abstract void onVrrModeChange(int prvVrr, int curVrr);

    public abstract void onAllmStatusChange(boolean allm);
}
