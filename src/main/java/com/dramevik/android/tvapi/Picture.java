/*
 * Abstract picture-quality contract with no implementation of its own; subclasses supply every
 * operation. Most settings come as an int-returning setter paired with a getter, or as an enable
 * call paired with an is...Enable query. Some configuration is exchanged as value objects such as
 * ColorTempInfo, HdrFixModeInfo, ScopeInfo and the ambient-light info types. Measured data such as
 * histograms and curves comes back as ArrayList<Integer>.
 */
package com.dramevik.android.tvapi;

import com.dramevik.android.tvapi.capture.CaptureInfo;
import com.dramevik.android.tvapi.vo.AmbiLightInfo;
import com.dramevik.android.tvapi.vo.ColorRGBInfo;
import com.dramevik.android.tvapi.vo.ColorTempInfo;
import com.dramevik.android.tvapi.vo.DimStrengthInfo;
import com.dramevik.android.tvapi.vo.DisplayInkAttr;
import com.dramevik.android.tvapi.vo.EuropeAmbiLightInfo;
import com.dramevik.android.tvapi.vo.EuropeColorRGBInfo;
import com.dramevik.android.tvapi.vo.HdrFixModeInfo;
import com.dramevik.android.tvapi.vo.HdrInfo;
import com.dramevik.android.tvapi.vo.ScopeInfo;

import java.util.ArrayList;

public abstract class  Picture {
    /**
     * Unlike getAspect, the setter takes an extra boolean, vedio, alongside the aspect type.
     */
    public abstract int setAspect(int aspectType, boolean vedio);

    public abstract int getAspect();

    public abstract int setBacklight(int val);

    public abstract int getBacklight();

    public abstract int setBrightness(int val) ;

    public abstract int getBrightness() ;

    public abstract int enableBacklight(boolean bcklgt);

    public abstract boolean isBacklightEnable();

    public abstract int setContrast(int val) ;

    public abstract int getContrast() ;

    public abstract int enableOverscan(boolean ovrscn);

    public abstract boolean isOverscanEnable() ;

    public abstract int enableWss(boolean wss);

    public abstract boolean isWssEnable() ;

    public abstract int enableDCI(boolean dci);

    public abstract boolean isDCIEnable();

    /**
     * The matching getter, getHdrFixMode, is declared further down and returns the same
     * HdrFixModeInfo type.
     */
    public abstract int setHdrFixMode(HdrFixModeInfo hdrFixModeInfo);

    public abstract int enableLocalDimming(boolean enabled);

    public abstract int setSRLevel(int level);

    public abstract int setMEMCLevel(int type);

    /**
     * Capture is configured with a CaptureInfo object here, while setCaptureEn at the end of the
     * class takes only a boolean.
     */
    public abstract int setCapture(CaptureInfo info);

    public abstract int setColorGain(int val) ;

    public abstract int getColorGain() ;

    public abstract int setHDMIColorRange(int mRange) ;

    public abstract int getHDMIColorRange() ;

    public abstract int setColorTemp(int val) ;

    public abstract int getColorTemp() ;

    /**
     * Colour temperature exists twice: setColorTemp and getColorTemp exchange a single int, while
     * these two exchange a whole ColorTempInfo.
     */
    public abstract int setColorTempPara(ColorTempInfo info);

    public abstract ColorTempInfo getColorTempPara();

    /**
     * Histogram, curve and dimming data are returned as lists whose length and ordering are left
     * to the subclass, so callers should not assume a fixed size.
     */
    public abstract ArrayList<Integer> getBrightnessHistogram();

    public abstract int setDeBlocking(int levle) ;

    public abstract int getDeBlocking() ;

    public abstract int setDeRinging(int levle) ;

    public abstract int getDeRinging() ;

    public abstract int getSaturation() ;

    public abstract int setSaturation(int val) ;

    /**
     * Has no matching getter in this class.
     */
    public abstract int setInputCscType(int mCsc);

    public abstract int getSharpness() ;

    public abstract int setSharpness(int val) ;

    public abstract int getHue() ;

    public abstract int setHue(int val) ;

    public abstract int setGraphicsMode(boolean mode) ;

    public abstract boolean isGraphicsMode() ;

    public abstract int setMatrixBacklight(boolean mode) ;

    public abstract boolean getMatrixBacklight() ;

    public abstract int setPictureMode(int val) ;

    public abstract int getPictureMode() ;

    public abstract int getFleshTone() ;

    public abstract int setFleshTone(int val) ;

    public abstract int setFilmMode(int val) ;

    public abstract int getFilmMode() ;

    public abstract int enableOd(boolean mode) ;

    public abstract boolean isOdEnable() ;

    public abstract int getNR() ;

    public abstract int setNR(int val) ;

    public abstract boolean isFreezeEnable() ;

    public abstract int enableFreeze(boolean freeze) ;

    public abstract ArrayList<Integer> getAvailAspectList() ;

    /**
     * Horizontal start comes first, then vertical start.
     */
    public abstract int setDisplayOffset(int u16HStart, int u16VStart);

    /**
     * The matching query, getDemoMode, takes a single int option rather than a window and a flag.
     */
    public abstract int setDemoMode(int u8Win, boolean bOn);

    public abstract int enableGameMode(boolean bOn);

    public abstract boolean isGameModeEnable() ;

    /**
     * Both this and getColorSystem return a parameterless int, but only getColorSystem has a
     * setter.
     */
    public abstract int getRealColorSystem() ;

    public abstract int getColorSystem();

    public abstract int setColorSystem(int system);

    public abstract boolean isBlueExtendEnable() ;

    public abstract int enableBlueExtend(boolean bOn);

    public abstract int setDimStrengthLevel(int level) ;

    public abstract int getDimStrengthLevel() ;

    public abstract DimStrengthInfo getDimStrengthInfo();

    public abstract int getMEMCLevel();

    public abstract boolean isLocalDimmingEnable() ;

    public abstract int getLocalDimmingDemoMode() ;

    public abstract int setLocalDimmingDemoMode(int level) ;

    public abstract int getAvrBrightness() ;

    public abstract boolean isDynamicBLEnable() ;

    public abstract int enableDynamicBL(boolean enable) ;

    public abstract boolean getDemoMode(int option) ;

    /**
     * Paired with setPQModule, which takes the module int plus an on/off boolean, while this query
     * takes only the int.
     */
    public abstract boolean getPQModule(int eop) ;

    public abstract int getSRLevel() ;

    public abstract ArrayList<Integer> getHistgram() ;

    public abstract ArrayList<Integer> getPixNumDistr() ;

    public abstract int setPQModule(int type, boolean bEnable);

    public abstract int setPcMode(int mode);

    public abstract int getPcMode() ;

    /**
     * Besides the on/off flag, four ints are passed in the order width, height, length, top.
     */
    public abstract int setPixelPicture(boolean bOnOff, int uwidth, int uheight, int uLen, int uTop);

    /**
     * Ambient light comes in two families, AmbiLightInfo and EuropeAmbiLightInfo. Each has its own
     * region-indexed getter, setter and region-average RGB getter, and they do not share types.
     */
    public abstract AmbiLightInfo getAmbiLight(int regionId);

    public abstract int setAmbiLight(int regionId, AmbiLightInfo info);

    public abstract ColorRGBInfo getRegionAvrRgb(int rgn);

    public abstract ColorRGBInfo getPixelRgbInfo(DisplayInkAttr displayInkAttr);

    public abstract EuropeAmbiLightInfo getEuropeAmbiLight(int regionId);

    public abstract int setEuropeAmbiLight(int region, EuropeAmbiLightInfo info);

    public abstract EuropeColorRGBInfo getEuropeRegionAvrRgb(int rgn);

    public abstract ArrayList<Integer> getDciCfHeBsCurve();

    public abstract ArrayList<Integer> getDynamicCurveData() ;

    public abstract ArrayList<Integer> getLocalDimmingData() ;

    public abstract int getMemcDelay();

    public abstract int setMemcDelay(int delay) ;

    public abstract int getHdrType() ;

    public abstract HdrFixModeInfo getHdrFixMode();

    public abstract boolean getHdrEnable();

    public abstract int setHdrEnable(boolean enable) ;

    /**
     * Takes two int arguments, localRed and localGreen, and returns the data as a list.
     */
    public abstract ArrayList<Integer> getMicroDimmingData(int localRed,int localGreen);

    public abstract HdrInfo getSrcHdrInfo();

    /**
     * Reads one value for the given channel number.
     */
    public abstract int getLSADCChannelValue(int channel) ;

    public abstract int setScope(ScopeInfo scopeInfo);

    public abstract ScopeInfo getScope();

    public abstract int setCaptureEn(boolean bEnable) ;



}
