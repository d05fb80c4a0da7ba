/*
 * Holds one panel's status parsed from a Parcel: panel id, power and dynamic-backlight flags,
 * backlight level and an abnormal flag. DispmngGetDisplayStatus calls parseParcel for each panel
 * entry, with COUNT as the length.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

public final class DispmngPanelStatus {

	private static final String TAG = "DispmngPanelStatus";

    /**
     * Equals the five ints parseParcel reads. Any other length returns null before anything is
     * read.
     */
    public static final int COUNT = 5;
    
    /**
     * Defaults to 22, the tag DispmngGetDisplayStatus.parseParcelBylength uses for panel records.
     * Parsing never changes it.
     */
    private int intfIype = 22;
    
	private int panelId;
	private boolean powerOn;
    private boolean dynamicBacklightEnabled;
    private int backlightLevel;
    private boolean abnormal;
    

	public DispmngPanelStatus() {

	}
	
	public static DispmngPanelStatus parseParcel(int length,Parcel reply) {
		if (reply == null) {
			TvMwLogTool.error(TAG, "pra is null");
			return null;
		}

		if (length != COUNT) {
			TvMwLogTool.error(TAG, "length is not equals");
			return null;
		}

		DispmngPanelStatus panelStatus = new DispmngPanelStatus();

		// Reads five ints in wire order. The three flags are true only for exactly 1, while id and
		// backlight level are kept as raw ints with no range check.
		panelStatus.setPanelId(reply.readInt());
		panelStatus.setPowerOn(reply.readInt() == 1 ? true : false);
		panelStatus.setDynamicBacklightEnabled(reply.readInt() == 1 ? true : false);
		panelStatus.setBacklightLevel(reply.readInt());
		panelStatus.setAbnormal(reply.readInt() == 1 ? true : false);

		return panelStatus;
	}
	
	
	public int getBacklightLevel() {
		return backlightLevel;
	}
	
	public int getIntfIype() {
		return intfIype;
	}
	
	public int getPanelId() {
		return panelId;
	}
	
	public boolean isAbnormal() {
		return abnormal;
	}
	
	public boolean isDynamicBacklightEnabled() {
		return dynamicBacklightEnabled;
	}
	
	public boolean isPowerOn() {
		return powerOn;
	}
	
	public void setAbnormal(boolean abnormal) {
		this.abnormal = abnormal;
	}
	
	public void setBacklightLevel(int backlightLevel) {
		this.backlightLevel = backlightLevel;
	}
	
	public void setDynamicBacklightEnabled(boolean dynamicBacklightEnabled) {
		this.dynamicBacklightEnabled = dynamicBacklightEnabled;
	}
	
	public void setIntfIype(int intfIype) {
		this.intfIype = intfIype;
	}
	
	public void setPanelId(int panelId) {
		this.panelId = panelId;
	}
	
	public void setPowerOn(boolean powerOn) {
		this.powerOn = powerOn;
	}
	

	@Override
	public String toString() {
		return "DispmngPanelStatus{" +
				"intfIype=" + intfIype +
				", panelId=" + panelId +
				", powerOn=" + powerOn +
				", dynamicBacklightEnabled=" + dynamicBacklightEnabled +
				", backlightLevel=" + backlightLevel +
				", abnormal=" + abnormal +
				"}";
	}
}
