package com.dramevik.android.tvapi;

import com.dramevik.android.tvapi.vo.HdmiCecDeviceInfo;

import java.util.ArrayList;

/**
 * CEC controls. Options read by getTifCecOption and UI states read by getUIStatus are each keyed
 * by an int type; pass the same type to the matching setter.
 */
public abstract class HdmiCEC {

	/**
	 * Broadcasts Vendor ID to all connections of hdmi-CEC devices
	 * 
	 * @param vondorId
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int broadcastVendorID(int vondorId);

	/**
	 * Sets the relationship between hdmi-CEC devices
	 * 
	 * @param action
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setUICommand(int action);

	/**
	 * Known devices as HdmiCecDeviceInfo; selectDevice takes a device id as an int.
	 */
	public abstract ArrayList<HdmiCecDeviceInfo> getDeviceList();

	/**
	 * Select the device displayed on the screen
	 * 
	 * @param deviceId
	 * @return
	 */
	public abstract int selectDevice(int deviceId);

	/**
	 * Requests the menu state
	 * 
	 * @param state
	 *            , bSave
	 * @return
	 */
	public abstract int requestMenuStat(int state, boolean bSave);


	/**
	 * Sets the latency time for the OSD system
	 */
	public abstract int setMenuLag(int ms);

	/**
	 * Obtains enabled or disabled state of a CEC option.
	 * 
	 * @return Enabled state of the option
	 */
	public abstract boolean getTifCecOption(int type);

	/**
	 * Enables or disables a CEC option.
	 * 
	 * @param enabled
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setTifCecOption(int type, boolean enabled);

	/**
	 * Gets the UI state.
	 */
	public abstract boolean getUIStatus(int type);

	/**
	 * Changes the UI state.
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setUIStatus(int type, boolean status);
}
