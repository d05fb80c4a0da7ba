package com.selnelor.android.tvapi;

import com.dramevik.android.tvapi.vo.HdmiCecDeviceInfo;

import java.util.ArrayList;

/**
 * HDMI-CEC control of the connected devices. The impl answers each call through the middleware.
 */
public abstract class HdmiCEC {
    public abstract ArrayList<HdmiCecDeviceInfo> getDeviceList();

    public abstract boolean getUIStatus(int enHiUIModule);

    public abstract int setUICommand(int s32Command);

    public abstract int setUIStatus(int enHiUIModule, boolean bStatus);

    public abstract int requestMenuStat(int enMenuType, boolean bStatus);

    public abstract int selectDevice(int destLogicalAddr);

    public abstract int setMenuLag(int status);
}
