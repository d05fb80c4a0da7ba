/*
 * Singleton bridge from the AtvChannel API to native code. Every override passes its arguments
 * unchanged to a native method with the same name plus a Native suffix, and returns that method's
 * result as is, with no Java-side checks or caching. The only instance state is mNativeContext,
 * copied from TvMwManager when the single instance is built, which the native layer reads. Callers
 * get the object through getInstance, so TvMwManager must be set up before the first call.
 */
package com.selnelor.android.tvapi.impl;

import com.selnelor.android.tvapi.AtvChannel;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.vo.TvProgram;

import java.util.ArrayList;

public class AtvChannelImpl extends AtvChannel {

	private static final boolean DEBUG = false;
	private static final String TAG = "AtvChannelImpl";
	
	// read by the native layer
	private int mNativeContext;
	/**
	 * Lazily created shared instance, assigned only inside getInstance and never cleared
	 * afterwards.
	 */
	private static AtvChannelImpl atvChannelImplinstance;

	/**
	 * The native context is copied once here, so TvMwManager must already hold a valid context
	 * before the first getInstance call. This object never sees a later change to that value.
	 */
	private AtvChannelImpl() {
		// Narrowed to int because the field the native layer reads is an int.
		mNativeContext = (int) TvMwManager.getInstance().getNativeContext();
	}

	/**
	 * Double-checked creation: the first null test skips locking once the instance exists. The
	 * second test, under the class lock, stops two threads that both saw null from building two
	 * instances with separate context copies.
	 */
	public static AtvChannelImpl getInstance() {
		if (atvChannelImplinstance == null) {
			synchronized (AtvChannelImpl.class) {
				if (atvChannelImplinstance == null)
					atvChannelImplinstance = new AtvChannelImpl();
			}
		}
		return atvChannelImplinstance;
	}

	@Override
	public int autoScan() {
		return autoScanNative();
	}

	/**
	 * Range overload of autoScan; both frequencies go to native code as given, with no check here
	 * that start lies below end.
	 */
	@Override
	public int autoScan(long startFrequency, long endFrequency) {
		return autoScanNative(startFrequency, endFrequency);
	}

	@Override
	public int clearAll() {
		return clearAllNative();
	}

	@Override
	public int delete(int progNum) {
		return deleteNative(progNum);
	}

	@Override
	public int enableAFT(boolean enable) {
		return enableAFTNative(enable);
	}

	@Override
	public int enableChangeMode(boolean enable) {
		return enableChangeModeNative(enable);	
	}

	@Override
	public int enableLock(int progNum, boolean enable) {
		return enableLockNative(progNum, enable);
	}

	@Override
	public int endManualScan() {
		return endManualScanNative();
	}

	@Override
	public int exitScan() {
		return exitScanNative();
	}

	@Override
	public int favorite(int progNum, boolean enable) {
		return favoriteNative(progNum, enable);
	}

	@Override
	public int fineTune(long frequency) {
		return fineTuneNative(frequency);
	}

	/**
	 * Unlike getCurrentFrequency, this takes a frequency argument and passes it through untouched.
	 */
	@Override
	public int getCurBand(long frequency) {
		return getCurBandNative(frequency);
	}

	/**
	 * The list object comes straight from native code; this wrapper neither copies nor filters it,
	 * so the caller gets exactly what the native method built.
	 */
	@Override
	public ArrayList<TvProgram> getProgList() {
		return getProgListNative();
	}

	@Override
	public int getAudioSystem() {
		return getAudioSystemNative();
	}

	@Override
	public int getAvailProgCount() {
		return getAvailProgCountNative();
	}

	@Override
	public int getColorSystem() {
		return getColorSystemNative();
	}

	@Override
	public int getCurProgNumber() {
		return getCurProgNumberNative();
	}

	@Override
	public int getMaxTuneFreq() {
		return getMaxTuneFreqNative();
	}

	@Override
	public int getMinTuneFreq() {
		return getMinTuneFreqNative();
	}

	@Override
	public int getMtsMode() {
		return getMtsModeNative();
	}

	@Override
	public int getScanStatus() {
		return getScanStatusNative();
	}

	@Override
	public int getVolOffset(int progNum) {
		return getVolOffsetNative(progNum);
	}

	@Override
	public boolean isAFTEnable() {
		return isAFTEnableNative();
	}

	@Override
	public boolean isChangeModeEnable() {
		return isChangeModeEnableNative();
	}

	@Override
	public boolean isLockEnable(int progNum) {
		return isLockEnableNative(progNum);
	}

	/**
	 * Direction-only manual scan; the range overload below adds start and end frequencies and
	 * sends the same direction flag.
	 */
	@Override
	public int manualScan(boolean forward) {
		return manualScanNative(forward);
	}

	@Override
	public int manualScan(long startFrequency, long endFrequency, boolean forward) {
		return manualScanNative(startFrequency, endFrequency, forward);
	}

	/**
	 * pauseScan, resumeScan, exitScan and endManualScan each map to their own native call. This
	 * class tracks no scan state of its own, and getScanStatus also asks native code.
	 */
	@Override
	public int pauseScan() {
		return pauseScanNative();
	}

	@Override
	public int progDown() {
		return progDownNative();
	}

	@Override
	public int progReturn() {
		return progReturnNative();
	}

	@Override
	public int progUp() {
		return progUpNative();
	}

	@Override
	public int rename(int progNum, String name) {
		return renameNative(progNum, name);
	}

	@Override
	public int resumeScan() {
		return resumeScanNative();
	}

	/**
	 * Program-number overload; the no-argument selectProg below calls a separate native method
	 * that takes no number.
	 */
	@Override
	public int selectProg(int progNum) {
		return selectProgNative(progNum);
	}

	@Override
	public int selectProg() {
		return selectProgNative();
	}

	@Override
	public int setAudioSystem(int audioSystem ) {
		return setAudioSystemNative(audioSystem);
	}

	@Override
	public int setColorSystem(int colorSystem ) {
		return setColorSystemNative(colorSystem);
	}

	@Override
	public int setMtsMode(int mtsMode) {
		return setMtsModeNative(mtsMode);
	}

	@Override
	public int setVolOffset(int progNum, int offset) {
		return setVolOffsetNative(progNum, offset);
	}

	@Override
	public int skip(int progNum, boolean enable) {
		return skipNative(progNum, enable);
	}

	/**
	 * Both program numbers go to native code in the given order; passing the same number twice is
	 * not screened here.
	 */
	@Override
	public int swap(int firstProgNum, int secondProgNum) {
		return swapNative(firstProgNum, secondProgNum);
	}

	@Override
	public int getCurrentFrequency() {
		return getCurrentFrequencyNative();
	}

	@Override
	public ArrayList<Integer> getMtsModeList() {
		return getMtsModeListNative();
	}

	/**
	 * Returns the TvProgram object built by native code for progNum without inspecting it.
	 */
	@Override
	public TvProgram getProgInfo(int progNum) {
		return getProgInfoNative(progNum);
	}

	/**
	 * Native entry points backing the overrides above, one per override with matching parameters.
	 * They are public, so callers holding the concrete class can call them directly and skip the
	 * AtvChannel methods.
	 */
	public native int autoScanNative();

	public native int autoScanNative(long startFrequency, long endFrequency);

	public native int clearAllNative();

	public native int deleteNative(int progNum);

	public native int enableAFTNative(boolean enable);

	public native int enableChangeModeNative(boolean enable);

	public native int enableLockNative(int progNum, boolean enable);

	public native int endManualScanNative();

	public native int exitScanNative();

	public native int favoriteNative(int progNum, boolean enable);

	public native int fineTuneNative(long frequency);

	public native int getCurBandNative(long frequency);

	public native ArrayList<TvProgram> getProgListNative();

	public native int getAudioSystemNative();

	public native int getAvailProgCountNative();

	public native int getColorSystemNative();

	public native int getCurProgNumberNative();

	public native int getMaxTuneFreqNative();

	public native int getMinTuneFreqNative();

	public native int getMtsModeNative();

	public native int getScanStatusNative();

	public native int getVolOffsetNative(int progNum);

	public native boolean isAFTEnableNative();

	public native boolean isChangeModeEnableNative();

	public native boolean isLockEnableNative(int progNum);

	public native int manualScanNative(boolean forward);

	public native int manualScanNative(long startFrequency, long endFrequency, boolean forward);

	public native int pauseScanNative();

	public native int progDownNative();

	public native int progReturnNative();

	public native int progUpNative();

	public native int renameNative(int progNum, String name);

	public native int resumeScanNative();

	public native int selectProgNative(int progNum);

	public native int selectProgNative();

	public native int setAudioSystemNative(int audioSystem);

	public native int setColorSystemNative(int colorSystem);

	public native int setMtsModeNative(int mtsMode);

	public native int setVolOffsetNative(int progNum, int offset);

	public native int skipNative(int progNum, boolean enable);

	public native int swapNative(int firstProgNum, int secondProgNum);
	
	public native TvProgram getProgInfoNative(int progNum);
	
	public native int getCurrentFrequencyNative();

	public native ArrayList<Integer> getMtsModeListNative();
	
}
