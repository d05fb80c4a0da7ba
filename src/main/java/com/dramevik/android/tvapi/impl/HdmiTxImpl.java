/*
 * Wraps HDMI output settings in one lazily created instance that forwards every call to
 * TvMwManager using integer command codes. Single-value getters return the raw excuteCommandGet
 * result, and setters return the excuteCommandSet status unchanged. The three list getters follow
 * one pattern: write a command code to a request Parcel, call invoke, then read ints from the
 * reply until it has no data left, recycling both Parcels afterwards. isHdmiTxConnected is the
 * only getter that turns its result into a boolean, true only for 1. Each call is logged through
 * TvMwLogTool, and retStatu labels a status of 0 as success.
 */
package com.dramevik.android.tvapi.impl;

import android.os.Parcel;

import com.dramevik.android.tvapi.HdmiTx;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.util.TvMwLogTool;

import java.util.ArrayList;

public class HdmiTxImpl extends HdmiTx {
    private static final String TAG = "MW_HdmiTxImpl";

    private static volatile HdmiTxImpl hdmiTxImplinstance = null;

    private long mNativeContext;

    private HdmiTxImpl() {
        mNativeContext = TvMwManager.getInstance().getNativeContext();
    }

    /**
     * Same double-checked locking as the other singletons here: volatile plus the second null
     * check inside the lock ensures only one instance is built and that other threads see it fully
     * initialized.
     */
    public static HdmiTxImpl getInstance() {
        if (hdmiTxImplinstance == null) {
            synchronized (HdmiTxImpl.class) {
                if (hdmiTxImplinstance == null) {
                    hdmiTxImplinstance = new HdmiTxImpl();
                }
            }
        }
        TvMwLogTool.debug(TAG, "HdmiTxImpl  :" + hdmiTxImplinstance);
        return hdmiTxImplinstance;
    }

    /**
     * Log text only: ret 0 reads as "successed", anything else as "failed", e.g. 3 gives ",
     * execute failed   ret = 3".
     */
    private String retStatu(int ret) {
        return ", execute " + (ret ==  0 ? "successed" : "failed") + "   ret = " + ret;
    }

    @Override
    public int getColorFormat() {
        // The value comes straight from the middleware with no status check, so the caller
        // receives whatever excuteCommandGet returns.
        int color = TvMwManager.getInstance().excuteCommandGet(
                40964);
        TvMwLogTool.info(TAG, "format:" + color);
        return color;
    }

    @Override
    public ArrayList<Integer> getColorFormatList() {
        // Same request/reply pattern as the other list getters: the request holds only the command
        // code, and each reply int becomes one list entry.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(40965);
        int ret = TvMwManager.getInstance().invoke(request, reply);
        ArrayList<Integer> list = new ArrayList<Integer>();
        int i = 0;
        // Stops once no unread bytes remain; an empty reply gives an empty list, and a failing ret
        // is only logged, not used to skip reading.
        while (reply.dataAvail() != 0) {
            int format = reply.readInt();
            list.add(format);
            i++;
            TvMwLogTool.info(TAG, "color format:" + format);
        }

        TvMwLogTool.info(TAG, retStatu(ret) + ", programCount:" + i);
        request.recycle();
        reply.recycle();
        return list;
    }

    @Override
    public ArrayList<Integer> getHdcpCapability() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The reply is read as a flat list of ints, one capability value each, in the order the
        // reply holds them.
        request.writeInt(40968);
        int ret = TvMwManager.getInstance().invoke(request, reply);
        ArrayList<Integer> list = new ArrayList<Integer>();
        int i = 0;
        while (reply.dataAvail() != 0) {
            int hdcp = reply.readInt();
            list.add(hdcp);
            i++;
            TvMwLogTool.info(TAG, "HdcpCapability:" + hdcp);
        }
        // i counts the entries read, so it always equals list.size() at this point.
        TvMwLogTool.info(TAG, retStatu(ret) + ", capListCount:" + i);
        request.recycle();
        reply.recycle();
        return list;
    }

    @Override
    public int getTimmingFormat() {
        int timming = TvMwManager.getInstance().excuteCommandGet(
                40961);
        TvMwLogTool.info(TAG, "format:" + timming);
        return timming;
    }

    @Override
    public ArrayList<Integer> getTimmingFormatList() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(40962);
        int ret = TvMwManager.getInstance().invoke(request, reply);
        ArrayList<Integer> list = new ArrayList<Integer>();
        int i = 0;
        // Each int read is appended in reply order; three formats in the reply produce a
        // three-element list and a logged count of 3.
        while (reply.dataAvail() != 0) {
            int format = reply.readInt();
            list.add(format);
            i++;
            TvMwLogTool.info(TAG, "timming format:" + format);
        }

        TvMwLogTool.info(TAG, retStatu(ret) + ", programCount:" + i);
        request.recycle();
        reply.recycle();
        return list;
    }

    @Override
    public boolean isHdmiTxConnected() {
        int ret = TvMwManager.getInstance().excuteCommandGet(
                40966);
        // Only a result of exactly 1 counts as connected; 0 and any other value return false.
        TvMwLogTool.info(TAG, "isHdmiTxConnected, connected:" + (ret == 1));
        return (ret == 1);
    }

    @Override
    public int setColorFormat(int colorFormat) {
        int ret = TvMwManager.getInstance().excuteCommandSet(
                40963, colorFormat);
        TvMwLogTool.info(TAG, "format:" + colorFormat + retStatu(ret));
        return ret;
    }

    @Override
    public int setHdmiFormat(int hdmiFormat) {
        int ret = TvMwManager.getInstance().excuteCommandSet(
                40969, hdmiFormat);
        TvMwLogTool.info(TAG, "hdmi format:" + hdmiFormat + retStatu(ret));
        return ret;
    }

    @Override
    public int setHdmiTxHdcp(boolean bEnable, int hdcpVer) {
        // The enable flag is sent first, as 1 or 0, followed by the version value.
        int ret = TvMwManager.getInstance().excuteCommandSet(
                40967, (bEnable ? 1 : 0), hdcpVer);
        // Only the version and status are logged; the enable flag does not appear in this line.
        TvMwLogTool.info(TAG, "format:" + hdcpVer + retStatu(ret));
        return ret;
    }

    @Override
    public int setTimmingFormat(int timmingFormat) {
        int ret = TvMwManager.getInstance().excuteCommandSet(
                40960, timmingFormat);
        TvMwLogTool.info(TAG, "setTimmingFormat, format:" + timmingFormat + retStatu(ret));
        return ret;
    }

}
