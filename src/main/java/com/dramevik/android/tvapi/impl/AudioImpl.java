/*
 * Implements the Audio API as a lazily created singleton that passes each call to the TvMwManager
 * singleton as a numbered command. Simple settings go through excuteCommandSet or excuteCommandGet
 * with a command number followed by integer arguments. Most setter and getter pairs use
 * consecutive numbers, with the setter one below its getter (8200 and 8201 for stereo mode).
 * Methods that carry structured values instead pack a command number and fields into a Parcel,
 * call invoke, and read fields back from a response Parcel in a fixed order. Booleans cross the
 * boundary as 1 or 0, and each public audio method logs its arguments and result under one tag.
 */
package com.dramevik.android.tvapi.impl;

import android.os.Parcel;

import com.dramevik.android.tvapi.Audio;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.util.TvMwLogTool;
import com.dramevik.android.tvapi.vo.AVCInfo;
import com.dramevik.android.tvapi.vo.AudioPreScalerInfo;
import com.dramevik.android.tvapi.vo.AudioStreamInfo;

public class AudioImpl extends Audio {

    /**
     * Uses double-checked locking. The first unsynchronized test keeps the common path free of
     * locking, and the second test inside the class lock stops two threads that both saw null from
     * each building an instance. Every call, repeated ones included, writes a debug line naming
     * the instance.
     */
    public static AudioImpl getInstance() {

        if (audioImplinstance == null) {
            synchronized (AudioImpl.class) {
                if (audioImplinstance == null) {
                    audioImplinstance = new AudioImpl();
                }
            }
        }
        TvMwLogTool.debug(TAG, "AudioImpl " + " :" + audioImplinstance);
        return audioImplinstance;
    }

    // Builds the result suffix appended to log messages.
    private String retStatu(int ret) {
        // Only 0 counts as success. For ret = -1 this yields ", execute failed   ret = -1", which
        // callers append directly after their own fields.
        return ", execute " + (ret == 0 ? "successed" : "failed") + "   ret = " + ret;
    }

    @Override
    public int setStereoMode(int mode) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8200, mode);
        TvMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    @Override
    public int getStereoMode() {
        // Returns the get command's result unchanged, so the caller receives whatever the manager
        // reports.
        int mode = TvMwManager.getInstance().excuteCommandGet(8201);
        TvMwLogTool.info(TAG, "mode:" + mode);
        return mode;
    }

    @Override
    public int setVolume(int channel, int volume) {
        // Channel goes before volume; getVolume sends the channel alone on the paired command
        // 8199.
        int ret = TvMwManager.getInstance().excuteCommandSet(8198, channel, volume);
        TvMwLogTool.info(TAG, "channel:" + channel + ", volume:" + volume + retStatu(ret));
        return ret;
    }

    @Override
    public int getVolume(int channel) {
        int volume = TvMwManager.getInstance().excuteCommandGet(8199, channel);
        TvMwLogTool.info(TAG, "channel:" + channel + ", volume:" + volume);
        return volume;
    }

    @Override
    public int SetHdmiInMute(boolean bMute) {
        // Maps true to 1 and false to 0, the same encoding the other boolean setters write inline
        // with a ternary.
        int m = 0;
        if (bMute) {
            m = 1;
        } else {
            m = 0;
        }
        int ret = TvMwManager.getInstance().excuteCommandSet(8260, m);
        TvMwLogTool.info(TAG, "mute:" + bMute + retStatu(ret));
        return ret;
    }

    @Override
    public int setPreScaler(int channel, AudioPreScalerInfo info) {

        // A null info is rejected with -1 before any Parcel is obtained, so nothing needs
        // recycling on that path.
        if (info == null) {
            return -1;
        }

        int ret;

        Parcel data = Parcel.obtain();
        Parcel response = Parcel.obtain();

        // The command number goes first, then channel, integer gain and decimal gain. The other
        // side reads by position, so reordering these writes would shift every field.
        data.writeInt(8226);
        data.writeInt(channel);
        data.writeInt(info.getIntegerGain());
        data.writeInt(info.getDecimalGain());

        ret = TvMwManager.getInstance().invoke(data, response);
        TvMwLogTool.info(TAG, "channel:" + channel + "  " + info.toString() + retStatu(ret));
        // Both parcels are recycled after the log line has used info and ret; a recycled Parcel
        // must not be read again.
        data.recycle();
        response.recycle();
        return ret;
    }

    @Override
    public AudioPreScalerInfo getPreScaler(int channel) {
        Parcel data = Parcel.obtain();
        Parcel response = Parcel.obtain();

        data.writeInt(8227);
        data.writeInt(channel);

        // The response is read back as integer gain then decimal gain, the order setPreScaler
        // writes them. ret is only used in the log line.
        int ret = TvMwManager.getInstance().invoke(data, response);

        AudioPreScalerInfo info = new AudioPreScalerInfo(0, 0);
        info.setIntegerGain(response.readInt());
        info.setDecimalGain(response.readInt());
        TvMwLogTool.info(TAG, info.toString() + retStatu(ret));
        data.recycle();
        response.recycle();
        return info;
    }

    @Override
    public int setSoundMode(int mode) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8192, mode);
        TvMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    @Override
    public int getSoundMode() {
        int mode = TvMwManager.getInstance().excuteCommandGet(8193);
        TvMwLogTool.info(TAG, "mode:" + mode);
        return mode;
    }

    @Override
    public int setAVsync(int value) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8202, value);
        TvMwLogTool.info(TAG, "AVsync:" + value + retStatu(ret));
        return ret;
    }

    @Override
    public int getAVsync() {
        int value = TvMwManager.getInstance().excuteCommandGet(8203);
        TvMwLogTool.info(TAG, "AVsync:" + value);
        return value;
    }

    @Override
    public int setInputVolume(int volume) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8196, volume);
        TvMwLogTool.info(TAG, "volume:" + volume + retStatu(ret));
        return ret;
    }

    @Override
    public int getInputVolume() {
        int volume = TvMwManager.getInstance().excuteCommandGet(8197);
        TvMwLogTool.info(TAG, "volume:" + volume);
        return volume;
    }

    @Override
    public int setSpeakerOutput(int output) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8204, output);
        TvMwLogTool.info(TAG, "output:" + output + retStatu(ret));
        return ret;
    }

    @Override
    public int getSpeakerOutput() {
        int output = TvMwManager.getInstance().excuteCommandGet(8205);
        TvMwLogTool.info(TAG, "output:" + output);
        return output;
    }

    /**
     * Sends channel, 1 or 0, and a type of 0 on command 8206, so this behaves like
     * setMute(channel, mute, 0); the log also reports type 0.
     */
    @Override
    public int setMute(int channel, boolean mute) {
        // mute
        int ret = TvMwManager.getInstance().excuteCommandSet(8206, channel,
                mute ? 1 : 0, 0);
        TvMwLogTool.info(TAG, "channel:" + channel + ", mute:" + mute + ", type:" + 0
                + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getMute(int channel) {
        // Only a result of exactly 1 reads as muted. A result of 0 or any other value, negative
        // ones included, gives false.
        int mute = TvMwManager.getInstance().excuteCommandGet(8207, channel);
        TvMwLogTool.info(TAG, "channel:" + channel + ", mute:" + (mute == 1));
        return mute == 1;
    }

    @Override
    public int setHangMode(int mode) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8194, mode);
        TvMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    @Override
    public int getHangMode() {
        int mode = TvMwManager.getInstance().excuteCommandGet(8195);
        TvMwLogTool.info(TAG, "mode:" + mode);
        return mode;
    }

    @Override
    public int setDolbyMode(int mode) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8214, mode);
        TvMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    @Override
    public int getDolbyMode() {
        int mode = TvMwManager.getInstance().excuteCommandGet(8215);
        TvMwLogTool.info(TAG, "mode:" + mode);
        return mode;
    }

    @Override
    public int setSpdifMode(int mode) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8212, mode);
        TvMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    @Override
    public int getSpdifMode() {
        int mode = TvMwManager.getInstance().excuteCommandGet(8213);
        TvMwLogTool.info(TAG, "mode:" + mode);
        return mode;
    }

    @Override
    public int enableSpdif(boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8210, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isSpdifEnable() {
        // Uses the same exact-1 test as getMute, as do isAmplifierMute, isSubWooferEnable,
        // isARCEnable and isArcSupported.
        int ret = TvMwManager.getInstance().excuteCommandGet(8211);
        TvMwLogTool.info(TAG, "enable:" + (ret == 1));
        return (ret == 1);
    }

    @Override
    public int enableAmplifierMute(boolean mute) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8228, mute ? 1 : 0);
        TvMwLogTool.info(TAG, "mute:" + mute + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isAmplifierMute() {
        int ret = TvMwManager.getInstance().excuteCommandGet(8229);
        TvMwLogTool.info(TAG, "mute:" + (ret == 1));
        return (ret == 1);
    }

    @Override
    public int enableSubWoofer(boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8222, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isSubWooferEnable() {
        int ret = TvMwManager.getInstance().excuteCommandGet(8223);
        TvMwLogTool.info(TAG, "enable:" + (ret == 1));
        return (ret == 1);
    }

    @Override
    public int setSubWooferVolume(int volume) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8224, volume);
        TvMwLogTool.info(TAG, "volume:" + volume + retStatu(ret));
        return ret;
    }

    @Override
    public int getSubWooferVolume() {
        int volume = TvMwManager.getInstance().excuteCommandGet(8225);
        TvMwLogTool.info(TAG, "volume:" + volume);
        return volume;
    }

    @Override
    public int enableARC(boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8219, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isARCEnable() {
        int ret = TvMwManager.getInstance().excuteCommandGet(8220);
        TvMwLogTool.info(TAG, "enable:" + (ret == 1));
        return (ret == 1);
    }

    @Override
    public boolean isArcSupported() {
        int ret = TvMwManager.getInstance().excuteCommandGet(8218);
        TvMwLogTool.info(TAG, "" + (ret == 1 ? "yes" : "no"));
        return ret == 1;
    }

    @Override
    public int getARCMode() {
        int mode = TvMwManager.getInstance().excuteCommandGet(8217);
        TvMwLogTool.info(TAG, "mode:" + mode);
        return mode;
    }

    @Override
    public int setARCMode(int mode) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8216, mode);
        TvMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    @Override
    public int setArcVolume(boolean up) {
        // The direction is encoded as 1 for up and 0 otherwise, sent on a single set command.
        int ret = TvMwManager.getInstance().excuteCommandSet(8221, up ? 1 : 0);
        TvMwLogTool.info(TAG, "up:" + up + ", " + retStatu(ret));
        return ret;
    }

    @Override
    public int setUsrAudioMute(int source, boolean mute) {
        int ret;

        // Sends source and 1 or 0 on 8257 with no type argument.
        ret = TvMwManager.getInstance().excuteCommandSet(8257, source,
                mute ? 1 : 0);
        TvMwLogTool.info(TAG, "source:" + source + ", mute:" + mute + ", type:" + 0
                + retStatu(ret));
        return ret;
    }

    /**
     * Uses the same command 8206 as the two-argument setMute, but passes the caller's type as the
     * fourth argument instead of 0.
     */
    @Override
    public int setMute(int channel, boolean mute, int type) {
        // mute
        int ret = TvMwManager.getInstance().excuteCommandSet(8206, channel,
                mute ? 1 : 0, type);
        TvMwLogTool.info(TAG, "channel:" + channel + ", mute:" + mute + ", type:" + type
                + retStatu(ret));
        return ret;
    }

    @Override
    public int setAvcAttr(AVCInfo avc_info) {
        // A null argument returns -1 before any Parcel is obtained.
        if (avc_info == null) {
            return -1;
        }

        int ret;

        Parcel data = Parcel.obtain();
        Parcel response = Parcel.obtain();

        // Fields are written as attack, release, threshold, gain, limiter; getAvcAttr reads them
        // back in this same order.
        data.writeInt(8236);
        data.writeInt(avc_info.getAttackTime());
        data.writeInt(avc_info.getReleaseTime());
        data.writeInt(avc_info.getThresholdLevel());
        data.writeInt(avc_info.getGain());
        data.writeInt(avc_info.getLimiterLevel());

        ret = TvMwManager.getInstance().invoke(data, response);
        TvMwLogTool.info(TAG, "" + avc_info + ret);
        data.recycle();
        response.recycle();
        return ret;
    }

    @Override
    public AVCInfo getAvcAttr() {
        int ret;
        Parcel data = Parcel.obtain();
        Parcel response = Parcel.obtain();

        data.writeInt(8237);

        AVCInfo avc_info = new AVCInfo();
        // The assignment inside the test keeps ret for logging. On any nonzero result the method
        // logs an error, recycles both parcels and returns the newly constructed AVCInfo without
        // reading the response.
        if ((ret = TvMwManager.getInstance().invoke(data, response)) != 0) {
            TvMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
            data.recycle();
            response.recycle();
            return avc_info;
        }

        avc_info.setAttackTime(response.readInt());
        avc_info.setReleaseTime(response.readInt());
        avc_info.setThresholdLevel(response.readInt());
        avc_info.setGain(response.readInt());
        avc_info.setLimiterLevel(response.readInt());
        TvMwLogTool.info(TAG, "" + avc_info.toString() + retStatu(ret));
        data.recycle();
        response.recycle();
        return avc_info;
    }

    @Override
    public int getEffectParameter(int deveffect) {
        // The effect selector goes out on 8231, paired with setEffectParameter on 8230, and the
        // raw value comes back.
        int ret = TvMwManager.getInstance().excuteCommandGet(8231, deveffect);
        TvMwLogTool.info(TAG, "type:" + deveffect + ", value:" + ret);
        return ret;
    }

    @Override
    public int setEffectParameter(int devoutputmode, int status) {
        // Logs on entry as well as after the call, so the arguments appear in the log even if the
        // call never returns.
        TvMwLogTool.info(TAG, "enter, type:" + devoutputmode + ", value:" + status);
        int ret = TvMwManager.getInstance().excuteCommandSet(8230, devoutputmode, status);
        TvMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int setAdvancedEffectParameter(int devoutputmode, int status) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8232, devoutputmode, status);
        TvMwLogTool.info(TAG, "type:" + devoutputmode + ", value:" + status + retStatu(ret));
        return ret;
    }


    @Override
    public int getAdvancedEffectParameter(int mode) {
        // Getter on 8233 takes the same kind of selector that setAdvancedEffectParameter sends on
        // 8232.
        int ret = TvMwManager.getInstance().excuteCommandGet(8233, mode);
        TvMwLogTool.info(TAG, "type:" + mode + ", value:" + ret);
        return ret;
    }

    @Override
    public int setAudioDev(int audioDev) {
        int ret = TvMwManager.getInstance().excuteCommandSet(8234, audioDev);
        TvMwLogTool.info(TAG, "AudioDev:" + audioDev + retStatu(ret));
        return ret;
    }

    @Override
    public int getAudioDev() {
        int ret = TvMwManager.getInstance().excuteCommandGet(8235);
        TvMwLogTool.info(TAG, "AudioDev:" + ret);
        return ret;
    }


    @Override
    public AudioStreamInfo getAudioStreamInfo() {
        int ret;
        Parcel data = Parcel.obtain();
        Parcel response = Parcel.obtain();
        // Only the command number is sent; the response is read as type then value.
        data.writeInt(8256);
        ret = TvMwManager.getInstance().invoke(data, response);

        AudioStreamInfo info = new AudioStreamInfo();
        info.setType(response.readInt());
        info.setValue(response.readInt());
        TvMwLogTool.info(TAG, info.toString() + retStatu(ret));
        data.recycle();
        response.recycle();
        return info;
    }

    private static final String TAG = "MW_AudioImpl";
    /**
     * The volatile field makes the fully built instance visible to threads that take the unlocked
     * null check in getInstance.
     */
    private static volatile AudioImpl audioImplinstance;
    private long mNativeContext;

    /**
     * The private constructor leaves getInstance as the only way to create an instance.
     * TvMwManager.getInstance() must already work at that point, because the native context is
     * copied from it.
     */
    private AudioImpl() {

        mNativeContext = TvMwManager.getInstance().getNativeContext();
    }

}
