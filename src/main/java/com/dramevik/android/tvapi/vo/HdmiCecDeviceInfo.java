/*
 * Value holder for one HDMI CEC device: the port, logical address, OSD name and device type. The
 * two constructors take their arguments in different orders.
 */
package com.dramevik.android.tvapi.vo;

public class HdmiCecDeviceInfo {
    private int iHdmiDevPort;
    private int iLogicAddr;
    private String strOsdName;
    /**
     * iDevType has no setter; only the four-argument constructor sets it, and otherwise it stays
     * 0.
     */
    private int iDevType;

    /**
     * Leaves iDevType at its default 0, which getDevType then returns.
     */
    public HdmiCecDeviceInfo(int iHdmiDevPort, int iLogicAddr, String strOsdName) {
        this.iHdmiDevPort = iHdmiDevPort;
        this.iLogicAddr = iLogicAddr;
        this.strOsdName = strOsdName;
    }

    /**
     * The middleware's record order: device type, logical address, OSD name, port.
     */
    public HdmiCecDeviceInfo(int iDevType, int iLogicAddr, String strOsdName, int iHdmiDevPort) {
        // Delegates to the three-argument constructor, reordering the arguments so that port goes
        // first, then sets the type.
        this(iHdmiDevPort, iLogicAddr, strOsdName);
        this.iDevType = iDevType;
    }

    public int getDevType() {
        return this.iDevType;
    }

    public int getHdmiDevPort() {
        return this.iHdmiDevPort;
    }

    public int getLogicAddr() {
        return this.iLogicAddr;
    }

    public String getosdName() {
        return this.strOsdName;
    }

    public void setHdmiDevPort(int iHdmiDevPort) {
        this.iHdmiDevPort = iHdmiDevPort;
    }

    public void setLogicAddr(int iLogicAddr) {
        this.iLogicAddr = iLogicAddr;
    }

    public void setosdName(String strOsdName) {
        this.strOsdName = strOsdName;
    }

    @Override
    public String toString() {
        // The text writes strOsdName with no '=' after the label, unlike the other fields.
        return "HdmiCecDeviceInfo [iHdmiDevPort=" + this.iHdmiDevPort + ", iLogicAddr=" + this.iLogicAddr + ", strOsdName" + this.strOsdName + ", iDevType=" + this.iDevType + "]";
    }
}
