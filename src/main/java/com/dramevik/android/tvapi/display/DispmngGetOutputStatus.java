/*
 * Holds the output HDR type, color space and refresh rate as raw ints, read from a Parcel reply by
 * parseParcel.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

public final class DispmngGetOutputStatus {
	private static final String TAG = "DispmngGetOutputStatus";
	
	private int hdrType;
    private int colorSpace;
	private int refreshRate;
	
	public DispmngGetOutputStatus() {	
		
	}
	
	/**
	 * Returns null on a null Parcel; otherwise values are stored as received, without validation.
	 */
	public static DispmngGetOutputStatus parseParcel(Parcel reply){
		if(reply == null){
			TvMwLogTool.error(TAG, "pra is null");
        	return null;
		}
		
		DispmngGetOutputStatus getOutputStatus = new DispmngGetOutputStatus();
		
		// Reads three ints in a fixed order: HDR type, color space, refresh rate. The sender must
		// write them in this order, since no length or tag is checked.
		getOutputStatus.setHdrType(reply.readInt());
		getOutputStatus.setColorSpace(reply.readInt());
		getOutputStatus.setRefreshRate(reply.readInt());
		
		return getOutputStatus;
	}
	
	public int getColorSpace() {
		return colorSpace;
	}
	
	public int getHdrType() {
		return hdrType;
	}
	
	public int getRefreshRate() {
		return refreshRate;
	}
	
	public void setColorSpace(int colorSpace) {
		this.colorSpace = colorSpace;
	}
	
	public void setHdrType(int hdrType) {
		this.hdrType = hdrType;
	}
	
	public void setRefreshRate(int refreshRate) {
		this.refreshRate = refreshRate;
	}
	
	@Override
	public String toString() {
		return "DispmngGetOutputStatus{" +
				"hdrType=" + hdrType +
				", colorSpace=" + colorSpace +
				", refreshRate=" + refreshRate +
				"}";
	}
}
