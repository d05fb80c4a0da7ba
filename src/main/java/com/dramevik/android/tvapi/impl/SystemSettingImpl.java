/*
 * Exposes TV system settings as a singleton that forwards each request to TvMwManager: power,
 * panel, key, lock, EDID, country, wakeup, restore, EEPROM and feature switches. Most methods pass
 * a fixed integer command id, plus up to two int arguments, to excuteCommandSet or
 * excuteCommandGet, log the outcome, and return the raw result. Boolean getters treat only a
 * result of exactly 1 as true. Calls that exchange several values build a request Parcel whose
 * first int is the command id, call invoke, and read ints from the reply Parcel in a fixed order.
 * The power methods (shutdown, suspend, resume) send a middleware command first and then call
 * XbhApi, whose result is what they return.
 */
package com.dramevik.android.tvapi.impl;

import android.os.Parcel;

import com.dramevik.android.tvapi.SystemSetting;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.util.TvMwLogTool;
import com.dramevik.android.tvapi.vo.Wakeup;
import com.talrarex.eywa.api.XbhApi;

import java.util.ArrayList;

/**
 * Each override maps one SystemSetting operation onto one command id, so changing an id here
 * changes which middleware handler runs. Boolean inputs are sent as 1 or 0, and setters return the
 * middleware status code unchanged.
 */
public class SystemSettingImpl extends SystemSetting {
    private static final String TAG = "MW_SystemSettingImpl";
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile SystemSettingImpl systemSettingImplinstance = null;
    /**
     * Taken once from TvMwManager when the singleton is built.
     */
    private long mNativeContext;

    private SystemSettingImpl() {
        this.mNativeContext = TvMwManager.getInstance().getNativeContext();
    }

    /**
     * Lazily creates the single instance. The first null check avoids locking once the instance
     * exists, and the second check inside the lock stops two racing threads from both constructing
     * it. Every call, including later ones, writes a debug log line.
     */
    public static SystemSettingImpl getInstance() {
        if (systemSettingImplinstance == null) {
            synchronized (SystemSettingImpl.class) {
                if (systemSettingImplinstance == null) {
                    systemSettingImplinstance = new SystemSettingImpl();
                }
            }
        }
        TvMwLogTool.debug(TAG, "SystemSettingImpl  :" + systemSettingImplinstance);
        return systemSettingImplinstance;
    }

    /**
     * Builds the status suffix appended to log messages: only 0 counts as success. For example,
     * ret = 0 gives ", execute successed   ret = 0" and ret = -1 gives ", execute failed   ret =
     * -1".
     */
    private String retStatu(int ret) {
        return ", execute " + (ret == 0 ? "successed" : "failed") + "   ret = " + ret;
    }

    @Override
    public int enableScreenBlue(boolean enable) {
        // The flag is sent as 1 for true and 0 for false, the same encoding every boolean setter
        // in this class uses.
        int ret = TvMwManager.getInstance().excuteCommandSet(32769, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isScreenBlueEnable() {
        // Any other result, including a negative error code, is reported as false, so callers
        // cannot tell "disabled" apart from "query failed".
        int enable = TvMwManager.getInstance().excuteCommandGet(32770);
        TvMwLogTool.info(TAG, "enable:" + (enable == 1));
        return enable == 1;
    }

    @Override
    public int restoreDefault() {
        // Sends the command with no argument, so the middleware decides what the defaults are.
        int ret = TvMwManager.getInstance().excuteCommandSet(32768);
        TvMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int shutdown() {
        // The middleware command's return value is not kept. The code this method returns comes
        // only from XbhApi.suspend.
        TvMwManager.getInstance().excuteCommandSet(32771);
        int ret = XbhApi.getInstance().suspend();
        TvMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int suspend() {
        // This status is logged first and then overwritten below, so callers see only the XbhApi
        // result.
        int ret = TvMwManager.getInstance().excuteCommandSet(32772);
        TvMwLogTool.info(TAG, "" + retStatu(ret));

        // Runs after the middleware command whatever that command returned.
        ret = XbhApi.getInstance().suspend();
        TvMwLogTool.info(TAG, "" + retStatu(ret));

        return ret;
    }

    @Override
    public int resume(int modeType) {
        // The same modeType goes to the middleware and then to XbhApi.resume. The returned code is
        // XbhApi's.
        int ret = TvMwManager.getInstance().excuteCommandSet(32773, modeType);
        TvMwLogTool.info(TAG, "" + retStatu(ret));

        ret = XbhApi.getInstance().resume(modeType);

        TvMwLogTool.info(TAG, "powerType:" + modeType + retStatu(ret));

        return ret;
    }

    @Override
    public boolean isPowerOnPanelEnable() {
        int enable = TvMwManager.getInstance().excuteCommandGet(32775);
        TvMwLogTool.info(TAG, "enable:" + (enable == 1));
        return enable == 1;
    }

    @Override
    public int enablePowerOnPanel(boolean enable) {
	    int ret = TvMwManager.getInstance().excuteCommandSet(32774, enable ? 1 : 0);

        TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isLSADCKeyEnable() {
        int enable = TvMwManager.getInstance().excuteCommandGet(32777);
        TvMwLogTool.info(TAG, "enable:" + (enable == 1));
        return enable == 1;
    }

    @Override
    public int enableLSADCKey(boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32776, enable ? 1 : 0);

        TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public int setResumeTimer(int second) {
        // The value is passed through unchanged, with no range check on this side.
        int ret = TvMwManager.getInstance().excuteCommandSet(32780, second);

        TvMwLogTool.info(TAG, "second:" + second + retStatu(ret));
        return ret;
    }

    @Override
    public String getBootVersion() {
        // Uses the string variant of the get call. Whatever it returns, including null, is logged
        // and handed back.
        String version = TvMwManager.getInstance().excuteCommandGetStr(32778);
        TvMwLogTool.info(TAG, "version:" + version);
        return version;
    }

    @Override
    public int setDispFixOutRate(int fixFrmRate) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32779, fixFrmRate);

        TvMwLogTool.info(TAG, "fixFrmRate:" + fixFrmRate + retStatu(ret));
        return ret;
    }

    @Override
    public int getHdmirxEdidType() {
        int edidType = TvMwManager.getInstance().excuteCommandGet(32782);
        TvMwLogTool.info(TAG, "edidType:" + edidType);
        return edidType;
    }

    @Override
    public int setHdmirxEdidType(int edidType) {
        // edidType is forwarded without validation. The paired getter reads it back with a
        // different command id.
        int ret = TvMwManager.getInstance().excuteCommandSet(32781, edidType);

        TvMwLogTool.info(TAG, "edidType:" + edidType + retStatu(ret));
        return ret;
    }

    @Override
    public int getHdmirxEdidCap() {
        int edidCap = TvMwManager.getInstance().excuteCommandGet(32829);
        TvMwLogTool.info(TAG, "edidCap:" + edidCap);
        return edidCap;
    }

    @Override
    public int getCountry() {
        int country = TvMwManager.getInstance().excuteCommandGet(32784);
        TvMwLogTool.info(TAG, "country:" + country);
        return country;
    }

    @Override
    public int setCountry(int country) {
        // Despite its name, this variable holds the set command's status code, not a flag.
        int enable = TvMwManager.getInstance().excuteCommandSet(32783, country);

        TvMwLogTool.info(TAG, "country:" + country + retStatu(enable));
        return enable;
    }

    @Override
    public Wakeup getWakeup() {
        // Two pooled Parcels are used: mIn carries the request and mOut receives the reply written
        // by invoke.
        Parcel mIn = Parcel.obtain();
        Parcel mOut = Parcel.obtain();
        // The command id must be the first int so the middleware can select the handler.
        mIn.writeInt(32785);
        // ret is only logged. The Wakeup object is still filled from mOut whatever the status.
        int ret = TvMwManager.getInstance().invoke(mIn, mOut);
        Wakeup wakeup = new Wakeup();
        // Reads mode, source and value in that order; they must match the order the reply is
        // written in.
        wakeup.SetWakeupMode(mOut.readInt());
        wakeup.SetWakeupSource(mOut.readInt());
        wakeup.SetWakeupValue(mOut.readInt());
        TvMwLogTool.info(TAG, wakeup.toString() + retStatu(ret));
        // Both Parcels are recycled only after every read from mOut is done, because reading a
        // recycled Parcel is invalid.
        mIn.recycle();
        mOut.recycle();
        return wakeup;
    }

    @Override
    public ArrayList<Integer> isCurrentLocked() {
        // Stays empty when invoke fails. On success it holds exactly three ints in the reply's
        // order, logged as source, channel and parental lock.
        ArrayList<Integer> lockList = new ArrayList<>();
        Parcel mIn = Parcel.obtain();
        Parcel mOut = Parcel.obtain();
        mIn.writeInt(32786);
        int ret = TvMwManager.getInstance().invoke(mIn, mOut);
        // Reads happen only on status 0, so a failed call never consumes a reply that may hold no
        // data.
        if (ret == 0) {
            lockList.add(mOut.readInt());
            lockList.add(mOut.readInt());
            lockList.add(mOut.readInt());
            TvMwLogTool.info(TAG, "SrcLock:" + lockList.get(0) + ", ChannelLock:" + lockList.get(1) + "ParentLock" + lockList.get(2));
        }
        mIn.recycle();
        mOut.recycle();
        return lockList;
    }

    @Override
    public boolean getLockEnable(int lockType) {
        // lockType is the single argument of the get command. As in the other getters, only a
        // result of 1 means enabled.
        int enable = TvMwManager.getInstance().excuteCommandGet(32788, lockType);
        TvMwLogTool.info(TAG, "lockType:" + lockType + ", enable:" + (enable == 1));
        return enable == 1;
    }

    @Override
    public int setLockEnable(int lockType, boolean enable) {
        // Two arguments follow the command id: the lock type, then the 1/0 flag.
        int ret = TvMwManager.getInstance().excuteCommandSet(32787, lockType, enable ? 1 : 0);

        TvMwLogTool.info(TAG, "lockType:" + lockType + ", enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getPwdStatus(int lockMode) {
        int enable = TvMwManager.getInstance().excuteCommandGet(32790, lockMode);
        TvMwLogTool.info(TAG, "lockMode:" + lockMode + ", enable:" + (enable == 1));
        return enable == 1;
    }

    @Override
    public int setPwdStatus(int lockMode, boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32789, lockMode, enable ? 1 : 0);

        TvMwLogTool.info(TAG, "lockMode:" + lockMode + ", enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getSrcLockEnable(int source) {
        int enable = TvMwManager.getInstance().excuteCommandGet(32792, source);
        TvMwLogTool.info(TAG, "source:" + source + ", enable:" + (enable == 1));
        return enable == 1;
    }

    @Override
    public int setSrcLockEnable(int source, boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32791, source, enable ? 1 : 0);

        TvMwLogTool.info(TAG, "source:" + source + ", enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public ArrayList<Integer> getParentLock(int sourceType) {
        ArrayList<Integer> parentLock = new ArrayList<>();
        Parcel mIn = Parcel.obtain();
        Parcel mOut = Parcel.obtain();
        mIn.writeInt(32794);
        // The request layout is the command id followed by the source type.
        mIn.writeInt(sourceType);
        int ret = TvMwManager.getInstance().invoke(mIn, mOut);
        // Keeps reading ints while data remains in the reply, so its length decides the list size.
        // For example, a reply of three ints gives a three-element list, and i indexes each one
        // for the log.
        for (int i = 0; mOut.dataAvail() != 0; i++) {
            parentLock.add(mOut.readInt());
            TvMwLogTool.info(TAG, "parentLock[" + i + "]:" + parentLock.get(i));
        }
        mIn.recycle();
        mOut.recycle();
        TvMwLogTool.info(TAG, "" + retStatu(ret));
        return parentLock;
    }

    @Override
    public int setParentLock(int sourceType, ArrayList<Integer> list) {
        // A null list is rejected with -1 before any Parcel is obtained, so no request is sent.
        if (list == null) {
            TvMwLogTool.error(TAG, "list is null! ");
            return -1;
        }
        Parcel mIn = Parcel.obtain();
        Parcel mOut = Parcel.obtain();
        // The request is the command id, sourceType, then each list element in order, with no
        // count. An empty list sends only the first two ints.
        mIn.writeInt(32793);
        mIn.writeInt(sourceType);
        // len is cached once, so the list must not change size during the loop.
        for (int i = 0, len = list.size(); i < len; i++) {
            mIn.writeInt(list.get(i));
            TvMwLogTool.info(TAG, "list[" + i + "]:" + String.valueOf(list.get(i)));
        }
        // The status of invoke is returned as is, and no reply data is read.
        int ret = TvMwManager.getInstance().invoke(mIn, mOut);
        TvMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int restorePic() {
        // restorePic, restoreAud and restoreSys each reset one area through its own argument-less
        // command, narrower than restoreDefault.
        int ret = TvMwManager.getInstance().excuteCommandSet(32797);
        TvMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int restoreAud() {
        int ret = TvMwManager.getInstance().excuteCommandSet(32798);
        TvMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int restoreSys() {
        int ret = TvMwManager.getInstance().excuteCommandSet(32799);
        TvMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int getEepromData(int addr) {
        // addr is forwarded as the command argument, and the returned int is the raw data with no
        // success flag. An error code cannot be told apart from stored data.
        int data = TvMwManager.getInstance().excuteCommandGet(32801, addr);
        TvMwLogTool.info(TAG, "addr:" + addr + ", data:" + data);

        return data;
    }

    @Override
    public int setEepromData(int addr, int data) {
        // The address comes before the data, matching the getter's single address argument.
        int ret = TvMwManager.getInstance().excuteCommandSet(32800, addr, data);

        TvMwLogTool.info(TAG, "addr:" + addr + ", data:" + data + retStatu(ret));
        return ret;
    }

    @Override
    public int setNoSignalSuspend(int cnt) {
        // cnt is passed through unchanged. The log labels it as source.
        int ret = TvMwManager.getInstance().excuteCommandSet(32809, cnt);

        TvMwLogTool.info(TAG, "source:" + cnt + retStatu(ret));
        return ret;
    }

    @Override
    public int enableAPStandby(boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32802, enable ? 1 : 0);

        TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isAPStandbyEnable() {
        int enable = TvMwManager.getInstance().excuteCommandGet(32803);
        TvMwLogTool.info(TAG, "enable:" + (enable == 1));
        return enable == 1;
    }

    @Override
    public boolean isCapabilitySupport(int cmd) {
        // The capability to query is given as cmd. Only a reply of exactly 1 means supported.
        int enable = TvMwManager.getInstance().excuteCommandGet(32806, cmd);
        TvMwLogTool.info(TAG, "capability:" + cmd + ", enable:" + (enable == 1));
        return enable == 1;
    }

    @Override
    public boolean getSrcWakeupEnable(int source) {
        int enable = TvMwManager.getInstance().excuteCommandGet(32807, source);
        TvMwLogTool.info(TAG, "source:" + source + ", enable:" + (enable == 1));
        return enable == 1;
    }

    @Override
    public int setSrcWakeupEnable(int source, boolean enable) {
        // The argument order is source, then the 1/0 flag.
        int ret = TvMwManager.getInstance().excuteCommandSet(32808, source, enable ? 1 : 0);

        TvMwLogTool.info(TAG, "source:" + source + ", enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public int getPowerSaveMode() {
        int powerSaveMode = TvMwManager.getInstance().excuteCommandGet(32811);
        TvMwLogTool.info(TAG, "powerSaveMode:" + powerSaveMode);
        return powerSaveMode;
    }

    @Override
    public int setPowerSaveMode(int powerSaveMode) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32810, powerSaveMode);

        TvMwLogTool.info(TAG, "powerSaveMode:" + powerSaveMode + retStatu(ret));
        return ret;
    }

    @Override
    public int getTvSystem() {
        int tvSystem = TvMwManager.getInstance().excuteCommandGet(32813);
        TvMwLogTool.info(TAG, "tvSystem:" + tvSystem);
        return tvSystem;
    }

    @Override
    public int setTvSystem(int tvSystem) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32812, tvSystem);

        TvMwLogTool.info(TAG, "tvSystem:" + tvSystem + retStatu(ret));
        return ret;
    }

    @Override
    public int enableFsc(boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32833, enable ? 1 : 0);

        TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isFscEnable() {
        int enable = TvMwManager.getInstance().excuteCommandGet(32834);
        TvMwLogTool.info(TAG, "enable:" + (enable == 1));
        return enable == 1;
    }

    @Override
    public int enableVrr(boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32831, enable ? 1 : 0);

        TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isVrrEnable() {
        int enable = TvMwManager.getInstance().excuteCommandGet(32832);
        TvMwLogTool.info(TAG, "enable:" + (enable == 1));
        return enable == 1;
    }

    @Override
    public int setShutdownRecoveryEnable(boolean enable) {
        // Only this setter and the wakeup timeout methods below put their own method name in the
        // log text.
        int ret = TvMwManager.getInstance().excuteCommandSet(32827, enable ? 1 : 0);

        TvMwLogTool.info(TAG, "setShutdownRecoveryEnable, enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public int getWakeupTimeOutVolume() {
        int volume = TvMwManager.getInstance().excuteCommandGet(32826);
        TvMwLogTool.info(TAG, "getWakeupTimeOutVolume, volume:" + volume);
        return volume;
    }

    @Override
    public int setWakeupTimeOutVolume(int volume) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32825, volume);

        TvMwLogTool.info(TAG, "setWakeupTimeOutVolume, volume:" + volume + retStatu(ret));
        return ret;
    }

    @Override
    public int SetWakeupTimeOutBG(boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32822, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "SetWakeupTimeOutBG, enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getDTVLockEnable() {
        // Unlike the other getters, the result is not logged.
        int enable = TvMwManager.getInstance().excuteCommandGet(32820);
        return enable == 1;
    }

    @Override
    public boolean getEPGEnable() {
        // The raw result is logged, not the boolean, so error codes show up in the log.
        int enable = TvMwManager.getInstance().excuteCommandGet(32816);
        TvMwLogTool.info(TAG, "getEPGEnable:" + enable);
        return enable == 1;
    }

    @Override
    public int setEPGEnable(boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32815, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "setEPGEnable, enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public int setPVRLedEnable(boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32821, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "setPVRLedEnable, enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getAutoUpdateProgEnable() {
        int enable = TvMwManager.getInstance().excuteCommandGet(32818);
        TvMwLogTool.info(TAG, "getAutoUpdateProgEnable:" + enable);
        return enable == 1;
    }

    @Override
    public int setAutoUpdateProgEnable(boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32817, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "setAutoUpdateProgEnable, enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public int setDtvLockEnable(int lockType, boolean enable) {
        // Same argument pattern as setLockEnable, but with its own command id.
        int ret = TvMwManager.getInstance().excuteCommandSet(32819, lockType, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "lockType:" + lockType + ",enable:" + enable + ",setDtvLockEnable" + retStatu(ret));
        return ret;
    }

    @Override
    public int setDTVLockDefaultStatus(int lockStatus) {
        // lockStatus is sent as an int, not converted from a boolean.
        int ret = TvMwManager.getInstance().excuteCommandSet(32823, lockStatus);
        TvMwLogTool.info(TAG, "lockStatus:" + lockStatus + ",setDtvLockDefaultStatus" + retStatu(ret));
        return ret;
    }

    @Override
    public int setCIShowEnable(boolean enable) {
        int ret = TvMwManager.getInstance().excuteCommandSet(32824, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "enable:" + enable + ",setCIShowEnable" + retStatu(ret));
        return ret;
    }

    @Override
    public int setParentUnRating(boolean enable) {
        // The log labels this flag as Limit. It is still sent as 1 or 0.
        int ret = TvMwManager.getInstance().excuteCommandSet(32795, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "Limit:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getParentUnRating() {
        int enable = TvMwManager.getInstance().excuteCommandGet(32796);
        TvMwLogTool.info(TAG, "enable:" + (enable == 1));
        return enable == 1;
    }

    @Override
    public int UpdateBootLogo(String path) {
        // The path goes through the string variant of the set call. It is not checked on this
        // side.
        int ret = TvMwManager.getInstance().excuteCommandSetStr(32830, path);
        TvMwLogTool.info(TAG, "UpdateBootLogo" + retStatu(ret));
        return ret;
    }

    /**
     * Static, so it can be called without creating the singleton. It still reaches the middleware
     * through TvMwManager.getInstance and returns the raw level without logging it.
     */
    public static int getPrintLevel() {
        int level = TvMwManager.getInstance().excuteCommandGet(32805);
        return level;
    }

}
