/*
 * Singleton bridge from the Audio API to native code: each override hands its arguments,
 * unchanged, to the matching method with a Native suffix and returns its result without checks or
 * caching. Shared state is limited to mNativeContext, which the native layer reads. It is copied
 * from TvMwManager when getInstance first builds the object, so TvMwManager has to be ready before
 * any audio call.
 */
package com.selnelor.android.tvapi.impl;

import com.selnelor.android.tvapi.Audio;
import com.dramevik.android.tvapi.TvMwManager;

public class AudioImpl extends Audio {

	private static final boolean DEBUG = false;
	private static final String TAG = "AtvChannelImpl";
	
	// read by the native layer
	private int mNativeContext;
	/**
	 * Lazily created single instance, assigned only inside getInstance.
	 */
	private static AudioImpl audioImplinstance;

	/**
	 * The shared native context is copied once at construction, so TvMwManager must be ready
	 * before the first getInstance call.
	 */
	private AudioImpl() {
		// Narrowed to int to fit the int field the native layer reads.
		mNativeContext = (int) TvMwManager.getInstance().getNativeContext();
	}

	/**
	 * Double-checked creation: once the instance is built, the outer null test avoids locking on
	 * every call. The inner test, under the class lock, stops two racing threads from each
	 * constructing an instance.
	 */
	public static AudioImpl getInstance() {
		if (audioImplinstance == null) {
			synchronized (AudioImpl.class) {
				if (audioImplinstance == null)
					audioImplinstance = new AudioImpl();
			}
		}
		return audioImplinstance;
	}

	@Override
	public int enableARC(boolean enable) {
		return enableARCNative(enable);
	}

	@Override
	public int enableAmplifierMute(boolean mute) {
		return enableAmplifierMuteNative(mute);
	}

	@Override
	public int enableSubWoofer(boolean enable) {
		return enableSubWooferNative(enable);
	}

	@Override
	public int getARCMode() {
		return getARCModeNative();
	}

	@Override
	public int getAVsync() {
		return getAVsyncNative();
	}

	/**
	 * Advanced and plain effect parameters use separate native getters and setters, each keyed by
	 * an int type passed through as given.
	 */
	@Override
	public int getAdvancedEffectParameter(int type) {
		return getAdvancedEffectParameterNative(type);
	}

	@Override
	public int getDolbyMode() {
		return getDolbyModeNative();
	}

	@Override
	public int getEffectParameter(int type) {
		return getEffectParameterNative(type);
	}

	@Override
	public int getHangMode() {
		return getHangModeNative();
	}

	@Override
	public int getInputVolume() {
		return getInputVolumeNative();
	}

	/**
	 * Mute state is read per muteType; isAmplifierMute goes through its own native call and does
	 * not consult this one.
	 */
	@Override
	public boolean getMute(int muteType) {
		return getMuteNative(muteType);
	}

	@Override
	public int getSPDIFOutput() {
		return getSPDIFOutputNative();
	}

	@Override
	public int getSPDIFOutputDelay() {
		return getSPDIFOutputDelayNative();
	}

	@Override
	public int getSoundMode() {
		return getSoundModeNative();
	}

	@Override
	public int getSpeakerOutput() {
		return getSpeakerOutputNative();
	}

	@Override
	public int getStereoMode() {
		return getStereoModeNative();
	}

	/**
	 * Volume is read per volumeType; input volume and subwoofer volume have their own getter and
	 * setter pairs further down.
	 */
	@Override
	public int getVolume(int volumeType) {
		return getVolumeNative(volumeType);
	}

	@Override
	public boolean isARCEnable() {
		return isARCEnableNative();
	}

	@Override
	public boolean isAmplifierMute() {
		return isAmplifierMuteNative();
	}

	@Override
	public boolean isArcSupported() {
		return isArcSupportedNative();
	}

	@Override
	public int setARCMode(int mode) {
		return setARCModeNative(mode);
	}

	@Override
	public int setAVsync(int value) {
		return setAVsyncNative(value);
	}

	/**
	 * The type selects which advanced parameter receives the value; neither argument is
	 * range-checked in Java.
	 */
	@Override
	public int setAdvancedEffectParameter(int type, int value) {
		return setAdvancedEffectParameterNative(type, value);
	}

	@Override
	public int setDolbyMode(int mode) {
		return setDolbyModeNative(mode);
	}

	@Override
	public int setEffectParameter(int type, int value) {
		return setEffectParameterNative(type, value);
	}

	@Override
	public int setHangMode(int mode) {
		return setHangModeNative(mode);
	}

	@Override
	public int setInputVolume(int volume) {
		return  setInputVolumeNative(volume);
	}

	/**
	 * Only the given muteType is passed along with the flag; amplifier mute is set separately
	 * through enableAmplifierMute.
	 */
	@Override
	public int setMute(int muteType, boolean mute) {
		return setMuteNative(muteType, mute);
	}

	@Override
	public int setSPDIFOutput(int mode) {
		return setSPDIFOutputNative( mode);
	}

	/**
	 * The delay is forwarded as given, with no unit conversion or bounds check in Java.
	 */
	@Override
	public int setSPDIFOutputDelay(int delay) {
		return setSPDIFOutputDelayNative(delay);
	}

	@Override
	public int setSoundMode(int mode) {
		return setSoundModeNative(mode);
	}

	@Override
	public int setSpeakerOutput(int mode) {
		return setSpeakerOutputNative(mode);
	}

	@Override
	public int setStereoMode(int mode) {
		return setStereoModeNative(mode);
	}

	/**
	 * Pairs with getVolume: both take the same volumeType selector, and the volume itself is
	 * forwarded without clamping.
	 */
	@Override
	public int setVolume(int volumeType, int volume) {
		return setVolumeNative(volumeType, volume);
	}

	@Override
	public boolean isSubWooferEnable() {
		return isSubWooferEnableNative();
	}

	@Override
	public int getSubWooferVolume() {
		return getSubWooferVolumeNative();
	}

	/**
	 * Subwoofer volume has its own native setter, separate from setVolume, and enableSubWoofer
	 * turns the subwoofer on or off through yet another call.
	 */
	@Override
	public int setSubWooferVolume(int volume) {
		return setSubWooferVolumeNative(volume);
	}


	/**
	 * Native entry points behind the overrides above, one per override with the same parameters.
	 * Being public, they can be called directly on the concrete class, bypassing the Audio
	 * methods.
	 */
	public native int enableARCNative(boolean enable);

	public native int enableAmplifierMuteNative(boolean mute);

	public native int enableSubWooferNative(boolean enable);

	public native int getARCModeNative();

	public native int getAVsyncNative();

	public native int getAdvancedEffectParameterNative(int type);

	public native int getDolbyModeNative();

	public native int getEffectParameterNative(int type);

	public native int getHangModeNative();

	public native int getInputVolumeNative();

	public native boolean getMuteNative(int muteType);

	public native int getSPDIFOutputNative();

	public native int getSPDIFOutputDelayNative();

	public native int getSoundModeNative();

	public native int getSpeakerOutputNative();

	public native int getStereoModeNative();

	public native int getVolumeNative(int volumeType);

	public native int getSubWooferVolumeNative();

	public native boolean isARCEnableNative();

	public native boolean isAmplifierMuteNative();

	public native boolean isArcSupportedNative();

	public native int setARCModeNative(int mode);

	public native int setAVsyncNative(int value);

	public native int setAdvancedEffectParameterNative(int type, int value);

	public native int setDolbyModeNative(int mode);

	public native int setEffectParameterNative(int type, int value);

	public native int setHangModeNative(int mode);

	public native int setInputVolumeNative(int volume);

	public native int setMuteNative(int muteType, boolean mute);

	public native int setSPDIFOutputNative(int mode);

	public native int setSPDIFOutputDelayNative(int delay);

	public native int setSoundModeNative(int mode);

	public native int setSpeakerOutputNative(int mode);

	public native int setStereoModeNative(int mode);

	public native int setVolumeNative(int volumeType, int volume);

	public native boolean isSubWooferEnableNative();

	public native int setSubWooferVolumeNative(int volume);

}
