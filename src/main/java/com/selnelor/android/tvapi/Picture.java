package com.selnelor.android.tvapi;

import com.dramevik.android.tvapi.capture.CaptureInfo;
import com.dramevik.android.tvapi.vo.AcmGainInfo;
import com.dramevik.android.tvapi.vo.ColorTempInfo;
import com.dramevik.android.tvapi.vo.DciGainInfo;
import com.dramevik.android.tvapi.vo.HdrFixModeInfo;
import com.dramevik.android.tvapi.vo.HdrInfo;
import com.dramevik.android.tvapi.vo.SharpGainInfo;

import java.util.ArrayList;

/**
 * Picture quality settings of the TV middleware. The impl answers each call through the middleware.
 */
public abstract class Picture {
    public abstract boolean getMatrixBacklight();

    public abstract int setMatrixBacklight(boolean bEnable);

    public abstract int getLSADCChannelValue(int Channel);

    public abstract ArrayList<Integer> getPixNumDistr();

    public abstract int setCaptureEn(boolean bEnable);

    public abstract int setCapture(CaptureInfo PCaptureInfo);

    public abstract int getRealColorSystem();

    public abstract int getSRLevel();

    public abstract int setSRLevel(int level);

    public abstract int setPixelPicture(int Position_x, int Position_y, int VideoPixels_x, int VideoPixels_y);

    public abstract boolean isMEMCEnable();

    public abstract int getMEMCLevel();

    public abstract int setMEMCLevel(int level);

    public abstract int setContrast(int g_u32Contrast);

    public abstract int getContrast();

    public abstract int setBrightness(int g_u32Brightness);

    public abstract int getBrightness();

    public abstract int setHue(int g_u32Hue);

    public abstract int getHue();

    public abstract int setSaturation(int g_u32Saturation);

    public abstract int getSaturation();

    public abstract int setHueGain(int hue, int s16Gain);

    public abstract int getHueGain(int hue);

    public abstract int setSatGain(int sat, int s16Gain);

    public abstract int getSatGain(int sat);

    public abstract int setBriGain(int bri, int s16Gain);

    public abstract int getBriGain(int bri);

    public abstract int setFleshTone(int level);

    public abstract int getFleshTone();

    public abstract int setSharpGain(SharpGainInfo sharp);

    public abstract SharpGainInfo getSharpGain();

    public abstract int setSharpness(int g_u32Sharpness);

    public abstract int getSharpness();

    public abstract int setFilmMode(int enPostproc);

    public abstract int getFilmMode();

    public abstract int setColorTemp(int level);

    public abstract int getColorTemp();

    public abstract int setColorGain(int StandardLamp);

    public abstract int getColorGain();

    public abstract HdrFixModeInfo getHdrFixMode();

    public abstract int setHdrFixMode(HdrFixModeInfo info);

    public abstract HdrInfo getSrcHdrInfo();

    public abstract int setColorTempPara(ColorTempInfo PicColorTmp);

    public abstract ColorTempInfo getColorTempPara();

    public abstract int setAspect(int enAspect, boolean bUserAspect);

    public abstract int getAspect();

    public abstract ArrayList<Integer> getAvailAspectList();

    public abstract int setDeBlocking(int deblocking);

    public abstract int getDeBlocking();

    public abstract int setDeRinging(int deringing);

    public abstract int getDeRinging();

    public abstract int setCtiGain(int cti_gain);

    public abstract int getCtiGain();

    public abstract AcmGainInfo getAcmGain();

    public abstract int setAcmGain(AcmGainInfo acm);

    public abstract int setDciGain(DciGainInfo dci);

    public abstract DciGainInfo getDciGain();

    public abstract boolean isGraphicsMode();

    public abstract int setGraphicsMode(boolean GraphicsMode);

    public abstract int getNR();

    public abstract int setNR(int nr_value);

    public abstract int setNrGain(int nr_point_posi, int gain);

    public abstract int getNrGain(int nr_point_posi);

    public abstract int setPictureMode(int pictureMode);

    public abstract int getPictureMode();

    public abstract int getAvrBrightness();

    public abstract ArrayList<Integer> getBrightnessHistogram();

    public abstract int setColorSystem(int colorSystem);

    public abstract int getColorSystem();

    public abstract boolean getDemoMode(int demomode);

    public abstract int setDemoMode(int demomode, boolean demo);

    public abstract int enableFreeze(boolean bEnable);

    public abstract boolean isFreezeEnable();

    public abstract int enableOverscan(boolean bEnable);

    public abstract boolean isOverscanEnable();

    public abstract int setHDMIColorRange(int enRange);

    public abstract int getHDMIColorRange();

    public abstract boolean getPQModule(int enModule);

    public abstract int setPQModule(int enModule, boolean bEnable);

    public abstract int setPQBypass(boolean bEnable);

    public abstract int enableBacklight(boolean bEnable);

    public abstract boolean isBacklightEnable();

    public abstract int setBacklight(int value);

    public abstract int getBacklight();

    public abstract int enableDynamicBL(boolean bEnable);

    public abstract boolean isDynamicBLEnable();

    public abstract int enableBlueExtend(boolean bEnable);

    public abstract boolean isBlueExtendEnable();

    public abstract int enableGameMode(boolean bEnable);

    public abstract boolean isGameModeEnable();

    public abstract int enableDCI(boolean bEnable);

    public abstract boolean isDCIEnable();
}
