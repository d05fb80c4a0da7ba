/*
 * Gives PC-input picture adjustment as one shared object: getInstance creates it on first use,
 * capturing TvMwManager's native context, and each override hands its call to the public native
 * method declared just before it. Setters pass their int unchecked and return the native result,
 * and getters return the native value, with nothing cached on this side.
 */
package com.selnelor.android.tvapi.impl;

import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.PCSetting;

public class PCSettingImpl extends PCSetting{

	private static final boolean DEBUG = false;
	private static final String TAG = "PCSettingImpl";

	private int mNativeContext;
	private static PCSettingImpl pcSettingImplinstance = null;

	private PCSettingImpl() {
		// Read from TvMwManager once here and not refreshed afterward.
		mNativeContext = (int) TvMwManager.getInstance().getNativeContext();
	}
	/**
	 * The outer null check skips the lock once the instance exists; the inner check under the
	 * class lock makes a second thread that raced past the first check reuse the object instead of
	 * building another.
	 */
	public static PCSettingImpl getInstance() {
		if(pcSettingImplinstance == null){
			synchronized (PCSettingImpl.class) {
				if(pcSettingImplinstance == null){
					pcSettingImplinstance = new PCSettingImpl();
				}	
			}
		}
		return pcSettingImplinstance;
	}

	/**
	 * Auto Adjust.
	 */
	native public int autoAdjustNative();
	@Override
	public int autoAdjust() {
		return autoAdjustNative();
	}

	/**
	 * Get PC clock.
	 */
	native public int getClockNative();
	@Override
	public int getClock() {
		return getClockNative();
	}

	/**
	 * Get HPosition.
	 */
	native public int getHPositionNative();
	@Override
	public int getHPosition() {
		return getHPositionNative();
	}

	/**
	 * Get PC Phase.
	 */
	native public int getPhaseNative();
	@Override
	public int getPhase() {
		return getPhaseNative();
	}

	/**
	 * Get VPosition.
	 */
	native public int getVPositionNative();
	@Override
	public int getVPosition() {
		return getVPositionNative();
	}

	/**
	 * Set PC Clock.
	 */
	native public int setClockNative(int clock);
	@Override
	public int setClock(int clock) {
		return setClockNative(clock);
	}

	/**
	 * Set HPosition.
	 */
	native public int setHPositionNative(int hPosition);
	@Override
	public int setHPosition(int hPosition) {
		return setHPositionNative(hPosition);
	}

	/**
	 * Set PC Phase.
	 */
	native public int setPhaseNative(int phase);
	@Override
	public int setPhase(int phase) {
		return setPhaseNative(phase);
	}

	/**
	 * Set VPosition.
	 */
	native public int setVPositionNative(int vPosition);
	@Override
	public int setVPosition(int vPosition) {
		return setVPositionNative(vPosition);
	}

}
