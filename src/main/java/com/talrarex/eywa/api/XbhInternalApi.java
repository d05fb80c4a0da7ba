/*
 * Exposes display, audio, panel, touch, power and factory settings as plain Java methods by
 * turning each call into a numeric command for the shared XbhMwManager object. Single-value
 * settings go through executeCommandSet or executeCommandGet with one or more int arguments.
 * String settings use executeCommandSetStr or executeCommandGetStr. Structured values go through
 * invoke with a request and a reply Parcel: the request starts with the command code, and the
 * remaining fields are written and read in a fixed order. Setters turn a return of SUCCESS (0)
 * into true, and boolean getters treat only a reply of exactly 1 as true. Every method uses the
 * static manager reference that the constructor assigns, so an instance must be built before any
 * call.
 */
package com.talrarex.eywa.api;

import android.os.Parcel;
import android.util.Log;

import com.dramevik.android.tvapi.vo.AVCInfo;
import com.talrarex.eywa.item.XbhEmcItem;
import com.talrarex.eywa.item.XbhGainOffsetItem;
import com.talrarex.eywa.item.XbhNlaItem;
import com.talrarex.eywa.item.XbhRectItem;
import com.talrarex.eywa.item.XbhRtcItem;
import com.talrarex.eywa.item.XbhTimingItem;
import com.talrarex.eywa.item.XbhWakeupItem;
import com.talrarex.eywa.util.FileUtils;

public class XbhInternalApi {
    /**
     * Log tag used by every message in this class, so all output from these calls can be filtered
     * under one name.
     */
    private static final String TAG = "XbhInternalApi";
    /**
     * Only the string-reading Parcel methods (getEdid, getHdcpKey, getHdcpKeyName, getExtendIcVer)
     * compare against this; for them, any invoke result other than -1 lets the reply string be
     * read.
     */
    private static final int FAILURE = -1;
    /**
     * The middleware's success code. Setters compare with it, so any nonzero return, positive or
     * negative, makes them answer false. For example, a return of 1 from executeCommandSet gives
     * false.
     */
    private static final int SUCCESS = 0;

    /**
     * Base of a customer command range kept apart from the fixed codes used elsewhere. The two
     * derived codes are 0xf100 + 1 = 0xf101 for the set and 0xf100 + 2 = 0xf102 for the get, and
     * only setXXX and getXXX use them.
     */
    private static final int CMD_CUSTOMER_START = 0xf100;
    private static final int CMD_ID_EX_CUS_SET_XXX = CMD_CUSTOMER_START + 1;
    private static final int CMD_ID_EX_CUS_GET_XXX = CMD_CUSTOMER_START + 2;

    /**
     * Static, so every instance shares it and each new instance reassigns it from getInstance. No
     * method checks it for null before dereferencing, so every call depends on a constructor
     * having run and getInstance having returned an object.
     */
    private static XbhMwManager mXbhMwManager = null;

    public XbhInternalApi() {
        Log.d(TAG, "XbhInternalApi init ");
        mXbhMwManager = XbhMwManager.getInstance();
    }

    /**
     * function: selectSource() 作用: 切换信号源 input： source :信号源 output： true或者false 说明： 用于信号源切信号源 actual
     * set
     */
    public boolean selectSource(int source) {
        // The source id is passed through as given, with no range check here. Only the middleware
        // decides whether it is valid, and any nonzero return code makes this method answer false.
        Log.d(TAG, "SelectSource: " + source);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x7000, source);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: setBrightness() 作用: 设置亮暗 input： value ：亮暗值 output： true或者false 说明： 用于亮度设置 actual
     * set
     */
    public boolean setBrightness(int value) {
        // Paired with getBrightness, whose command code is one higher (0x1002 to set, 0x1003 to
        // read). Most set/get pairs in this class follow the same numbering, with the getter one
        // above the setter.
        Log.d(TAG, "setBrightness: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1002, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getBrightness() 作用: 获取亮暗 input： n/a output： 当前亮暗值 说明： 用于亮暗值获取 actual set
     */
    public int getBrightness() {
        // The int from executeCommandGet is returned as is. This class applies no mapping, range
        // check or failure sentinel, so the caller interprets the number.
        int rst = mXbhMwManager.executeCommandGet(0x1003);
        Log.d(TAG, "getBrightness: " + rst);
        return rst;
    }

    /**
     * function: setContrast() 作用: 设置对比度 input： value ：对比度值 output： true或者false 说明： 用于对比度设置 actual
     * set
     */
    public boolean setContrast(int value) {
        // Contrast uses the same single-argument set path as brightness; the value reaches the
        // middleware unvalidated.
        Log.d(TAG, "setContrast: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1004, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getContrast() 作用: 获取对比度 input： n/a output： 当前对比度值 说明： 用于对比度值获取 actual set
     */
    public int getContrast() {
        int rst = mXbhMwManager.executeCommandGet(0x1005);
        Log.d(TAG, "getContrast: " + rst);
        return rst;
    }

    /**
     * function: setSaturation() 作用:设置饱和度 input： value ：饱和度值 output： true或者false 说明： 用于饱和度设置
     * actual set
     */
    public boolean setSaturation(int value) {
        Log.d(TAG, "setSaturation: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1006, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getSaturation() 作用:获取饱和度 input： n/a output： 当前饱和度值 说明： 用于饱和度值获取 actual set
     */
    public int getSaturation() {
        int rst = mXbhMwManager.executeCommandGet(0x1007);
        Log.d(TAG, "getSaturation: " + rst);
        return rst;
    }

    /**
     * function: setSharpness() 作用: 设置锐度 input： value ：锐度值 output： true或者false 说明： 用于锐度设置 actual set
     */
    public boolean setSharpness(int value) {
        Log.d(TAG, "setSharpness: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1008, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getSharpness() 作用: 获取锐度值 input： n/a output： 当前锐度值 说明： 用于锐度值获取 actual set
     */
    public int getSharpness() {
        int rst = mXbhMwManager.executeCommandGet(0x1009);
        Log.d(TAG, "getSharpness: " + rst);
        return rst;
    }

    /**
     * Lowest code of the picture block: 0x1000 sets the mode and 0x1001 reads it. The brightness,
     * contrast, saturation and sharpness pairs follow at 0x1002 through 0x1009.
     */
    public boolean setPictureMode(int value) {
        Log.d(TAG, "setPictureMode: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1000, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getPictureMode() {
        int rst = mXbhMwManager.executeCommandGet(0x1001);
        Log.d(TAG, "getPictureMode: " + rst);
        return rst;
    }

    /**
     * function: setSoundMode() 作用: 设置音频模式 input： value :音频模式 output： true或者false 说明： 用于音频模式设置
     * actual set
     */
    public boolean setSoundMode(int value) {
        // First of the audio block, whose codes start at 0x2000. Most audio settings use 0x20xx
        // codes, while the volume-curve pair uses 0x901E and 0x901F.
        Log.d(TAG, "setSoundMode: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x2000, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getSoundMode() 作用: 获取音频模式 input： n/a output： 当前音频模式值 说明： 用于音频模式值获取 actual set
     */
    public int getSoundMode() {
        int rst = mXbhMwManager.executeCommandGet(0x2001);
        Log.d(TAG, "getSoundMode: " + rst);
        return rst;
    }

    /**
     * function: setVolume() 作用: 设置音量值 input： channel ：通道, value ：音量值 output： true或者false 说明： 用于音量值设置 actual
     * set
     */
    public boolean setVolume(int channel, int value) {
        // Sends two arguments, channel first and value second. Swapping them would still produce a
        // well-formed request, but for a different channel. The channel is not checked against any
        // range here.
        Log.d(TAG, "setVolume: channel: " + channel + ", value: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x2002, channel, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getVolume() 作用: 获取音量 input： channel ：通道 output： 当前音量值 说明： 用于音量值获取 actual set
     */
    public int getVolume(int channel) {
        // The channel is the only argument of the get command, so reading a channel back needs the
        // same channel number that was passed to setVolume.
        int rst = mXbhMwManager.executeCommandGet(0x2003, channel);
        Log.d(TAG, "getVolume: channel: " + channel + ", result: " + rst);
        return rst;
    }

    /**
     * function: setAPMMode() 作用: 设置APM模式 input： value ：APM模式值 output： true或者false 说明： 设置APM模式 actual
     * set
     */
    public boolean setAPMMode(int value) {
        Log.d(TAG, "setAPMMode: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x2025, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getAPMMode() 作用: 获取APM模式 input： n/a output： 当前APM模式值 说明： 获取APM模式 actual set
     */
    public int getAPMMode() {
        int rst = mXbhMwManager.executeCommandGet(0x2026);
        Log.d(TAG, "getAPMMode: " + rst);
        return rst;
    }

    /**
     * function: setMute() 作用: 设置静音状态 input： channel ：通道, false(DE_MUTE) or true(MUTE) output： true或者false 说明： 用于静音状态设置
     * actual set
     */
    public boolean setMute(int channel, boolean mute) {
        Log.d(TAG, "setMute: channel: " + channel + ", value: " + mute);
        boolean rst = false;
        // The boolean is sent as 1 for mute and 0 for de-mute, the encoding getMute decodes.
        int retcode = mXbhMwManager.executeCommandSet(0x2006, channel, (mute ? 1 : 0));
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getMute() 作用: 获取静音状态 input： channel ：通道 output： false(DE_MUTE) or true(MUTE) 说明： 用于静音状态查询
     * actual set
     */
    public boolean getMute(int channel) {
        int status = mXbhMwManager.executeCommandGet(0x2007, channel);
        // Only a reply of exactly 1 means muted. A reply of 0, any other positive value or a
        // negative code all give false; for example, a reply of 2 reads as not muted.
        boolean rst = (status == 1) ? true : false;
        Log.d(TAG, "getMute: channel: " + channel + ", result: " + rst);
        return rst;
    }

    /**
     * Bass, treble and balance sit at 0x2019 through 0x201e. Each setter is directly followed by
     * its getter code, and each value is passed through raw.
     */
    public boolean setBass(int value) {
        Log.d(TAG, "setBass: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x2019, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getBass() {
        int rst = mXbhMwManager.executeCommandGet(0x201a);
        Log.d(TAG, "getBass: " + rst);
        return rst;
    }

    public boolean setTreble(int value) {
        Log.d(TAG, "setTreble: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x201b, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getTreble(){
        int rst = mXbhMwManager.executeCommandGet(0x201c);
        Log.d(TAG, "getTreble: " + rst);
        return rst;
    }

    public boolean setBalance(int value){
        Log.d(TAG, "setBalance: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x201d, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getBalance(){
        int rst = mXbhMwManager.executeCommandGet(0x201e);
        Log.d(TAG, "getBalance: " + rst);
        return rst;
    }

    /**
     * Encoded as 1 or 0 on the way out; getSurroundEnable decodes with the exactly-1 rule, so the
     * two stay consistent.
     */
    public boolean setSurroundEnable(boolean enable) {
        Log.d(TAG, "setSurroundEnable: " + enable);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x2021, enable ? 1 : 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getSurroundEnable() {
        int status = mXbhMwManager.executeCommandGet(0x2022);
        boolean rst = (status == 1) ? true : false;
        Log.d(TAG, "getSurroundEnable: " + rst);
        return rst;
    }

    public boolean setARCEnable(boolean enable) {
        Log.d(TAG, "setARCEnable: " + enable);
        boolean rst = false;
        // ARC has three separate commands: enable (0x200f/0x2010), support (0x200e, read only) and
        // mode (0x200c/0x200d). This setter does not consult getARCSupported, so callers that must
        // respect support have to check it themselves.
        int retcode = mXbhMwManager.executeCommandSet(0x200f, enable ? 1 : 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getARCEnable() {
        int status = mXbhMwManager.executeCommandGet(0x2010);
        boolean rst = (status == 1) ? true : false;
        Log.d(TAG, "getARCEnable: " + rst);
        return rst;
    }

    /**
     * Read-only capability query with no matching setter. It uses the same exactly-1 decoding as
     * the other boolean getters.
     */
    public boolean getARCSupported() {
        int status = mXbhMwManager.executeCommandGet(0x200e);
        boolean rst = (status == 1) ? true : false;
        Log.d(TAG, "getARCSupported: " + rst);
        return rst;
    }

    /**
     * Output selection is sent as an int and read back raw by getAudioOutput at 0x2005.
     */
    public boolean setAudioOutput(int value) {
        Log.d(TAG, "setAudioOutput: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x2004, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getAudioOutput() {
        int value = mXbhMwManager.executeCommandGet(0x2005);
        Log.d(TAG, "getAudioOutput: " + value);
        return value;
    }

    /**
     * ARC mode is an int setting, kept apart from the ARC enable flag, and it is written whatever
     * the enable state is.
     */
    public boolean setARCMode(int value) {
        Log.d(TAG, "setARCMode: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x200c, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getARCMode() {
        int value = mXbhMwManager.executeCommandGet(0x200d);
        Log.d(TAG, "getARCMode: " + value);
        return value;
    }

    /**
     * Line-out mode uses 0x201f/0x2020, between the balance pair and the surround pair.
     */
    public boolean setLineOutMode(int value) {
        Log.d(TAG, "setLineOutMode: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x201f, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getLineOutMode() {
        int value = mXbhMwManager.executeCommandGet(0x2020);
        Log.d(TAG, "getLineOutMode: " + value);
        return value;
    }

    /**
     * S/PDIF enable (1/0) and S/PDIF mode are separate commands. Nothing here links them, so the
     * mode can be written while output is disabled.
     */
    public boolean setSpdifEnable(boolean enable) {
        Log.d(TAG, "setSpdifEnable: " + enable);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x2008, enable ? 1 : 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getSpdifEnable() {
        int status = mXbhMwManager.executeCommandGet(0x2009);
        boolean rst = (status == 1) ? true : false;
        Log.d(TAG, "getSpdifEnable: " + rst);
        return rst;
    }

    public boolean setSpdifMode(int value) {
        Log.d(TAG, "setSpdifMode: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x200a, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getSpdifMode() {
        int value = mXbhMwManager.executeCommandGet(0x200b);
        Log.d(TAG, "getSpdifMode: " + value);
        return value;
    }

    /**
     * The pre-scale value goes through unchanged, and getPreScale returns it raw from 0x2012.
     */
    public boolean setPreScale(int scale) {
        Log.d(TAG, "setPreScale: " + scale);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x2011, scale);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getPreScale() {
        int value = mXbhMwManager.executeCommandGet(0x2012);
        Log.d(TAG, "getPreScale: " + value);
        return value;
    }

    /**
     * The device selection is an int passed through as given; the getter at 0x2016 returns the raw
     * value.
     */
    public boolean setAudioDev(int value) {
        Log.d(TAG, "setAudioDev: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x2015, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getAudioDev() {
        int value = mXbhMwManager.executeCommandGet(0x2016);
        Log.d(TAG, "getAudioDev: " + value);
        return value;
    }

    /**
     * Equalizer bands are addressed one at a time: band first, value second. getAudioEq takes the
     * same band index to read one band back.
     */
    public boolean setAudioEq(int band, int value) {
        Log.d(TAG, "setAudioEq band : " + band + " value : " + value);
        boolean rst = false;
        int cmdCode = 0x2013;
        int retcode = mXbhMwManager.executeCommandSet(cmdCode, band, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getAudioEq(int band) {
        int value = mXbhMwManager.executeCommandGet(0x2014, band);
        Log.d(TAG, "getAudioEq band : " + band + " value : " + value);
        return value;
    }

    /**
     * Unlike the other audio settings, this pair lives in the 0x90xx block: 0x901E sets and 0x901F
     * reads.
     */
    public boolean setVolumeCure(int value) {
        final int cmdCode = 0x901E;
        Log.d(TAG, "setVolumeCure: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(cmdCode, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;

    }

    public int getVolumeCure() {
        final int cmdCode = 0x901f;
        int value = mXbhMwManager.executeCommandGet(cmdCode);
        Log.d(TAG, "getVolumeCure: " + value);
        return value;
    }

    // ================= Begin of getOverscan/setOverscan ================//
    /**
     * function: getOverscan() 作用: 获取过扫距离 input： n/a output： rect 说明： 用于过扫参数查询 actual set
     */
    public XbhRectItem getOverscan() {
        // On a nonzero invoke result the item is returned as constructed, with no fields taken
        // from the reply. The only sign of failure is the error log line.
        XbhRectItem rectItem = new XbhRectItem();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The request carries only the command code. The reply is expected to hold four ints in
        // the order x, y, width, height.
        data.writeInt(0x9005);
        int ret = mXbhMwManager.invoke(data, reply);
        if (ret != 0) {
            Log.e(TAG, "getOverscan invoke execute fail, result:" + ret);
            return rectItem;
        }

        // Parcel reads are positional, so these four reads must keep the order the middleware
        // writes them in. That order matches what setOverscan sends: x, y, width, height.
        rectItem.setX(reply.readInt());
        rectItem.setY(reply.readInt());
        rectItem.setWidth(reply.readInt());
        rectItem.setHeight(reply.readInt());
        // Both parcels go back to the pool only after the reply has been fully consumed; a Parcel
        // must not be read after recycle.
        data.recycle();
        reply.recycle();

        Log.d(TAG, "getOverscan: rect: " + rectItem);
        return rectItem;
    }

    /**
     * function: setOverscan() 作用: 设置过扫距离 input： rect : 参数值 output： true或者false 说明： 用于过扫设置 actual
     * set
     */
    public boolean setOverscan(XbhRectItem rect) {
        Log.d(TAG, "setOverscan: rect: " + rect);
        boolean rst = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Request layout is the command code followed by x, y, width and height as four ints. The
        // reply parcel is never read, and success depends only on the invoke return code.
        data.writeInt(0x9004);
        data.writeInt(rect.getX());
        data.writeInt(rect.getY());
        data.writeInt(rect.getWidth());
        data.writeInt(rect.getHeight());
        int ret = mXbhMwManager.invoke(data, reply);
        // Recycling before the result check is harmless because ret is already held in a local and
        // nothing else is read from either parcel.
        data.recycle();
        reply.recycle();
        if (ret == 0) {
            rst = true;
        }
        return rst;
    }

    // ===================== End of getOverscan/setOverscan ======================//

    /**
     * function: setBacklight() 作用: 设置背光 input： value ：背光值 output： true或者false 说明： 用于背光设置 actual
     * set
     */
    public boolean setBacklight(int value) {
        // Backlight has three writers: this one at 0x100C, setBacklightNoSave at 0x100E and
        // setBacklightEnable at 0x100F. Only this value has a matching getter, at 0x100D.
        Log.d(TAG, "setBacklight: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x100C, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getBacklight() 作用: 获取背光 input： n/a output： 当前背光值 说明： 用于背光查询 actual set
     */
    public int getBacklight() {
        int rst = mXbhMwManager.executeCommandGet(0x100D);
        Log.d(TAG, "getBacklight: " + rst);
        return rst;
    }

    /**
     * function: setBacklightNoSave() 作用: 设置背光并不保存 input： value ：背光值 output： true或者false 说明： 用于背光设置
     * actual set
     */
    public boolean setBacklightNoSave(int value) {
        // Uses its own command code, separate from setBacklight. No getter in this class is tied
        // to this command.
        Log.d(TAG, "setBacklightNoSave: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x100E, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: setBacklightEnable() 作用: 设置背光使能 input： enable :true or false output： true或者false 说明：
     * 用于背光使能设置 actual set
     */
    public boolean setBacklightEnable(boolean enable) {
        Log.d(TAG, "setBacklightEnable: " + enable);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x100F, enable ? 1 : 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getBacklightEnable() 作用: 获取背光使能状态 input： n/a output： false(关闭) or true(开启) 说明：
     * 用于背光使能查询 actual set
     */
    public boolean getBacklightEnable() {
        // The log line prints the raw status, not the decoded boolean, so a logged 2 matches a
        // returned false.
        int status = mXbhMwManager.executeCommandGet(0x1010);
        boolean rst = (status == 1) ? true : false;
        Log.d(TAG, "getBacklightEnable: " + status);
        return rst;
    }

    /**
     * function: setHue() 作用: 设置色调 input： value ：色调值 output： true或者false 说明： 用于色调设置 actual
     * set
     */
    public boolean setHue(int value) {
        // Hue sits at 0x100A/0x100B, directly after the sharpness pair in the picture block.
        Log.d(TAG, "setHue: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x100A, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getHue() 作用: 获取色调 input： n/a output： 当前色调值 说明： 用于色调值获取 actual set
     */
    public int getHue() {
        int rst = mXbhMwManager.executeCommandGet(0x100B);
        Log.d(TAG, "getHue: " + rst);
        return rst;
    }

    /**
     * function: setHPosition() 作用: 设置水平位置 input： value ：参数值 output： true或者false 说明： 用于水平位置设置
     * actual set
     */
    public boolean setHPosition(int value) {
        // Horizontal and vertical position, clock and phase form a 0x40xx block together with
        // autoAdc (0x4000) and autoAdjust (0x4001). Each setter passes its raw value, and its
        // getter is the next code.
        Log.d(TAG, "setHPosition: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x4002, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getHPosition() 作用: 获取水平位置 input： n/a output： 当前水平位置值 说明： 用于水平位置值获取 actual
     * set
     */
    public int getHPosition() {
        int rst = mXbhMwManager.executeCommandGet(0x4003);
        Log.d(TAG, "getHPosition: " + rst);
        return rst;
    }

    /**
     * function: setVPosition() 作用: 设置垂直位置 input： value ：参数值 output： true或者false 说明： 用于垂直位置设置
     * actual set
     */
    public boolean setVPosition(int value) {
        Log.d(TAG, "setVPosition: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x4004, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getVPosition() 作用: 获取垂直位置 input： n/a output： 当前垂直位置值 说明： 用于垂直位置值获取 actual
     * set
     */
    public int getVPosition() {
        int rst = mXbhMwManager.executeCommandGet(0x4005);
        Log.d(TAG, "getVPosition: " + rst);
        return rst;
    }

    /**
     * function: setClock() 作用: 设置点时钟 input： value ：参数值 output： true或者false 说明： 用于点时钟设置
     * actual set
     */
    public boolean setClock(int value) {
        Log.d(TAG, "setClock: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x4006, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getClock() 作用: 获取点时钟 input： n/a output： 当前点时钟值 说明： 用于点时钟值获取 actual set
     */
    public int getClock() {
        int rst = mXbhMwManager.executeCommandGet(0x4007);
        Log.d(TAG, "getClock: " + rst);
        return rst;
    }

    /**
     * function: setPhase() 作用: 设置相位 input： value ：参数值 output： true或者false 说明： 用于相位设置 actual
     * set
     */
    public boolean setPhase(int value) {
        Log.d(TAG, "setPhase: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x4008, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: getPhase() 作用: 获取相位 input： n/a output： 当前相位值 说明： 用于相位值获取 actual set
     */
    public int getPhase() {
        int rst = mXbhMwManager.executeCommandGet(0x4009);
        Log.d(TAG, "getPhase: " + rst);
        return rst;
    }

    /**
     * function: autoAdjust() 作用: 自动调节 input： n/a output： true或者false 说明： 用于vga自动调节 actual set
     */
    public boolean autoAdjust() {
        // Takes no argument: executeCommandSet receives only the command code, and the result is
        // the usual SUCCESS comparison.
        Log.d(TAG, "autoAdjust");
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x4001);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: autoAdc() 作用: 自动ADC input： n/a output： true或者false 说明： 用于adc自动调节 actual set
     */
    public boolean autoAdc() {
        Log.d(TAG, "autoAdc: ");
        // Same check as autoAdjust, written as a direct comparison: a return of 0 yields true and
        // anything else false.
        int retcode = mXbhMwManager.executeCommandSet(0x4000);
        return retcode == SUCCESS;
    }

    /**
     * function: enableDisplayOffset() 作用: 图像偏移 input： isEnable output： true或者false 说明： 用于图像偏移设置
     * actual set
     */
    public boolean enableDisplayOffset(boolean isEnable) {
        Log.d(TAG, "enableDisplayOffset: " + isEnable);
        boolean rst = false;
        // The boolean goes out as 1 or 0 on the 0x103A code; isDisplayOffsetEnable reads 0x103B
        // with the exactly-1 rule.
        int retcode = mXbhMwManager.executeCommandSet(0x103A, isEnable? 1: 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * function: isDisplayOffsetEnable() 作用: 获取图像偏移状态 input： n/a output： 当前图像偏移状态 说明： 用于图像偏移状态获取 actual
     * set
     */
    public boolean isDisplayOffsetEnable() {
        int rst = mXbhMwManager.executeCommandGet(0x103B);
        boolean ret = (rst == 1)? true: false;
        Log.d(TAG, "isDisplayOffsetEnable: " + ret);
        return ret;
    }

    // ========================= Start of GainOffset ==============================//
    public boolean setAdcGainOffset(int sourceId, XbhGainOffsetItem gainOffset) {
        Log.d(TAG, "setAdcGainOffset: sourceId = " + sourceId + " item = " + gainOffset.toString());
        return false;
    }

    public XbhGainOffsetItem getAdcGainOffset(int sourceId) {
        Log.d(TAG, "getAdcGainOffset: sourceId = " + sourceId);
        XbhGainOffsetItem item = new XbhGainOffsetItem();
        return item;
    }

    // ======================== End of GainOffset =================================//

    // ======================== Start of FactoryProvider ==========================//

    public boolean setActivationCode(String code) {
        // String settings go through executeCommandSetStr. Here 0x9028 writes the value and 0x9029
        // reads the same item back.
        Log.d(TAG, "setActivationCode: " + code);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSetStr(0x9028, code);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public String getActivationCode() {
        // The string from executeCommandGetStr is logged and returned with no null or empty check
        // in this method.
        String code = mXbhMwManager.executeCommandGetStr(0x9029);
        Log.d(TAG, "getActivationCode: " + code);
        return code;
    }

    public boolean setBoardType(String type) {
        Log.d(TAG, "setBoardType: " + type);
        boolean rst = false;
        // Board type is written as a string under 0x9026 and read back with 0x9027 in
        // getBoardType.
        int retcode = mXbhMwManager.executeCommandSetStr(0x9026, type);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public String getBoardType() {
        String code = mXbhMwManager.executeCommandGetStr(0x9027);
        Log.d(TAG, "getBoardType: " + code);
        return code;
    }

    /**
     * Read only: no method in this class writes 0x9017.
     */
    public String getPanelDescription() {
        String code = mXbhMwManager.executeCommandGetStr(0x9017);
        Log.d(TAG, "getPanelDescription: " + code);
        return code;
    }

    // ========================= End of FactoryProvider ===========================//
    public boolean setCecCommand(int cmd) {
        // CEC calls use the 0x50xx block: status read 0x5000, status write 0x5001, command 0x5002,
        // device list 0x5003 and ARC availability 0x5004.
        Log.d(TAG, "setCecCommand: " + cmd);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x5002, cmd);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Takes an int rather than a boolean, so the value is passed through without 1/0 conversion.
     * getCecStatus likewise returns the raw int rather than a decoded boolean.
     */
    public boolean setCecStatus(int enable) {
        Log.d(TAG, "setCecStatus: " + enable);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x5001, enable);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getCecStatus() {
        int ret = 0;
        ret = mXbhMwManager.executeCommandGet(0x5000);
        Log.d(TAG, "getCecStatus: " + ret);
        return ret;
    }

    public boolean setArcAvailable(int t) {
        Log.d(TAG, "setArcAvailable: " + t);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x5004, t);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Returns a single int, not a collection. How devices are encoded in that number is decided by
     * the middleware, not here.
     */
    public int getDeviceList() {
        int rst = mXbhMwManager.executeCommandGet(0x5003);
        Log.d(TAG, "getDeviceList: " + rst);
        return rst;
    }

    // ================== Begin of getEdid/setEdid ==========================//
    public String getEdid(int port, int type) {
        // Default value for when invoke reports -1, so callers always receive a non-null String in
        // that case.
        String edid = "";
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        // Request layout is command, port, type. One string is read from the reply whenever ret is
        // not FAILURE, so a positive return code still triggers the read.
        request.writeInt(0x902B);
        request.writeInt(port);
        request.writeInt(type);
        int ret = mXbhMwManager.invoke(request, response);
        if (ret != FAILURE) {
            edid = response.readString();
        }
        request.recycle();
        response.recycle();
        Log.d(TAG, "getEdid: " + edid);
        return edid;
    }

    public boolean setEdid(int port, int type, String path) {
        // Readability is checked before any parcel is obtained. A missing or unreadable file
        // therefore returns false without reaching the middleware and with nothing to recycle.
        Log.d(TAG, "setEdid path: " + path);
        if (!FileUtils.isReadableFile(path)) {
            Log.d(TAG, "The EDID file is null");
            return false;
        }

        boolean rst = false;
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0x902A);
        request.writeInt(port);
        request.writeInt(type);
        // Only the path string is written, after port and type; this method never reads the file's
        // contents.
        request.writeString(path);
        int ret = mXbhMwManager.invoke(request, response);
        request.recycle();
        response.recycle();
        if (ret == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    // ========================= End of getEdid/setEdid =================================//

    public String getMacAddress() {
        String mac = mXbhMwManager.executeCommandGetStr(0x9019);
        Log.d(TAG, "getMacAddress: " + mac);
        return mac;
    }

    public boolean setMacAddress(String mac) {
        Log.d(TAG, "setMacAddress: " + mac + " check=" + "false");
        boolean rst = false;
        // The address string goes to the middleware as given; this method applies no format check.
        int retcode = mXbhMwManager.executeCommandSetStr(0x9018, mac);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean setSerialNumber(String sn) {
        Log.d(TAG, "setSerialNumber: " + sn);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSetStr(0x9024, sn);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public String getSerialNumber() {
        // The local is named mac, but it holds the serial number read with 0x9025.
        String mac = mXbhMwManager.executeCommandGetStr(0x9025);
        Log.d(TAG, "getSerialNumber: " + mac);
        return mac;
    }

    public boolean sendKeyToTp(int key) {
        Log.d(TAG, "sendKeyToTp : " + key);
        boolean rst = false;
        // The key code is forwarded as a single int with command 0x8013. Other touch commands
        // share the 0x80xx block: 0x800F/0x8010 for per-source touch state, and 0x8011, 0x8012 and
        // 0x8016 for regions and scaling.
        int retcode = mXbhMwManager.executeCommandSet(0x8013, key);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getSourceTouchState(int src) {
        // Per-source query: the source id is the argument, and only a reply of 1 counts as
        // enabled.
        int status = mXbhMwManager.executeCommandGet(0x8010, src);
        boolean rst = (status == 1) ? true : false;
        Log.d(TAG, "getSourceTouchState : " + rst);
        return rst;
    }

    public boolean setSourceTouchState(int src, boolean state) {
        Log.d(TAG, "setSourceTouchState src : " + src + " enable : " + state);
        boolean rst = false;
        // Sends the source first and then 1 or 0 for the state. getSourceTouchState reads the
        // state back with the same source id.
        int retcode = mXbhMwManager.executeCommandSet(0x800F, src, state ? 1 : 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Writes seven ints in fixed order: command, id, the bHorizontal flag as 1/0, x, y, w, h. The
     * reply is not read, so only the invoke code decides the result.
     */
    public boolean setNonThroughTouchRegion(int id, boolean bHorizontal, int x, int y, int w, int h) {
        Log.d(TAG, "setNonThroughTouchRegion id : " + id + " is4K : " + bHorizontal + " x : " + x + " y : " + y + " w : " + w + " h : " + h);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(0x8011);
        data.writeInt(id);
        data.writeInt(bHorizontal ? 1 : 0);
        data.writeInt(x);
        data.writeInt(y);
        data.writeInt(w);
        data.writeInt(h);
        int ret = mXbhMwManager.invoke(data, reply);
        data.recycle();
        reply.recycle();
        return (ret == SUCCESS) ? true : false;
    }

    /**
     * Uses exactly the same request layout as setNonThroughTouchRegion, under 0x8012, so removing
     * a region takes arguments of the same shape as adding one.
     */
    public boolean deleteNonThroughTouchRegion(int id, boolean bHorizontal, int x, int y, int w, int h) {
        Log.d(TAG, "deleteNonThroughTouchRegion id : " + id + " is4K : " + bHorizontal + " x : " + x + " y : " + y + " w : " + w + " h : " + h);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(0x8012);
        data.writeInt(id);
        data.writeInt(bHorizontal ? 1 : 0);
        data.writeInt(x);
        data.writeInt(y);
        data.writeInt(w);
        data.writeInt(h);
        int ret = mXbhMwManager.invoke(data, reply);
        data.recycle();
        reply.recycle();
        return (ret == SUCCESS) ? true : false;
    }

    /**
     * Sends a four-int rectangle after the command code, with no id. Only one scale rectangle can
     * be expressed per call.
     */
    public boolean setTouchScaleRect(int x, int y, int w, int h) {
        Log.d(TAG, "setTouchScaleRect x : " + x + " y : " + y + " w : " + w + " h : " + h);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(0x8016);
        data.writeInt(x);
        data.writeInt(y);
        data.writeInt(w);
        data.writeInt(h);
        int ret = mXbhMwManager.invoke(data, reply);
        data.recycle();
        reply.recycle();
        return (ret == SUCCESS) ? true : false;
    }

    /**
     * Reply layout is width, height, frame rate, interlace flag, HDMI format, read in that order.
     * The interlace flag is true only for exactly 1. On failure the default item is returned with
     * no reply fields read.
     */
    public XbhTimingItem getTimingInfo() {
        XbhTimingItem timingItem = new XbhTimingItem();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(0x7003);
        int ret = mXbhMwManager.invoke(data, reply);
        if (ret != 0) {
            Log.e(TAG, "getTimingInfo invoke execute fail, result:" + ret);
            return timingItem;
        }

        timingItem.setWidth(reply.readInt());
        timingItem.setHeight(reply.readInt());
        timingItem.setFrameRate(reply.readInt());
        timingItem.setInterlace((reply.readInt() == 1) ? true : false);
        timingItem.setFormatHdmi(reply.readInt());
        data.recycle();
        reply.recycle();

        Log.d(TAG, "getTimingInfo: " + timingItem);
        return timingItem;
    }

    /**
     * Reads the rectangle through invoke with 0x7002. setWindowRect writes it through
     * executeCommandSet with 0x7001 instead, and both use the order x, y, width, height.
     */
    public XbhRectItem getWindowRect() {
        XbhRectItem rectItem = new XbhRectItem();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(0x7002);
        int ret = mXbhMwManager.invoke(data, reply);
        if (ret != 0) {
            Log.e(TAG, "getWindowRect invoke execute fail, result:" + ret);
            return rectItem;
        }

        rectItem.setX(reply.readInt());
        rectItem.setY(reply.readInt());
        rectItem.setWidth(reply.readInt());
        rectItem.setHeight(reply.readInt());
        data.recycle();
        reply.recycle();

        Log.d(TAG, "getWindowRect: " + rectItem);
        return rectItem;
    }

    public boolean setWindowRect(XbhRectItem windowRect) {
        Log.d(TAG, "setWindowRect: " + windowRect);
        boolean rst = false;
        // The four rectangle fields are passed as separate int arguments in x, y, width, height
        // order. A null windowRect throws on getX before anything is sent.
        int retcode = mXbhMwManager.executeCommandSet(0x7001, windowRect.getX(), windowRect.getY(), windowRect.getWidth(), windowRect.getHeight());
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Starts the upgrade through the get path and returns the raw int, so callers compare it with
     * 0 themselves instead of receiving a boolean.
     */
    public int upgradeSystemByBin() {
        Log.d(TAG, "upgradeSystemByBin !!!!");
        int retcode = mXbhMwManager.executeCommandGet(0x8018);
        return retcode;
    }

    public boolean powerOff() {
        Log.d(TAG, "powerOff !!!!!!");
        return true;
    }

    /**
     * Two reset levels exist: restoreUser at 0x8000 and restoreFactory at 0x900A. Both are
     * argument-less commands judged only by the SUCCESS code.
     */
    public boolean restoreUser() {
        Log.d(TAG, "restoreUser: ");
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x8000);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Argument-less, like restoreUser, but under the 0x90xx code 0x900A. The boolean reflects only
     * the middleware return code.
     */
    public boolean restoreFactory() {
        Log.d(TAG, "restoreFactory: ");
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x900A);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean resetVideoPref() {
        Log.d(TAG, "resetVideoPref");
        boolean rst = true;
        return rst;
    }

    public boolean resetAudioPref() {
        Log.d(TAG, "resetAudioPref");
        boolean rst = true;
        return rst;
    }

    /**
     * Here the setter code 0x901D is one above the getter code 0x901C, the reverse of most pairs
     * in this class.
     */
    public boolean setLvdsMap(int map) {
        Log.d(TAG, "setLvdsMap: " + map);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x901D, map);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getLvdsMap() {
        int rst = mXbhMwManager.executeCommandGet(0x901C);
        Log.d(TAG, "getLvdsMap: " + rst);
        return rst;
    }

    public XbhEmcItem getLvdsInfo() {
        Log.d(TAG, "getLvdsInfo");
        XbhEmcItem lvdsItem = null;
        return lvdsItem;
    }

    public boolean setLvdsInfo(XbhEmcItem item) {
        Log.d(TAG, "setLvdsInfo item:" + item.toString());
        boolean rst = false;
        return rst;
    }

    //==============The start of getDdrInfo/setDdrInfo =======================//
    public XbhEmcItem getDdrInfo(int ddrIndex) {
        Log.d(TAG, "getDdrInfo: ddrIndex = " + ddrIndex);
        XbhEmcItem item = null;
        return item;
    }

    public boolean setDdrInfo(int ddrIndex, XbhEmcItem item) {
        Log.d(TAG, "setDdrInfo ddrIndex: " + ddrIndex + " item:" + item.toString());
        boolean rst = false;
        return rst;
    }

    //============== The End of getDdrInfo/setDdrInfo =======================//

    public boolean setPanelIndex(int index) {
        // Panel index is an int written with 0x900B and read back raw with 0x900C.
        Log.d(TAG, "setPanelIndex: " + index);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x900B, index);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getPanelIndex() {
        int rst = mXbhMwManager.executeCommandGet(0x900C);
        Log.d(TAG, "getPanelIndex: " + rst);
        return rst;
    }

    /**
     * Sends the index first and the type second; getMultiPanel reads by the same index. Only the
     * type appears in the log.
     */
    public boolean setMultiPanel(int index, int type) {
        Log.d(TAG, "setMultiPanel type: " + type);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x902C, index, type);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getMultiPanel(int index) {
        int rst = mXbhMwManager.executeCommandGet(0x902D, index);
        Log.d(TAG, "getMultiPanel: " + rst);
        return rst;
    }

    /**
     * Flip/mirror is one boolean sent as 1/0; getPanelFlipMirror decodes it with the exactly-1
     * rule.
     */
    public boolean setPanelFlipMirror(boolean isEnable) {
        Log.d(TAG, "setPanelFlipMirror: " + isEnable);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x900D, isEnable ? 1 : 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getPanelFlipMirror() {
        int status = mXbhMwManager.executeCommandGet(0x900E);
        boolean rst = (status == 1) ? true : false;
        Log.d(TAG, "getPanelFlipMirror: " + rst);
        return rst;
    }

    /**
     * Debug (0x9011/0x9012), watchdog (0x900F/0x9010) and spread (0x901A/0x901B) flags all use 1/0
     * encoding, and their getters treat only exactly 1 as on.
     */
    public boolean setDebugEnable(boolean enable) {
        Log.d(TAG, "setDebugEnable: " + enable);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x9011, enable ? 1 : 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getDebugEnable() {
        int status = mXbhMwManager.executeCommandGet(0x9012);
        boolean rst = (status == 1) ? true : false;
        Log.d(TAG, "getDebugEnable: " + rst);
        return rst;
    }

    public boolean setWdgEnable(boolean enable) {
        Log.d(TAG, "setWdgEnable: " + enable);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x900F, enable ? 1 : 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getWdgEnable() {
        int status = mXbhMwManager.executeCommandGet(0x9010);
        boolean rst = (status == 1) ? true : false;
        Log.d(TAG, "getWdgEnable: " + rst);
        return rst;
    }

    public boolean setSpreadEnable(boolean enable) {
        Log.d(TAG, "setSpreadEnable: " + enable);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x901A, enable ? 1 : 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getSpreadEnable() {
        int status = mXbhMwManager.executeCommandGet(0x901B);
        boolean rst = (status == 1) ? true : false;
        Log.d(TAG, "getSpreadEnable: " + rst);
        return rst;
    }

    public boolean setAvcAttr(AVCInfo info) {
        Log.d(TAG, "setAvcAttr: " + 0);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x2017, 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public AVCInfo getAvcAttr() {
        int ret = mXbhMwManager.executeCommandGet(0x2018);
        Log.d(TAG, "getAvcAttr: " + ret);
        AVCInfo value = new AVCInfo();
        return value;
    }

    /**
     * AVC enable sits at 0x2023/0x2024 in the audio block, while its threshold uses 0x9015/0x9016.
     */
    public boolean setAvcEnable(boolean enable) {
        Log.d(TAG, "setAvcEnable: " + enable);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x2023, enable ? 1 : 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getAvcEnable() {
        int status = mXbhMwManager.executeCommandGet(0x2024);
        boolean rst = (status == 1) ? true : false;
        Log.d(TAG, "getAvcEnable: " + rst);
        return rst;
    }

    /**
     * The threshold is returned raw from 0x9016; setAVCThreshold writes it with 0x9015.
     */
    public int getAVCThreshold() {
        int value = mXbhMwManager.executeCommandGet(0x9016);
        Log.d(TAG, "getAVCThreshold: " + value);
        return value;
    }

    public boolean setAVCThreshold(int value) {
        Log.d(TAG, "setAVCThreshold: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x9015, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }


    /**
     * Returns the raw int from 0x8015. setChipRunTime writes the value with 0x8014 and logs its
     * argument as minutes.
     */
    public int getChipRunTime() {
        int result = mXbhMwManager.executeCommandGet(0x8015);
        Log.d(TAG, "getChipRunTime result = " + result);
        return result;
    }

    public boolean setChipRunTime(int min) {
        Log.d(TAG, "setChipRunTime time min: " + min);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x8014, min);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Write-only flag sent as 1/0 with 0x801C; this class has no matching getter.
     */
    public boolean setIfcEnable(boolean enable) {
        Log.d(TAG, "setIfcEnable: " + enable);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x801C, enable ? 1 : 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }
    /**
     * Boot logo, animation and video each send a path string under their own command (0x8004,
     * 0x8005, 0x8006). Unlike setEdid and setHdcpKey, no readability check runs first.
     */
    public boolean setBootLogo(String path) {
        Log.d(TAG, "setBootLogo: " + path);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSetStr(0x8004, path);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean setBootAnimation(String path) {
        Log.d(TAG, "setBootAnimation: " + path);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSetStr(0x8005, path);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean setBootVideo(String path) {
        Log.d(TAG, "setBootVideo: " + path);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSetStr(0x8006, path);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getUSBOTGStatus() {
        int result = 0;
        Log.d(TAG, "getUSBOTGStatus");
        return result;
    }

    public boolean setUSBOTGStatus(int intval) {
        Log.d(TAG, "setUSBOTGStatus type: " + intval);
        boolean rst = false;
        return rst;
    }

    /**
     * Request is command then index, and the reply is one string read whenever ret is not -1. The
     * log shows only the index, not the returned string.
     */
    public String getHdcpKey(int hdcpIndex) {
        String result = "";
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0x9021);
        request.writeInt(hdcpIndex);
        int ret = mXbhMwManager.invoke(request, response);
        if (ret != FAILURE) {
            result = response.readString();
        }
        request.recycle();
        response.recycle();
        Log.d(TAG, "getHdcpKey: " + hdcpIndex);
        return result;
    }

    /**
     * The readable-file check runs before any parcel is obtained, so the early false return leaves
     * nothing to recycle.
     */
    public boolean setHdcpKey(int hdcpIndex, String path) {
        Log.d(TAG, "setHdcpKey path: " + path);
        boolean rst = false;
        if (!FileUtils.isReadableFile(path)) {
            Log.d(TAG, "The HDCP file is null");
            return false;
        }
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0x9020);
        request.writeInt(hdcpIndex);
        request.writeString(path);
        int ret = mXbhMwManager.invoke(request, response);
        request.recycle();
        response.recycle();
        if (ret == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Same request shape as getHdcpKey, under 0x9023. The returned name string is logged.
     */
    public String getHdcpKeyName(int hdcpIndex) {
        String result = "";
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0x9023);
        request.writeInt(hdcpIndex);
        int ret = mXbhMwManager.invoke(request, response);
        if (ret != FAILURE) {
            result = response.readString();
        }
        request.recycle();
        response.recycle();
        Log.d(TAG, "getHdcpKeyName: " + result);
        return result;
    }

    /**
     * The name is sent as a string after the index, with no file check, unlike setHdcpKey.
     */
    public boolean setHdcpKeyName(int hdcpIndex, String name) {
        Log.d(TAG, "setHdcpKeyName: " + name);
        boolean rst = false;
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0x9022);
        request.writeInt(hdcpIndex);
        request.writeString(name);
        int ret = mXbhMwManager.invoke(request, response);
        request.recycle();
        response.recycle();
        if (ret == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Sends 0x8017 through the get path and discards the reply; the method returns true in every
     * case.
     */
    public boolean powerOFF() {
        Log.d(TAG, "powerOff !!!!!!");
        mXbhMwManager.executeCommandGet(0x8017);
        return true;
    }

    /**
     * Backlight frequency is kept separately for 50 Hz (0x1040/0x1041) and 60 Hz (0x1042/0x1043).
     * Each value is passed through as given.
     */
    public boolean setBacklightFreq50Hz(int frequency) {
        Log.d(TAG, "setBacklightFreq50Hz: " + frequency);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1040, frequency);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getBacklightFreq50Hz() {
        int val = mXbhMwManager.executeCommandGet(0x1041);
        Log.d(TAG, "getBacklightFreq50Hz: " + val);
        return val;
    }

    public boolean setBacklightFreq60Hz(int frequency) {
        Log.d(TAG, "setBacklightFreq60Hz: " + frequency);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1042, frequency);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getBacklightFreq60Hz() {
        int val = mXbhMwManager.executeCommandGet(0x1043);
        Log.d(TAG, "getBacklightFreq60Hz: " + val);
        return val;
    }

    /**
     * Backlight mode uses 0x102B/0x102C, apart from the 0x100C block used for the backlight level.
     */
    public boolean setBacklightMode(int mode) {
        Log.d(TAG, "setBacklightMode: " + mode);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x102B, mode);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getBacklightMode() {
        int val = mXbhMwManager.executeCommandGet(0x102C);
        Log.d(TAG, "getBacklightMode: " + val);
        return val;
    }

    /**
     * The minimum (0x103C) and maximum (0x103E) PWM limits are written independently; nothing here
     * checks that the minimum is not above the maximum.
     */
    public boolean setBacklightPwmMin(int val) {
        Log.d(TAG, "setBacklightPwmMin: " + val);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x103C, val);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getBacklightPwmMin() {
        int val = mXbhMwManager.executeCommandGet(0x103D);
        Log.d(TAG, "getBacklightPwmMin: " + val);
        return val;
    }

    public boolean setBacklightPwmMax(int val) {
        Log.d(TAG, "setBacklightPwmMax: " + val);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x103E, val);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getBacklightPwmMax() {
        int val = mXbhMwManager.executeCommandGet(0x103F);
        Log.d(TAG, "getBacklightPwmMax: " + val);
        return val;
    }

    /**
     * Returns the raw middleware code rather than a boolean; 0 equals SUCCESS.
     */
    public int suspend() {
        Log.d(TAG, "suspend");
        int rst = mXbhMwManager.executeCommandSet(0x8019);
        return rst;
    }

    /**
     * rst is overwritten directly by the comparison, so its initial false never reaches the
     * caller.
     */
    public boolean setPoweronMode(int mode) {
        boolean rst = false;
        Log.d(TAG, "setPoweronMode: " + mode);
        rst = (mXbhMwManager.executeCommandSet(0x8009, mode) == SUCCESS);
        return rst;
    }

    public int getPoweronMode() {
        int rst = mXbhMwManager.executeCommandGet(0x800A);
        Log.d(TAG, "getPoweronMode: " + rst);
        return rst;
    }

    /**
     * Encodes the flag as 1/0 before sending; getWolStatus treats only a reply of 1 as on.
     */
    public boolean setWolStatus(boolean enable) {
        int value = enable ? 1 : 0;
        boolean rst = false;
        Log.d(TAG, "setWolStatus: " + enable);
        rst = (mXbhMwManager.executeCommandSet(0x800B, value) == SUCCESS);
        return rst;
    }

    public boolean getWolStatus() {
        int value = mXbhMwManager.executeCommandGet(0x800C);
        boolean rst = (value == 1);
        Log.d(TAG, "getWolStatus: " + rst);
        return rst;
    }

    /**
     * Same encoding and decoding as the WOL pair, on codes 0x800D and 0x800E.
     */
    public boolean setWosStatus(boolean enable) {
        int value = enable ? 1 : 0;
        boolean rst = false;
        Log.d(TAG, "setWosStatus: " + enable);
        rst = (mXbhMwManager.executeCommandSet(0x800D, value) == SUCCESS);
        return rst;
    }

    public boolean getWosStatus() {
        int value = mXbhMwManager.executeCommandGet(0x800E);
        boolean rst = (value == 1);
        Log.d(TAG, "getWosStatus: " + rst);
        return rst;
    }

    /**
     * Write-only flag: this class has no getter for 0x801B.
     */
    public boolean setBypassEnable(boolean enable) {
        boolean rst = false;
        int value = enable ? 1 : 0;
        Log.d(TAG, "setBypassEnable: " + enable);
        rst = (mXbhMwManager.executeCommandSet(0x801B, value) == SUCCESS);
        return rst;
    }

    /**
     * Sends the PQ file path as a string without checking that the file exists or is readable.
     */
    public boolean setPQFile(String pqPath) {
        Log.d(TAG, "setPQFile: " + pqPath);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSetStr(0x801D, pqPath);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Takes an int named address and returns the raw code, like suspend, instead of a boolean.
     */
    public int resume(int address) {
        Log.d(TAG, "resume:" + address);
        int rst = mXbhMwManager.executeCommandSet(0x801A, address);
        return rst;
    }

    /**
     * Print level is written with 0x8002 and read back raw with 0x8003.
     */
    public boolean setPrintLevel(int level) {
        boolean rst = false;
        Log.d(TAG, "setPrintLevel: " + level);
        rst = (mXbhMwManager.executeCommandSet(0x8002, level) == SUCCESS);
        return rst;
    }

    public int getPrintLevel() {
        int prnLevel = mXbhMwManager.executeCommandGet(0x8003);
        Log.d(TAG, "getPrintLevel: " + prnLevel);
        return prnLevel;
    }

    /**
     * Gamma group is an int passed as given; getGammaGroup returns it raw from 0x9007.
     */
    public boolean setGammaGroup(int addr) {
        Log.d(TAG, "setGammaGroup: " + addr);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x9006, addr);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getGammaGroup() {
        int group = mXbhMwManager.executeCommandGet(0x9007);
        Log.d(TAG, "getGammaGroup: " + group);
        return group;
    }

    /**
     * The test pattern id is sent under 0x9008 and read back with 0x9009.
     */
    public boolean setTestPattern(int intval) {
        Log.d(TAG, "setTestPattern: " + intval);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x9008, intval);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getTestPattern() {
        int rst = mXbhMwManager.executeCommandGet(0x9009);
        Log.d(TAG, "getTestPattern: " + rst);
        return rst;
    }

    /**
     * PWM, division, LED and panel-power commands use the 0xe0xx block, and each set code is
     * followed by its get code.
     */
    public boolean setPwmFrequency(int intval) {
        Log.d(TAG, "setPwmFrequency : " + intval);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0xe00a, intval);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getPwmFrequency() {
        int value = mXbhMwManager.executeCommandGet(0xe00b);
        Log.d(TAG, "getPwmFrequency : " + value);
        return value;
    }

    /**
     * A reversed polarity is sent as 1 and normal as 0; getPwmPolarity reports true only for a
     * reply of exactly 1.
     */
    public boolean setPwmPolarity(boolean isReversal) {
        Log.d(TAG, "setPwmPolarity: " + isReversal);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0xe00c, isReversal ? 1 : 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getPwmPolarity() {
        int isReversal = mXbhMwManager.executeCommandGet(0xe00d);
        boolean rst = false;
        if (isReversal == 1) {
            rst = true;
        }
        Log.d(TAG, "getPwmPolarity: " + rst);
        return rst;
    }

    /**
     * Division type is a raw int at 0xe00e/0xe00f.
     */
    public boolean setDivisionType(int type) {
        Log.d(TAG, "setDivisionType: " + type);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0xe00e, type);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getDivisionType() {
        int type = mXbhMwManager.executeCommandGet(0xe00f);
        Log.d(TAG, "getDivisionType: " + type);
        return type;
    }

    /**
     * The encoding is inverted compared with the other boolean setters: enabled sends 0 and
     * disabled sends 1.
     */
    public boolean setBreatheLightEnabled(boolean enabled) {
        Log.d(TAG, "setBreatheLightEnabled: " + enabled);
        return (mXbhMwManager.executeCommandSet(0xe01a, enabled ? 0 : 1) == SUCCESS);
    }

    public boolean getBreatheLightEnabled() {
        // Matches the inverted encoding: a reply of 0, compared through SUCCESS, which is also 0,
        // gives true. Any other reply, 1 included, gives false.
        int type = mXbhMwManager.executeCommandGet(0xe01b);
        Log.d(TAG, "getBreatheLightEnabled: " + (type == SUCCESS));
        return (type == SUCCESS);
    }

    /**
     * Takes an int rather than a boolean and passes it through, so the caller chooses the
     * encoding; getLedPwrStatus returns the raw int.
     */
    public boolean setLedPwrStatus(int enabled) {
        Log.d(TAG, "setLedPwrStatus: " + enabled);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0xe012, enabled);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getLedPwrStatus() {
        int enabled = mXbhMwManager.executeCommandGet(0xe013);
        Log.d(TAG, "getLedPwrStatus: " + enabled);
        return enabled;
    }

    /**
     * Panel power goes out as 1 for on and 0 for off; getPanelPower reads 0xe011 and decodes with
     * the exactly-1 rule.
     */
    public boolean setPanelPower(boolean power) {
        Log.d(TAG, "setPanelPower: " + power);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0xe010, power ? 1 : 0);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getPanelPower() {
        int retcode = mXbhMwManager.executeCommandGet(0xe011);
        boolean rst = false;
        if (retcode == 1) {
            rst = true;
        }
        Log.d(TAG, "getPanelPower: " + rst);
        return rst;
    }

    /**
     * Energy-star mode is an int at 0x102E/0x102F in the picture block.
     */
    public boolean setEnergyStarMode(int type) {
        Log.d(TAG, "setEnergyStarMode: " + type);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x102E, type);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getEnergyStarMode() {
        int type = mXbhMwManager.executeCommandGet(0x102F);
        Log.d(TAG, "getEnergyStarMode: " + type);
        return type;
    }

    /**
     * The whole command line is logged and then sent as one string in a single
     * executeCommandSetStr call.
     */
    public boolean shellExecute(String cmd) {
        Log.d(TAG, "shellExecute: " + cmd);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSetStr(0x8007, cmd);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Uses the two-argument executeCommandGetStr: the command string goes in and a result string
     * comes back, and that result is returned without being logged.
     */
    public String shellExecuteRes(String cmd) {
        Log.d(TAG, "shellExecuteRes: " + cmd);
        String result = mXbhMwManager.executeCommandGetStr(0x8008, cmd);
        return result;
    }

    /**
     * PC mode is an int at 0x101D/0x101E.
     */
    public boolean setPCMode(int mode) {
        Log.d(TAG, "setPCMode: " + mode);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x101D, mode);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getPCMode() {
        int mode = mXbhMwManager.executeCommandGet(0x101E);
        Log.d(TAG, "getPCMode: " + mode);
        return mode;
    }

    /**
     * Game mode, DCR and freeze all follow the same pattern: the boolean is sent as 1/0, and the
     * getter treats only 1 as enabled.
     */
    public boolean setGameModeEnable(boolean enable) {
        Log.d(TAG, "setGameModeEnable: " + enable);
        boolean rst = false;
        int value = enable ? 1 : 0;
        int retcode = mXbhMwManager.executeCommandSet(0x101B, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Only a reply of exactly 1 gives true; 0 or any error code gives false.
     */
    public boolean getGameModeEnable() {
        int enable = mXbhMwManager.executeCommandGet(0x101C);
        boolean rst = false;
        if (enable == 1) {
            rst = true;
        }
        Log.d(TAG, "getGameModeEnable: " + rst);
        return rst;
    }

    public boolean setDCREnable(boolean enable) {
        Log.d(TAG, "setDCREnable: " + enable);
        boolean rst = false;
        int value = enable ? 1 : 0;
        int retcode = mXbhMwManager.executeCommandSet(0x1029, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getDCREnable() {
        int enable = mXbhMwManager.executeCommandGet(0x102A);
        boolean rst = false;
        if (enable == 1) {
            rst = true;
        }
        Log.d(TAG, "getDCREnable: " + rst);
        return rst;
    }

    public boolean setFreeze(boolean enable) {
        Log.d(TAG, "setFreeze: " + enable);
        boolean rst = false;
        int value = enable ? 1 : 0;
        int retcode = mXbhMwManager.executeCommandSet(0x1021, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getFreeze() {
        int enable = mXbhMwManager.executeCommandGet(0x1022);
        boolean rst = false;
        if (enable == 1) {
            rst = true;
        }
        Log.d(TAG, "getFreeze: " + rst);
        return rst;
    }

    /**
     * Aspect is a raw int at 0x101F/0x1020.
     */
    public boolean setAspect(int aspect) {
        Log.d(TAG, "setAspect: " + aspect);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x101F, aspect);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getAspect() {
        int aspect = mXbhMwManager.executeCommandGet(0x1020);
        Log.d(TAG, "getAspect: " + aspect);
        return aspect;
    }

    /**
     * The color range value is passed through as given; the getter at 0x1024 returns the raw int.
     */
    public boolean setHDMIColorRange(int colorRange) {
        Log.d(TAG, "setHDMIColorRange: " + colorRange);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1023, colorRange);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getHDMIColorRange() {
        int colorRange = mXbhMwManager.executeCommandGet(0x1024);
        Log.d(TAG, "getHDMIColorRange: " + colorRange);
        return colorRange;
    }

    /**
     * Here the getter is 0x1016 and the setter 0x1015, so the getter is still one above the setter
     * even though it appears first in the class.
     */
    public int getMEMCLevel() {
        int level = mXbhMwManager.executeCommandGet(0x1016);
        Log.d(TAG, "getMEMCLevel: " + level);
        return level;
    }

    public boolean setMEMCLevel(int level) {
        Log.d(TAG, "setMEMCLevel: " + level);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1015, level);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Takes an int named isOpen and passes it as is. getNR returns the raw int rather than a
     * boolean, so callers decide what counts as on.
     */
    public boolean setNR(int isOpen) {
        Log.d(TAG, "setNR: " + isOpen);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1013, isOpen);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getNR() {
        int isOpen = mXbhMwManager.executeCommandGet(0x1014);
        Log.d(TAG, "getNR: " + isOpen);
        return isOpen;
    }

    /**
     * The noise-reduction threshold lives in the 0x90xx block (0x9013/0x9014), apart from the
     * 0x1013/0x1014 pair.
     */
    public boolean setNRThreshold(int level) {
        Log.d(TAG, "setNRThreshold: " + level);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x9013, level);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getNRThreshold() {
        int level = mXbhMwManager.executeCommandGet(0x9014);
        Log.d(TAG, "getNRThreshold: " + level);
        return level;
    }

    /**
     * Sent as 1/0 under 0x1038; getEyeComfortableEnable decodes 0x1039 with the exactly-1 rule.
     */
    public boolean setEyeComfortableEnable(boolean enable) {
        Log.d(TAG, "setEyeComfortableEnable: " + enable);
        boolean rst = false;
        int value = enable ? 1 : 0;
        int retcode = mXbhMwManager.executeCommandSet(0x1038, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean getEyeComfortableEnable() {
        int isOpen = mXbhMwManager.executeCommandGet(0x1039);
        boolean rst = (isOpen == 1);
        Log.d(TAG, "getEyeComfortableEnable: " + rst);
        return rst;
    }

    /**
     * The graphic-layer settings occupy 0x1030 through 0x1037 in set/get pairs, separate from the
     * video picture pairs at 0x1002 through 0x100B.
     */
    public boolean setGraphicBrightness(int value) {
        Log.d(TAG, "setGraphicBrightness: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1036, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getGraphicBrightness() {
        int value = mXbhMwManager.executeCommandGet(0x1037);
        Log.d(TAG, "getGraphicBrightness: " + value);
        return value;
    }

    public boolean setGraphicContrast(int value) {
        Log.d(TAG, "setGraphicContrast: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1034, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getGraphicContrast() {
        int value = mXbhMwManager.executeCommandGet(0x1035);
        Log.d(TAG, "getGraphicContrast: " + value);
        return value;
    }

    public boolean setGraphicSaturation(int value) {
        Log.d(TAG, "setGraphicSaturation: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1032, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getGraphicSaturation() {
        int value = mXbhMwManager.executeCommandGet(0x1033);
        Log.d(TAG, "getGraphicSaturation: " + value);
        return value;
    }

    public boolean setGraphicColorTempMode(int value) {
        Log.d(TAG, "setGraphicColorTempMode: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1030, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getGraphicColorTempMode() {
        int value = mXbhMwManager.executeCommandGet(0x1031);
        Log.d(TAG, "getGraphicColorTempMode: " + value);
        return value;
    }

    /**
     * The color-temperature mode selects which entry getColorTempPara and setColorTempPara address
     * through their colorTempModeType argument.
     */
    public boolean setColorTempMode(int value) {
        Log.d(TAG, "setColorTempMode: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x1011, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getColorTempMode() {
        int value = mXbhMwManager.executeCommandGet(0x1012);
        Log.d(TAG, "getColorTempMode: " + value);
        return value;
    }

    /**
     * Request is command then mode type. The reply is six ints: red, green and blue gain, then
     * red, green and blue offset, and they must be read in that order.
     */
    public XbhGainOffsetItem getColorTempPara(int colorTempModeType) {
        XbhGainOffsetItem oGainOffset = new XbhGainOffsetItem();
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0x9001);
        request.writeInt(colorTempModeType);
        int ret = mXbhMwManager.invoke(request, response);
        if (ret != SUCCESS) {
            Log.e(TAG, "getColorTempPara invoke execute fail, result:" + ret);
            return oGainOffset;
        }
        // All six values are read into locals before any setter runs, so the positional reads
        // finish in reply order whatever the setters do.
        int rGain = response.readInt();
        int gGain = response.readInt();
        int bGain = response.readInt();
        int rOffset = response.readInt();
        int gOffset = response.readInt();
        int bOffset = response.readInt();
        oGainOffset.setrGain(rGain);
        oGainOffset.setgGain(gGain);
        oGainOffset.setbGain(bGain);
        oGainOffset.setrOffset(rOffset);
        oGainOffset.setgOffset(gOffset);
        oGainOffset.setbOffset(bOffset);

        request.recycle();
        response.recycle();
        Log.d(TAG, "getColorTempPara: " + "item: " + oGainOffset);
        return oGainOffset;
    }

    public boolean setColorTempPara(int colorTempModeType, XbhGainOffsetItem oGainOffset) {
        Log.d(TAG, "setColorTempPara: " + colorTempModeType + "item: " + oGainOffset);
        boolean rst = false;
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        // Writes the same six-field order that getColorTempPara reads, gains r, g, b then offsets
        // r, g, b, after the command and mode type.
        request.writeInt(0x9000);
        request.writeInt(colorTempModeType);
        request.writeInt(oGainOffset.getrGain());
        request.writeInt(oGainOffset.getgGain());
        request.writeInt(oGainOffset.getbGain());
        request.writeInt(oGainOffset.getrOffset());
        request.writeInt(oGainOffset.getgOffset());
        request.writeInt(oGainOffset.getbOffset());
        int ret = mXbhMwManager.invoke(request, response);
        request.recycle();
        response.recycle();
        if (ret == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * The reply holds five ints for points 0, 25, 50, 75 and 100 in ascending order. setNLAPoint
     * writes them in the same order under 0x9002.
     */
    public XbhNlaItem getNLAPoint(int mode) {
        XbhNlaItem nla = new XbhNlaItem();
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0x9003);
        request.writeInt(mode);
        int ret = mXbhMwManager.invoke(request, response);
        if (ret != SUCCESS) {
            Log.e(TAG, "getNLAPoint invoke execute fail, result:" + ret);
            return nla;
        }
        // Positional reads; reordering them would shift every point by one slot.
        int point0 = response.readInt();
        int point25 = response.readInt();
        int point50 = response.readInt();
        int point75 = response.readInt();
        int point100 = response.readInt();
        nla.setPoint0(point0);
        nla.setPoint25(point25);
        nla.setPoint50(point50);
        nla.setPoint75(point75);
        nla.setPoint100(point100);

        request.recycle();
        response.recycle();
        Log.d(TAG, "getNLAPoint: " + "item: " + nla);
        return nla;
    }

    public boolean setNLAPoint(int mode, XbhNlaItem nla) {
        Log.d(TAG, "setNLAPoint: " + mode + "item: " + nla);
        boolean rst = false;
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        // Request is command, mode, then the five points from getPoint0 up to getPoint100, the
        // order getNLAPoint reads them back in.
        request.writeInt(0x9002);
        request.writeInt(mode);
        request.writeInt(nla.getPoint0());
        request.writeInt(nla.getPoint25());
        request.writeInt(nla.getPoint50());
        request.writeInt(nla.getPoint75());
        request.writeInt(nla.getPoint100());
        int ret = mXbhMwManager.invoke(request, response);
        request.recycle();
        response.recycle();
        if (ret == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getDrcEnable() {
        Log.d(TAG, "getDrcEnable ");
        return 0;
    }

    /**
     * Success needs two checks: invoke must return SUCCESS, and the first int of the reply must
     * also equal SUCCESS. For example, invoke 0 with a reply of 0 gives true, invoke 0 with a
     * reply of -1 gives false, and a nonzero invoke code gives false without reading the reply.
     */
    public boolean upgradeExtendIc(String path, boolean isMix, int flag) {
        Log.d(TAG, "upgradeExtendIc: ");
        boolean rst = false;
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0xE016);
        // The request is command, path string, mix flag as 1/0, then flag. The string sits between
        // ints, so the reader must consume it at that position.
        request.writeString(path);
        request.writeInt(isMix ? 1 : 0);
        request.writeInt(flag);
        int ret = mXbhMwManager.invoke(request, response);
        // The reply is read only after a successful invoke, so a failed call never touches the
        // reply contents.
        if (ret == SUCCESS) {
            rst = (response.readInt() == SUCCESS) ? true : false;
        }
        request.recycle();
        response.recycle();
        return rst;
    }

    // ================ Begin of getExtendIcVer =========================//
    public String getExtendIcVer(int flag) {
        // Returns the default string unless invoke returns something other than -1, in which case
        // one string is read from the reply.
        Log.d(TAG, "getExtendIcVer: " + flag);
        String result = "";
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0xE018);
        request.writeInt(flag);
        int ret = mXbhMwManager.invoke(request, response);
        if (ret != FAILURE) {
            result = response.readString();
        }
        request.recycle();
        response.recycle();
        return result;
    }
    // ================ End of getExtendIcVer =========================//

    public int getUpgradeExtIcState(int flag) {
        // Takes the same kind of flag argument as upgradeExtendIc and getExtendIcVer, and returns
        // the raw int state from 0xe017.
        Log.d(TAG, "getUpgradeExtIcState: ");
        int ret = mXbhMwManager.executeCommandGet(0xe017, flag);
        return ret;
    }

    /**
     * Connected only for a reply of exactly 1; 0 and error codes both read as unplugged.
     */
    public boolean getEthPlugStatus() {
        boolean connect = false;
        int ret = mXbhMwManager.executeCommandGet(0xE014);
        connect = (ret == 1) ? true : false;
        return connect;
    }

    /**
     * The request is command then sensor address. The reply carries one float read with readFloat,
     * unlike getBoardTemperature, which returns an int.
     */
    public float getSensorValue(int sensorAddr) {
        Parcel request = null;
        Parcel reply = null;
        request = Parcel.obtain();
        reply = Parcel.obtain();
        request.writeInt(0xe015);
        request.writeInt(sensorAddr);
        mXbhMwManager.invoke(request, reply);
        float value = (float) reply.readFloat();
        request.recycle();
        reply.recycle();
        Log.d(TAG, "getSensorValue: " + sensorAddr + " return " + value);
        return value;
    }

    public boolean setDrcEnable(boolean en) {
        Log.d(TAG, "setDrcEnable enable: " + en);
        return false;
    }

    /**
     * Switch-port and USB-port selection are separate commands (0x7007 and 0x7008), each taking
     * one source int.
     */
    public boolean setSourceSwitchPort(int src) {
        Log.d(TAG, "setSourceSwitchPort: " + src);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x7007, src);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public boolean setSourceUsbPort(int src) {
        Log.d(TAG, "setSourceUsbPort: " + src);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x7008, src);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Sends three arguments in the order handle, x, y.
     */
    public boolean setSourceScreenOffset(int handle, int x, int y) {
        Log.d(TAG, "setSourceScreenOffset: handle-" + handle + " x-" + x + " y-" + y);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x7011, handle, x, y);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * Sends type first and value second; getHdmiTxInfo reads back by passing the same type. Only
     * the value is logged.
     */
    public boolean setHdmiTxInfo(int type, int value) {
        Log.d(TAG, "setHdmiTxInfo: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x700A, type, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getHdmiTxInfo(int type) {
        int value = mXbhMwManager.executeCommandGet(0x700B, type);
        Log.d(TAG, "getHdmiTxInfo: " + value);
        return value;
    }

    /**
     * Detection queries return raw ints: 0x700E with no argument, and 0x7009 per source in
     * getSourceDet.
     */
    public int getOpsDetStatus() {
        int status = mXbhMwManager.executeCommandGet(0x700E);
        return status;
    }

    public int getSourceDet(int src) {
        int status = mXbhMwManager.executeCommandGet(0x7009, src);
        return status;
    }

    /**
     * True only for a reply of exactly 1 from 0x102D.
     */
    public boolean isVideoPlaying() {
        int rst = mXbhMwManager.executeCommandGet(0x102D);
        Log.d(TAG, "isVideoPlaying: " + (rst == 1));
        return (rst == 1) ? true : false;
    }

    /**
     * Argument-less command, unlike setOpsPowerEnable, which carries an on/off value.
     */
    public boolean setOpsPowerCtrl() {
        Log.d(TAG, "setOpsPowerCtrl: ");
        int retcode = mXbhMwManager.executeCommandSet(0x700C);
        if (retcode == SUCCESS) {
            return true;
        }
        return false;
    }

    public int getOpsPowerStatus() {
        int rst = mXbhMwManager.executeCommandGet(0x700D);
        Log.d(TAG, "getOpsPowerStatus: " + rst);
        return rst;
    }

    /**
     * Sent as 1/0 with 0x700F; getOpsPowerEnable reads 0x7010 with the exactly-1 rule, and neither
     * method logs.
     */
    public boolean setOpsPowerEnable(boolean bEnbale) {
        int retcode = mXbhMwManager.executeCommandSet(0x700F, bEnbale ? 1 : 0);
        if (retcode == SUCCESS) {
            return true;
        }
        return false;
    }

    public boolean getOpsPowerEnable() {
        int rst = mXbhMwManager.executeCommandGet(0x7010);
        return (rst == 1) ? true : false;
    }

    /**
     * The EDID type is an int at 0x7005/0x7006, separate from the file-based setEdid.
     */
    public boolean setHdmirxEdidType(int edidType) {
        Log.d(TAG, "setHdmirxEdidType: " + edidType);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0x7005, edidType);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getHdmirxEdidType() {
        int edidType = mXbhMwManager.executeCommandGet(0x7006);
        Log.d(TAG, "getHdmirxEdidType: " + edidType);
        return edidType;
    }

    /**
     * True only when 0x7004 replies exactly 1.
     */
    public boolean getDVIMode() {
        int mode = mXbhMwManager.executeCommandGet(0x7004);
        Log.d(TAG, "getDVIMode: " + (mode == 1));
        return (mode == 1) ? true : false;
    }

    /**
     * True only for a reply of 1; the raw value appears in the log.
     */
    public boolean isTypeCExist() {
        int rst = mXbhMwManager.executeCommandGet(0x7012);
        Log.d(TAG, "isTypeCExist: " + rst);
        return rst == 1;
    }

    //================== Begin of get/set adc data ==================== /

    public int getADCChannelValue(int channelID) {
        // The ADC channel id is the only argument, and the raw reading is returned.
        int value = mXbhMwManager.executeCommandGet(0xe019, channelID);
        Log.d(TAG, "getADCChannelValue: " + value);
        return value;
    }

    /**
     * A GPIO output is written with pin then value (0xe000) and read back by pin (0xe001). Input
     * pins are read separately with 0xe002.
     */
    public int getGpioOutValue(int pin) {
        int value = mXbhMwManager.executeCommandGet(0xe001, pin);
        Log.d(TAG, "getGpioOutValue: " + value);
        return value;
    }

    public boolean setGpioOutValue(int pin, int value) {
        Log.d(TAG, "setGpioOutValue: " + value);
        boolean rst = false;
        int retcode = mXbhMwManager.executeCommandSet(0xe000, pin, value);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    public int getGpioInValue(int pin) {
        int value = mXbhMwManager.executeCommandGet(0xe002, pin);
        Log.d(TAG, "getGpioInValue: " + value);
        return value;
    }

    /**
     * Returns the raw status from 0xe009 without decoding it to a boolean.
     */
    public int getAnalogMicStatus() {
        int value = mXbhMwManager.executeCommandGet(0xe009);
        Log.d(TAG, "getAnalogMicStatus: " + value);
        return value;
    }

    /**
     * Returns an int from 0xe006, while getSensorValue returns a float for a given sensor address.
     */
    public int getBoardTemperature() {
        int value = mXbhMwManager.executeCommandGet(0xe006);
        Log.d(TAG, "getBoardTemperature: " + value);
        return value;
    }


    public String getEmmcEnv(String path) {
        String result = null;
        return result;
    }

    public boolean setEmmcEnv(String key, String value) {
        boolean ret = false;
        return ret;
    }

    //================== Begin of setIICData/getIICData =============================//
    public int getIICData(int bus, int slaveAddr, int regAddr, int regAddrByte, int dataByte, int[] value) {
        // The caller owns value and must size it to at least dataByte ints, with each byte
        // returned as its own int. With dataByte 3 and a successful invoke, value[0] through
        // value[2] are filled and the rest is untouched, and a shorter array throws
        // ArrayIndexOutOfBoundsException. On failure value is not written and the raw code is
        // returned.
        Log.d(TAG, "getIICData: ");
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        // Request layout is command, bus, slaveAddr, regAddr, regAddrByte, dataByte.
        request.writeInt(0xe008);
        request.writeInt(bus);
        request.writeInt(slaveAddr);
        request.writeInt(regAddr);
        request.writeInt(regAddrByte);
        request.writeInt(dataByte);
        int ret = mXbhMwManager.invoke(request, response);
        if (ret == SUCCESS) {
            int i = 0;
            // Reads exactly dataByte ints; a dataByte of 0 or less reads nothing.
            for (i = 0; i < dataByte; i++) {
                value[i] = response.readInt();
            }
        }
        request.recycle();
        response.recycle();
        return ret;
    }

    /**
     * Sends the same header as getIICData and then dataByte entries from value, so value must hold
     * at least that many. A dataByte of 0 sends only the header. Unlike getIICData, this method
     * returns a boolean.
     */
    public boolean setIICData(int bus, int slaveAddr, int regAddr, int regAddrByte, int dataByte, int[] value) {
        Log.d(TAG, "setIICData: ");
        boolean rst = false;
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0xe007);
        request.writeInt(bus);
        request.writeInt(slaveAddr);
        request.writeInt(regAddr);
        request.writeInt(regAddrByte);
        request.writeInt(dataByte);
        int i = 0;
        // Each array element goes out as a full int, in index order from 0.
        for (i = 0; i < dataByte; i++) {
            request.writeInt(value[i]);
        }
        int ret = mXbhMwManager.invoke(request, response);
        request.recycle();
        response.recycle();
        if (ret == SUCCESS) {
            rst = true;
        }
        return rst;
    }
    //============================ End of setIICData/getIICData =================================//

    public boolean setRtcTime(XbhRtcItem xbhRtcItem) {
        // Sends seven fields in the order year, month, date, week, hour, minute, second;
        // getRtcTime reads them back in the same order.
        Log.d(TAG, "setRtcTime: " + xbhRtcItem);
        boolean rst = false;
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0xe003);
        request.writeInt(xbhRtcItem.getRtcYear());
        request.writeInt(xbhRtcItem.getRtcMonth());
        request.writeInt(xbhRtcItem.getRtcDate());
        request.writeInt(xbhRtcItem.getRtcWeek());
        request.writeInt(xbhRtcItem.getRtcHour());
        request.writeInt(xbhRtcItem.getRtcMinute());
        request.writeInt(xbhRtcItem.getRtcSec());
        int ret = mXbhMwManager.invoke(request, response);
        request.recycle();
        response.recycle();
        rst = (ret == SUCCESS);
        return rst;
    }

    /**
     * On failure the default item is returned unfilled; on success all seven fields are read in
     * write order.
     */
    public XbhRtcItem getRtcTime() {
        XbhRtcItem rtcItem = new XbhRtcItem();
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0xe004);
        int ret = mXbhMwManager.invoke(request, response);
        if (ret != SUCCESS) {
            Log.e(TAG, "getRtcTime invoke execute fail, result:" + ret);
            return rtcItem;
        }
        rtcItem.setRtcYear(response.readInt());
        rtcItem.setRtcMonth(response.readInt());
        rtcItem.setRtcDate(response.readInt());
        rtcItem.setRtcWeek(response.readInt());
        rtcItem.setRtcHour(response.readInt());
        rtcItem.setRtcMinute(response.readInt());
        rtcItem.setRtcSec(response.readInt());
        request.recycle();
        response.recycle();
        Log.d(TAG, "getRtcTime: " + rtcItem);
        return rtcItem;
    }

    /**
     * The alarm takes hour, minute, second, week, then a validity flag as 1/0. It has no date or
     * year field.
     */
    public boolean setRtcAlarmTime(int hour, int minute, int second, int week, boolean valid) {
        Log.d(TAG, "setRtcAlarmTime: ");
        boolean rst = false;
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0xe005);
        request.writeInt(hour);
        request.writeInt(minute);
        request.writeInt(second);
        request.writeInt(week);
        request.writeInt(valid ? 1 : 0);
        int ret = mXbhMwManager.invoke(request, response);
        request.recycle();
        response.recycle();
        rst = (ret == SUCCESS);
        return rst;
    }

    /**
     * As in setBreatheLightEnabled, enabled sends 0 and disabled sends 1, after the index.
     */
    public boolean setNetIcEnabled(int index, boolean enabled) {
        Log.d(TAG, index + " setNetIcEnabled: " + enabled);
        return (mXbhMwManager.executeCommandSet(0xE01C, index, enabled ? 0 : 1) == SUCCESS);
    }

    /**
     * Returns the raw int for the index without decoding it to a boolean.
     */
    public int getNetIcEnabled(int index) {
        int value = mXbhMwManager.executeCommandGet(0xE01D, index);
        Log.d(TAG, index + " getNetIcEnabled: " + value);
        return value;
    }

    public String getMcuVer(int devType) {
        Log.d(TAG, "getMcuVer devType: " + devType);
        return "";
    }

    public boolean burnMcu(String path, int devType) {
        Log.d(TAG, "burnMcu: " + path + " devType:" + devType);
        return false;
    }

    public boolean burnHdcpKeyByName(String path, int mode) {
        Log.d(TAG, "burnHdcpKeyByName: " + path + " hdcpindex:" + mode);
        return true;
    }

    /**
     * Reads the VGA EDID as a string from 0x902F; burnVgaEdid writes it from a path under 0x902E.
     * The local is named mac but holds the EDID string.
     */
    public String getVgaEdid(){
        String mac = mXbhMwManager.executeCommandGetStr(0x902F);
        Log.d(TAG, "getVgaEdid: " + mac);
        return mac;
    }


    // ================Start of check 8153 wol status ==========================//
    public boolean check8153WOL() {
        // Runs a read, check, write and re-check sequence through shellExecute. It copies the tool
        // directory from /system/usr to /data/local/tmp and runs its /efuse /r mode into a log. It
        // returns true if the log already contains the checkpoint text; otherwise it runs the
        // write mode into the same log and checks again. Each shellExecute is a separate call
        // whose return value is ignored, so only the log file decides the result.
        String cmd ;
        String ret ;
        String debugFile = "/data/local/tmp/8153.log";
        String tmpPath = "/data/local/tmp";
        String rtunicpg = "rtunicpg";
        String checkpoint = "EFUSE_LAN_WAKE_EN = 01";

        shellExecute("su");
        cmd = "cp -r " + "/system/usr/" + rtunicpg + " " + tmpPath + ";"
                + "chmod 777 " + tmpPath + "/" + rtunicpg +"/*;";
        shellExecute(cmd);

        // The read run sends its output to debugFile and then sets mode 666 on it so it can be
        // read afterwards.
        cmd =  rtunicpg + "-armv8" + " /efuse /r" +" > " + debugFile + ";" + "chmod 666 " + debugFile;
        shellExecute(cmd);
        // If the log was not produced, the sequence stops with false before any write run is
        // attempted.
        if (FileUtils.isReadableFile(debugFile) == false) {
            Log.e(TAG, "The log file is null");
            shellExecute("exit");
            return false;
        }

        ret = FileUtils.ReadTxtFile(debugFile);
        Log.d(TAG, ret);

        //remove
        cmd = "rm " + debugFile;
        // The log is removed before the decision, so the later write run starts without the
        // earlier output in the file.
        shellExecute(cmd);

        // A plain substring match: the log passes as soon as it contains the checkpoint text
        // anywhere.
        if (ret.contains(checkpoint)) {
            Log.d(TAG, "The EFUSE_LAN_WAKE_EN is 01");
            shellExecute("exit");
            return true;
        }

        //write 01 to EFUSE_LAN_WAKE_EN
        cmd = "cd " + tmpPath + "/"
                + rtunicpg + ";" + rtunicpg + "-armv8"
                + " /efuse" + " > " + debugFile + ";cd /;" + "chmod 666 " + debugFile;
        // The write run changes into the copied tool directory, runs the tool without /r, and
        // writes to the same debugFile. That output is what the re-check below reads.
        shellExecute(cmd);

        //check again.
        Log.d(TAG, "The write EFUSE_LAN_WAKE_EN to 01");
        // The re-check reads the write run's output, and the method returns true only if that
        // output now contains the checkpoint.
        ret = FileUtils.ReadTxtFile(debugFile);
        Log.d(TAG, ret);
        //remove
        cmd = "rm " + debugFile;
        shellExecute(cmd);
        shellExecute("exit");
        checkpoint = "EFUSE_LAN_WAKE_EN = 01";
        if (ret.contains(checkpoint)) {
            Log.d(TAG, "The write EFUSE_LAN_WAKE_EN to 01 OK");
            return true;
        }

        return false;
    }
    // ================End of check 8153 wol status ==========================//

    public int setXXX(int value) {
        // Uses the customer command 0xf101 and returns the raw code rather than a boolean; 0 means
        // SUCCESS.
        Log.d(TAG, "setValue: " + value);
        return mXbhMwManager.executeCommandSet(CMD_ID_EX_CUS_SET_XXX, value);
    }

    public int getXXX() {
        // Reads with the customer command 0xf102 and returns the raw int.
        int value = mXbhMwManager.executeCommandGet(CMD_ID_EX_CUS_GET_XXX);
        Log.d(TAG, "getValue: " + value);
        return value;
    }

    public boolean burnVgaEdid(String path) {
        Log.d(TAG, "burnVgaEdid: " + path);
        boolean rst = false;
        // Sends only the path string, with no readability check, unlike setEdid.
        int retcode = mXbhMwManager.executeCommandSetStr(0x902E, path);
        if (retcode == SUCCESS) {
            rst = true;
        }
        return rst;
    }

    /**
     * The reply is mode, source and value as three ints in that order. On a nonzero result the
     * default item is returned unfilled.
     */
    public XbhWakeupItem getWakeup() {
        XbhWakeupItem wakeupItem = new XbhWakeupItem();
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        request.writeInt(0x8001);
        int ret = mXbhMwManager.invoke(request, response);
        if (ret != SUCCESS) {
            Log.e(TAG, "getWakeup invoke execute fail, ret:" + ret);
            return wakeupItem;
        }
        // Positional reads that must match the middleware's write order: mode, then source, then
        // value.
        wakeupItem.setMode(response.readInt());
        wakeupItem.setSource(response.readInt());
        wakeupItem.setValue(response.readInt());
        request.recycle();
        response.recycle();
        Log.d(TAG, "getWakeup: " + wakeupItem);
        return wakeupItem;
    }

}
