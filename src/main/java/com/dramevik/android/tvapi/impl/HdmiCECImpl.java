/*
 * Exposes HDMI-CEC controls through one lazily created instance that forwards every call to the
 * shared TvMwManager. Setters pass an integer command code and their arguments to excuteCommandSet
 * and return its status unchanged, with booleans sent as 1 or 0. Boolean getters call
 * excuteCommandGet and treat only a result of 1 as true. getDeviceList instead writes its command
 * code into a request Parcel, calls invoke, and decodes the reply as a run of four-field device
 * records. Each call logs its arguments and outcome through TvMwLogTool.
 */
package com.dramevik.android.tvapi.impl;

import android.os.Parcel;

import com.dramevik.android.tvapi.HdmiCEC;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.util.TvMwLogTool;
import com.dramevik.android.tvapi.vo.HdmiCecDeviceInfo;

import java.util.ArrayList;

public class HdmiCECImpl extends HdmiCEC {
    private static final String TAG = "MW_HdmiCECImpl";
    private static volatile HdmiCECImpl hdmiCECImplinstance = null;

    private long mNativeContext;

    private HdmiCECImpl() {
        mNativeContext = TvMwManager.getInstance().getNativeContext();
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls lock-free, the second
     * check inside the lock stops two racing threads from each constructing an instance, and
     * volatile makes the fully built object visible to threads that skip the lock. Every call,
     * including ones that return the existing instance, writes a debug log line.
     */
    public static HdmiCECImpl getInstance() {
        if (hdmiCECImplinstance == null) {
            synchronized (HdmiCECImpl.class) {
                if (hdmiCECImplinstance == null) {
                    hdmiCECImplinstance = new HdmiCECImpl();
                }
            }
        }

        TvMwLogTool.debug(TAG, "HdmiCECImpl  :" + hdmiCECImplinstance);
        return hdmiCECImplinstance;
    }

    /**
     * Builds only the log suffix; 0 counts as success and any other value, negative ones included,
     * as failure, so ret = -1 gives ", execute failed   ret = -1". Callers still receive the raw
     * code.
     */
    private String retStatu(int ret) {
        return ", execute " + (ret == 0 ? "successed" : "failed") + "   ret = " + ret;
    }

    @Override
    public int broadcastVendorID(int devID) {
        int ret = TvMwManager.getInstance().excuteCommandSet(
                20488, devID);
        TvMwLogTool.info(TAG, "VendorID:" + devID + retStatu(ret));
        return ret;
    }

    @Override
    public ArrayList<HdmiCecDeviceInfo> getDeviceList() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The request carries nothing but the command code; the reply Parcel is filled by invoke.
        request.writeInt(20484);
        int ret = TvMwManager.getInstance().invoke(request, reply);
        ArrayList<HdmiCecDeviceInfo> list = new ArrayList<HdmiCecDeviceInfo>();
        int i = 0;
        // Reads records until no unread bytes remain, so an empty reply yields an empty list. Each
        // record must be read in exactly the order int, int, String, int, or later fields shift.
        // ret is only logged and does not stop parsing.
        while (reply.dataAvail() != 0) {
            int devType = reply.readInt();
            int laType = reply.readInt();
            String deviceName = reply.readString();
            int mPortIdType = reply.readInt();
            list.add(new HdmiCecDeviceInfo(devType, laType, deviceName, mPortIdType));
            // i always equals the index of the record just appended, so list.get(i) is the new
            // entry.
            TvMwLogTool.info(TAG, "" + list.get(i).toString());
            i++;
        }
        TvMwLogTool.info(TAG, "lenght:" + i + retStatu(ret));
        // Both Parcels go back to the pool only after parsing, since they must not be read once
        // recycled.
        request.recycle();
        reply.recycle();
        return list;
    }

    @Override
    public boolean getTifCecOption(int value) {
        int mode = TvMwManager.getInstance().excuteCommandGet(
                20496, value);
        // Only a result of exactly 1 means enabled; 0 or any other value returns false.
        TvMwLogTool.info(TAG, "flag:" + value + ", enable:" + (mode == 1));
        return (mode == 1);
    }

    @Override
    public boolean getUIStatus(int uiMenu) {
        int status = TvMwManager.getInstance().excuteCommandGet(
                20480, uiMenu);
        TvMwLogTool.info(TAG, "uiMenu:" + uiMenu + ", status:" + (status == 1));
        return status == 1;
    }

    @Override
    public int requestMenuStat(int laType, boolean bMenuActived) {
        // laType is the first argument and the menu state the second, as 1 for active and 0
        // otherwise.
        int ret = TvMwManager.getInstance().excuteCommandSet(
                20485, laType,
                (bMenuActived ? 1 : 0));
        TvMwLogTool.info(TAG, "logicAddr:" + laType + ", bMenuActived:" + bMenuActived + retStatu(ret));
        return ret;
    }

    @Override
    public int selectDevice(int laType) {
        int ret = TvMwManager.getInstance().excuteCommandSet(
                20486, laType);
        TvMwLogTool.info(TAG, "logicAddr:" + laType + retStatu(ret));
        return ret;
    }

    @Override
    public int setMenuLag(int menuLanguage) {
        int ret = TvMwManager.getInstance().excuteCommandSet(
                20487, menuLanguage);
        TvMwLogTool.info(TAG, "menuLanguage:" + menuLanguage + retStatu(ret));
        return ret;
    }

    @Override
    public int setTifCecOption(int flag, boolean enable) {
        // The flag comes first and the enable state second, encoded as 1 or 0, mirroring
        // getTifCecOption, which reads the same flag back.
        int ret = TvMwManager.getInstance().excuteCommandSet(
                20495, flag,
                (enable ? 1 : 0));
        TvMwLogTool.info(TAG, "flag:" + flag + ", enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public int setUICommand(int UiCmd) {
        int ret = TvMwManager.getInstance().excuteCommandSet(
                20482, UiCmd);
        TvMwLogTool.info(TAG, "uiCommand:" + UiCmd + retStatu(ret));
        return ret;
    }

    @Override
    public int setUIStatus(int uiMenu, boolean state) {
        // The boolean goes out as 1 or 0, matching getUIStatus, which treats only 1 as true.
        int ret = TvMwManager.getInstance().excuteCommandSet(
                20481, uiMenu,
                (state ? 1 : 0));
        TvMwLogTool.info(TAG, "uiMenu:" + uiMenu + ", state:" + state + retStatu(ret));
        return ret;
    }
}
