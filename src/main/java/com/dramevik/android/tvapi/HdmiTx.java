package com.dramevik.android.tvapi;

import java.util.ArrayList;

/**
 * HDMI output controls. The list getters report supported HDCP versions, timing formats and color
 * formats as Integer values. Choose setTimmingFormat and setColorFormat arguments from those
 * lists; the setters return CastDef.CAST_RESULT.
 */
public abstract class HdmiTx {

	/**
	 * Get connect status of hdmi tx
	 * 
	 * @return the status of hdmi tx.
	 */
	public abstract boolean isHdmiTxConnected();

	/**
	 * get HDCP capability flags
	 * 
	 * @return all capable HDCP versions
	 */
	public abstract ArrayList<Integer> getHdcpCapability();

	/**
	 * get HDMI supported timming formats
	 * 
	 * @return all capable timing formats
	 */
	public abstract ArrayList<Integer> getTimmingFormatList();

	/**
	 * Get the current timming format of HDMI TX output signal.
	 * 
	 * @return the current timming format.
	 */
	public abstract int getTimmingFormat();

	/**
	 * Set the dedicated timming format of HDMI TX output signal
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setTimmingFormat(int timming_resolution);

	/**
	 * get HDMI supported color formats
	 * 
	 * @return all capable color formats
	 */
	public abstract ArrayList<Integer> getColorFormatList();

	/**
	 * Get the current color format of HDMI TX output signal.
	 * 
	 * @return the current color format.
	 */
	public abstract int getColorFormat();

	/**
	 * Set the dedicated color format of HDMI TX output signal
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setColorFormat(int colorformat);

	/**
	 * Set the dedicated format of HDMI TX output signal
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setHdmiFormat(int driverId);

	/**
	 * Set the hdcp version of HDMI output signal
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setHdmiTxHdcp(boolean enabled, int hdcpLevel);
}
