/*
 * Exposes the TV factory-settings API as a lazily created singleton that passes each call to the
 * TV middleware and returns its result unchanged. There are two routes. One is the JNI methods
 * declared at the end of the class. The other is numeric command codes handed to TvMwManager's
 * excuteCommandGet/Set and string variants. Boolean toggles travel as 1/0 ints, and a getter
 * reports true only for an exact 1. The UART methods build their own Parcels (command code, then a
 * length, then payload) and call TvMwManager.invoke directly. The constructor reads TvMwManager's
 * native context, so TvMwManager must be usable before the first getInstance call.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.android.tvapi.Factory;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.vo.ADCCalibrationInfo;
import com.dramevik.android.tvapi.vo.ColorTempInfo;
import com.dramevik.android.tvapi.vo.NLAPointInfo;
import com.dramevik.android.tvapi.vo.RectInfo;

import java.util.ArrayList;

/**
 * Concrete Factory whose methods hold no state of their own; every value read or written lives
 * below this layer, so two calls to a getter may differ if something else changed the setting in
 * between.
 */
public class FactoryImpl extends Factory {
	private static final String TAG = "FactoryImpl";
	private static final boolean DEBUG = false;

	/**
	 * Written only inside getInstance, under the class lock, and never reset, so one instance
	 * serves the whole process.
	 */
	private static FactoryImpl factoryImplinstance;
	private ArrayList<String> demo = new ArrayList<String>();
	/**
	 * Set once in the constructor from TvMwManager's native context; the cast narrows that value
	 * to int.
	 */
	private int mNativeContext = 0;

	private static final int CMD_INVOKE_BASE = 0xf000;
	/**
	 * Every extra command code is this base plus a fixed offset, and the code is sent as-is to
	 * TvMwManager, so changing an offset changes which command the receiver sees. For example,
	 * CMD_EXTRA_SETVBOCLKENABLE is 0xf000 + 0x02 = 0xf002. Up to 0x2a the codes pair an odd-offset
	 * getter with the next even-offset setter.
	 */
	private static final int CMD_EXTRA_FACTORY_BASE = 0xf000;

	private static final int CMD_EXTRA_GETVBOCLKENABLE = CMD_EXTRA_FACTORY_BASE + 0x01;
	private static final int CMD_EXTRA_SETVBOCLKENABLE = CMD_EXTRA_FACTORY_BASE + 0x02;

	private static final int CMD_EXTRA_GETVBOSPREADENABLE = CMD_EXTRA_FACTORY_BASE + 0x03;
	private static final int CMD_EXTRA_SETVBOSPREADENABLE = CMD_EXTRA_FACTORY_BASE + 0x04;

	private static final int CMD_EXTRA_GETVBOSPREADRATIO = CMD_EXTRA_FACTORY_BASE + 0x05;
	private static final int CMD_EXTRA_SETVBOSPREADRATIO = CMD_EXTRA_FACTORY_BASE + 0x06;

	private static final int CMD_EXTRA_GETVBOSPREADFREQ = CMD_EXTRA_FACTORY_BASE + 0x07;
	private static final int CMD_EXTRA_SETVBOSPREADFREQ = CMD_EXTRA_FACTORY_BASE + 0x08;

	private static final int CMD_EXTRA_GETVBODRVCUR = CMD_EXTRA_FACTORY_BASE + 0x09;
	private static final int CMD_EXTRA_SETVBODRVCUR = CMD_EXTRA_FACTORY_BASE + 0x0a;

	private static final int CMD_EXTRA_GETVBOEMPHASIS = CMD_EXTRA_FACTORY_BASE + 0x0b;
	private static final int CMD_EXTRA_SETVBOEMPHASIS = CMD_EXTRA_FACTORY_BASE + 0x0c;

	private static final int CMD_EXTRA_GETGMACCLKENABLE = CMD_EXTRA_FACTORY_BASE + 0x0d;
	private static final int CMD_EXTRA_SETGMACCLKENABLE = CMD_EXTRA_FACTORY_BASE + 0x0e;

	private static final int CMD_EXTRA_GETGMACSPREADENABLE = CMD_EXTRA_FACTORY_BASE + 0x0f;
	private static final int CMD_EXTRA_SETGMACSPREADENABLE = CMD_EXTRA_FACTORY_BASE + 0x10;

	private static final int CMD_EXTRA_GETGMACSPREADRATIO = CMD_EXTRA_FACTORY_BASE + 0x11;
	private static final int CMD_EXTRA_SETGMACSPREADRATIO = CMD_EXTRA_FACTORY_BASE + 0x12;

	private static final int CMD_EXTRA_GETGMACSPREADFREQ = CMD_EXTRA_FACTORY_BASE + 0x13;
	private static final int CMD_EXTRA_SETGMACSPREADFREQ = CMD_EXTRA_FACTORY_BASE + 0x14;

	private static final int CMD_EXTRA_GETGMACDRVCUR = CMD_EXTRA_FACTORY_BASE + 0x15;
	private static final int CMD_EXTRA_SETGMACDRVCUR = CMD_EXTRA_FACTORY_BASE + 0x16;

	private static final int CMD_EXTRA_GETUSB3SPREADENABLE = CMD_EXTRA_FACTORY_BASE + 0x17;
	private static final int CMD_EXTRA_SETUSB3SPREADENABLE = CMD_EXTRA_FACTORY_BASE + 0x18;

	private static final int CMD_EXTRA_GETUSB3SPREADRATIO = CMD_EXTRA_FACTORY_BASE + 0x19;
	private static final int CMD_EXTRA_SETUSB3SPREADRATIO = CMD_EXTRA_FACTORY_BASE + 0x1a;

	private static final int CMD_EXTRA_GETUSB3SPREADFREQ = CMD_EXTRA_FACTORY_BASE + 0x1b;
	private static final int CMD_EXTRA_SETUSB3SPREADFREQ = CMD_EXTRA_FACTORY_BASE + 0x1c;

	private static final int CMD_EXTRA_GETUSB3DRVCUR = CMD_EXTRA_FACTORY_BASE + 0x1d;
	private static final int CMD_EXTRA_SETUSB3DRVCUR = CMD_EXTRA_FACTORY_BASE + 0x1e;

	private static final int CMD_EXTRA_GETPLLENABLE = CMD_EXTRA_FACTORY_BASE + 0x1f;
	private static final int CMD_EXTRA_SETPLLENABLE = CMD_EXTRA_FACTORY_BASE + 0x20;

	private static final int CMD_EXTRA_GETCICLKENABLE = CMD_EXTRA_FACTORY_BASE + 0x21;
	private static final int CMD_EXTRA_SETCICLKENABLE = CMD_EXTRA_FACTORY_BASE + 0x22;

	private static final int CMD_EXTRA_GETVDACENABLE = CMD_EXTRA_FACTORY_BASE + 0x23;
	private static final int CMD_EXTRA_SETVDACENABLE = CMD_EXTRA_FACTORY_BASE + 0x24;

	/**
	 * Only a set code exists for this toggle, matching enableAef having no getter in this class.
	 */
	private static final int CMD_EXTRA_SETAEFENABLE = CMD_EXTRA_FACTORY_BASE + 0x25;

	/**
	 * The matching get code is not adjacent: CMD_EXTRA_GETI2CENABLE sits at offset 0x34, while
	 * this set code is at 0x26.
	 */
	private static final int CMD_EXTRA_SETI2CENABLE = CMD_EXTRA_FACTORY_BASE + 0x26;

	private static final int CMD_EXTRA_GETEDIDTYPE = CMD_EXTRA_FACTORY_BASE + 0x27;
	private static final int CMD_EXTRA_SETEDIDTYPE = CMD_EXTRA_FACTORY_BASE + 0x28;

	private static final int CMD_EXTRA_GETUARTDATA = CMD_EXTRA_FACTORY_BASE + 0x29;
	private static final int CMD_EXTRA_SETUARTDATA = CMD_EXTRA_FACTORY_BASE + 0x2a;

	/**
	 * Used with excuteCommandGetStr, so the reply is a string rather than an int; see
	 * getPanelDescription.
	 */
	private static final int CMD_EXTRA_GETPANELDESC = CMD_EXTRA_FACTORY_BASE + 0x2b;
	private static final int CMD_EXTRA_GETNLAITEM = CMD_EXTRA_FACTORY_BASE + 0x2c;
	private static final int CMD_EXTRA_SETNLAITEM = CMD_EXTRA_FACTORY_BASE + 0x2d;

	/**
	 * String-carrying command; shellExcute sends the caller's text through excuteCommandSetStr
	 * with this code.
	 */
	private static final int CMD_EXTRA_SHELLEXCUTE = CMD_EXTRA_FACTORY_BASE + 0x33;
	private static final int CMD_EXTRA_GETI2CENABLE = CMD_EXTRA_FACTORY_BASE + 0x34;

	private static final int CMD_EXTRA_GETPWMOFFSET = CMD_EXTRA_FACTORY_BASE + 0x35;
	private static final int CMD_EXTRA_SETPWMOFFSET = CMD_EXTRA_FACTORY_BASE + 0x36;

	/**
	 * Both MAC codes go through the string variants of the command calls, not the int ones.
	 */
	private static final int CMD_EXTRA_GETMACADDR = CMD_EXTRA_FACTORY_BASE + 0x37;
	private static final int CMD_EXTRA_SETMACADDR = CMD_EXTRA_FACTORY_BASE + 0x38;

	/**
	 * Private so instances come only from getInstance. Constructing one calls
	 * TvMwManager.getInstance(), so the first FactoryImpl.getInstance() also brings up the
	 * TvMwManager singleton.
	 */
	private FactoryImpl() {
		mNativeContext = (int) TvMwManager.getInstance().getNativeContext();
	}

	/**
	 * Double-checked creation. The outer null test skips the lock once the instance exists. The
	 * inner test stops a thread that waited on the lock from building a second instance after
	 * another thread already built one.
	 */
	public static FactoryImpl getInstance() {
		if (factoryImplinstance == null) {
			synchronized (FactoryImpl.class) {
				if (factoryImplinstance == null) {
					factoryImplinstance = new FactoryImpl();
				}
			}
		}
		return factoryImplinstance;
	}

	/**
	 * This method and the ones through getSuspendMode take the JNI route: each forwards its
	 * arguments to the matching *Native method and returns that result untouched.
	 */
	@Override
	public int getGamma() {
		return getGammaNative();
	}

	@Override
	public int setGamma(int data) {
		return setGammaNative(data);
	}

	@Override
	public boolean isWdtEnable() {
		return isWdtEnableNative();
	}

	@Override
	public int enableWdt(boolean flag) {
		return enableWdtNative(flag);
	}

	/**
	 * The source argument selects which input's color temperature is read. It reaches native code
	 * unchecked, and the ColorTempInfo object comes back from native code as-is.
	 */
	@Override
	public ColorTempInfo getColorTemp(int source) {
		return getColorTempNative(source);
	}

	@Override
	public int setColorTemp(int source, ColorTempInfo info) {
		return setColorTempNative(source, info);
	}

	@Override
	public int resetNVM() {
		return resetNVMNative();
	}

	@Override
	public RectInfo getOverscan() {
		return getOverscanNative();
	}

	@Override
	public int setOverscan(RectInfo info) {
		return setOverscanNative(info);
	}

	@Override
	public int enableUart(boolean flag) {
		return enableUartNative(flag);
	}

	@Override
	public boolean isUartEnable() {
		return isUartEnableNative();
	}

	@Override
	public int setTunerBandwidth(int bandwidth) {
		return setTunerBandwidthNative(bandwidth);
	}

	@Override
	public int getTunerBandwidth() {
		return getTunerBandwidthNative();
	}

	@Override
	public boolean isPowerMusicEnable() {
		return isPowerMusicEnableNative();
	}

	@Override
	public int enablePowerMusic(boolean flag) {
		return enablePowerMusicNative(flag);
	}

	@Override
	public boolean isLvdsEnable() {
		return isLvdsEnableNative();
	}

	@Override
	public int enableLvds(boolean flag) {
		return enableLvdsNative(flag);
	}

	@Override
	public boolean isAgingModeEnable() {
		return isAgingModeEnableNative();
	}

	@Override
	public int enableAgingMode(boolean flag) {
		return enableAgingModeNative(flag);
	}

	@Override
	public boolean isATVIniChnEnable() {
		return isATVIniChnEnableNative();
	}

	@Override
	public int enableATVIniChn(boolean flag) {
		return enableATVIniChnNative(flag);
	}

	@Override
	public int autoCalibration() {
		return autoCalibrationNative();
	}

	@Override
	public NLAPointInfo getNLAPoint(int source) {
		return getNLAPointNative(source);
	}

	@Override
	public int setNLAPoint(int source, NLAPointInfo info) {
		return setNLAPointNative(source, info);
	}

	@Override
	public int setPoweronMode(int mode) {
		return setPoweronModeNative(mode);
	}

	@Override
	public int getPoweronMode() {
		return getPoweronModeNative();
	}

	@Override
	public int setSuspendMode(int mode) {
		return setSuspendModeNative(mode);
	}

	@Override
	public int getSuspendMode() {
		return getSuspendModeNative();
	}

	/**
	 * From here the command-code route begins: excuteCommandGet returns the setting's value as an
	 * int, and excuteCommandSet returns the middleware's status for the write.
	 */
	@Override
	public int getPwmOffset() {
		return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETPWMOFFSET);
	}

	@Override
	public int setPwmOffset(int data) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPWMOFFSET, data);
	}

	/**
	 * The id is sent as an extra command argument. Only a result of exactly 1 counts as enabled,
	 * so 0, 2 or a negative status all give false, and a failed read looks the same as "disabled".
	 */
	@Override
	public boolean isI2CEnable(int id) {
		if (TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETI2CENABLE, id) == 1) {
			return true;
		}
		return false;
	}

	@Override
	public int enableI2C(int id, boolean flag) {
		// Argument order is id first, then the flag as 1 (true) or 0 (false); the receiver sees,
		// for example, (0xf026, 3, 1) for enableI2C(3, true).
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETI2CENABLE, id, (flag ? 1 : 0));
	}

	/**
	 * Same exact-1 test as isI2CEnable, but without an id; the VBO, GMAC, USB3, PLL, VDAC and CI
	 * toggles below all follow this pattern.
	 */
	@Override
	public boolean isVBOClkEnable() {
		if (TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVBOCLKENABLE) == 1) {
			return true;
		}
		return false;
	}

	/**
	 * The boolean is sent as 1 or 0, the same encoding the getter tests for, so enableVBOClk(true)
	 * followed by isVBOClkEnable() reads back true if the middleware stored the value.
	 */
	@Override
	public int enableVBOClk(boolean flag) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVBOCLKENABLE, (flag ? 1 : 0));
	}

	@Override
	public boolean isVBOSpreadEnable() {
		if (TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVBOSPREADENABLE) == 1) {
			return true;
		}
		return false;
	}

	@Override
	public int enableVBOSpread(boolean flag) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVBOSPREADENABLE, (flag ? 1 : 0));
	}

	/**
	 * Reads through the RATIO command code; the value is passed back without scaling or range
	 * checks, as are all numeric settings in this class.
	 */
	@Override
	public int getVBOSpreadRadio() {
		return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVBOSPREADRATIO);
	}

	@Override
	public int setVBOSpreadRadio(int data) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVBOSPREADRATIO, data);
	}

	@Override
	public int getVBOSpreadFreq() {
		return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVBOSPREADFREQ);
	}

	@Override
	public int setVBOSpreadFreq(int data) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVBOSPREADFREQ, data);
	}

	@Override
	public int getVBODrvCur() {
		return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVBODRVCUR);
	}

	@Override
	public int setVBODrvCur(int data) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVBODRVCUR, data);
	}

	@Override
	public int getVBOEmphasis() {
		return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVBOEMPHASIS);
	}

	@Override
	public int setVBOEmphasis(int data) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVBOEMPHASIS, data);
	}

	@Override
	public boolean isGmacClkEnable() {
		if (TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETGMACCLKENABLE) == 1) {
			return true;
		}
		return false;
	}

	@Override
	public int enableGmacClk(boolean flag) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETGMACCLKENABLE, (flag ? 1 : 0));
	}

	@Override
	public boolean isGmacSpreadEnable() {
		if (TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETGMACSPREADENABLE) == 1) {
			return true;
		}
		return false;
	}

	@Override
	public int enableGmacSpread(boolean flag) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETGMACSPREADENABLE, (flag ? 1 : 0));
	}

	/**
	 * DDR spread settings use the JNI route, unlike the neighbouring VBO, GMAC and USB3 settings,
	 * which use command codes. A new DDR setting therefore needs a native method, not a new
	 * offset.
	 */
	@Override
	public int getDdrSpreadRatio() {
		return getDdrSpreadRatioNative();
	}

	@Override
	public int setDdrSpreadRatio(int data) {
		return setDdrSpreadRatioNative(data);
	}

	@Override
	public int getDdrSpreadFreq() {
		return getDdrSpreadFreqNative();
	}

	@Override
	public int setDdrSpreadFreq(int data) {
		return setDdrSpreadFreqNative(data);
	}

	@Override
	public boolean isDdrSpreadEnable() {
		return isDdrSpreadEnableNative();
	}

	@Override
	public int enableDdrSpread(boolean flag) {
		return enableDdrSpreadNative(flag);
	}

	/**
	 * GMAC ratio, frequency and drive current follow the command-code pattern; each setter sends
	 * (code, data) with data unmodified.
	 */
	@Override
	public int getGmacSpreadRadio() {
		return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETGMACSPREADRATIO);
	}

	@Override
	public int setGmacSpreadRadio(int data) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETGMACSPREADRATIO, data);
	}

	@Override
	public int getGmacSpreadFreq() {
		return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETGMACSPREADFREQ);
	}

	@Override
	public int setGmacSpreadFreq(int data) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETGMACSPREADFREQ, data);
	}

	@Override
	public int getGmacDrvCur() {
		return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETGMACDRVCUR);
	}

	@Override
	public int setGmacDrvCur(int data) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETGMACDRVCUR, data);
	}

	/**
	 * USB3 has spread and drive-current commands but no clock-enable command, unlike VBO and GMAC.
	 */
	@Override
	public boolean isUSB3SpreadEnable() {
		if (TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETUSB3SPREADENABLE) == 1) {
			return true;
		}
		return false;
	}

	@Override
	public int enableUSB3Spread(boolean flag) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETUSB3SPREADENABLE, (flag ? 1 : 0));
	}

	@Override
	public int getUSB3SpreadRadio() {
		return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETUSB3SPREADRATIO);
	}

	@Override
	public int setUSB3SpreadRadio(int data) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETUSB3SPREADRATIO, data);
	}

	@Override
	public int getUSB3SpreadFreq() {
		return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETUSB3SPREADFREQ);
	}

	@Override
	public int setUSB3SpreadFreq(int data) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETUSB3SPREADFREQ, data);
	}

	@Override
	public int getUSB3DrvCur() {
		return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETUSB3DRVCUR);
	}

	@Override
	public int setUSB3DrvCur(int data) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETUSB3DRVCUR, data);
	}

	/**
	 * Same exact-1 test; only a reply of 1 reports the PLL as enabled.
	 */
	@Override
	public boolean isPLLEnable() {
		if (TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETPLLENABLE) == 1) {
			return true;
		}
		return false;
	}

	@Override
	public int enablePLL(boolean flag) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPLLENABLE, (flag ? 1 : 0));
	}

	@Override
	public boolean isVDACEnable() {
		if (TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETVDACENABLE) == 1) {
			return true;
		}
		return false;
	}

	@Override
	public int enableVDAC(boolean flag) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETVDACENABLE, (flag ? 1 : 0));
	}

	/**
	 * Write-only toggle: the class exposes no matching read, so the current state cannot be
	 * queried through this API.
	 */
	@Override
	public int enableAef(boolean flag) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETAEFENABLE, (flag ? 1 : 0));
	}

	@Override
	public boolean isCiClkEnable() {
		if (TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETCICLKENABLE) == 1) {
			return true;
		}
		return false;
	}

	@Override
	public int enableCiClk(boolean flag) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETCICLKENABLE, (flag ? 1 : 0));
	}

	/**
	 * Returns the ADCCalibrationInfo produced by native code for the given source; the setter
	 * passes the caller's object straight to native code.
	 */
	@Override
	public ADCCalibrationInfo getADCGainOffset(int source) {
		return getADCGainOffsetNative(source);
	}

	@Override
	public int setADCGainOffset(int source, ADCCalibrationInfo data) {
		return setADCGainOffsetNative(source, data);
	}

	@Override
	public int getOverModulation() {
		return getOverModulationNative();
	}

	@Override
	public int setOverModulation(int data) {
		return setOverModulationNative(data);
	}

	/**
	 * EDID type is a plain int passed in both directions with no mapping in Java.
	 */
	@Override
	public int getEDIDType() {
		return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETEDIDTYPE);
	}

	@Override
	public int setEDIDType(int data) {
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETEDIDTYPE, data);
	}

	/**
	 * LVDS spread, common voltage and drive current all go through JNI, while the LVDS on/off
	 * toggle above does too; none of the LVDS settings use command codes.
	 */
	@Override
	public int getLvdsSpreadRatio() {
		return getLvdsSpreadRatioNative();
	}

	@Override
	public int setLvdsSpreadRatio(int data) {
		return setLvdsSpreadRatioNative(data);
	}

	@Override
	public int getLvdsSpreadFreq() {
		return getLvdsSpreadFreqNative();
	}

	@Override
	public int setLvdsSpreadFreq(int data) {
		return setLvdsSpreadFreqNative(data);
	}

	@Override
	public boolean isLvdsSpreadEnable() {
		return isLvdsSpreadEnableNative();
	}

	@Override
	public int enableLvdsSpread(boolean flag) {
		return enableLvdsSpreadNative(flag);
	}

	@Override
	public int getLvdsComVoltage() {
		return getLvdsComVoltageNative();
	}

	@Override
	public int setLvdsComVoltage(int data) {
		return setLvdsComVoltageNative(data);
	}

	@Override
	public int getLvdsDrvCurrent() {
		return getLvdsDrvCurrentNative();
	}

	@Override
	public int setLvdsDrvCurrent(int data) {
		return setLvdsDrvCurrentNative(data);
	}

	@Override
	public int getPowerMusicNo() {
		return getPowerMusicNoNative();
	}

	@Override
	public int setPowerMusicNo(int data) {
		return setPowerMusicNoNative(data);
	}

	@Override
	public int getPowerMusicVol() {
		return getPowerMusicVolNative();
	}

	@Override
	public int setPowerMusicVol(int data) {
		return setPowerMusicVolNative(data);
	}

	@Override
	public int getPanelIndex() {
		return getPanelIndexNative();
	}

	@Override
	public int setPanelIndex(int data) {
		return setPanelIndexNative(data);
	}

	@Override
	public int getAVCThreshold() {
		return getAVCThresholdNative();
	}

	@Override
	public int setAVCThreshold(int data) {
		return setAVCThresholdNative(data);
	}

	@Override
	public int getNRThreshold() {
		return getNRThresholdNative();
	}

	@Override
	public int setNRThreshold(int data) {
		return setNRThresholdNative(data);
	}

	@Override
	public int getPanelFlipMirror() {
		return getPanelFlipMirrorNative();
	}

	@Override
	public int setPanelFlipMirror(int data) {
		return setPanelFlipMirrorNative(data);
	}

	@Override
	public int getFrequencyOffset() {
		return getFrequencyOffsetNative();
	}

	@Override
	public int setFrequencyOffset(int data) {
		return setFrequencyOffsetNative(data);
	}

	@Override
	public int getTestPattern() {
		return getTestPatternNative();
	}

	@Override
	public int setTestPattern(int data) {
		return setTestPatternNative(data);
	}

	/**
	 * NLA item values use command codes, while NLA points (getNLAPoint/setNLAPoint) use JNI; the
	 * two are separate paths.
	 */
	@Override
	public int getNLAItem() {
		return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETNLAITEM);
	}

	@Override
	public int setNLAItem(int data) {
		// Logged at info level on every call; the DEBUG flag does not gate it.
		Log.i(TAG, "factoryimpl.java setNLAItem");
		return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETNLAITEM, data);
	}

	/**
	 * The caller's string is forwarded unchanged as the command payload, and the int status from
	 * excuteCommandSetStr is returned.
	 */
	@Override
	public int shellExcute(String str) {
		return TvMwManager.getInstance().excuteCommandSetStr(CMD_EXTRA_SHELLEXCUTE, str);
	}

	@Override
	public int setMacAddress(String macaddress) {
		// No format check happens here: whatever text the caller gives is sent as the MAC value.
		return TvMwManager.getInstance().excuteCommandSetStr(CMD_EXTRA_SETMACADDR, macaddress);
	}

	@Override
	public String getMacAddress() {
		// Returns the middleware's string exactly as received, with no parsing.
		return TvMwManager.getInstance().excuteCommandGetStr(CMD_EXTRA_GETMACADDR);
	}

	@Override
	public String[] getPanelDescription() {
		String data[];
		Parcel p_in = Parcel.obtain();
		Parcel p_out = Parcel.obtain();

		p_in.writeInt(CMD_EXTRA_GETPANELDESC);

		// The panel description arrives as a single delimited string; the log line prints it
		// before splitting.
		String ret = TvMwManager.getInstance().excuteCommandGetStr(CMD_EXTRA_GETPANELDESC);
		Log.i(TAG, "" + ret);

		// fields of the panel description are separated by '/'
		data = ret.split("/");
		return data;
	}

	/**
	 * Sends (CMD_EXTRA_GETUARTDATA, len) through invoke, then reads len ints from the reply Parcel
	 * into data[0..len-1]. data must hold at least len bytes, or the loop throws
	 * ArrayIndexOutOfBoundsException. With len 0 nothing is read. The loop runs whatever nRet
	 * holds, and nRet is what the method returns.
	 */
	@Override
	public int getUartData(byte[] data, int len) {
		// Holds only the most recent int read; each loop pass overwrites it before the byte is
		// stored.
		int uartMsg = 0;

		Parcel out = Parcel.obtain();
		Parcel in = Parcel.obtain();

		out.writeInt(CMD_EXTRA_GETUARTDATA);
		out.writeInt(len);
		int nRet = TvMwManager.getInstance().invoke(out, in);

		for (int i = 0; i < len; i++) {
			uartMsg = in.readInt();
			Log.i(TAG, String.valueOf(uartMsg));
			// byteValue keeps only the low 8 bits, read as a signed byte. For example, 0x1A5
			// becomes 0xA5, stored as -91, and 0xFF becomes -1.
			data[i] = new Integer(uartMsg).byteValue();
		}
		// Recycling comes after the loop because reading from a recycled Parcel is not allowed;
		// moving these lines up would break the reads.
		out.recycle();
		in.recycle();
		return nRet;
	}

	/**
	 * Builds the request as command code, then len, then one int per byte. The receiver gets len +
	 * 2 ints in that order. data must hold at least len bytes.
	 */
	@Override
	public int setUartData(byte[] data, int len) {
		Parcel out = Parcel.obtain();
		Parcel in = Parcel.obtain();

		out.writeInt(CMD_EXTRA_SETUARTDATA);
		out.writeInt(len);
		// Each byte is widened to int with sign extension, so 0xA5 is written as -91 and 0x7F as
		// 127; a receiver expecting 0–255 would need to mask with 0xFF.
		for (int i = 0; i < len; i++)
			out.writeInt(data[i]);
		// The reply Parcel is passed so invoke has somewhere to write, but only the returned
		// status is used.
		int nRet = TvMwManager.getInstance().invoke(out, in);

		out.recycle();
		in.recycle();
		return nRet;
	}

	/*** native */
	/**
	 * Set current gamma
	 */
	public native int setGammaNative(int nosistatus);

	/**
	 * Native body lives in a loaded library. Calling this or any native method below before that
	 * library is loaded throws UnsatisfiedLinkError, and nothing in this class loads it.
	 */
	public native int getGammaNative();

	/**
	 * Enable watch dog
	 */
	public native int enableWdtNative(boolean status);

	/**
	 * Watchdog state as reported by native code, returned by isWdtEnable without change.
	 */
	public native boolean isWdtEnableNative();

	/**
	 * Get color temperature
	 * 
	 * @return ColorTempInfo info.
	 */
	public native ColorTempInfo getColorTempNative(int source);

	/**
	 * Set color temperature
	 */
	public native int setColorTempNative(int source, ColorTempInfo data);

	/**
	 * Reset NVM
	 */
	public native int resetNVMNative();

	/**
	 * Get overscan
	 * 
	 * @return RectInfo info.
	 */
	public native RectInfo getOverscanNative();

	/**
	 * Set overscan
	 */
	public native int setOverscanNative(RectInfo info);

	/**
	 * enable uart
	 */
	public native int enableUartNative(boolean status);

	/**
	 * Native counterpart of isUartEnable; the boolean comes straight from native code.
	 */
	public native boolean isUartEnableNative();

	/**
	 * get/set tunerband width
	 */
	public native int getTunerBandwidthNative();

	/**
	 * Paired with getTunerBandwidthNative above; the argument is the bandwidth value passed
	 * through from setTunerBandwidth.
	 */
	public native int setTunerBandwidthNative(int status);

	/**
	 * enable power music
	 */
	public native int enablePowerMusicNative(boolean enable);

	/**
	 * Native getter paired with enablePowerMusicNative; isPowerMusicEnable returns its result
	 * directly.
	 */
	public native boolean isPowerMusicEnableNative();

	/**
	 * enable lvds
	 */
	public native int enableLvdsNative(boolean enable);

	/**
	 * LVDS enable state from native code; enableLvdsNative above writes it.
	 */
	public native boolean isLvdsEnableNative();

	/**
	 * enable aging mode
	 */
	public native int enableAgingModeNative(boolean enable);

	/**
	 * Aging-mode state; enableAgingModeNative above is its setter.
	 */
	public native boolean isAgingModeEnableNative();

	/**
	 * enable/Disable ATV initial channel
	 */
	public native boolean isATVIniChnEnableNative();

	/**
	 * Setter for the ATV initial-channel flag read by isATVIniChnEnableNative above.
	 */
	public native int enableATVIniChnNative(boolean enable);

	/**
	 * Takes no arguments and returns only an int status; any calibration results stay on the
	 * native side.
	 */
	public native int autoCalibrationNative();

	/**
	 * Per-source NLA point data, returned as an NLAPointInfo object built by native code.
	 */
	public native NLAPointInfo getNLAPointNative(int source);

	public native int setNLAPointNative(int source, NLAPointInfo data);

	/**
	 * Power-on mode and suspend mode are separate ints, each with its own native get/set pair.
	 */
	public native int setPoweronModeNative(int mode);

	public native int getPoweronModeNative();

	public native int setSuspendModeNative(int mode);

	public native int getSuspendModeNative();

	/**
	 * The source argument selects which input's ADC gain/offset is read; it is not checked in
	 * Java.
	 */
	public native ADCCalibrationInfo getADCGainOffsetNative(int source);

	public native int setADCGainOffsetNative(int source, ADCCalibrationInfo data);

	public native int getOverModulationNative();

	public native int setOverModulationNative(int mode);

	/**
	 * DDR spread natives: ratio, frequency and enable each have their own get/set pair.
	 */
	public native int getDdrSpreadRatioNative();

	public native int setDdrSpreadRatioNative(int ratio);

	public native int getDdrSpreadFreqNative();

	public native int setDdrSpreadFreqNative(int dir);

	public native boolean isDdrSpreadEnableNative();

	public native int enableDdrSpreadNative(boolean enable);

	/**
	 * LVDS spread natives mirror the DDR set above, with the same ratio, frequency and enable
	 * split.
	 */
	public native int getLvdsSpreadRatioNative();

	public native int setLvdsSpreadRatioNative(int ratio);

	public native int getLvdsSpreadFreqNative();

	public native int setLvdsSpreadFreqNative(int dir);

	public native boolean isLvdsSpreadEnableNative();

	public native int enableLvdsSpreadNative(boolean enable);

	/**
	 * LVDS common voltage and drive current are plain ints, passed through unchanged in both
	 * directions.
	 */
	public native int getLvdsComVoltageNative();

	public native int setLvdsComVoltageNative(int vol);

	public native int getLvdsDrvCurrentNative();

	public native int setLvdsDrvCurrentNative(int current);

	/**
	 * Power-music selection (number) and volume are stored separately from the power-music enable
	 * flag.
	 */
	public native int getPowerMusicNoNative();

	public native int setPowerMusicNoNative(int no);

	public native int getPowerMusicVolNative();

	public native int setPowerMusicVolNative(int vol);

	/**
	 * Panel index, AVC threshold and NR threshold: int get/set pairs called one-for-one by the
	 * public methods above.
	 */
	public native int getPanelIndexNative();

	public native int setPanelIndexNative(int index);

	public native int getAVCThresholdNative();

	public native int setAVCThresholdNative(int threshold);

	public native int getNRThresholdNative();

	public native int setNRThresholdNative(int threshold);

	/**
	 * Flip/mirror setting is a single int; any meaning of its values is defined on the native
	 * side.
	 */
	public native int getPanelFlipMirrorNative();

	public native int setPanelFlipMirrorNative(int mirror);

	public native int getFrequencyOffsetNative();

	public native int setFrequencyOffsetNative(int offset);

	/**
	 * Test-pattern get/set; setTestPattern returns this method's int result unchanged.
	 */
	public native int getTestPatternNative();

	public native int setTestPatternNative(int pattern);
}
