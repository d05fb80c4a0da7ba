/*
 * Abstract display-management API in which subclasses supply every per-display operation, each
 * keyed by a display id or a maid argument. This class adds overloads that omit the id and act on
 * one remembered display instead. The constructor asks the subclass for the id at index 0 through
 * getDispId, clamps a negative result to 0 and stores it in masterId. Every id-less overload then
 * forwards to its abstract counterpart with that stored id. Only getAspectRatio() changes the
 * result on the way back, by unwrapping it to an int.
 */
package com.dramevik.android.tvapi;

import android.graphics.Rect;

import com.dramevik.android.tvapi.display.AspectRatio;
import com.dramevik.android.tvapi.display.DispCfg;
import com.dramevik.android.tvapi.display.DispHdcpStatus;
import com.dramevik.android.tvapi.display.DisplayAvailableMode;
import com.dramevik.android.tvapi.display.DisplayMngCapabilities;
import com.dramevik.android.tvapi.display.DisplayMode;
import com.dramevik.android.tvapi.display.DispmngAllmAttr;
import com.dramevik.android.tvapi.display.DispmngDisplayinfo;
import com.dramevik.android.tvapi.display.DispmngGetDisplayStatus;
import com.dramevik.android.tvapi.display.DispmngGetOutputStatus;
import com.dramevik.android.tvapi.display.DispmngQmsAttr;
import com.dramevik.android.tvapi.display.DispmngVRRAttr;
import com.dramevik.android.tvapi.display.HDCPKey;
import com.dramevik.android.tvapi.display.HDCPSrm;
import com.dramevik.android.tvapi.display.HdcpCapability;
import com.dramevik.android.tvapi.display.HdmiCfg;
import com.dramevik.android.tvapi.display.VirtualScreenWH;
import com.dramevik.android.tvapi.display.displaymanager.HdcpStatus;
import com.dramevik.android.tvapi.display.displaymanager.ManufactureInfo;
import com.dramevik.android.tvapi.util.TvMwLogTool;

import java.util.Optional;

public abstract class MwDisplayManager {
    private static final String TAG = "MW_DisplayManager";
    /**
     * Display id used by all id-less overloads. It is private and assigned only in the
     * constructor, so it stays fixed for the object's life and is never negative.
     */
    private int masterId = 0;

    /**
     * getDispId is abstract, so this call runs the subclass implementation from inside the base
     * constructor. That happens before the subclass's own field initializers and constructor body
     * have run, so an implementation must not rely on that instance state. The raw value is logged
     * before clamping, so a logged -1 still leaves masterId at 0.
     */
    public MwDisplayManager() {
        masterId = getDispId(0);
        TvMwLogTool.debug(TAG, "load MwDisplayManager masterId =  " + masterId);
        // Clamp: an id such as -1 becomes 0, while 0 or a positive id such as 2 is kept as is.
        if (masterId < 0) {
            masterId = 0;
        }
        
    }

    public abstract int setDisplayConfig(int maid, DispCfg dispCfg);

    public abstract DispCfg getDisplayConfig(int maid);

    public abstract HdmiCfg getHdmiCfgInfo(int maid);

    public abstract int setHdmiCfgInfo(int maid, HdmiCfg hdmiCfg);

    public abstract DisplayMode getDisplayMode(int maid);

    public abstract int setDisplayMode(int maid, DisplayMode dispMode);
    public abstract int setVirtScreen(int dispDevId, int virtScreen);

    public abstract int setEnableHdcp(int isSave, int enable);

    public abstract int setGraphicOutRange(int dispDevId, int y, int x, int width, int height);

    public abstract Rect getGraphicOutRange(int dispDevId);

    public abstract int setBrightness(int dispDevId, int value);

    public abstract int setHue(int dispDevId, int value);

    public abstract int setContrast(int dispDevId, int value);

    public abstract int setSaturation(int dispDevId, int value);

    public abstract int setOptimalFormatEnable(int dispDevId, int enable);

    public abstract int getVirtScreen(int dispDevId);

    public abstract int getBrightness(int dispDevId);

    public abstract int getHue(int dispDevId);

    public abstract int getContrast(int dispDevId);

    public abstract int getSaturation(int dispDevId);

    public abstract int getOptimalFormatEnable(int dispDevId);


    public abstract int setDisableHdcp(int maid);

    public abstract int loadHDCPKey(int dispDevId,
    HDCPKey hdcpKey);

    public abstract int loadHDCPSrm(int dispDevId,
    HDCPSrm hdcpSrm);

    public abstract int isHdmiHDCPEnable(int maid);

    /**
     * Fills the maid argument of the three-argument setHdcp with the fixed value 3.
     * setHdcp(boolean) reaches the subclass through here, so with masterId 0 the final call is
     * setHdcp(0, 3, hdcpEnable).
     */
    public  int setHdcp(int dispDevId, boolean hdcpEnable) {
        return setHdcp(dispDevId, 3, hdcpEnable);
    }


    public abstract int setHdcp(int dispDevId, int maid, boolean hdcpEnable);

    public abstract int getHdmiTxIdByDispId(int dispDevId);
    /**
     * getDispId and getDispCount are the subclass's id lookup; the constructor relies only on
     * getDispId(0) to pick masterId.
     */
    public abstract int getDispId(int index);
    public abstract int getDispCount();
    public abstract HdcpStatus getHdcp(int dispId);

    public abstract int setVrrEnable(int dispDevId, boolean vrrEnable);
    public abstract boolean getVrrEnable(int dispDevId);

    public abstract int setQmsAttr(int dispDevId, DispmngQmsAttr attr);
    /**
     * The Optional getters here and for the VRR and ALLM attributes can report no value as an
     * empty Optional, so callers must check presence before calling get().
     */
    public abstract Optional<DispmngQmsAttr> getQmsAttr(int dispDevId);
    public abstract int setQmsEnable(int dispDevId, boolean qmsEnable);
    public abstract boolean getQmsEnable(int dispDevId);
    public abstract int setVRRAttr(int dispDevId, DispmngVRRAttr attr);
    public abstract Optional<DispmngVRRAttr> getVRRAttr(int dispDevId);
    public abstract int setAllmAttr(int dispDevId, DispmngAllmAttr attr);
    public abstract Optional<DispmngAllmAttr> getAllmAttr(int dispDevId);

    public abstract HdcpCapability getHdcpCapability(int dispDevId);
    public abstract int setHdrMatchContent(int dispDevId, boolean enable);
    public abstract boolean getHdrMatchContent(int dispDevId);
     public abstract DispmngGetDisplayStatus getDisplayStatus(int dispDevId);
     public abstract Optional<DispmngGetOutputStatus> getOutputStatus(int dispDevId);
    public abstract DispmngDisplayinfo getDisplayInfo(int dispDevId);

    public abstract DisplayAvailableMode getDisplayAllModeList(int dispDevId);
    public abstract DisplayAvailableMode getDisplaySupportedModeList(int dispDevId);
    public abstract DisplayMngCapabilities getDisplaySinkCapabilities(int dispDevId);
    public abstract int setSceneMode(int dispDevId, int mode);
    public abstract int getSceneMode(int dispDevId);
    public abstract int exitLowPowerMode();
    public abstract int enterLowPowerMode();
    public abstract int setMemoryStandby(int dispDevId);
    public abstract int quitSlientStandby();
    public abstract int dispmngAttachDispId(int dispId, int dispId2);
    public abstract int dispmngDetachDispId(int dispId, int dispId2);
    public abstract DispHdcpStatus getHdcpStatus(int dispId);
    public abstract int setBacklight(int dispDevId, int backlight);
    public abstract int getBacklight(int dispDevId);
    public abstract AspectRatio getAspectRatio(int dispDevId);
    public abstract int setAspectRatio(int dispDevId,AspectRatio aspectRatio);
    public abstract int setColorSpaceAndDeepColor(int dispDevId,int colorSpaceMode,int deepColorMode);
    public abstract int getColorSpaceMode(int dispDevId);
    public abstract int getDeepColorMode(int dispDevId);
    public abstract int setHDRType(int dispDevId,int type);
    public abstract int getHDRType(int dispDevId);
    public abstract ManufactureInfo getManufactureInfo(int dispDevId);
    public abstract Rect getVirtScreenSize(int dispDevId);
    public abstract int setVirtualScreenSize(int dispDevId,VirtualScreenWH size);
    public abstract VirtualScreenWH getVirtualScreenSize(int dispDevId);

    /**
     * Unlike the other id-less getters, this one dereferences the AspectRatio returned for
     * masterId and reads getAspectRato from it, so the subclass must return a non-null object
     * here.
     */
    public int getAspectRatio() {
        int dispDevId=masterId;
        return getAspectRatio(dispDevId).getAspectRato();
    }

    /**
     * Wraps the plain int in a new AspectRatio and sets only the field that getAspectRatio() reads
     * back; any other fields keep whatever the no-arg constructor leaves.
     */
    public int setAspectRatio(int value) {
        int dispDevId=masterId;
        AspectRatio aspectRatio=new AspectRatio();
        aspectRatio.setAspectRato(value);
        return setAspectRatio(dispDevId,aspectRatio);
    }

    /**
     * Each id-less overload differs from its abstract counterpart only by having one argument
     * fewer, so Java resolves the inner call to the id-taking version and the call lands on
     * masterId.
     */
    public int setSaturation(int saturation) {
        int dispDevId=masterId;
        return setSaturation(dispDevId,saturation);
    }
    
    public int setOptimalFormatEnable(int enable) {
        return setOptimalFormatEnable(masterId,enable);
    }

    public int getVirtScreen() {
        return getVirtScreen(masterId);
    }

    public int setVirtScreen(int virtScreen) {
        return setVirtScreen(masterId,virtScreen);
    }

    public int getBrightness() {
        return getBrightness(masterId);
    }

    public int setBrightness(int value) {
        return setBrightness(masterId,value);
    }

    public int getHue() {
        return getHue(masterId);
    }

    public int setHue(int value) {
        return setHue(masterId,value);
    }

    public int getContrast() {
        return getContrast(masterId);
    }

    public int setContrast(int value) {
        return setContrast(masterId,value);
    }

    public int getSaturation() {
        return getSaturation(masterId);
    }

    public int getOptimalFormatEnable() {
        return getOptimalFormatEnable(masterId);
    }

    public HdcpStatus getHdcp() {
        return getHdcp(masterId);
    }

    /**
     * Goes through setHdcp(int, boolean) rather than the abstract three-argument form, so the
     * fixed maid value 3 is added on the way.
     */
    public int setHdcp( boolean hdcpEnable) {
        return setHdcp(masterId,hdcpEnable);
    }
    public Rect getGraphicOutRange() {
        return getGraphicOutRange(masterId);
    }
    /**
     * Argument order is y before x, matching the abstract method. The values are forwarded
     * unchanged, so swapping them at a call site silently moves the range.
     */
    public int setGraphicOutRange( int y, int x, int width, int height) {
        return setGraphicOutRange(masterId,y, x, width, height);
    }

    public int getColorSpaceMode(){
        return getColorSpaceMode(masterId);
    }


    public int getDeepColorMode(){
        return getDeepColorMode(masterId);
    }


    /**
     * Colour space and deep colour are set together in one call; there is no id-less setter for
     * either one alone.
     */
    public int setColorSpaceAndDeepColor(int colorSpaceMode,int deepColorMode){
        return setColorSpaceAndDeepColor(masterId,colorSpaceMode,deepColorMode);
    }

    public int getHDRType(){
        return getHDRType(masterId);
    }

    public int setHDRType(int type){
        return setHDRType(masterId, type);
    }

 }
