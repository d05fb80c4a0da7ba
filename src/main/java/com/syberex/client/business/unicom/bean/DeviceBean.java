/*
 * Mutable record of one device: its ID, IP, device number, row and column numbers and a role flag,
 * with plain getters and setters and no checks.
 */
package com.syberex.client.business.unicom.bean;

public class DeviceBean{

    private String num;//ID号
    private String ip;
    private String deviceNo;//设备标号
    /**
     * Row and column default to 0 until they are set.
     */
    private int row;
    private int col;
    /**
     * Defaults to 0, so a bean whose flag was never set reads as a client.
     */
    private int isServer;//0 :代表客户端 1：代表主机

    public int getCol() {
        return col;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getIp() {
        return ip;
    }

    public int getIsServer() {
        return isServer;
    }

    public String getNum() {
        return num;
    }

    public int getRow() {
        return row;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsServer(int isServer) {
        this.isServer = isServer;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRow(int row) {
        this.row = row;
    }
}
