/*
 * Carries a device's state for the getDeviceInfo response, which passes it to
 * JsonUtils.successfulJson: device number, volume, screen angle, language, play time and the
 * full-screen, auto-play and QR-code flags. The eight-argument constructor sets every field; the
 * three-argument one leaves language null, playTime zero and all flags false until the setters
 * fill them.
 */
package com.syberex.client.business.andservice.bean;

public class DeviceInfo {
    private String deviceNo;
    private int volume;
    //屏幕角度
    private int degree;

    public DeviceInfo(String deviceNo,int volume,int degree){
        this.deviceNo=deviceNo;
        this.volume=volume;
        this.degree=degree;
    }

    public int getDegree() {
        return degree;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public int getVolume() {
        return volume;
    }
    public String getLanguage() {
        return language;
    }

    private String language;//设备语言

    public int getPlayTime() {
        return playTime;
    }

    /**
     * Filled from the fast_playoffset preference in getDeviceInfo, which defaults it to 5.
     */
    private int playTime;//播放时间

    public boolean isAuto() {
        return isAuto;
    }

    public boolean isFull() {
        return isFull;
    }
    public boolean isChecked() {
        return checked;
    }

    private boolean isFull;//是否铺满屏幕
    /**
     * Filled from fast_isautoplay, while checked comes from isShowFastQrCode; both default to true
     * when the controller builds this object.
     */
    private boolean isAuto;//是否自动轮播
    private boolean checked;//显示二维码状态

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setFull(boolean full) {
        isFull = full;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * Argument order differs from the field order: playTime comes last, after language.
     */
    public DeviceInfo(String deviceNo,int volume,int degree,boolean isFull,boolean isAuto,boolean checked,String language,int playTime){
        this.deviceNo=deviceNo;
        this.volume=volume;
        this.degree=degree;
        this.playTime=playTime;
        this.isFull=isFull;
        this.isAuto=isAuto;
        this.checked=checked;
        this.language=language;
    }
}
