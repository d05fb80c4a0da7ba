package com.selnelor.android.tvapi;

import com.dramevik.android.tvapi.vo.ADCCalibrationInfo;
import com.dramevik.android.tvapi.vo.ColorTempInfo;
import com.dramevik.android.tvapi.vo.NLAPointInfo;
import com.dramevik.android.tvapi.vo.RectInfo;

/**
 * Factory and panel service settings of the TV middleware. The impl answers each call through the middleware.
 */
public abstract class Factory {
    public abstract int getGamma();

    public abstract int setGamma(int data);

    public abstract boolean isWdtEnable();

    public abstract int enableWdt(boolean flag);

    public abstract ColorTempInfo getColorTemp(int source);

    public abstract int setColorTemp(int source, ColorTempInfo info);

    public abstract int resetNVM();

    public abstract RectInfo getOverscan();

    public abstract int setOverscan(RectInfo info);

    public abstract int enableUart(boolean flag);

    public abstract boolean isUartEnable();

    public abstract int setTunerBandwidth(int bandwidth);

    public abstract int getTunerBandwidth();

    public abstract boolean isPowerMusicEnable();

    public abstract int enablePowerMusic(boolean flag);

    public abstract boolean isLvdsEnable();

    public abstract int enableLvds(boolean flag);

    public abstract boolean isAgingModeEnable();

    public abstract int enableAgingMode(boolean flag);

    public abstract boolean isATVIniChnEnable();

    public abstract int enableATVIniChn(boolean flag);

    public abstract int autoCalibration();

    public abstract NLAPointInfo getNLAPoint(int source);

    public abstract int setNLAPoint(int source, NLAPointInfo info);

    public abstract int setPoweronMode(int mode);

    public abstract int getPoweronMode();

    public abstract int setSuspendMode(int mode);

    public abstract int getSuspendMode();

    public abstract int getPwmOffset();

    public abstract int setPwmOffset(int data);

    public abstract boolean isI2CEnable(int id);

    public abstract int enableI2C(int id, boolean flag);

    public abstract boolean isVBOClkEnable();

    public abstract int enableVBOClk(boolean flag);

    public abstract boolean isVBOSpreadEnable();

    public abstract int enableVBOSpread(boolean flag);

    public abstract int getVBOSpreadRadio();

    public abstract int setVBOSpreadRadio(int data);

    public abstract int getVBOSpreadFreq();

    public abstract int setVBOSpreadFreq(int data);

    public abstract int getVBODrvCur();

    public abstract int setVBODrvCur(int data);

    public abstract int getVBOEmphasis();

    public abstract int setVBOEmphasis(int data);

    public abstract boolean isGmacClkEnable();

    public abstract int enableGmacClk(boolean flag);

    public abstract boolean isGmacSpreadEnable();

    public abstract int enableGmacSpread(boolean flag);

    public abstract int getDdrSpreadRatio();

    public abstract int setDdrSpreadRatio(int data);

    public abstract int getDdrSpreadFreq();

    public abstract int setDdrSpreadFreq(int data);

    public abstract boolean isDdrSpreadEnable();

    public abstract int enableDdrSpread(boolean flag);

    public abstract int getGmacSpreadRadio();

    public abstract int setGmacSpreadRadio(int data);

    public abstract int getGmacSpreadFreq();

    public abstract int setGmacSpreadFreq(int data);

    public abstract int getGmacDrvCur();

    public abstract int setGmacDrvCur(int data);

    public abstract boolean isUSB3SpreadEnable();

    public abstract int enableUSB3Spread(boolean flag);

    public abstract int getUSB3SpreadRadio();

    public abstract int setUSB3SpreadRadio(int data);

    public abstract int getUSB3SpreadFreq();

    public abstract int setUSB3SpreadFreq(int data);

    public abstract int getUSB3DrvCur();

    public abstract int setUSB3DrvCur(int data);

    public abstract boolean isPLLEnable();

    public abstract int enablePLL(boolean flag);

    public abstract boolean isVDACEnable();

    public abstract int enableVDAC(boolean flag);

    public abstract int enableAef(boolean flag);

    public abstract boolean isCiClkEnable();

    public abstract int enableCiClk(boolean flag);

    public abstract ADCCalibrationInfo getADCGainOffset(int source);

    public abstract int setADCGainOffset(int source, ADCCalibrationInfo data);

    public abstract int getOverModulation();

    public abstract int setOverModulation(int data);

    public abstract int getEDIDType();

    public abstract int setEDIDType(int data);

    public abstract int getLvdsSpreadRatio();

    public abstract int setLvdsSpreadRatio(int data);

    public abstract int getLvdsSpreadFreq();

    public abstract int setLvdsSpreadFreq(int data);

    public abstract boolean isLvdsSpreadEnable();

    public abstract int enableLvdsSpread(boolean flag);

    public abstract int getLvdsComVoltage();

    public abstract int setLvdsComVoltage(int data);

    public abstract int getLvdsDrvCurrent();

    public abstract int setLvdsDrvCurrent(int data);

    public abstract int getPowerMusicNo();

    public abstract int setPowerMusicNo(int data);

    public abstract int getPowerMusicVol();

    public abstract int setPowerMusicVol(int data);

    public abstract int getPanelIndex();

    public abstract int setPanelIndex(int data);

    public abstract int getAVCThreshold();

    public abstract int setAVCThreshold(int data);

    public abstract int getNRThreshold();

    public abstract int setNRThreshold(int data);

    public abstract int getPanelFlipMirror();

    public abstract int setPanelFlipMirror(int data);

    public abstract int getFrequencyOffset();

    public abstract int setFrequencyOffset(int data);

    public abstract int getTestPattern();

    public abstract int setTestPattern(int data);

    public abstract int getNLAItem();

    public abstract int setNLAItem(int data);

    public abstract int shellExcute(String str);

    public abstract int setMacAddress(String macaddress);

    public abstract String getMacAddress();

    public abstract String[] getPanelDescription();

    public abstract int getUartData(byte[] data, int len);

    public abstract int setUartData(byte[] data, int len);
}
