/*
 * Decodes a status record from an Android Parcel: parseParcel fills two flags and three ints from
 * five consecutive ints, and there is no matching write method.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

public final class DispHdcpStatus {

    private static final String TAG = "DispHdcpStatus";

    private boolean authStart;

    private boolean authSuccess;

    /**
     * Stored exactly as received; the parser applies no range check, so negative values pass
     * through.
     */
    private int reauthTimes;

    private int mode;

    private int errCode;

    /**
     * Reads authStart, authSuccess, reauthTimes, mode and errCode in that order, with no leading
     * length check. The two flags are true only when their int is 1. A null parcel is logged and
     * gives null.
     */
    public static DispHdcpStatus parseParcel(Parcel pra) {
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }

        DispHdcpStatus hdcpStatus = new DispHdcpStatus();
        hdcpStatus.setAuthStart(pra.readInt() == 1);
        hdcpStatus.setAuthSuccess(pra.readInt() == 1);
        hdcpStatus.setReauthTimes(pra.readInt());
        hdcpStatus.setMode(pra.readInt());
        hdcpStatus.setErrCode(pra.readInt());
        return hdcpStatus;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getMode() {
        return mode;
    }

    public int getReauthTimes() {
        return reauthTimes;
    }

    public boolean isAuthStart() {
        return authStart;
    }

    public boolean isAuthSuccess() {
        return authSuccess;
    }

    public void setAuthStart(final boolean authStart) {
        this.authStart = authStart;
    }

    public void setAuthSuccess(final boolean authSuccess) {
        this.authSuccess = authSuccess;
    }

    public void setErrCode(final int errCode) {
        this.errCode = errCode;
    }

    public void setMode(final int mode) {
        this.mode = mode;
    }

    public void setReauthTimes(final int reauthTimes) {
        this.reauthTimes = reauthTimes;
    }

    /**
     * Prints the fields in the same order the parser reads them.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DispHdcpStatus{");
        sb.append("authStart=").append(authStart);
        sb.append(", authSuccess=").append(authSuccess);
        sb.append(", reauthTimes=").append(reauthTimes);
        sb.append(", mode=").append(mode);
        sb.append(", errCode=").append(errCode);
        sb.append('}');
        return sb.toString();
    }
}
