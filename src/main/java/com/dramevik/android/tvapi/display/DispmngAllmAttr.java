package com.dramevik.android.tvapi.display;

/**
 * Holds one ALLM (auto low latency mode) mode, with no parcel reading or writing of its own.
 */
public final class DispmngAllmAttr {

	private int mode;

	public DispmngAllmAttr(int mode) {
		this.mode = mode;
	}

	public int getMode() {
		return mode;
	}

	@Override
	public String toString() {
		return "DispmngAllmAttr{" +
				"mode=" + mode +
				"}";
	}
}
