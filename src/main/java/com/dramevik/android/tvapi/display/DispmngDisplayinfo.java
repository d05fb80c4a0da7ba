/*
 * Decodes a display information record from an Android Parcel: a leading count that must be 5,
 * then a string and four ints. There is no write method, so parseParcel alone fixes the layout.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

public final class DispmngDisplayinfo {

    private static final String TAG = "DispmngDisplayinfo";

    private String mfrsName;

    private int productCode;

    private int serialNumber;

    private int week;

    private int year;

    public static DispmngDisplayinfo parseParcel(Parcel pra) {
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }
        // A count other than 5 is logged and gives null, with the count int already consumed.
        if (pra.readInt() != 5) {
            TvMwLogTool.error(TAG, "length is not equals 5");
            return null;
        }
        DispmngDisplayinfo di = new DispmngDisplayinfo();
        // mfrsName comes first and is read with readString, so the sender writes a string before
        // the four ints productCode, serialNumber, week and year.
        di.setMfrsName(pra.readString());
        di.setProductCode(pra.readInt());
        di.setSerialNumber(pra.readInt());
        // week and year are stored as raw ints without range checks.
        di.setWeek(pra.readInt());
        di.setYear(pra.readInt());
        return di;
    }

    public String getMfrsName() {
        return mfrsName;
    }

    public int getProductCode() {
        return productCode;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public int getWeek() {
        return week;
    }

    public int getYear() {
        return year;
    }

    public void setMfrsName(final String mfrsName) {
        this.mfrsName = mfrsName;
    }

    public void setProductCode(final int productCode) {
        this.productCode = productCode;
    }

    public void setSerialNumber(final int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setWeek(final int week) {
        this.week = week;
    }

    public void setYear(final int year) {
        this.year = year;
    }

    /**
     * Fields appear in parcel order, with mfrsName quoted so that an empty or null name stays
     * visible.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DispmngDisplayinfo{");
        sb.append("mfrsName='").append(mfrsName).append('\'');
        sb.append(", productCode=").append(productCode);
        sb.append(", serialNumber=").append(serialNumber);
        sb.append(", week=").append(week);
        sb.append(", year=").append(year);
        sb.append('}');
        return sb.toString();
    }
}
