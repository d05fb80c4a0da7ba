package com.selnelor.android.tvapi;

/**
 * Audio settings of the TV middleware. The impl answers each call through the middleware.
 */
public abstract class Audio {
    public abstract int enableARC(boolean enable);

    public abstract int enableAmplifierMute(boolean mute);

    public abstract int enableSubWoofer(boolean enable);

    public abstract int getARCMode();

    public abstract int getAVsync();

    public abstract int getAdvancedEffectParameter(int type);

    public abstract int getDolbyMode();

    public abstract int getEffectParameter(int type);

    public abstract int getHangMode();

    public abstract int getInputVolume();

    public abstract boolean getMute(int muteType);

    public abstract int getSPDIFOutput();

    public abstract int getSPDIFOutputDelay();

    public abstract int getSoundMode();

    public abstract int getSpeakerOutput();

    public abstract int getStereoMode();

    public abstract int getVolume(int volumeType);

    public abstract boolean isARCEnable();

    public abstract boolean isAmplifierMute();

    public abstract boolean isArcSupported();

    public abstract int setARCMode(int mode);

    public abstract int setAVsync(int value);

    public abstract int setAdvancedEffectParameter(int type, int value);

    public abstract int setDolbyMode(int mode);

    public abstract int setEffectParameter(int type, int value);

    public abstract int setHangMode(int mode);

    public abstract int setInputVolume(int volume);

    public abstract int setMute(int muteType, boolean mute);

    public abstract int setSPDIFOutput(int mode);

    public abstract int setSPDIFOutputDelay(int delay);

    public abstract int setSoundMode(int mode);

    public abstract int setSpeakerOutput(int mode);

    public abstract int setStereoMode(int mode);

    public abstract int setVolume(int volumeType, int volume);

    public abstract boolean isSubWooferEnable();

    public abstract int getSubWooferVolume();

    public abstract int setSubWooferVolume(int volume);
}
