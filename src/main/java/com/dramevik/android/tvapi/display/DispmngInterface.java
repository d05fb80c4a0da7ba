/*
 * Pairs an interface type with an interface id and writes both into a Parcel for outgoing calls.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
* 端口号以及id
*/
public final class DispmngInterface {
	
	private static final String TAG = "DispmngInterface";
	
	/**
	 * DispmngIntfType
	 */
	private int intfType; 
	private int intfId;
	
	public DispmngInterface() {
	}
	
	public DispmngInterface(int intfType, int intfId) {
		super();
		this.intfType = intfType;
		this.intfId = intfId;
	}

	/**
	 * Writes type then id, the same order in which DispmngInterfaceEnable.parseParcel reads pairs
	 * back. A null Parcel is logged and nothing is written.
	 */
	public void attachParcel(Parcel data) {
		if (data == null) {
			TvMwLogTool.error(TAG, "pra is null");
			return;
		}
		
		data.writeInt(intfType);
		data.writeInt(intfId);
	}
	
	public int getIntfId() {
		return intfId;
	}
	
	public int getIntfType() {
		return intfType;
	}
	
	public void setIntfId(int intfId) {
		this.intfId = intfId;
	}
	
	public void setIntfType(int intfType) {
		this.intfType = intfType;
	}
	
	@Override
	public String toString() {
		return "DispmngInterface{" +
				"intfType=" + intfType +
				", intfId=" + intfId +
				'}';
	}
	
}
