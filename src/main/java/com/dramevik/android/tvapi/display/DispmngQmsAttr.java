/*
 * Holds a single destination-rate int, set in the constructor or through setDstRate; the class has
 * no Parcel conversion of its own.
 */
package com.dramevik.android.tvapi.display;

public final class DispmngQmsAttr {

	private int dstRate;

	public DispmngQmsAttr(int dstRate) {
		this.dstRate = dstRate;
	}

	public int getDstRate() {
		return dstRate;
	}

	public void setDstRate(int dstRate) {
		this.dstRate = dstRate;
	}

	@Override
	public String toString() {
		return "DispmngQmsAttr{" +
				"dstRate=" + dstRate +
				"}";
	}
}
