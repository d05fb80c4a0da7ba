package com.dramevik.android.tvapi;

import com.dramevik.android.tvapi.vo.TvProgram;

import java.util.ArrayList;

/**
 * Analog channel API; subclasses supply the behaviour. Int results of the scan and edit calls are
 * documented as CastDef.CAST_RESULT codes, so check them rather than assume the change took
 * effect.
 */
public abstract class AtvChannel {

	/**
	 * Auto Scan 
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int autoScan();

	/**
	 * 
	 * @see autoScan()
	 */
	public abstract int autoScan(long freq1, long freq2);

	/**
	 * 
	 * @see autoScan()
	 */
	public abstract int manualScan(long freq1, long freq2, boolean isForce);

	/**
	 * 
	 * @see autoScan()
	 */
	public abstract int manualScan(boolean isForce);

	/**
	 * 
	 * @see autoScan()
	 */
	public abstract int endManualScan();
	
	/**
	 * 
	 * @see autoScan()
	 */
	public abstract int pauseScan();
	
	/**
	 * 
	 * @see autoScan()
	 */
	public abstract int resumeScan();
	
	/**
	 * Exit auto/manual scan
	 */
	public abstract int exitScan();
	
	/**
	 * get scan status
	 * 
	 * @return 	CastDef.CAST_SCAN_STATUS_IDLE :  idle
	 * 			CastDef.CAST_SCAN_STATUS_BUSY :  busy
	 * 			CastDef.CAST_SCAN_STATUS_PAUSED : paused <br><i>for scanType() == MANUAL_SCAN</i>
	 * 			CastDef.CAST_SCAN_STATUS_MANUAL_PROGRESS : manual busy <br><i>for scanType() == MANUAL_SCAN</i>
	 */
	public abstract int getScanStatus();

	/**
	 * Keyed by program number, the same kind of number getCurProgNumber reports.
	 */
	public abstract TvProgram getProgInfo(int progNo);

	/**Select the Program for playing
	 * 
	 * @param channelNo
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int selectProg(int channelNo);

	/**
	 * select the last viewed channel
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int selectProg();

	/**
	 * Change the current channel program number to the next channel program
	 * number
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int progUp();

	/**
	 * Change the current channel program number to the previous channel program
	 * number
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int progDown();

	/**
	 * Return to the previously viewed channel program
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int progReturn();

	/**
	 * Treat the returned list as read-only; changes to channels go through delete, swap, skip and
	 * rename.
	 */
	public abstract ArrayList<TvProgram> getProgList();

	/**
	 * Gets the number of active channels.
	 * 
	 * @return The number of active channels.
	 */
	public abstract int getAvailProgCount();

	/**
	 * Gets the current channel program number
	 * 
	 * @return The current channel program number
	 */
	public abstract int getCurProgNumber();

	/**
	 * Delete the specified channel program
	 * 
	 * @param channelNo
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int delete(int channelNo);

	/**
	 * Clears the entire channel.
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int clearAll();

	/**
	 * Swaps the order of the channels.
	 * 
	 * @param channelNo1, channelNo2
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int swap(int channelNo1, int channelNo2);

	/**
	 * Sets the channel to skip.
	 * 
	 * @param channelNo
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int skip(int channelNo, boolean isSkipped);

	/**
	 * Rename the channel program
	 * 
	 * @param channelNo
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int rename(int channelNo, String newName);

	/**
	 * Sets fine tune value
	 * 
	 * @param fineFreq
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int fineTune(long fineFreq);

	/**
	 * Gets the current frequency
	 * 
	 * @return
	 */
	public abstract int getCurrentFrequency();

	/**
	 * Get the Lower bound of valid tuning frequency
	 * 
	 * @return Output range in KHz
	 */
	public abstract int getMinTuneFreq();

	/**
	 * Get the Upper bound of valid tuning frequency
	 * 
	 * @return Output range in KHz
	 */
	public abstract int getMaxTuneFreq();

	/**
	 * Get the band of the given frequency
	 * 
	 * @param freq
	 * @return band
	 */
	public abstract int getCurBand(long freq);

	
	/**
	 * enable atv overscan auto switch advance chnnel change function/disable
	 * 
	 * @param enabled
	 *            enable/disable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableChangeMode(boolean enabled);
	
	/**
	 * is overscan auto switch advance chnnel change function enable
	 * 
	 * @return boolean enable/disable
	 */
	public abstract boolean isChangeModeEnable();

	/**
	 * set channel switch mode
	 * 
	 * @param mode
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setChnSwitchMode(int mode);

	/**
	 * get channel switch mode
	 * 
	 * @return channel switch mode
	 */
	public abstract int getChnSwitchMode();
	
	/**
	 * set auto scan function is enable after system standby
	 * 
	 * @param enabled
	 *            enable/disable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableStandbyAutoScan(boolean enabled);
	
	/**
	 * is auto scan function is enable after system standby
	 * 
	 * @return boolean enable/disable
	 */
	public abstract boolean isStandbyAutoScanEnable();
	
	/**
	 * enable/disable af tuning function
	 * 
	 * @param enabled
	 *            enable/disable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableAFT(boolean enabled);

	/**
	 * is AFT(Automatic Fine Tune) enable or not.
	 * 
	 * @return enable/disable
	 */
	public abstract boolean isAFTEnable();

	/**
	 * select tuner mode (cable/aircast)
	 * 
	 * @param enabled
	 *            true: CATV, false: Aircast
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setTunerMode(boolean enabled);

	/**
	 * get tuner mode
	 * 
	 * @return tuner mode.
	 */
	public abstract boolean getTunerMode();

	/**
	 * Sets Video mode for an analog channel
	 * 
	 * @param colorSys
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setColorSystem(int colorSys);

	/**
	 * Gets the current Video mode for an analog channel
	 * 
	 * @return The current Video mode
	 */
	public abstract int getColorSystem();

	/**
	 * Sets Audio mode for an analog channel
	 * 
	 * @param audioSys
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setAudioSystem(int audioSys);

	/**
	 * Gets the current Audio mode for an analog channel
	 * 
	 * @return The current Audio mode
	 */
	public abstract int getAudioSystem();

	/**
	 * MTS modes as Integer values; pass setMtsMode a value taken from this list.
	 */
	public abstract ArrayList<Integer> getMtsModeList();

	/**
	 * 
	 * @param mtsMode
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setMtsMode(int mtsMode);

	/**
	 * Current MTS mode, the read side of setMtsMode.
	 */
	public abstract int getMtsMode();

	/**
	 * Sets the channel list sequence information
	 * 
	 * @param sortIndex
	 * @param channelNo
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setSortIndex(int sortIndex, int channelNo);

	/**
	 * Obtains the number of unskipped channels.
	 * 
	 * @return
	 */
	public abstract int getUnSkipCount();

	/**
	 * Obtains the multiplexing number from the channel list sequence
	 * information
	 * 
	 * @param sortIndex
	 * @return
	 */
	public abstract int getSortIndex(int sortIndex);

	/**
	 * Obtains program information without a skip.
	 * 
	 * @param index
	 * @return
	 */
	public abstract TvProgram getUnSkipInfo(int index);

	/**
	 * Enables or disables the Lock.
	 * 
	 * @param channelNo
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableLock(int channelNo, boolean bEnable);

	/**
	 * to access the Lock. lock setting
	 * 
	 * @param channelNo
	 * @return true if channel is in lock list. <br>
	 *         false if channel is NOT in lock list.
	 */
	public abstract boolean isLockEnable(int channelNo);
	
	/**
	 * favorite setting
	 * 
	 * @param channelNo
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int favorite(int channelNo, boolean bEnable);
	
	/**
	 * selects favorite index
	 * 
	 * @return
	 */
	public abstract TvProgram getSelFavoriteInfo(int favoriteindex);
	
	/**
	 * Getfavorite count
	 * 
	 * @return 
	 */
	public abstract int getFavoriteCount();

	/**
	 * set volume offset
	 * 
	 * @param channelNo
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setVolOffset(int channelNo, int volOffset);

	/**
	 * to access the Volume offset.
	 * 
	 * @param channelNo
	 * @return volume offset. output range: -24~24
	 */
	public abstract int getVolOffset(int channelNo);
}
