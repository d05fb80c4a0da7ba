/*
 * Holds a rectangle's x, y, width and height as ints and sends it through an Android Parcel.
 * writeToParcel writes the fields in the order x, y, w, h, the parcel constructor reads them back
 * in that same order, and CREATOR rebuilds objects through that constructor.
 */
package com.dramevik.android.tv.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dramevik.android.tv.util.LogHelper;

public class HSRectInfo implements Parcelable {
	private static final String TAG = "HSRectInfo";

	private int rectX;
	private int rectY;
	private int rectW;
	private int reccH;

	public HSRectInfo(Parcel in) {
		// A null parcel is only logged; the object is still created with all four fields left at
		// 0.
		if (in == null) {
			LogHelper.error("TvApp_Service_", TAG,
					"HSRectInfo input param error");
			return;
		}

		// This must match the write order in writeToParcel, or the values come back in the wrong
		// fields.
		rectX = in.readInt();
		rectY = in.readInt();
		rectW = in.readInt();
		reccH = in.readInt();
	}

	public int getH() {
		return reccH;
	}

	public int getW() {
		return rectW;
	}

	public int getX() {
		return rectX;
	}

	public int getY() {
		return rectY;
	}

	public void setH(int h) {
		this.reccH = h;
	}

	public void setW(int w) {
		this.rectW = w;
	}

	public void setX(int x) {
		this.rectX = x;
	}

	public void setY(int y) {
		this.rectY = y;
	}

	@Override
	public String toString() {
		return "HSRectInfo [x=" + rectX + ", y=" + rectY + ", w=" + rectW
				+ ", h=" + reccH + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(rectX);
		dest.writeInt(rectY);
		dest.writeInt(rectW);
		dest.writeInt(reccH);
	}

	public static final Parcelable.Creator<HSRectInfo> CREATOR = new Parcelable.Creator<HSRectInfo>() {
		@Override
		public HSRectInfo createFromParcel(Parcel in) {
			return new HSRectInfo(in);
		}

		@Override
		public HSRectInfo[] newArray(int size) {
			// The slots of the returned array are null until the caller fills them.
			return new HSRectInfo[size];
		}
	};
}
