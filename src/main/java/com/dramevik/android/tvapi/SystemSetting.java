/*
 * Abstract system-wide settings contract. It covers power state calls (suspend, shutdown, resume),
 * restores of audio, picture, system and all defaults, and parental, source and password locks. It
 * also covers wake-up options, HDMI EDID type, EEPROM access and several on/off feature flags, all
 * supplied by subclasses.
 */
package com.dramevik.android.tvapi;

import com.dramevik.android.tvapi.vo.Wakeup;

import java.util.ArrayList;

public abstract class  SystemSetting {

    public abstract int suspend() ;

    public abstract int restoreAud() ;

    public abstract int shutdown() ;

    public abstract int restorePic() ;

    public abstract int restoreSys() ;

    public abstract int getTvSystem();

    public abstract int setTvSystem(int val);

    public abstract int setPVRLedEnable(boolean enable) ;

    public abstract int getCountry();

    public abstract int setCountry(int val);

    public abstract boolean getParentUnRating();

    public abstract int setParentUnRating(boolean enable);

    public abstract boolean getDTVLockEnable() ;

    /**
     * The setter is keyed by tvSrc, but getDTVLockEnable takes no argument.
     */
    public abstract int setDtvLockEnable(int tvSrc, boolean lock);

    public abstract int setDTVLockDefaultStatus(int disableLock) ;

    public abstract boolean getEPGEnable();

    public abstract int setEPGEnable(boolean enable);

    public abstract boolean getAutoUpdateProgEnable() ;

    public abstract int setAutoUpdateProgEnable(boolean enable);

    public abstract int getPowerSaveMode();

    public abstract int setPowerSaveMode(int val);

    public abstract int setShutdownRecoveryEnable(boolean enable) ;

    /**
     * The int argument selects which entry is read or written: the getter names it style and the
     * setter y, and both are passed through unchanged.
     */
    public abstract boolean getPwdStatus(int style);

    public abstract int setPwdStatus(int y, boolean enable);

    public abstract int getWakeupTimeOutVolume() ;

    public abstract int setWakeupTimeOutVolume(int value) ;

    public abstract boolean getLockEnable(int y);

    public abstract int setLockEnable(int y, boolean enable);

    /**
     * The whole list for one y is read or replaced at once.
     */
    public abstract ArrayList<Integer> getParentLock(int y);

    public abstract int setParentLock(int y, ArrayList<Integer> list);

    /**
     * Source lock and source wake-up flags are each keyed by an int type.
     */
    public abstract boolean getSrcLockEnable(int type);

    public abstract int setSrcLockEnable(int type, boolean enable);

    public abstract boolean getSrcWakeupEnable(int type);

    public abstract int setSrcWakeupEnable(int type, boolean enable);

    public abstract boolean isCapabilitySupport(int type);

    public abstract int UpdateBootLogo(String port) ;

    /**
     * Returns an ArrayList<Integer> rather than a boolean, so callers read its contents instead of
     * testing a flag.
     */
    public abstract ArrayList<Integer> isCurrentLocked() ;

    public abstract int enableAPStandby(boolean enable);

    public abstract boolean isAPStandbyEnable() ;

    public abstract int setNoSignalSuspend(int value) ;

    public abstract int setHdmirxEdidType(int type) ;

    public abstract int getHdmirxEdidType() ;

    public abstract int getHdmirxEdidCap() ;

    public abstract int SetWakeupTimeOutBG(boolean enable) ;

    public abstract int enableLSADCKey(boolean enable) ;

    public abstract boolean isLSADCKeyEnable() ;

    public abstract String getBootVersion() ;

    public abstract int restoreDefault() ;

    public abstract int resume(int source);

    public abstract int enableScreenBlue(boolean enable) ;

    public abstract boolean isScreenBlueEnable() ;

    public abstract int enablePowerOnPanel(boolean enable) ;

    public abstract boolean isPowerOnPanelEnable() ;

    public abstract int enableFsc(boolean enable) ;

    public abstract boolean isFscEnable() ;

    public abstract int setDispFixOutRate(int rate);

    /**
     * EEPROM data is addressed by an int address and exchanged as an int.
     */
    public abstract int setEepromData(int address, int data);

    public abstract int getEepromData(int address) ;

    public abstract int setCIShowEnable(boolean enable);

    /**
     * Takes no display id, unlike MwDisplayManager.setVrrEnable, which is per display.
     */
    public abstract int enableVrr(boolean enable) ;

    public abstract boolean isVrrEnable() ;

    public abstract Wakeup getWakeup();

    public abstract int setResumeTimer(int time);

}
