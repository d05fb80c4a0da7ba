/*
 * Adapts the board-level API defined by XbhInternalApi onto TvMwManager calls for input sources,
 * picture, audio, factory calibration, panel and HDMI output. Where the middleware is not used, it
 * falls back to the superclass, shell commands, system properties or Settings.Global. Many methods
 * translate between the caller's numeric codes and the middleware's codes (sound mode, aspect,
 * color temperature, picture mode, balance) and treat a middleware status of 0 as success. One
 * shared instance from getInstance holds the Context passed to InitContext, which the CEC option
 * helpers, source callbacks, TouchSdkManager routing and power-off read, so InitContext must run
 * first. The HDMI-output helpers share a static display id that isHdmiOutConnected updates, so a
 * connection query points later HDCP and timing calls at the connected display.
 */
package com.talrarex.eywa.api;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.display.DisplayManagerGlobal;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;

import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.display.DispHdcpStatus;
import com.dramevik.android.tvapi.display.DisplayAvailableMode;
import com.dramevik.android.tvapi.display.DisplayMode;
import com.dramevik.android.tvapi.display.DispmngGetDisplayStatus;
import com.dramevik.android.tvapi.display.DispmngHdmiStatus;
import com.dramevik.android.tvapi.vo.ADCCalibrationInfo;
import com.dramevik.android.tvapi.vo.AVCInfo;
import com.dramevik.android.tvapi.vo.ColorTempInfo;
import com.dramevik.android.tvapi.vo.NLAPointInfo;
import com.dramevik.android.tvapi.vo.RectInfo;
import com.talrarex.eywa.input.InputSrcManager;
import com.talrarex.eywa.input.SourceInputIdMapper;
import com.talrarex.eywa.item.InputSrcCallback;
import com.talrarex.eywa.item.XbhEmcItem;
import com.talrarex.eywa.item.XbhGainOffsetItem;
import com.talrarex.eywa.item.XbhNlaItem;
import com.talrarex.eywa.item.XbhRectItem;
import com.talrarex.eywa.item.XbhWakeupItem;
import com.talrarex.eywa.listener.IXbhListener;
import com.talrarex.eywa.touch.TouchSdkManager;

import java.util.ArrayList;

/**
 * Each override does one of three things: it forwards to TvMwManager, maps codes and then
 * forwards, or defers to XbhInternalApi. The private HDMI helpers near the end back the
 * HDMI-output cases of getHdmiTxInfo and setHdmiTxInfo.
 */
public class XbhApi extends XbhInternalApi {
    private final static String TAG = "XbhApi";
    /**
     * Display id used by the HDMI-output HDCP and timing helpers. It starts at 1, and
     * isHdmiOutConnected overwrites it with the id of the last display whose HDMI port reports a
     * connected status. Being static, the value is shared by every instance and kept between
     * calls.
     */
    private static int mHdmiTxDisplayID = 1;
    private final static int SUCCESS = 0;
    private final static int FAILURE = -1;
    /**
     * Set only by InitContext. Until then it is null, so the CEC option helpers log and fall back,
     * and registerSourceCallback does nothing.
     */
    private Context mContext;
    /**
     * Holds the last full-screen flag passed to setFullWindowXy and is returned by isFullScreen.
     * It reads true before any call.
     */
    private static boolean sIsFullScreen = true;
    /** 2 routes touch calls to TouchSdkManager */
    private static int mTpCtrlType = 0;
    /**
     * Reloaded from persist.xbh.dp.detectbytvmw in InitContext, with a default of true. When
     * false, getAvailSourceList drops source id 17.
     */
    private static boolean mCheckDpByTvmw = true;
    /**
     * Together with DISPMNG_HDMI_HOTPLUG_DET_FAIL, these are the HDMI connection status codes that
     * isHdmiOutConnected counts as connected.
     */
    private final int DISPMNG_HDMI_RSEN_CONNECT = 1;
    private final int DISPMNG_HDMI_HOTPLUG_DET_FAIL = 3;

    private static XbhApi mInstance;

    /**
     * The instance is created on the first call and reused afterward. The constructor takes no
     * context, so InitContext must still be called on the returned instance before
     * context-dependent methods.
     */
    public static XbhApi getInstance() {
        if (null == mInstance) {
            mInstance = new XbhApi();
        }
        return mInstance;
    }

    @Override
    public boolean burnHdcpKeyByName(String path, int hdcpIndex) {
        // The key file is handed to setHdcpKey, and the last path segment is recorded as its name.
        // For example, "/data/keys/tx.bin" split on "/" gives "tx.bin". The method returns true
        // regardless of what those calls do.
        Log.d(TAG, "burnHdcpKeyByName: " + path + " hdcpindex:" + hdcpIndex);
        setHdcpKey(hdcpIndex, path);
        // A path with no "/" yields a one-element array, so the whole path becomes the key name.
        String[] subdirs = path.split("/");
        setHdcpKeyName(hdcpIndex, subdirs[subdirs.length - 1]);
        return true;
    }

    @Override
    public boolean burnMcu(String path, int devType) {
        Log.d(TAG, "burnMcu: " + path + " devType:" + devType);
        return false;
    }

    @Override
    public boolean selectSource(int srcId) {
        Log.d(TAG, "selectSource:" + srcId);
        boolean ret = false;
        int result = TvMwManager.getInstance().getSourceManager().selectSource(srcId, 0);
        // Only a middleware status of exactly 0 counts as success.
        ret = (result == 0) ? true : false;
        return ret;
    }

    public int deselectSource(int sourceId, boolean saveSourceInfo) {
        Log.d(TAG, "deselectSource [srcId:" + sourceId + " bDestroy:" + saveSourceInfo + "]");
        // The raw middleware status is returned unchanged, not converted to a boolean.
        int result = TvMwManager.getInstance().getSourceManager().deselectSource(sourceId, saveSourceInfo);
        return result;
    }

    public ArrayList<Integer> getAvailSourceList() {
        // Each input id from the middleware is turned into its string form and mapped to zero or
        // more source ids. Only source id 5 is kept, plus 17 when mCheckDpByTvmw is set. For
        // example, an input mapping to [5, 9] adds just 5. A null mapping is skipped by the inner
        // loop guard, and nothing removes duplicates if two inputs both map to 5.
        ArrayList<Integer> srcList = TvMwManager.getInstance().getSourceManager().getAvailSourceList();
        ArrayList<Integer> retList = new ArrayList<>();
        for (int i = 0; i < srcList.size(); i++) {
            ArrayList<Integer> sourceList = SourceInputIdMapper.getInstance().inputIdToSourceId(srcList.get(i)+"");
            for (int j = 0; sourceList != null && j < sourceList.size(); j++) {
                if (sourceList.get(j) == 5) {
                    retList.add(sourceList.get(j));
                } else if (mCheckDpByTvmw && (sourceList.get(j) == 17)) {
                    retList.add(sourceList.get(j));
                }
                Log.d(TAG, "getAvailSourceList:" + sourceList.get(j));
            }
        }
        return retList;
    }

    @Override
    public boolean resetVideoPref() {
        Log.d(TAG, "resetVideoPref");
        return false;
    }

    @Override
    public boolean resetAudioPref() {
        Log.d(TAG, "resetAudioPref");
        return false;
    }

    @Override
    public boolean setTestPattern(int index) {
        Log.d(TAG, "setTestPattern: " + index);
        int res = TvMwManager.getInstance().getFactory().setTestPattern(index);
        return res == SUCCESS;
    }

    @Override
    public boolean setSourceTouchState(int sourceId, boolean enable) {
        boolean ret = false;
        // The touch methods share this routing. When mTpCtrlType is 2, calls go to TouchSdkManager
        // with the stored context; any other value uses the superclass. The device node is made
        // world readable and writable first, and only on the TouchSdkManager path.
        if (mTpCtrlType == 2) {
            shellExecute("chmod 666 " + "/dev/skg_touch");
            ret = TouchSdkManager.getInstance(mContext).setSourceTouchState(sourceId, enable);
        } else {
            ret = super.setSourceTouchState(sourceId, enable);
        }
        return ret;
    }

    @Override
    public boolean setTouchScaleRect(int fullWidthRatio, int fullHeightRatio, int smallWidthRatio, int smallHeightRatio) {
        boolean ret = false;
        if (mTpCtrlType == 2) {
            ret = TouchSdkManager.getInstance(mContext).setTouchScaleRect(
                    fullWidthRatio, fullHeightRatio, smallWidthRatio, smallHeightRatio);
        } else {
            ret = super.setTouchScaleRect(
                    fullWidthRatio, fullHeightRatio, smallWidthRatio, smallHeightRatio);
        }
        return ret;
    }

    @Override
    public boolean setNonThroughTouchRegion(int region, boolean enable, int x, int y, int width, int height) {
        boolean ret = false;
        if (mTpCtrlType == 2) {
            ret = TouchSdkManager.getInstance(mContext).setNonThroughTouchRegion(
                    region, enable, x, y, width, height);
        } else {
            ret = super.setNonThroughTouchRegion(
                    region, enable, x, y, width, height);
        }
        return ret;
    }

    @Override
    public boolean deleteNonThroughTouchRegion(int region, boolean enable, int x, int y, int width, int height) {
        boolean ret = false;
        if (mTpCtrlType == 2) {
            ret = TouchSdkManager.getInstance(mContext).deleteNonThroughTouchRegion(
                    region, enable, x, y, width, height);
        } else {
            ret = super.deleteNonThroughTouchRegion(
                    region, enable, x, y, width, height);
        }
        return ret;
    }

    @Override
    public boolean sendKeyToTp(int keyEvent) {
        boolean ret = false;
        if (mTpCtrlType == 2) {
            ret = TouchSdkManager.getInstance(mContext).sendKeyToTp(keyEvent);
        } else {
            ret = super.sendKeyToTp(keyEvent);
        }
        return ret;
    }

    public boolean setSourceScreenOffset(int xOffset, int yOffset) {
        // The current window handle is looked up from the source manager on every call and passed
        // with the offsets to the superclass.
        int handle = TvMwManager.getInstance().getSourceManager().getWinHandle();
        Log.d(TAG, "handle= " + handle);
        return super.setSourceScreenOffset(handle, xOffset, yOffset);
    }

    @Override
    public boolean getMute(int bAll) {
        boolean ret = TvMwManager.getInstance().getAudio().getMute(bAll);
        Log.d(TAG, "getMute: channel: " + bAll + ", result: " + ret);
        return ret;
    }

    @Override
    public int getVolume(int bAll) {
        int ret = TvMwManager.getInstance().getAudio().getVolume(bAll);
        Log.d(TAG, "getVolume: channel: " + bAll + ", result: " + ret);
        return ret;
    }

    @Override
    public boolean setVolume(int bAll, int volume) {
        Log.d(TAG, "setVolume: channel: " + bAll + ", value: " + volume);
        int ret = TvMwManager.getInstance().getAudio().setVolume(bAll, volume);
        return ret == SUCCESS;
    }

    @Override
    public boolean setMute(int bAll, boolean enable) {
        Log.d(TAG, "setMute: channel: " + bAll + ", value: " + enable);
        // The superclass setMute runs first and its result is ignored. Only the middleware status
        // decides the return value.
        super.setMute(bAll, enable);
        int ready = TvMwManager.getInstance().getAudio().setMute(bAll, enable);
        return ready == SUCCESS;
    }

    @Override
    public int getHue() {
        int ret = TvMwManager.getInstance().getPicture().getHue();
        Log.d(TAG, "getHue: " + ret);
        return ret;
    }

    @Override
    public int getSaturation() {
        int ret = TvMwManager.getInstance().getPicture().getSaturation();
        Log.d(TAG, "getSaturation: " + ret);
        return ret;
    }

    @Override
    public int getBrightness() {
        int ret = TvMwManager.getInstance().getPicture().getBrightness();
        Log.d(TAG, "getBrightness: " + ret);
        return ret;
    }

    @Override
    public int getContrast() {
        int ret = TvMwManager.getInstance().getPicture().getContrast();
        Log.d(TAG, "getContrast: " + ret);
        return ret;
    }

    @Override
    public boolean getBacklightEnable() {
        boolean ret = TvMwManager.getInstance().getPicture().isBacklightEnable();
        Log.d(TAG, "isBacklightEnable: " + ret);
        return ret;
    }

    @Override
    public int getSharpness() {
        int ret = TvMwManager.getInstance().getPicture().getSharpness();
        Log.d(TAG, "getSharpness: " + ret);
        return ret;
    }

    @Override
    public int getBacklight() {
        int ret = TvMwManager.getInstance().getPicture().getBacklight();
        Log.d(TAG, "getBacklight: " + ret);
        return ret;
    }

    @Override
    public int getNR() {
        int ret = TvMwManager.getInstance().getPicture().getNR();
        Log.d(TAG, "getNR: " + ret);
        return ret;
    }

    @Override
    public int getBalance() {
        // Effect parameter 2 holds balance offset by 50 from the caller's scale. A stored 0 reads
        // as 50 and a stored -10 reads as 40. setBalance subtracts the same 50.
        int ret = TvMwManager.getInstance().getAudio().getEffectParameter(2);
        ret += 50;
        Log.d(TAG, "getBalance : " + ret);

        return ret;
    }

    @Override
    public int getTreble() {
        // Treble and bass use effect parameters 0 and 1, the same indices setTreble and setBass
        // write.
        return TvMwManager.getInstance().getAudio().getEffectParameter(0);
    }

    @Override
    public int getBass() {
        return TvMwManager.getInstance().getAudio().getEffectParameter(1);
    }

    @Override
    public int getSoundMode() {
        // Translates the middleware sound mode into the caller's code, as the inverse of
        // setSoundMode: 0→3, 1→0, 3→2, 4→5, 5→4, 6→1. Middleware values with no case, such as 2,
        // read as 0.
        int ret = TvMwManager.getInstance().getAudio().getSoundMode();
        switch (ret) {
            case 0:
                ret = 3;
                break;
            case 1:
                ret = 0;
                break;
            case 3:
                ret = 2;
                break;
            case 4:
                ret = 5;
                break;
            case 5:
                ret = 4;
                break;
            case 6:
                ret = 1;
                break;
            default:
                ret = 0;
                break;
        }
        return ret;
    }

    @Override
    public int getDrcEnable() {
        int ret = 0;
        Log.d(TAG, "getDrcEnable result: " + ret);
        return ret;
    }

    public boolean getCecEnable() {
        // Reads hdmi_control_enabled through readCecOption. An option that was never written reads
        // as enabled, and a missing context reads as disabled.
        boolean result = readCecOption("hdmi_control_enabled");
        Log.d(TAG, "getCecEnable: " + result);
        return result;
    }

    @Override
    public boolean getSurroundEnable() {
        Log.d(TAG, "getSurroundEnable: " + 0);
        return false;
    }

    @Override
    public int getAudioEq(int nBand) {
        int ret = 0;
        // Bands 0–4 read effect parameters 3–7, in step with setAudioEq. Any other band returns 0
        // without a middleware call.
        switch (nBand) {
            case 0:
                ret = TvMwManager.getInstance().getAudio().getEffectParameter(3);
                break;
            case 1:
                ret = TvMwManager.getInstance().getAudio().getEffectParameter(4);
                break;
            case 2:
                ret = TvMwManager.getInstance().getAudio().getEffectParameter(5);
                break;
            case 3:
                ret = TvMwManager.getInstance().getAudio().getEffectParameter(6);
                break;
            case 4:
                ret = TvMwManager.getInstance().getAudio().getEffectParameter(7);
                break;
        }

        return ret;
    }

    @Override
    public int getGammaGroup() {
        int ret = TvMwManager.getInstance().getFactory().getGamma();
        Log.d(TAG, "getGammaGroup: " + ret);
        return ret;
    }

    public int getSourceHeight() {
        // Height here and width in getSourceWidth both come from the timing info of the currently
        // selected source.
        int ret = TvMwManager.getInstance().getSourceManager().getTimingInfo().getiHeight();
        Log.d(TAG, "getSourceHeight: " + ret);
        return ret;
    }

    public int getSourceWidth() {
        int ret = TvMwManager.getInstance().getSourceManager().getTimingInfo().getiWidth();
        Log.d(TAG, "getSourceWidth: " + ret);
        return ret;
    }

    @Override
    public int getClock() {
        int ret = TvMwManager.getInstance().getPCSetting().getClock();
        Log.d(TAG, "getClock: " + ret);
        return ret;
    }

    @Override
    public int getPhase() {
        int ret = TvMwManager.getInstance().getPCSetting().getPhase();
        Log.d(TAG, "getPhase: " + ret);
        return ret;
    }

    @Override
    public int getVPosition() {
        int ret = TvMwManager.getInstance().getPCSetting().getVPosition();
        Log.d(TAG, "getVPosition: " + ret);
        return ret;
    }

    @Override
    public int getHPosition() {
        int ret = TvMwManager.getInstance().getPCSetting().getHPosition();
        Log.d(TAG, "getHPosition: " + ret);
        return ret;
    }

    @Override
    public boolean getGameModeEnable() {
        boolean ret = TvMwManager.getInstance().getPicture().isGameModeEnable();
        Log.d(TAG, "getGameModeEnable: " + ret);
        return ret;
    }

    @Override
    public boolean setGameModeEnable(boolean enable) {
        Log.d(TAG, "setGameModeEnable: " + enable);
        return TvMwManager.getInstance().getPicture().enableGameMode(enable) == SUCCESS;
    }

    @Override
    public boolean getPwmPolarity() {
        String result = null;
        String ret_contain = "signal_inv";
        String ret_get = "TRUE";
        // Greps the panel proc file for the line containing signal_inv, then checks whether the
        // text after that token contains TRUE. For example, the line "signal_inv: TRUE" splits
        // into the text before the token and ": TRUE", so the result is true.
        result = shellExecuteRes("cat /proc/msp/panel0 | grep " + ret_contain);
        String[] value=result.split(ret_contain);
        Boolean whether_contain = value[1].contains(ret_get);
        Log.d(TAG, "getPwmPolarity: " + whether_contain);
        return whether_contain;
    }

    @Override
    public boolean getPanelFlipMirror() {
        int ret = TvMwManager.getInstance().getFactory().getPanelFlipMirror();
        boolean rev = false;

        // Only middleware value 3, the value setPanelFlipMirror(true) writes, reads as true. A
        // value of 0 or any other number reads as false.
        if (ret == 3) {
            rev = true;
        }
        Log.d(TAG, "getPanelFlipMirror: " + rev);

        return rev;
    }

    @Override
    public XbhEmcItem getDdrInfo(int ddrIndex) {
        return null;
    }

    @Override
    public XbhEmcItem getLvdsInfo() {
        return null;
    }

    public int getMultiPanel() {
        // The superclass stores the division type for the current panel index. Subtracting 1 gives
        // the caller's value: a stored type 2 reads as 1, which is the inverse of setMultiPanel.
        int ret = super.getMultiPanel(getPanelIndex()) - 1;
        Log.d(TAG, "getMultiPanel: " + ret);
        return ret;
    }

    @Override
    public int getPoweronMode() {
        int ret = TvMwManager.getInstance().getFactory().getPoweronMode();
        Log.d(TAG, "getPoweronMode: " + ret);
        return ret;
    }

    @Override
    public boolean setPoweronMode(int mode) {
        Log.d(TAG, "setPoweronMode: " + mode);
        return TvMwManager.getInstance().getFactory().setPoweronMode(mode) == SUCCESS;
    }

    @Override
    public boolean getPanelPower() {
        boolean ret = TvMwManager.getInstance().getSystemSetting().isPowerOnPanelEnable();
        Log.d(TAG, "getPanelPower: " + ret);
        return ret;
    }

    @Override
    public int getHdmirxEdidType() {
        int ret = TvMwManager.getInstance().getSystemSetting().getHdmirxEdidType();
        Log.d(TAG, "getHdmirxEdidType: " + ret);
        return ret;
    }

    @Override
    public boolean setHdmirxEdidType(int type) {
        Log.d(TAG, "setHdmirxEdidType: " + type);
        return TvMwManager.getInstance().getSystemSetting().setHdmirxEdidType(type) == SUCCESS;
    }

    @Override
    public boolean getARCEnable() {
        return TvMwManager.getInstance().getAudio().isARCEnable();
    }

    @Override
    public int getSpdifMode() {
        return TvMwManager.getInstance().getAudio().getSpdifMode();
    }

    @Override
    public int getPictureMode() {
        int ret = TvMwManager.getInstance().getPicture().getPictureMode();
        // Middleware mode 4 is reported as 2, mirroring setPictureMode. Every other mode passes
        // through unchanged.
        if (ret == 4)
            ret = 2;
        Log.d(TAG, "getPictureMode: " + ret);
        return ret;
    }

    @Override
    public int getAspect() {
        int result = 0;
        int ret = TvMwManager.getInstance().getPicture().getAspect();
        // This is the inverse of setAspect: middleware ratio 0→1, 2→2, 4→3. Any other ratio,
        // including the 5 that setAspect writes for caller value 0, reads as 0.
        switch (ret) {
            case 0:
                result = 1;
                break;
            case 2:
                result = 2;
                break;
            case 4:
                result = 3;
                break;
            default:
                break;
        }
        Log.d(TAG, "getAspect: " + result);
        return result;
    }

    @Override
    public int getColorTempMode() {
        int ret = TvMwManager.getInstance().getPicture().getColorTemp();
        int result = 0;
        // Middleware codes 1 and 2 are swapped for the caller, while 0 and 3 pass through and
        // other values read as 0. setColorTempMode applies the same swap, so a round trip keeps
        // the caller's code.
        switch (ret) {
            case 1:
                result = 2;
                break;
            case 0:
                result = 0;
                break;
            case 2:
                result = 1;
                break;
            case 3:
                result = 3;
                break;
            default:
                result = 0;
                break;
        }
        Log.d(TAG, "getColorTempMode: result = " + ret + " , getMode = " + result);
        return result;
    }

    @Override
    public int getLineOutMode() {
        int ret = TvMwManager.getInstance().getAudio().getSpeakerOutput();
        Log.d(TAG, "getLineOutMode: " + ret);
        return ret;
    }

    @Override
    public int getPCMode() {
        int ret = TvMwManager.getInstance().getPicture().getPcMode();
        Log.d(TAG, "getPCMode: " + ret);
        return ret;
    }

    public int getPCColorTunerEnable() {
        int ret = SUCCESS;
        // This getter and the PC gain and offset getters below return fixed values with no
        // hardware read: 9 here and 0 for the rest. The initial SUCCESS assignment is overwritten
        // at once.
        ret = 9;    //local value
        Log.d(TAG, "getPCColorTunerEnable: " + ret);
        return ret;
    }

    public int getPCRedGain() {
        int ret = SUCCESS;
        ret = 0;        //local value
        Log.d(TAG, "getPCRedGain: " + ret);
        return ret;
    }

    public int getPCGreenGain() {
        int ret = SUCCESS;
        ret = 0;    //local value
        Log.d(TAG, "getPCGreenGain: " + ret);
        return ret;
    }

    public int getPCBlueGain() {
        int ret = SUCCESS;
        ret = 0;    //local value
        Log.d(TAG, "getPCBlueGain: " + ret);
        return ret;
    }

    public int getPCRedTunerOffset() {
        int ret = SUCCESS;
        ret = 0;    //local value
        Log.d(TAG, "getPCRedTunerOffset: " + ret);
        return ret;
    }

    public int getPCGreenTunerOffset() {
        int ret = SUCCESS;
        ret = 0;        //local value
        Log.d(TAG, "getPCGreenTunerOffset: " + ret);
        return ret;
    }

    public int getPCBlueTunerOffset() {
        int ret = SUCCESS;
        ret = 0;        //local value
        Log.d(TAG, "getPCBlueTunerOffset: " + ret);
        return ret;
    }

    @Override
    public int getHDMIColorRange() {
        int ret = TvMwManager.getInstance().getPicture().getHDMIColorRange();
        Log.d(TAG, "getHDMIColorRange: " + ret);
        return ret;
    }

    @Override
    public XbhGainOffsetItem getColorTempPara(int nMode) {
        // If the current mode differs from nMode, the mode is switched to nMode first. When that
        // switch fails, null is returned before any parameters are read.
        if ((getColorTempMode() != nMode) && !setColorTempMode(nMode)) {
            return null;
        }
        ColorTempInfo info = TvMwManager.getInstance().getFactory().getColorTemp(nMode);
        XbhGainOffsetItem item = new XbhGainOffsetItem();
        Log.d(TAG, "getColorTempPara: rgain = " + info.getrGain());
        Log.d(TAG, "getColorTempPara: ggain = " + info.getgGain());
        Log.d(TAG, "getColorTempPara: bgain = " + info.getbGain());
        Log.d(TAG, "getColorTempPara: roffset = " + info.getrOffset());
        Log.d(TAG, "getColorTempPara: goffset = " + info.getgOffset());
        Log.d(TAG, "getColorTempPara: boffset = " + info.getbOffset());
        // Copies the six gain and offset values one to one into a new item.
        item.setrGain(info.getrGain());
        item.setgGain(info.getgGain());
        item.setbGain(info.getbGain());
        item.setrOffset(info.getrOffset());
        item.setgOffset(info.getgOffset());
        item.setbOffset(info.getbOffset());

        return item;
    }

    @Override
    public String getEmmcEnv(String key) {
        // Returns its argument unchanged; no environment value is looked up.
        return key;
    }

    @Override
    public String getPanelDescription() {
        String version = TvMwManager.getInstance().getFactory().getPanelBinVersionInfo();
        Log.d(TAG, "getPanelDescription: " + version);
        return version;
    }

    @Override
    public String getMcuVer(int devType) {
        // Returns an empty string for every devType.
        String version = "";
        Log.d(TAG, "getMcuVer devType: " + devType);
        return version;
    }

    public ArrayList<Integer> inputIdToSourceId(String inputId) {
        // One input id can map to several source ids. The list comes straight from
        // SourceInputIdMapper.
        return SourceInputIdMapper.getInstance().inputIdToSourceId(inputId);
    }

    public String sourceIdToInputId(int sourceId) {
        String inputId = SourceInputIdMapper.getInstance().sourceIdToInputId(sourceId);
        Log.d(TAG, "sourceIdToInputId: sourceId = " + sourceId + " , result = " + inputId);
        return inputId;
    }

    @Override
    public XbhRectItem getOverscan() {
        // Copies x, y, w and h into an XbhRectItem, with w and h exposed as width and height.
        // setOverscan performs the reverse copy.
        RectInfo info = TvMwManager.getInstance().getFactory().getOverscan();
        XbhRectItem item = new XbhRectItem();
        item.setX(info.getX());
        item.setY(info.getY());
        item.setWidth(info.getW());
        item.setHeight(info.getH());
        Log.d(TAG, "getOverscan: " + item);
        return item;
    }

    @Override
    public boolean setOverscan(XbhRectItem item) {
        RectInfo info = new RectInfo();
        info.setW(item.getWidth());
        info.setX(item.getX());
        info.setH(item.getHeight());
        info.setY(item.getY());
        Log.d(TAG, "setOverscan: " + info);
        return TvMwManager.getInstance().getFactory().setOverscan(info) == SUCCESS;
    }

    @Override
    public XbhNlaItem getNLAPoint(int inputSrc) {
        // The five middleware points X0 to X100 map to point0 to point100 for the given input
        // source. setNLAPoint builds the same NLAPointInfo in reverse.
        NLAPointInfo info = TvMwManager.getInstance().getFactory().getNLAPoint(inputSrc);
        XbhNlaItem item = new XbhNlaItem();
        item.setPoint0(info.getX0());
        item.setPoint25(info.getX25());
        item.setPoint50(info.getX50());
        item.setPoint75(info.getX75());
        item.setPoint100(info.getX100());
        return item;
    }

    @Override
    public boolean setNLAPoint(int inputSrc, XbhNlaItem item) {
        NLAPointInfo info = new NLAPointInfo();
        info.setX0(item.getPoint0());
        info.setX25(item.getPoint25());
        info.setX50(item.getPoint50());
        info.setX75(item.getPoint75());
        info.setX100(item.getPoint100());
        Log.d(TAG, "setOverscan: " + info);
        return TvMwManager.getInstance().getFactory().setNLAPoint(inputSrc, info) == SUCCESS;
    }

    @Override
    public boolean setAdcGainOffset(int sourceId, XbhGainOffsetItem gainOffset) {
        int testAdcType = -1;
        Log.d(TAG, "setAdcGainOffset: sourceId = " + sourceId);
        // Source ids 5 and 6 share ADC type 6, and source 7 uses type 7. Any other source is
        // rejected with false before the middleware is touched. getAdcGainOffset uses the same
        // mapping.
        switch (sourceId) {
            case 5:
            case 6:
                testAdcType = 6;
                break;
            case 7:
                testAdcType = 7;
                break;
        }

        if (testAdcType == -1) {
            Log.e(TAG, "setAdcGainOffset: adcType is error! ");
            return false;
        }

        Log.d(TAG, "setAdcGainOffset: adcType = " + testAdcType);
        Log.d(TAG, "setAdcGainOffset: getrGain = " + gainOffset.getrGain());
        Log.d(TAG, "setAdcGainOffset: getgGain = " + gainOffset.getgGain());
        Log.d(TAG, "setAdcGainOffset: getbGain = " + gainOffset.getbGain());
        Log.d(TAG, "setAdcGainOffset: getrOffset = " + gainOffset.getrOffset());
        Log.d(TAG, "setAdcGainOffset: getgOffset = " + gainOffset.getgOffset());
        Log.d(TAG, "setAdcGainOffset: getbOffset = " + gainOffset.getbOffset());

        ADCCalibrationInfo info = new ADCCalibrationInfo();
        info.setrGain(gainOffset.getrGain());
        info.setgGain(gainOffset.getgGain());
        info.setbGain(gainOffset.getbGain());
        info.setrOffset(gainOffset.getrOffset());
        info.setgOffset(gainOffset.getgOffset());
        info.setbOffset(gainOffset.getbOffset());
        return TvMwManager.getInstance().getFactory().setADCGainOffset(testAdcType, info) == SUCCESS;
    }

    @Override
    public boolean setLvdsInfo(XbhEmcItem item) {
        // The item must be non-null because toString is called for the log. The method then
        // returns true without writing anything; setDdrInfo does the same.
        Log.d(TAG, "setLvdsInfo item: " + item.toString());
        return true;
    }

    @Override
    public boolean setDdrInfo(int ddrIndex, XbhEmcItem item) {
        Log.d(TAG, "setDdrInfo ddrIndex: " + ddrIndex + " item: " + item.toString());
        return true;
    }

    @Override
    public boolean setEmmcEnv(String key, String value) {
        Log.d(TAG, "setEmmcEnv key = " + key + ", value = " + value);
        return true;
    }

    public boolean InitContext(Context context) {
        // Stores the context used by the CEC settings, source callbacks, touch routing and
        // power-off, and reloads mCheckDpByTvmw from its property. Calling it again replaces both.
        Log.d(TAG, "InitContext: context = " + context);
        this.mContext = context;
        mCheckDpByTvmw = SystemProperties.getBoolean("persist.xbh.dp.detectbytvmw", true);
        return true;
    }

    public void registerSourceCallback(InputSrcCallback callback, Handler handler) {
        // Without a context, registration is skipped silently, so InitContext must come first.
        // Unregistering needs no context.
        if (null != mContext) {
            InputSrcManager.getInstance().registerCallback(mContext, callback, handler);
        }
    }

    public void unregisterSourceCallback(InputSrcCallback callback) {
        InputSrcManager.getInstance().unregisterCallback(callback);
    }

    public void registerUserListenerCallback(int type, IXbhListener listener) {
        // Listeners are kept per type by XbhMwManager. Unregister with the same type and listener
        // pair that was registered.
        XbhMwManager.getInstance().registerListener(type, listener);
    }

    public void unregisterUserListenerCallback(int type, IXbhListener listener) {
        XbhMwManager.getInstance().unregisterListener(type, listener);
    }

    @Override
    public boolean setAudioEq(int nBand, int value) {
        int ret = SUCCESS;
        // Bands 0–4 write effect parameters 3–7, the same indices getAudioEq reads. Any other band
        // sets ret to -1, so the method returns false.
        switch (nBand) {
            case 0:
                ret = TvMwManager.getInstance().getAudio().setEffectParameter(3, value);
                break;
            case 1:
                ret = TvMwManager.getInstance().getAudio().setEffectParameter(4, value);
                break;
            case 2:
                ret = TvMwManager.getInstance().getAudio().setEffectParameter(5, value);
                break;
            case 3:
                ret = TvMwManager.getInstance().getAudio().setEffectParameter(6, value);
                break;
            case 4:
                ret = TvMwManager.getInstance().getAudio().setEffectParameter(7, value);
                break;
            default:
                ret = -1;
                break;
        }

        return ret == SUCCESS;
    }

    @Override
    public boolean setBalance(int value) {
        Log.d(TAG, "setBalance : " + value);
        // Subtracts 50 to undo getBalance's offset, so a caller value of 60 is stored as 10.
        // Unlike most setters here, any status other than -1 counts as success, not only exactly
        // 0.
        return TvMwManager.getInstance().getAudio().setEffectParameter(2, value - 50) != -1;
    }

    @Override
    public boolean setTreble(int value) {
        return TvMwManager.getInstance().getAudio().setEffectParameter(0, value) == SUCCESS;
    }

    @Override
    public boolean setBass(int value) {
        return TvMwManager.getInstance().getAudio().setEffectParameter(1, value) == SUCCESS;
    }

    @Override
    public boolean setSoundMode(int mode) {
        int ret = SUCCESS;
        // Caller codes 0–5 map to middleware modes 1, 6, 3, 0, 5 and 4, the inverse of
        // getSoundMode.
        switch (mode) {
            case 0:
                ret = TvMwManager.getInstance().getAudio().setSoundMode(1);
                break;
            case 1:
                ret = TvMwManager.getInstance().getAudio().setSoundMode(6);
                break;
            case 2:
                ret = TvMwManager.getInstance().getAudio().setSoundMode(3);
                break;
            case 3:
                ret = TvMwManager.getInstance().getAudio().setSoundMode(0);
                break;
            case 4:
                ret = TvMwManager.getInstance().getAudio().setSoundMode(5);
                break;
            case 5:
                ret = TvMwManager.getInstance().getAudio().setSoundMode(4);
                break;
        }

        return ret == SUCCESS;
    }

    @Override
    public boolean setDrcEnable(boolean enable) {
        Log.d(TAG, "setDrcEnable: " + enable);
        return false;
    }

    @Override
    public boolean setAvcAttr(AVCInfo info) {
        Log.d(TAG, "setAvcAttr: " + info);
        return TvMwManager.getInstance().getAudio().setAvcAttr(info) == SUCCESS;
    }

    @Override
    public AVCInfo getAvcAttr() {
        AVCInfo ret = TvMwManager.getInstance().getAudio().getAvcAttr();
        Log.d(TAG, "getAvcAttr: " + ret);
        return ret;
    }

    @Override
    public boolean setSurroundEnable(boolean enable) {
        Log.d(TAG, "setSurroundEnable: " + enable);
        return false;
    }

    public boolean setCecEnable(boolean enable) {
        Log.d(TAG, "setCecEnable: enable = " + enable);
        // Turning CEC off also clears auto power-off and auto wake-up. Turning it on leaves those
        // two options as they were. The method returns true even when no context was set and
        // nothing was written.
        writeCecOption("hdmi_control_enabled", enable);
        if (!enable) {
            writeCecOption("hdmi_control_auto_device_off_enabled", false);
            writeCecOption("hdmi_control_auto_wakeup_enabled", false);
        }

        return true;
    }

    @Override
    public boolean setAvcEnable(boolean enable) {
        // AVC enable is stored in effect parameter 8 as 1 or 0. getAvcEnable treats only 1 as
        // enabled.
        return TvMwManager.getInstance().getAudio().setEffectParameter(8, enable?1:0) == SUCCESS;
    }

    @Override
    public boolean getAvcEnable() {
        return TvMwManager.getInstance().getAudio().getEffectParameter(8) == 1;
    }

    @Override
    public boolean setARCEnable(boolean enable) {
        Log.d(TAG, "setARCEnable: " + enable);
        return TvMwManager.getInstance().getAudio().enableARC(enable) == SUCCESS;
    }

    @Override
    public boolean setSpdifMode(int mode) {
        int ret = SUCCESS;
        // Modes 0–2 are passed through to the middleware unchanged.
        switch (mode) {
            case 0:
                ret = TvMwManager.getInstance().getAudio().setSpdifMode(0);
                break;
            case 1:
                ret = TvMwManager.getInstance().getAudio().setSpdifMode(1);
                break;
            case 2:
                ret = TvMwManager.getInstance().getAudio().setSpdifMode(2);
                break;
        }

        return ret == SUCCESS;
    }

    @Override
    public boolean setPictureMode(int mode) {
        Log.d(TAG, "setPictureMode: value = " + mode);
        // Caller mode 2 is sent as middleware mode 4, matching getPictureMode's reverse mapping.
        if (mode == 2) {
            mode = 4;
        }

        return TvMwManager.getInstance().getPicture().setPictureMode(mode) == SUCCESS;
    }

    @Override
    public boolean setAspect(int value) {
        Log.d(TAG, "setAspect: value = " + value);
        int ratio = 0;
        // Caller values 0–3 map to middleware ratios 5, 0, 2 and 4. The second argument, true, is
        // passed with every call.
        switch (value) {
            case 0:
                ratio = 5;
                break;
            case 1:
                ratio = 0;
                break;
            case 2:
                ratio = 2;
                break;
            case 3:
                ratio = 4;
                break;
            default:

                break;
        }

        return TvMwManager.getInstance().getPicture().setAspect(ratio, true) == SUCCESS;
    }

    public int setAspectRatio(int ratio) {
        // Unlike setAspect, the ratio is passed unmapped to the display manager, and the raw
        // status is returned.
        return TvMwManager.getInstance().getMwDisplayManager().setAspectRatio(ratio);
    }

    @Override
    public boolean setBootLogo(String bootPic) {
        Log.d(TAG, "setBootLogo: " + bootPic);
        return TvMwManager.getInstance().getSystemSetting().UpdateBootLogo(bootPic) == SUCCESS;
    }

    public boolean setCecAutoPowerOffEnable(boolean enable) {
        Log.d(TAG, "setCecAutoPowerOffEnable: enable = " + enable);
        writeCecOption("hdmi_control_auto_device_off_enabled", enable);
        return true;
    }

    public boolean setCecAutoWakeUpEnable(boolean enable) {
        Log.d(TAG, "setCecAutoWakeUpEnable: enable = " + enable);
        writeCecOption("hdmi_control_auto_wakeup_enabled", enable);
        return true;
    }

    public void writeCecOption(String option, boolean enable) {
        // Stores the flag as 1 or 0 in Settings.Global. Without a context it only logs and writes
        // nothing.
        if (null != this.mContext) {
            Settings.Global.putInt(this.mContext.getContentResolver(), option, enable ? 1 : 0);
        } else {
            Log.d(TAG, "InitContext  must be first init");
        }
    }

    public boolean readCecOption(String option) {
        if (null != this.mContext) {
            // The default of 1 means an option that was never written reads as enabled. Only the
            // stored value 1 counts as true, so any other number reads as disabled.
            int enabled = Settings.Global.getInt(this.mContext.getContentResolver(), option, 1);
            if (1 == enabled) {
                return true;
            } else {
                return false;
            }
        } else {
            Log.d(TAG, "InitContext  must be first init");
            return false;
        }
    }

    public boolean getCecAutoWakeUpEnable() {
        // Reads hdmi_control_auto_wakeup_enabled, which setCecEnable(false) also clears.
        boolean result = readCecOption("hdmi_control_auto_wakeup_enabled");
        Log.d(TAG, "getCecAutoWakeUpEnable: " + result);
        return result;
    }

    public boolean getCecAutoPowerOffEnable() {
        // Reads hdmi_control_auto_device_off_enabled, which setCecEnable(false) also clears.
        boolean result = readCecOption("hdmi_control_auto_device_off_enabled");
        Log.d(TAG, "getCecAutoWakeUpEnable: " + result);
        return result;
    }

    @Override
    public boolean setBrightness(int value) {
        Log.d(TAG, "setBrightness: value = " + value);
        return TvMwManager.getInstance().getPicture().setBrightness(value) == SUCCESS;
    }

    @Override
    public boolean setContrast(int value) {
        Log.d(TAG, "setContrast: value = " + value);
        return TvMwManager.getInstance().getPicture().setContrast(value) == SUCCESS;
    }

    @Override
    public boolean setSaturation(int value) {
        Log.d(TAG, "setSaturation: value = " + value);
        return TvMwManager.getInstance().getPicture().setSaturation(value) == SUCCESS;
    }

    @Override
    public boolean setSharpness(int value) {
        Log.d(TAG, "setSharpness: value = " + value);
        return TvMwManager.getInstance().getPicture().setSharpness(value) == SUCCESS;
    }

    @Override
    public boolean setHue(int value) {
        Log.d(TAG, "setHue: value = " + value);
        return TvMwManager.getInstance().getPicture().setHue(value) == SUCCESS;
    }

    @Override
    public boolean setBacklight(int value) {
        // This method and setBacklightNoSave make the same middleware call. They differ only in
        // the sys.bl.save value written just before it.
        SystemProperties.set("sys.bl.save", "true");
        Log.d(TAG, "setBacklight: value = " + value);
        return TvMwManager.getInstance().getPicture().setBacklight(value) == SUCCESS;
    }

    @Override
    public boolean setBacklightNoSave(int value) {
        SystemProperties.set("sys.bl.save", "false");
        Log.d(TAG, "setBacklightNoSave: value = " + value);
        return TvMwManager.getInstance().getPicture().setBacklight(value) == SUCCESS;
    }

    @Override
    public boolean setBacklightEnable(boolean enable) {
        int res = TvMwManager.getInstance().getPicture().enableBacklight(enable);
        Log.d(TAG, "enableBacklight: " + enable);
        return res == SUCCESS;
    }

    @Override
    public boolean setNR(int value) {
        Log.d(TAG, "setNR: mode = " + value);
        return TvMwManager.getInstance().getPicture().setNR(value) == SUCCESS;
    }

    @Override
    public boolean setHDMIColorRange(int value) {
        Log.d(TAG, "setHDMIColorRange: range = " + value);
        return TvMwManager.getInstance().getPicture().setHDMIColorRange(value) == SUCCESS;
    }

    public boolean setNLAItem(int value) {
        // Success is a factory status of exactly 0; getNLAItem returns the factory value
        // unchanged.
        int res = TvMwManager.getInstance().getFactory().setNLAItem(value);
        return res == SUCCESS;
    }

    public int getNLAItem() {
        int res = TvMwManager.getInstance().getFactory().getNLAItem();
        return res;
    }

    public int SetHdmiInMute (boolean isMute) {
        // Returns the raw middleware status instead of a boolean, as setUsrAudioMute does.
        int res = TvMwManager.getInstance().getAudio().SetHdmiInMute(isMute);
        return res;
    }

    public int setUsrAudioMute(int channel, boolean isMute) {
        return TvMwManager.getInstance().getAudio().setUsrAudioMute(channel, isMute);
    }

    @Override
    public boolean setColorTempMode(int nMode) {
        // Caller codes 1 and 2 swap to middleware 2 and 1, while 0 and 3 pass through and anything
        // else becomes 0. For example, nMode 1 calls setColorTemp(2).
        int temp = 0;
        switch (nMode) {
            case 0:
                temp = 0;
                break;
            case 1:
                temp = 2;
                break;
            case 2:
                temp = 1;
                break;
            case 3:
                temp = 3;
                break;
            default:
                temp = 0;
                break;
        }
        Log.d(TAG, "setColorTempMode: value = " + nMode + " , setMode = " + temp);
        return TvMwManager.getInstance().getPicture().setColorTemp(temp) == SUCCESS;
    }

    @Override
    public boolean setColorTempPara(int nMode, XbhGainOffsetItem info) {
        Log.d(TAG, "setColorTempPara: value = " + nMode);
        // As in getColorTempPara, the mode is switched to nMode first when it differs. A failed
        // switch returns false before the parameters are written.
        if ((getColorTempMode() != nMode) && !setColorTempMode(nMode)) {
            return false;
        }

        Log.d(TAG, "setColorTempPara: getrGain = " + info.getrGain());
        Log.d(TAG, "setColorTempPara: getgGain = " + info.getgGain());
        Log.d(TAG, "setColorTempPara: getbGain = " + info.getbGain());
        Log.d(TAG, "setColorTempPara: getrOffset = " + info.getrOffset());
        Log.d(TAG, "setColorTempPara: getgOffset = " + info.getgOffset());
        Log.d(TAG, "setColorTempPara: getbOffset = " + info.getbOffset());

        // The constructor order is rGain, gGain, bGain, rOffset, gOffset, bOffset, and must stay
        // in step with the values logged above.
        ColorTempInfo colorTempInfo = new ColorTempInfo(
                info.getrGain(),
                info.getgGain(),
                info.getbGain(),
                info.getrOffset(),
                info.getgOffset(),
                info.getbOffset());
        return TvMwManager.getInstance().getFactory().setColorTemp(nMode, colorTempInfo) == SUCCESS;
    }

    public boolean setWakeOnProximity(boolean mode) {
        Log.d(TAG, "setWoPStatus: " + mode);
        return false;
    }

    public boolean getWakeOnProximity() {
        Log.d(TAG, "getWoPStatus: " + false);
        return false;
    }

    public boolean setEarPhoneVolume(int value) {
        Log.d(TAG, "setEarPhoneVolume: " + value);
        // Earphone volume is audio channel 1 of the same setVolume and getVolume calls that other
        // channels use.
        return TvMwManager.getInstance().getAudio().setVolume(1, value) == SUCCESS;
    }

    public int getEarPhoneVolume() {
        int ret = TvMwManager.getInstance().getAudio().getVolume(1);
        Log.d(TAG, "getEarPhoneVolume: " + ret);
        return ret;
    }

    @Override
    public boolean setPCMode(int value) {
        Log.d(TAG, "setPCMode: value = " + value);
        return TvMwManager.getInstance().getPicture().setPcMode(value) == SUCCESS;
    }

    @Override
    public boolean setHPosition(int value) {
        Log.d(TAG, "setHPosition: " + value);
        return TvMwManager.getInstance().getPCSetting().setHPosition(value) == SUCCESS;
    }

    @Override
    public boolean setVPosition(int value) {
        Log.d(TAG, "setVPosition: " + value);
        return TvMwManager.getInstance().getPCSetting().setVPosition(value) == SUCCESS;
    }

    @Override
    public boolean setClock(int value) {
        Log.d(TAG, "setClock: " + value);
        return TvMwManager.getInstance().getPCSetting().setClock(value) == SUCCESS;
    }

    @Override
    public boolean setPhase(int value) {
        Log.d(TAG, "setPhase: " + value);
        return TvMwManager.getInstance().getPCSetting().setPhase(value) == SUCCESS;
    }

    public boolean setPCColorTunerEnable(boolean enable) {
        int ret = SUCCESS;
        ret = 0;    //local value
        Log.d(TAG, "setPCColorTunerEnable: enable = " + enable + " , result = " + ret);
        return ret == SUCCESS;
    }

    public boolean setPCRedGain(int value) {
        int ret = SUCCESS;
        // Each PC gain setter switches color temperature mode to 0 first, ignoring the result,
        // then reports success from a fixed local value. The PC offset setters skip the mode
        // switch.
        setColorTempMode(0);
        ret = 0;    //local value
        Log.d(TAG, "setPCRedGain: value = " + value + " , result = " + ret);
        return ret == SUCCESS;
    }
    public boolean setPCGreenGain(int value) {
        int ret = SUCCESS;
        setColorTempMode(0);
        ret = 0;    //local value
        Log.d(TAG, "setPCGreenGain: value = " + value + " , result = " + ret);
        return ret == SUCCESS;
    }
    public boolean setPCBlueGain(int value) {
        int ret = SUCCESS;
        setColorTempMode(0);
        ret = 0;    //local value
        Log.d(TAG, "setPCBlueGain: value = " + value + " , result = " + ret);
        return ret == SUCCESS;
    }
    public boolean setPCRedTunerOffset(int value) {
        int ret = SUCCESS;
        ret = 0;    //local value
        Log.d(TAG, "setPCRedTunerOffset: value = " + value + " , result = " + ret);
        return ret == SUCCESS;
    }
    public boolean setPCGreenTunerOffset(int value) {
        int ret = SUCCESS;
        ret = 0;    //local value
        Log.d(TAG, "setPCGreenTunerOffset: value = " + value + " , result = " + ret);
        return ret == SUCCESS;
    }
    public boolean setPCBlueTunerOffset(int value) {
        int ret = SUCCESS;
        ret = 0;    //local value
        Log.d(TAG, "setPCBlueTunerOffset: value = " + value + " , result = " + ret);
        return ret == SUCCESS;
    }
    public int getSignalStatus() {
        // Returns the source manager's raw signal status.
        int ret = TvMwManager.getInstance().getSourceManager().getSignalStatus();
        Log.d(TAG, "getSignalStatus: " + ret);
        return ret;
    }

    @Override
    public boolean powerOff() {
        Log.d(TAG, "powerOff !!!!!!");
        // getWolStatus defaults to true when the property is unset, so the sleep path runs unless
        // setWolStatus(false) was called. That path calls powerOFF and then puts the device to
        // sleep. The other path requests a user shutdown without confirmation and without waiting.
        // Both paths need the context from InitContext.
        if(getWolStatus())
        {
            Log.d(TAG, "Do powerOff to STR MODE");
            powerOFF();
            PowerManager pm = (PowerManager)mContext.getSystemService(Context.POWER_SERVICE);
            pm.goToSleep(SystemClock.uptimeMillis());
        }
        else {
            PowerManager pm = (PowerManager)mContext.getSystemService(Context.POWER_SERVICE);
            pm.shutdown(false, PowerManager.SHUTDOWN_USER_REQUESTED, false);
        }
        return  true;
    }

    @Override
    public boolean setPwmPolarity(boolean mode) {
        Log.d(TAG, "setPwmPolarity: " + mode);
        // When the requested polarity differs from the current one, the panel index moves by one:
        // down for true and up for false. For example, index 5 becomes 4 when switching to true.
        // The pwminvert write runs on every call, even when nothing changed.
        boolean currentPwmPolarity = getPwmPolarity();
        if (currentPwmPolarity != mode) {
            if(mode) {
                setPanelIndex(getPanelIndex() - 1);
            }else {
                setPanelIndex(getPanelIndex() + 1);
            }
        }
        shellExecute("echo pwminvert 0 " + (mode? "1" : "0") + " >/proc/msp/panel0");
        return true;
    }

    @Override
    public boolean setPanelPower(boolean power) {
        Log.d(TAG, "setPanelPower: " + power);
        return TvMwManager.getInstance().getSystemSetting().enablePowerOnPanel(power) == SUCCESS;
    }

    @Override
    public boolean setPanelFlipMirror(boolean flipMirror) {
        Log.d(TAG, "setPanelFlipMirror: " + flipMirror);
        // True is written as 3 and false as 0, the value getPanelFlipMirror checks for.
        return TvMwManager.getInstance().getFactory().setPanelFlipMirror(
                flipMirror ? 3 : 0) == SUCCESS;
    }

    @Override
    public boolean setLineOutMode(int mode) {
        Log.d(TAG, "setLineOutMode: " + mode);
        return TvMwManager.getInstance().getAudio().setSpeakerOutput(mode) == SUCCESS;
    }

    @Override
    public boolean setGammaGroup(int gamma) {
        Log.d(TAG, "setGammaGroup: value = " + gamma);
        return TvMwManager.getInstance().getFactory().setGamma(gamma) == SUCCESS;
    }

    @Override
    public boolean setWolStatus(boolean open) {
        Log.d(TAG, "setWolStatus: " + open);
        // Persists the flag as the string true or false. getWolStatus reads it back with a default
        // of true.
        if (open) {
            SystemProperties.set("persist.xbh.wol.enable", "true");
        }else {
            SystemProperties.set("persist.xbh.wol.enable", "false");
        }
        return true;
    }


    @Override
    public boolean getWolStatus() {
        boolean result = SystemProperties.getBoolean("persist.xbh.wol.enable", true);
        Log.d(TAG, "getWolStatus: " + result);
        return result;
    }

    @Override
    public XbhWakeupItem getWakeup() {
        XbhWakeupItem item = new XbhWakeupItem();
        Log.d(TAG, "getWakeup: " + item);
        return item;
    }

    private int getHdmiOutEnable() {
        // Reports the persisted flag that setHdmiOutEnable writes, on by default, and does not
        // query the display.
        boolean isOn = SystemProperties.getBoolean("persist.xbh.hdmiout.enable", true);
        return isOn?1:0;
    }

    private int getHdmiOutTimmingFormat() {
        // The auto flag takes priority and returns 3. Otherwise the current HDMI output height
        // maps 480→0, 1080→1 and 2160→2, and any other height also reports 3. The mode is read
        // from mHdmiTxDisplayID, so a prior isHdmiOutConnected call decides which display is
        // checked.
        DisplayMode info = TvMwManager.getInstance().getMwDisplayManager().getDisplayMode(mHdmiTxDisplayID);
        if(SystemProperties.getBoolean("persist.xbh.hdmiout.timingAuto", false)) {
            return 3;
        }

        switch(info.getHeight()) {
            case 480:
                return 0;
            case 1080:
                return 1;
            case 2160:
                return 2;
        }

        return 3;
    }

    private int getHdmiOutHdcpEnable() {
        DispHdcpStatus hdcpStatus = TvMwManager.getInstance().getMwDisplayManager().getHdcpStatus(mHdmiTxDisplayID);
        // Reports 1 only when authentication has both started and succeeded.
        if (hdcpStatus.isAuthStart() && hdcpStatus.isAuthSuccess()) {
            return 1;
        } else {
            return 0;
        }
    }

    private int isHdmiOutConnected() {
        int connected = 0;
        // Walks every display index, reads its status and checks each HDMI entry. The static
        // display id is updated on each match, so with several connected outputs the last one
        // found wins. Displays without HDMI entries are skipped.
        int dispCount = TvMwManager.getInstance().getMwDisplayManager().getDispCount();
        DispmngGetDisplayStatus dispStatus;

        for (int i = 0; i < dispCount; i++) {
            int init_daspid = TvMwManager.getInstance().getMwDisplayManager().getDispId(i);
            Log.i(TAG,"init_daspid= " + init_daspid);
            dispStatus  = TvMwManager.getInstance().getMwDisplayManager().getDisplayStatus(init_daspid);
            if (dispStatus.getHdmi().size() == 0) {
                continue;
            }
            for (int j = 0; j < dispStatus.getHdmi().size(); j++) {
                DispmngHdmiStatus hdmiStatus = (DispmngHdmiStatus) dispStatus.getHdmi().get(j);
                int connectStatus = hdmiStatus.getConnStatus();
                // Both the RSEN-connect and hotplug-detect-fail statuses count as connected.
                if(connectStatus == DISPMNG_HDMI_RSEN_CONNECT || connectStatus == DISPMNG_HDMI_HOTPLUG_DET_FAIL) {
                    mHdmiTxDisplayID = init_daspid;
                    connected = 1;
                    Log.i(TAG,"mHdmiTxDisplayID= " + init_daspid + " connectStatus:" +connectStatus);
                }
            }
        }
        return connected;
    }

    /**
     * 0 for close HDMI out
     * 1 for open HDMI out
     * @param open
     * @return
     */
    private int setHdmiOutEnable(int open) {
        int ret_value = 0;
        // The enable flag is persisted before the attach or detach, so getHdmiOutEnable reports
        // the request even when the call fails. The display arguments are fixed at 1 and 0,
        // independent of mHdmiTxDisplayID.
        if (open == 1) {
            SystemProperties.set("persist.xbh.hdmiout.enable", "true");
            ret_value = TvMwManager.getInstance().getMwDisplayManager().dispmngAttachDispId(1, 0);
        } else {
            SystemProperties.set("persist.xbh.hdmiout.enable", "false");
            ret_value = TvMwManager.getInstance().getMwDisplayManager().dispmngDetachDispId(1, 0);
        }
        return ret_value;
    }

    /**
     *  0 for disable HDCP
     *  1 for enable HDCP
     * @param open
     * @return
     */
    private int setHdmiOutHdcpEnable(int open) {
        int ret_value = 0;
        // A null status returns -1 before anything changes. Enabling reuses the current HDCP mode,
        // with mode 3 replaced by 0 on the local status object. Disabling ignores the mode.
        DispHdcpStatus hdcpStatus = TvMwManager.getInstance().getMwDisplayManager().getHdcpStatus(mHdmiTxDisplayID);
        if (null == hdcpStatus) {
            Log.i(TAG,"hdcpStatus is null");
            ret_value = -1;
            return ret_value;
        }

        if (open == 1) {
            if(hdcpStatus.getMode() == 3) {
                hdcpStatus.setMode(0);
                Log.i(TAG,"hdcpStatus.mode is max, set to auto");
            }
            ret_value = TvMwManager.getInstance().getMwDisplayManager().setEnableHdcp(mHdmiTxDisplayID, hdcpStatus.getMode());
        } else {
            ret_value = TvMwManager.getInstance().getMwDisplayManager().setDisableHdcp(mHdmiTxDisplayID);
        }
        return ret_value;
    }

    /***
     * 0 for HDMI out 480p
     * 1 for HDMI out 1080p
     * 2 for HDMI out 2160p
     * 3 for auto get the biggest info
     * @param info
     * @return
     */
    private int setHdmiOutTimmingFormat(int info) {
        int ret_value = 0;
        // Codes 0–2 select a target height; the first supported mode with that height is applied
        // and the auto flag is cleared. Code 3 sets the auto flag and applies the display's max
        // mode. Other codes, or no mode with the target height, return -1 and leave the auto flag
        // as it was. For example, info 1 with modes of heights 2160 and 1080 applies the 1080
        // mode.
        DisplayAvailableMode infos = TvMwManager.getInstance().getMwDisplayManager().getDisplaySupportedModeList(mHdmiTxDisplayID);
        int height = 0;
        switch (info) {
            case 0:
                height = 480;
                break;
            case 1:
                height = 1080;
                break;
            case 2:
                height = 2160;
                break;
            case 3:
                SystemProperties.set("persist.xbh.hdmiout.timingAuto", "true");
                ret_value = TvMwManager.getInstance().getMwDisplayManager().setDisplayMode(mHdmiTxDisplayID, infos.getMaxMode());
                return ret_value;
            default:
                return -1;
        }
        ArrayList<DisplayMode> sModes = infos.getMode();

        for(int i = 0 ; i< sModes.size(); i++) {
            DisplayMode tmp = sModes.get(i);
            if(tmp.getHeight() == height) {
                SystemProperties.set("persist.xbh.hdmiout.timingAuto", "false");
                ret_value = TvMwManager.getInstance().getMwDisplayManager().setDisplayMode(mHdmiTxDisplayID, tmp);
                return ret_value;
            }
        }

        Log.d(TAG,"the timing format is not support");
        return -1;
    }

    @Override
    public int getHdmiTxInfo(int type) {
        int ret = -1;

        // Types 0, 2, 3 and 5 are answered here and type 6 by the superclass. Any other type
        // returns -1.
        switch(type) {
            case 0:
                ret =  isHdmiOutConnected();
                break;
            case 2:
                ret = getHdmiOutTimmingFormat();
                break;
            case 3:
                ret = getHdmiOutHdcpEnable();
                break;
            case 5:
                ret = getHdmiOutEnable();
                break;
            case 6:
                ret = super.getHdmiTxInfo(type);
                break;
        }

        Log.d(TAG, "getHdmiTxInfo: " + ret);
        return ret;
    }

    @Override
    public boolean setHdmiTxInfo(int type, int open) {
        boolean ret = false;
        Log.d(TAG, "setHdmiTxInfo: " + open);

        // Types 2, 3 and 5 turn a status of 0 into true, and type 6 defers to the superclass.
        // Other types, including 0, which has no setter, return false.
        switch(type) {
            case 2:
                ret = setHdmiOutTimmingFormat(open) == SUCCESS;
                break;
            case 3:
                ret = setHdmiOutHdcpEnable(open) == SUCCESS;
                break;
            case 5:
                ret = setHdmiOutEnable(open) == SUCCESS;
                break;
            case 6:
                ret = super.setHdmiTxInfo(type, open);
                break;
        }

        return ret;
    }

    @Override
    public boolean autoAdjust() {
        Log.d(TAG, "autoAdjust");
        int res = TvMwManager.getInstance().getPCSetting().autoAdjust();
        return res == SUCCESS;
    }

    @Override
    public int getTestPattern() {
        int res = TvMwManager.getInstance().getFactory().getTestPattern();
        Log.d(TAG, "getTestPattern: " + res);
        return res;
    }

    @Override
    public boolean getSourceTouchState(int sourceId) {
        boolean ret = false;
        if (mTpCtrlType == 2) {
            ret = TouchSdkManager.getInstance(mContext).getSourceTouchState(sourceId);
        } else {
            ret = super.getSourceTouchState(sourceId);
        }
        return ret;
    }

    public boolean setEthnetEnable(boolean open) {
        Log.d(TAG, "setEthnetEnable: " + open);
        boolean ret = false;
        // The chip type property, default G6780, picks the call. G6780 passes the inverted flag to
        // setNetIcEnabled with 21, G6760 passes the flag directly to setIfcEnable, and any other
        // chip returns false.
        String chipType = SystemProperties.get("ro.product.chip.type", "G6780");
        if ("G6780".equals(chipType)) {
            ret = super.setNetIcEnabled(21, !open);
        } else if("G6760".equals(chipType)) {
            ret = super.setIfcEnable(open);
        }
        return ret;
    }

    public int setFullWindowXy(boolean isFull, int x, int y, int width, int height){
        // The flag is stored before the middleware call, so isFullScreen follows the request even
        // if setWindowRect fails.
        sIsFullScreen = isFull;
        RectInfo param = new RectInfo();
        Rect outRect = new Rect();
        // If no default display is found, outRect stays empty with width 0, and the full-screen
        // size falls back to 1920x1080.
        Display dpy = DisplayManagerGlobal.getInstance().getRealDisplay(Display.DEFAULT_DISPLAY);
        if (dpy != null) {
            dpy.getRectSize(outRect);
        }
        Log.d(TAG, " outRect.width() =  " + outRect.width());

        if (isFull) {
            param.setX(0);
            param.setY(0);

            int dimenFullScreenW = 1920;
            int dimenFullScreenH = 1080;
            // Full screen uses 3840x2160 only when the real display is exactly 3840 wide; any
            // other width, such as 2560, gets 1920x1080. Windowed mode passes the given rectangle
            // unchanged.
            if (outRect.width() == 3840) {
                dimenFullScreenW = 3840;
                dimenFullScreenH = 2160;
            }
            Log.d(TAG, " dimenFullScreenW = " + dimenFullScreenW + "; dimenFullScreenH = " + dimenFullScreenH);
            param.setW(dimenFullScreenW);
            param.setH(dimenFullScreenH);
        } else {
            param.setX(x);
            param.setY(y);
            param.setW(width);
            param.setH(height);

            Log.d(TAG, " dimenSmallWindowW = " + param.getW() + " ; dimenSmallWindowH = " + param.getH());
        }
        return TvMwManager.getInstance().getSourceManager().setWindowRect(param, 0, isFull);
    }

    public boolean setMultiPanel(int multi) {
        // The caller value plus one is the division type. It is written to the panel proc file and
        // stored for the current panel index; getMultiPanel subtracts the one again. For example,
        // multi 1 writes "echo division 2".
        int type = multi + 1;
        Log.d(TAG, "setMultiPanel type: " + type);
        shellExecute("echo division " + type + " >/proc/msp/panel0");
        return super.setMultiPanel(getPanelIndex(), type);
    }

    @Override
    public int getPanelIndex() {
        int result = 0;
        // Only the first element of the middleware's panel index array is used.
        result = TvMwManager.getInstance().getFactory().getPanelIndex()[0];
        Log.d(TAG, "getPanelIndex: " + result);
        return result;
    }

    @Override
    public boolean setPanelIndex(int panelindex) {
        boolean ret = false;
        Log.d(TAG, "setPanelIndex: " + panelindex);
        // Returns true only for a factory status of 0.
        ret = TvMwManager.getInstance().getFactory().setPanelIndex(panelindex) == 0;
        return ret;
    }

    public boolean isFullScreen() {
        return sIsFullScreen;
    }

    @Override
    public XbhGainOffsetItem getAdcGainOffset(int sourceId) {
        int adcType = -1;
        Log.d(TAG, "getAdcGainOffset: sourceId = " + sourceId);
        // Uses the same source-to-ADC mapping as setAdcGainOffset. An unknown source or a null
        // info yields an item of six -1 values instead of null.
        switch (sourceId) {
            case 5:
            case 6:
                adcType = 6;
                break;
            case 7:
                adcType = 7;
                break;
        }

        ADCCalibrationInfo info = TvMwManager.getInstance().getFactory().getADCGainOffset(adcType);
        if ((adcType == -1) || (null == info)) {
            Log.e(TAG, "getAdcGainOffset: adcType is error! ");
            return new XbhGainOffsetItem(-1, -1, -1, -1, -1, -1);
        }

        Log.d(TAG, "getAdcGainOffset: adcType = " + adcType);
        XbhGainOffsetItem res = new XbhGainOffsetItem(
                info.getrGain(),
                info.getgGain(),
                info.getbGain(),
                info.getrOffset(),
                info.getgOffset(),
                info.getbOffset()
        );
        return res;
    }

}
