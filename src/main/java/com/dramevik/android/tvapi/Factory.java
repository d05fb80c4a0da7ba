package com.dramevik.android.tvapi;

import com.dramevik.android.tvapi.vo.ADCCalibrationInfo;
import com.dramevik.android.tvapi.vo.ADCGainOffsetScope;
import com.dramevik.android.tvapi.vo.AcmGainInfo;
import com.dramevik.android.tvapi.vo.ColorTempInfo;
import com.dramevik.android.tvapi.vo.DciGainInfo;
import com.dramevik.android.tvapi.vo.NLAPointInfo;
import com.dramevik.android.tvapi.vo.RectInfo;
import com.dramevik.android.tvapi.vo.SharpGainInfo;

/**
 * Factory and board-level controls. Int-returning setters and enable methods are documented as
 * returning CastDef.CAST_RESULT, so check the result before assuming the hardware changed.
 */
public abstract class Factory {

	/**
	 * Read side of the WOL mode; setWolMode is declared at the end of the class.
	 */
	public abstract int getWolMode();

	/**
	 * GMAC drive current, read back by getGmacDrvCur. GMAC clock and spread have their own methods
	 * further down.
	 */
	public abstract int setGmacDrvCur(int para);

	public abstract int getGmacDrvCur();

	/**
	 * Gain and offset are stored per index, and the same index selects the entry in the get and
	 * the set.
	 */
	public abstract ADCCalibrationInfo getADCGainOffset(int index);

	public abstract int setADCGainOffset(int index, ADCCalibrationInfo adcInfo);

	/**
	 * Takes no index, unlike the per-index pair above.
	 */
	public abstract ADCGainOffsetScope getADCGainOffsetScope();

	/**
	 * Takes no index, so it is not tied to one gain/offset entry.
	 */
	public abstract int autoCalibration();

	public abstract int getGamma();

	public abstract int setGamma(int para);

	/**
	 * getMplusMode and setMplusMode share one int coding; give the setter only values the getter
	 * can return.
	 */
	public abstract int getMplusMode();

	public abstract int setMplusMode(int para);

	/**
	 * The item is chosen by number here. The point methods below take only a point number, with no
	 * item argument.
	 */
	public abstract int setNLAItem(int itemNo);

	public abstract int getNLAItem();

	/**
	 * getNLAPoint with the same pointNo reads this entry back.
	 */
	public abstract int setNLAPoint(int pointNo, NLAPointInfo nlaP);

	public abstract NLAPointInfo getNLAPoint(int pointNo);

	/**
	 * Starts the USB speed test.
	 * 
	 * @param dev
	 *            The name of the USB device.
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int startUsbSpeedTest(String dev);

	/**
	 * Upgrades an external chip.
	 * 
	 * @param chipType
	 * @param path
	 * @param param
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int upgradeExtChip(int chipType, String path, int param);

	/**
	 * Takes no arguments, so it cannot be limited to a single setting.
	 */
	public abstract int resetNVM();

	/**
	 * Overscan uses RectInfo, a separate type from the Parcelable HSRectInfo.
	 */
	public abstract RectInfo getOverscan();

	/**
	 * Pass a RectInfo of the same form that getOverscan returns.
	 */
	public abstract int setOverscan(RectInfo rect);

	/**
	 * Enables or disables the I2C bus.
	 * 
	 * @param instanceType
	 *            The I2C bus number
	 * @param bEnable
	 *            enable or disable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableI2C(int instanceType, boolean bEnable);

	/**
	 * Gets I2C bus Enable
	 * 
	 * @param instanceType
	 *            The I2C bus number
	 * @return The I2C Enable value
	 */
	public abstract boolean isI2CEnable(int instanceType);

	/**
	 * Enables or disables the Vdac.
	 * 
	 * @param enable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableVDAC(boolean bEnable);

	/**
	 * Gets Vdac Enable
	 * 
	 * @return The Vdac Enable value.
	 */
	public abstract boolean isVDACEnable();

	/**
	 * Enables or disables the Uart close or open .
	 * 
	 * @param enable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableUart(boolean enable);

	/**
	 * Gets Uart Enable
	 * 
	 * @return The Uart Enable value
	 */
	public abstract boolean isUartEnable();

	/**
	 * get the panel bin version
	 * 
	 * @return The panel Bin Version Information.
	 */
	public abstract String getPanelBinVersionInfo();

	/**
	 * Enables or disables the PowerMusic close or open .
	 * 
	 * @param bool
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enablePowerMusic(boolean bEnable);

	/**
	 * Gets PowerMusic Enable
	 * 
	 * @return The PowerMusic Enable value
	 */
	public abstract boolean isPowerMusicEnable();

	/**
	 * set the PowerMusicNo value
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setPowerMusicNo(int musicNo);

	/**
	 * get the PowerMusicNo value
	 * 
	 * @return The PowerMusicNo value
	 */
	public abstract int getPowerMusicNo();

	/**
	 * Set the Power Music Volume.
	 * 
	 * @param Volume
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setPowerMusicVol(int powervol);

	/**
	 * Get the Power Music Volume.
	 * 
	 * @return The Power Music Volume
	 */
	public abstract int getPowerMusicVol();

	/**
	 * get Power on mode value
	 * 
	 * @return 1:power on mode are factory mode 0:power on mode are customer mode
	 */
	public abstract int getPoweronMode();

	/**
	 * set Power on mode value
	 * 
	 * @param int 
	 *            1:cosmer poweron mode are factory mode. 0:cosmer power on mode
	 *            are customer mode
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setPoweronMode(int setpowermode);

	/**
	 * enable or disable AEF.
	 * 
	 * @param enable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableAef(boolean enable);

	/**
	 * get hdmi edid content
	 * 
	 * @return 0:EDID_COMPTYPE_1A_4K 1:EDID_COMPTYPE_00
	 */
	public abstract int getEDIDType();

	/**
	 * set hdmi edid content
	 * 
	 * @param EDID_COMPTYPE
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setEDIDType(int edidType);

	/**
	 * set frequency offset
	 * 
	 * @param value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setFrequencyOffset(int value);

	/**
	 * get frequency offset
	 * 
	 * @return frequency offset
	 */
	public abstract int getFrequencyOffset();

	/**
	 * get the VBO drive current
	 * 
	 * @return int value The VBO drive current value
	 */
	public abstract int getVBODrvCur();

	/**
	 * set the VBO drive current
	 * 
	 * @param value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setVBODrvCur(int value);

	/**
	 * get the USB 3.0 spread state
	 * 
	 * @return True is open USB 3.0 spread; False is close USB 3.0 spread.
	 */
	public abstract boolean isUSB3SpreadEnable();

	/**
	 * enable the USB 3.0 spread state
	 * 
	 * @param enabled
	 *            enable or disable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableUSB3Spread(boolean enabled);

	/**
	 * get the USB 3.0 ic spread freq
	 * 
	 * @return int value The spread frequency value
	 */
	public abstract int getUSB3SpreadFreq();

	/**
	 * set the USB 3.0 ic spread freq
	 * 
	 * @param freq
	 *            the spread frequency value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setUSB3SpreadFreq(int freq);

	/**
	 * get the USB 3.0 ic spread radio
	 * 
	 * @return int value The spread radio value
	 */
	public abstract int getUSB3SpreadRadio();

	/**
	 * set the USB 3.0 ic spread radio
	 * 
	 * @param radio
	 *            the spread radio value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setUSB3SpreadRadio(int radio);

	/**
	 * get the USB3 drive current value
	 * 
	 * @return int value The Drive Current value
	 */
	public abstract int getUSB3DrvCur();

	/**
	 * set the USB3 drive current value
	 * 
	 * @param drvCur
	 *            value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setUSB3DrvCur(int drvCur);

	/**
	 * get the DDR spread state
	 * 
	 * @return True is open DDR spread; False is close DDR spread.
	 */
	public abstract boolean isDdrSpreadEnable();

	/**
	 * enable the DDR spread state
	 * 
	 * @param enabled
	 *            enable or disable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableDdrSpread(boolean enabled);

	/**
	 * get the DDR spread Freq
	 * 
	 * @return int value The spread Freq value
	 */
	public abstract int getDdrSpreadFreq();

	/**
	 * set the DDR spread Freq
	 * 
	 * @param freq
	 *            the spread Freq
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setDdrSpreadFreq(int freq);

	/**
	 * get the DDR spread Ratio
	 * 
	 * @return int value The spread Ratio value
	 */
	public abstract int getDdrSpreadRatio();

	/**
	 * set the DDR spread Radio
	 * 
	 * @param ratio
	 *            the spread Ratio
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setDdrSpreadRatio(int ratio);

	/**
	 * get LVDS state
	 * 
	 * @return true for enable and false for disable
	 */
	public abstract boolean isLvdsEnable();

	/**
	 * enable/disable LVDS.
	 * 
	 * @param enabled
	 *            enable or disable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableLvds(boolean enabled);

	/**
	 * get LVDS spread, false:close, true:open.
	 * 
	 * @return false:close, true:open, if error return false.
	 */
	public abstract boolean isLvdsSpreadEnable();

	/**
	 * enable/disable LVDS spread.
	 * 
	 * @param enabled
	 *            enable or disable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableLvdsSpread(boolean enabled);

	/**
	 * get the LVDS Freq
	 * 
	 * @return int value The LVDS Freq value
	 */
	public abstract int getLvdsSpreadFreq();

	/**
	 * set the LVDS Freq
	 * 
	 * @param freq
	 *            LVDS Freq
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setLvdsSpreadFreq(int freq);

	/**
	 * get the LVDS spread ratio
	 * 
	 * @return int value The spread ratio value
	 */
	public abstract int getLvdsSpreadRatio();

	/**
	 * set the LVDS spread ratio
	 * 
	 * @param ratio
	 *            the spread ratio value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setLvdsSpreadRatio(int ratio);

	/**
	 * get the LVDS common voltage
	 * 
	 * @return int value The common voltage value
	 */
	public abstract int getLvdsComVoltage();

	/**
	 * set the LVDS common voltage
	 * 
	 * @param comVol
	 *            the common voltage value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setLvdsComVoltage(int comVol);

	/**
	 * get the LVDS drive current
	 * 
	 * @return int value The drive current value
	 */
	public abstract int getLvdsDrvCurrent();

	/**
	 * set the LVDS drive current
	 * 
	 * @param drvCur
	 *            the drive current value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setLvdsDrvCurrent(int drvCur);

	/**
	 * get the LVDS swap
	 * 
	 * @return int value The swap value
	 */
	public abstract int getLvdsSwap();

	/**
	 * set the LVDS swap
	 * 
	 * @param swap
	 *            LVDS swap
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setLvdsSwap(int swap);

	/**
	 * get the LVDS format
	 * 
	 * @return int value The format value
	 */
	public abstract int getLvdsFormat();

	/**
	 * set the LVDS format
	 * 
	 * @param format
	 *            the format value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setLvdsFormat(int format);

	/**
	 * get the LVDS bit mode
	 * 
	 * @return int value The bit mode value
	 */
	public abstract int getLvdsBitMode();

	/**
	 * set the LVDS bit mode
	 * 
	 * @param bitMode
	 *            the LVDS bit mode
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setLvdsBitMode(int bitMode);

	/**
	 * get the LVDS map
	 * 
	 * @return int value The map value
	 */
	public abstract int getLvdsMap();

	/**
	 * set the LVDS map
	 * 
	 * @param map
	 *            the LVDS map value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setLvdsMap(int map);

	/**
	 * get the VBO spread state
	 * 
	 * @return True is open VBO spread; False is close VBO spread.
	 */
	public abstract boolean isVBOSpreadEnable();

	/**
	 * enable the VBO spread state
	 * 
	 * @param enabled
	 *            enable or disable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableVBOSpread(boolean enabled);

	/**
	 * get the VBO spread frequency
	 * 
	 * @return int value The frequency value
	 */
	public abstract int getVBOSpreadFreq();

	/**
	 * set the VBO spread frequency
	 * 
	 * @param freq
	 *            the spread frequency value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setVBOSpreadFreq(int freq);

	/**
	 * get the VBO spread radio
	 * 
	 * @return int value The spread radio value
	 */
	public abstract int getVBOSpreadRadio();

	/**
	 * set the VBO spread radio
	 * 
	 * @param radio
	 *            the spread radio value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setVBOSpreadRadio(int radio);

	/**
	 * get the VBO Emphasis
	 * 
	 * @return int value The VBO Emphasis value
	 */
	public abstract int getVBOEmphasis();

	/**
	 * set the VBO Emp
	 * 
	 * @param emp
	 *            the VBO Emphasis value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setVBOEmphasis(int emp);

	/**
	 * enable the CI Clk
	 * 
	 * @param enabled
	 *            the CI clk value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableCiClk(boolean enabled);

	/**
	 * get CI Clk state
	 * 
	 * @return true for enable and false for disable
	 */
	public abstract boolean isCiClkEnable();

	/**
	 * get VBO Clk
	 * 
	 * @return true for enable and false for disable
	 */
	public abstract boolean isVBOClkEnable();

	/**
	 * enable the VBO Clk
	 * 
	 * @param enabled
	 *            the VBO clk value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableVBOClk(boolean enabled);

	/**
	 * get GMAC Clk
	 * 
	 * @return true for enable and false for disable
	 */
	public abstract boolean isGmacClkEnable();

	/**
	 * enable the GMAC Clk
	 * 
	 * @param enabled
	 *            the GMAC clk value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableGmacClk(boolean enabled);

	/**
	 * enable the GMAC Spread
	 * 
	 * @param enabled
	 *            the GMAC Spread value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableGmacSpread(boolean enabled);

	/**
	 * get GMAC Spread
	 * 
	 * @return true for enable and false for disable
	 */
	public abstract boolean isGmacSpreadEnable();

	/**
	 * get GMAC Spread Frequency
	 * 
	 * @return int value The Frequency value
	 */
	public abstract int getGmacSpreadFreq();

	/**
	 * set the GMAC Spread Frequency value
	 * 
	 * @param freq
	 *            the Frequency value
	 * @return CastDef.CAST_RESULT
	 */

	public abstract int setGmacSpreadFreq(int freq);

	/**
	 * get GMAC Spread radio
	 * 
	 * @return int value The Spread radio
	 */
	public abstract int getGmacSpreadRadio();

	/**
	 * set the GMAC Spread
	 * 
	 * @param radio
	 *            the Spread radio
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setGmacSpreadRadio(int radio);

	/**
	 * get Agaging mode
	 * 
	 * @return true for enable and false for disable
	 */
	public abstract boolean isAgingModeEnable();

	/**
	 * enable the Agaging mode
	 * 
	 * @param enabled
	 *            the agaging mode state
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableAgingMode(boolean enabled);

	/**
	 * get the main and sub over modulation switch
	 * 
	 * @return 0\1\2\3.
	 */
	public abstract int getOverModulation();

	/**
	 * set the main and sub over modulation switch
	 *
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setOverModulation(int value);

	/**
	 * get the AVC threshold
	 * 
	 * @return int AVC threshold
	 */
	public abstract int getAVCThreshold();

	/**
	 * set the AVC threshold
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setAVCThreshold(int threshold);

	/**
	 * get log record
	 * 
	 * @return true for enable and false for disable
	 */
	public abstract boolean isLogRecordable();

	/**
	 * enable the log record mode
	 * 
	 * @param enabled
	 *            the Log record mode state
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableLogRecord(boolean enabled);

	/**
	 * get EMMC spread
	 * 
	 * @return true for enable and false for disable
	 */
	public abstract boolean isEmmcSpreadEnable();

	/**
	 * enable the EMMC spread
	 * 
	 * @param enabled
	 *            the EMMC spread state
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableEmmcSpread(boolean enabled);

	/**
	 * get EMMC Spread Frequence
	 * 
	 * @return int value The Frequence value
	 */
	public abstract int getEmmcSpreadFreq();

	/**
	 * set the EMMC Spread Frequence value
	 * 
	 * @param freq
	 *            the Frequence value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setEmmcSpreadFreq(int freq);

	/**
	 * get EMMC Spread Ratio
	 * 
	 * @return int value The Ratio value
	 */
	public abstract int getEmmcSpreadRatio();

	/**
	 * set the EMMC Spread Ratio
	 * 
	 * @param ratio
	 *            the Ratio value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setEmmcSpreadRatio(int ratio);

	/**
	 * get the wdg time
	 * 
	 * @return int value The wdg time
	 */
	public abstract int getWdgTime();

	/**
	 * set the wdg time
	 * 
	 * @param param
	 *            The wdg value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setWdgTime(int param);

	/**
	 * Check wdt enable
	 * 
	 * @return TRUE/FALSE
	 */
	public abstract boolean isWdtEnable();

	/**
	 * Enable/Disable wdt
	 * 
	 * @param enabled
	 *            false-Stop WDT true-Run WDT
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableWdt(boolean enabled);

	/**
	 * It is Recover Data for reset LVDS
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int resetLvdsSetting();

	/**
	 * get the Atv Chan Count
	 * 
	 * @return int Atv Chan Count
	 */
	public abstract int getATVIniChn();

	/**
	 * set the Atv Chan Count
	 * 
	 * @param value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setATVIniChn(int value);

	/**
	 * get Factory Tuner Bandwidth
	 * 
	 * @return int value The Tuner Bandwidth
	 */
	public abstract int getTunerBandwidth();

	/**
	 * set Factory Tuner Bandwidth
	 * 
	 * @param value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setTunerBandwidth(int value);

	/**
	 * get PQ Bri Value
	 * 
	 * @param item
	 * @return int value
	 */
	public abstract int getBriGain(int item);

	/**
	 * set PQ Bri Value
	 * 
	 * @param item
	 *            , value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setBriGain(int item, int value);

	/**
	 * get PQ Hue Value
	 * 
	 * @param item
	 * @return int value
	 */
	public abstract int getHueGain(int item);

	/**
	 * set PQ Hue Value
	 * 
	 * @param item
	 *            , Value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setHueGain(int item, int value);

	/**
	 * get PQ Sat Value
	 * 
	 * @param item
	 * @return int value.
	 */
	public abstract int getSatGain(int item);

	/**
	 * set PQ Sat Value
	 * 
	 * @param item
	 *            , value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setSatGain(int item, int value);

	/**
	 * get PQ Cti Value
	 * 
	 * @param item
	 * @return int value
	 */
	public abstract int getCtiGain(int item);

	/**
	 * set PQ Cti Value
	 * 
	 * @param item
	 *            , value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setCtiGain(int item, int value);

	/**
	 * get PQ Nr Value
	 * 
	 * @param item
	 * @return int value
	 */
	public abstract int getNrGain(int item);

	/**
	 * set PQ Nr Value
	 * 
	 * @param item
	 *            , value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setNrGain(int item, int value);

	/**
	 * get the NR Threshold value
	 * 
	 * @return int NR Threshold
	 */
	public abstract int getNRThreshold();

	/**
	 * set the NR Threshold value
	 * 
	 * @param threshold
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setNRThreshold(int threshold);

	/**
	 * get panel index info.
	 * 
	 * @return int[],int[0]:cur panel index, int[1]:total panel index number
	 */
	public abstract int[] getPanelIndex();

	/**
	 * set panel index info.
	 * 
	 * @param int itemindex
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setPanelIndex(int itemindex);

	/**
	 * get panel description 0.resol index, 1:resolution;2:panel name ;3:panel
	 * screen
	 * 
	 * @return string array
	 */
	public abstract String[] getPanelDescription();

	/**
	 * get panel swing drv current range
	 * 
	 * @return int[0]-min, int[1]-max
	 */
	public abstract int[] GetPanelDrvCurrentRange();
	
	/**
	 * get panel swing com voltage range
	 * 
	 * @return int[0]-min, int[1]-max
	 */
	public abstract int[] GetPanelComVoltageRange();
	
	/**
	 * get panel spread freq range
	 * 
	 * @return int[0]-min, int[1]-max
	 */
	public abstract int[] GetPanelSpreadFreqRange();
	
	/**
	 * get panel emphasis range
	 * 
	 * @return int[0]-min, int[1]-max
	 */
	public abstract int[] GetPanelEmphasisRange();
	
	/**
	 * get panel spread ratio range
	 * 
	 * @return int[0]-min, int[1]-max
	 */
	public abstract int[] GetPanelSpreadRatioRange();

	/**
	 * get panel swing drv current
	 * 
	 * @return Integer
	 */
	public abstract int getPanelDrvCurrent();
	
	/**
	 * get panel swing com voltage
	 * 
	 * @return Integer
	 */
	public abstract int getPanelComVoltage();
	
	/**
	 * get panel spread freq
	 * 
	 * @return Integer
	 */
	public abstract int getPanelSpreadFreq();
	
	/**
	 * get panel emphasis
	 * 
	 * @return Integer
	 */
	public abstract int getPanelEmphasis();
	
	/**
	 * get panel spread ratio
	 * 
	 * @return Integer
	 */
	public abstract int getPanelSpreadRatio();

	/**
	 * set panel swing drv current
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setPanelDrvCurrent(int drvcur);
	
	/**
	 * set panel swing com voltage
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setPanelComVoltage(int comvol);
	
	/**
	 * set panel spread freq
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setPanelSpreadFreq(int spreadfreq);
	
	/**
	 * set panel emphasis
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setPanelEmphasis(int emph);
	
	/**
	 * set panel spread ratio
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setPanelSpreadRatio(int spreadrati);
	
	/**
	 * get panel flip and mirror setting
	 * 
	 * @return int:0, bit0, h mirror, bit1, v_mirror
	 */
	public abstract int getPanelFlipMirror();

	/**
	 * set panel flip and mirror setting
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setPanelFlipMirror(int value);

	/**
	 * get panel spread bool
	 * 
	 * @return BOOL:0
	 */
	public abstract boolean isPanelSpreadEnable();

	/**
	 * set panel spread bool enable
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enablePanelSpread(boolean enabled);

	/**
	 * get PLL bool
	 * 
	 * @return BOOL:0
	 */
	public abstract boolean isPLLEnable();

	/**
	 * set PLL bool enable
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enablePLL(boolean enabled);

	/**
	 * get TVD pedestal bool
	 * 
	 * @return TRUE/FALSE
	 */
	public abstract boolean isTvdPedestalEnable();

	/**
	 * set TVD pedestal bool enable
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableTvdPedestal(boolean enabled);
	
	/**
	 * get sink delay
	 * 
	 * @return int sink delay
	 */
	public abstract int getSinkDelay();

	/**
	 * set sink delay
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setSinkDelay(int tu16Delay);
	
	/**
	 * get color temperature
	 * 
	 * @return ColorTempInfo
	 */
	public abstract ColorTempInfo getColorTemp(int enColorTemp);

	/**
	 * set color temperature
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setColorTemp(int enColorTemp, ColorTempInfo  sColorTempInfo);

	/**
	 * get DCI gain
	 * 
	 * @return DciGainInfo
	 */
	public abstract DciGainInfo getDciGain();
	
	/**
	 * set DCI gain
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setDciGain(DciGainInfo dci);
	
	/**
	 * get sharpness gain
	 * 
	 * @return SharpGainInfo
	 */
	public abstract SharpGainInfo getSharpGain();
	
	/**
	 * set sharpness gain
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setSharpGain(SharpGainInfo dci);

	/**
	 * get ACM gain
	 * 
	 * @return AcmGainInfo
	 */
	public abstract AcmGainInfo getAcmGain();
	
	/**
	 * set ACM gain
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setAcmGain(AcmGainInfo dci);

	/**
	 * get suspend mode
	 * 
	 * @return int suspend mode
	 */
	public abstract int getSuspendMode();

	/**
	 * set suspend mode
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setSuspendMode(int index);


	/**
	 * get panel intf type
	 * 
	 * @return int g_u8intf_panel_type
	 */
	public abstract int GetPanelIntfType();
	
	/**
	 * get test pattern
	 * 
	 * @return int test pattern
	 */
	public abstract int getTestPattern();

	/**
	 * set test pattern
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setTestPattern(int index);
	
	/**
	 * get uart vga ddc mode
	 * 
	 * @return int uart vga ddc mode
	 */
	public abstract int getUartVgaDdcMode();

	/**
	 * set uart vga ddc mode
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setUartVgaDdcMode(int index);
	
	/**
	 * get audio output delay
	 * 
	 * @return int audio output delay
	 */
	public abstract int getAudioOutputDelay(int source);

	/**
	 * set audio output delay
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setAudioOutputDelay(int source, int delay);

	/**
	 * get uart data
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int getUartData(byte[] tx_data, int data_len);

	/**
	 * set uart data
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setUartData(byte[] rx_data, int data_len);
	
	/**
	 * get MAC address
	 * 
	 * @return MAC address
	 */
	public abstract String getMacAddress();

	/**
	 * set MAC address
	 * 
	 * @param macAddress
	 *            The MAC address
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setMacAddress(String macAddress);
	
	/**
	 * set WOL mode
	 * 
	 * @param value
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setWolMode(int value);

	/**
	 * set window rotation
	 * 
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setWindowRotation(int value);

	/**
	 * get window rotation
	 * 
	 * @return int window rotation
	 */
	public abstract int getWindowRotation();
}
