/*
 * Parses Dolby capability data from a Parcel: three 0/1 support flags followed by V0, V1 and V2
 * capability blocks, each parsed by its own class. The caller passes the total int count, which is
 * checked before anything is read. The sub-parsers then consume the Parcel in sequence.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 *
* 类方法功能描述： Dolby 极值属性
 */
public final class DolbyCapability {

	public static final String TAG = "DolbyCapability";
    private static final int COUNT = 3;

	private boolean supportV0 ;
	private boolean supportV1 ;
	private boolean supportV2 ;

	private DolbyCapsV0 v0 ;
	private DolbyCapsV1 v1 ;
	private DolbyCapsV2 v2 ;

	/**
	 * Pre-filled blocks make the getters non-null on a default-built instance. parseParcel
	 * replaces them with the sub-parsers' results.
	 */
	public DolbyCapability() {

		v0 = new DolbyCapsV0();
		v1 = new DolbyCapsV1();
		v2 = new DolbyCapsV2();
	}

	public static DolbyCapability parseParcel( int length,Parcel reply) {
		if (reply == null) {
			TvMwLogTool.error(TAG, "pra is null");
			return null;
		}

		// three support flags followed by the V0, V1 and V2 capability blocks
		if (length != 47) {
			TvMwLogTool.error(TAG, "length is invalid, length = " + length);
			return null;
		}

		DolbyCapability dolbyCapability = new DolbyCapability();

		// Each support flag is true only for exactly 1.
		dolbyCapability.setSupportV0(reply.readInt() == 1 ? true : false);
		dolbyCapability.setSupportV1(reply.readInt() == 1 ? true : false);
		dolbyCapability.setSupportV2(reply.readInt() == 1 ? true : false);

		// Blocks are parsed in the order V0, V1, V2, matching the wire layout, and each gets its
		// fixed size as the length argument.
		dolbyCapability.setV0(DolbyCapsV0.parseParcel(DolbyCapsV0.COUNT, reply));
		dolbyCapability.setV1(DolbyCapsV1.parseParcel(14, reply));
		dolbyCapability.setV2(DolbyCapsV2.parseParcel(15, reply));

		return dolbyCapability;
	}

	public DolbyCapsV0 getV0() {
		return v0;
	}

	public DolbyCapsV1 getV1() {
		return v1;
	}

	public DolbyCapsV2 getV2() {
		return v2;
	}

	public boolean isSupportV0() {
		return supportV0;
	}

	public boolean isSupportV1() {
		return supportV1;
	}

	public boolean isSupportV2() {
		return supportV2;
	}

	public void setSupportV0( boolean supportV0) {
		this.supportV0 = supportV0;
	}

	public void setSupportV1( boolean supportV1) {
		this.supportV1 = supportV1;
	}

	public void setSupportV2( boolean supportV2) {
		this.supportV2 = supportV2;
	}

	public void setV0(DolbyCapsV0 v0) {
		this.v0 = v0;
	}

	public void setV1(DolbyCapsV1 v1) {
		this.v1 = v1;
	}

	public void setV2(DolbyCapsV2 v2) {
		this.v2 = v2;
	}

	@Override
	public String toString() {
		return "DolbyCapability{" +
				"supportV0=" + supportV0 +
				", supportV1=" + supportV1 +
				", supportV2=" + supportV2 +
				", v0=" + v0 +
				", v1=" + v1 +
				", v2=" + v2 +
				"}";
	}
}
