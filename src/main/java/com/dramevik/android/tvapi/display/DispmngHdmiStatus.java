/*
 * Holds one HDMI port's status parsed from a Parcel: a transmitter id, connection and rsen status
 * codes, and an enabled flag. DispmngGetDisplayStatus calls parseParcel once per HDMI entry,
 * passing COUNT as the length.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

public final class DispmngHdmiStatus {

	private static final String TAG = "DispmngHdmiStatus";

    /**
     * Value callers must pass as length to parseParcel; any other value makes it return null
     * without reading. DispmngGetDisplayStatus also divides HDMI section lengths by it to get the
     * entry count.
     */
    public static final int COUNT = 5;
    
    /**
     * Defaults to 0, the tag DispmngGetDisplayStatus.parseParcelBylength uses for HDMI records.
     * parseParcel never reads it from the Parcel.
     */
    private int intfType = 0;
    
	private int hdmitxId;
    private int connStatus;
    private int rsenStatus;
    private boolean enabled;
    
	public DispmngHdmiStatus() {

	}
	
	public static DispmngHdmiStatus parseParcel(int length,Parcel reply) {
		if (reply == null) {
			TvMwLogTool.error(TAG, "pra is null");
			return null;
		}

		if (length != COUNT) {
			TvMwLogTool.error(TAG, "length is not equals");
			return null;
		}

		DispmngHdmiStatus hdmiStatus = new DispmngHdmiStatus();

		// Reads the fields in a fixed wire order. enabled is true only for exactly 1, so 0, 2 or
		// -1 all give false.
		hdmiStatus.setHdmitxId(reply.readInt());
		hdmiStatus.setConnStatus(reply.readInt());
		hdmiStatus.setRsenStatus(reply.readInt());
		hdmiStatus.setEnabled((reply.readInt() == 1 ? true :false));

		return hdmiStatus;
	}
	
	public int getConnStatus() {
		return connStatus;
	}

	public int getHdmitxId() {
		return hdmitxId;
	}
	
	public int getIntfType() {
		return intfType;
	}

	public int getRsenStatus() {
		return rsenStatus;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setConnStatus(int connStatus) {
		this.connStatus = connStatus;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setHdmitxId(int hdmitxId) {
		this.hdmitxId = hdmitxId;
	}
	
	public void setIntfType(int intfType) {
		this.intfType = intfType;
	}

	public void setRsenStatus(int rsenStatus) {
		this.rsenStatus = rsenStatus;
	}

	@Override
	public String toString() {
		return "DispmngHdmiStatus{" +
				"intfType=" + intfType +
				", hdmitxId=" + hdmitxId +
				", connStatus=" + connStatus +
				", rsenStatus=" + rsenStatus +
				", enabled=" + enabled +
				"}";
	}
}
