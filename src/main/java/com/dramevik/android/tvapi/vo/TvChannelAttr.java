/*
 * Holds one channel's attributes as mutable fields with plain getters and setters and no
 * validation of any value. The 14-argument constructor hands its first ten values to the
 * 10-argument constructor, then sets the air, cable and active flags and the carrier frequency.
 * The 10-argument constructor never touches those four, so they stay false and 0. The toString
 * method builds a one-line dump of the fields for logging.
 */
package com.dramevik.android.tvapi.vo;

/**
 * Mutable holder for per-channel attributes. The no-arg constructor leaves every int at 0 and
 * every flag false.
 */
public class TvChannelAttr {
    private boolean bAft;
    private boolean bFavorite;
    private boolean bHide;
    private boolean bLock;
    private boolean bSkip;
    private int iAudioSys;
    private int iColorSys;
    /**
     * Kept apart from iColorSys. No code here copies one into the other, so each setter changes
     * only its own field.
     */
    private int iColorSysOriginal;
    private int iMtsMode;
    private int iVolComp;
    /**
     * bAir and bCable are independent booleans. Nothing stops both being true or both false, so
     * callers must not assume exactly one is set.
     */
    private boolean bAir;
    private boolean bCable;
    private boolean bActive;
    /**
     * An int, while TvProgram keeps its frequencies as long. Only the 14-argument constructor or
     * setiCarrierFreq gives it a value other than 0.
     */
    private int iCarrierFreq;

    /**
     * Used when a caller builds the object step by step through the setters.
     */
    public TvChannelAttr() {
    }

    public int getiAudioSys() {
        return this.iAudioSys;
    }

    public int getiColorSys() {
        return this.iColorSys;
    }

    public int getiColorSysOriginal() {
        return this.iColorSysOriginal;
    }

    public int getiMtsMode() {
        return this.iMtsMode;
    }

    public int getiVolComp() {
        return this.iVolComp;
    }

    public boolean isbAft() {
        return this.bAft;
    }

    public boolean isbFavorite() {
        return this.bFavorite;
    }

    public boolean isbHide() {
        return this.bHide;
    }

    public boolean isbLock() {
        return this.bLock;
    }

    public boolean isbSkip() {
        return this.bSkip;
    }

    public void setbAft(boolean bAft) {
        this.bAft = bAft;
    }

    public void setbFavorite(boolean bFavorite) {
        this.bFavorite = bFavorite;
    }

    public void setbHide(boolean bHide) {
        this.bHide = bHide;
    }

    public void setbLock(boolean bLock) {
        this.bLock = bLock;
    }

    public void setbSkip(boolean bSkip) {
        this.bSkip = bSkip;
    }

    public void setiAudioSys(int iAudioSys) {
        this.iAudioSys = iAudioSys;
    }

    public void setiColorSys(int iColorSys) {
        this.iColorSys = iColorSys;
    }

    public void setiColorSysOriginal(int iColorSysOriginal) {
        this.iColorSysOriginal = iColorSysOriginal;
    }

    public void setiMtsMode(int iMtsMode) {
        this.iMtsMode = iMtsMode;
    }

    public void setiVolComp(int iVolComp) {
        this.iVolComp = iVolComp;
    }

    public boolean isbAir() {
        return this.bAir;
    }

    public boolean isbCable() {
        return this.bCable;
    }

    public boolean isbActive() {
        return this.bActive;
    }

    public int getiCarrierFreq() {
        return this.iCarrierFreq;
    }

    public void setbAir(boolean bAir) {
        this.bAir = bAir;
    }

    public void setbCable(boolean bCable) {
        this.bCable = bCable;
    }

    public void setbActive(boolean bActive) {
        this.bActive = bActive;
    }

    public void setiCarrierFreq(int iCarrierFreq) {
        this.iCarrierFreq = iCarrierFreq;
    }

    @Override
    public String toString() {
        return "TvChannelAttr [iAudioSys=" + this.iAudioSys + ", iColorSys=" + this.iColorSys + ", iColorSysOriginal=" + this.iColorSysOriginal + ", bAft=" + this.bAft + ", bSkip=" + this.bSkip + ", bHide=" + this.bHide + ", bLock=" + this.bLock + ", bFavorite=" + this.bFavorite + ", iVolComp=" + this.iVolComp + ", bAir=" + this.bAir + ", bCable=" + this.bCable + ", bActive=" + this.bActive + ", iCarrierFreq=" + this.iCarrierFreq + "]";
    }

    /**
     * Arguments do not follow the field declaration order. The order is audio, MTS and both colour
     * systems, then the flags aft, skip, hide, lock, favorite, then iVolComp. Swapping two
     * booleans or two ints still compiles, so check positional calls carefully.
     */
    public TvChannelAttr(int iAudioSys, int iMtsMode, int iColorSys, int iColorSysOriginal, boolean bAft, boolean bSkip, boolean bHide, boolean bLock, boolean bFavorite, int iVolComp) {
        // Each argument goes to the field of the same name, so the order of these assignments does
        // not matter.
        this.iAudioSys = iAudioSys;
        this.iMtsMode = iMtsMode;
        this.iColorSys = iColorSys;
        this.iColorSysOriginal = iColorSysOriginal;
        this.bAft = bAft;
        this.bSkip = bSkip;
        this.bHide = bHide;
        this.bLock = bLock;
        this.bFavorite = bFavorite;
        this.iVolComp = iVolComp;
    }

    /**
     * The middleware's record order: volume compensation first, then the four systems, the eight
     * flags and the carrier frequency.
     */
    public TvChannelAttr(int iVolComp, int iAudioSys, int iMtsMode, int iColorSys, int iColorSysOriginal, boolean bAft, boolean bSkip, boolean bHide, boolean bLock, boolean bFavorite, boolean bAir, boolean bCable, boolean bActive, int iCarrierFreq) {
        // Java requires the this(...) call to come first. It moves iVolComp from the first
        // position of this signature to the last position of the other one. For example, new
        // TvChannelAttr(5, 1, 2, ...) gives iVolComp 5, iAudioSys 1 and iMtsMode 2.
        this(iAudioSys, iMtsMode, iColorSys, iColorSysOriginal, bAft, bSkip, bHide, bLock, bFavorite, iVolComp);
        // The four trailing values are set only after delegation, because the 10-argument
        // constructor has no parameters for them.
        this.bAir = bAir;
        this.bCable = bCable;
        this.bActive = bActive;
        this.iCarrierFreq = iCarrierFreq;
    }
}
