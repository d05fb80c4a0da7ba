/*
 * Turns each factory or hardware setting request into a numbered command for the shared
 * TvMwManager and hands its result back to the caller. Single-value settings go through the
 * manager's excuteCommandSet and excuteCommandGet helpers, or their string forms, with the command
 * id first and then zero to two int arguments. Grouped values (calibration gains, colour
 * temperature, curve points, overscan rectangles, value ranges, serial data) are packed into a
 * Parcel request that starts with the command id, sent with invoke, and read back from a reply
 * Parcel in the same field order. Callers obtain the one instance through getInstance, which needs
 * TvMwManager to be reachable the first time because the constructor asks it for its native
 * context. A return value of 0 is logged as success, and anything else as failure.
 */
package com.dramevik.android.tvapi.impl;

import android.os.Parcel;

import com.dramevik.android.tvapi.Factory;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.util.TvMwLogTool;
import com.dramevik.android.tvapi.vo.ADCCalibrationInfo;
import com.dramevik.android.tvapi.vo.ADCGainOffsetScope;
import com.dramevik.android.tvapi.vo.AcmGainInfo;
import com.dramevik.android.tvapi.vo.ColorTempInfo;
import com.dramevik.android.tvapi.vo.DciGainInfo;
import com.dramevik.android.tvapi.vo.NLAPointInfo;
import com.dramevik.android.tvapi.vo.RectInfo;
import com.dramevik.android.tvapi.vo.SharpGainInfo;

import java.util.ArrayList;

/**
 * Subclass of Factory whose every public method overrides a Factory method; the set ids and get
 * ids are usually consecutive, with the get id one above the set id.
 */
public class FactoryImpl extends Factory {
	/**
	 * Prefix passed to every TvMwLogTool call in this class.
	 */
	private static final String TAG = "MW_FactoryImpl";
	/**
	 * Copy of the manager's native context, read once when the singleton is built and not
	 * refreshed afterwards.
	 */
	private long mNativeContext;
	private ArrayList<String> demo = new ArrayList<String>();

	/**
	 * Private so that getInstance is the only way to build the object; it calls
	 * TvMwManager.getInstance(), so the manager must be available when the first caller asks for
	 * this factory.
	 */
	private FactoryImpl() {
		mNativeContext = TvMwManager.getInstance().getNativeContext();
	}

	/**
	 * Lazy singleton with double-checked locking: the unlocked null test skips the lock once the
	 * instance exists, and the second test inside the lock stops two threads that both saw null
	 * from building two instances.
	 */
	public static FactoryImpl getInstance() {
		if (factoryImplinstance == null) {
			synchronized (FactoryImpl.class) {
				if (factoryImplinstance == null) {
					factoryImplinstance = new FactoryImpl();
				}
			}
		}

		// Runs on every call, not only the first, so each lookup adds a debug line.
		TvMwLogTool.debug(TAG, "FactoryImpl  :" + factoryImplinstance);
		return factoryImplinstance;
	}

	/**
	 * Volatile so a thread that skips the lock still sees the fully constructed object once
	 * another thread has published it.
	 */
	private static volatile FactoryImpl factoryImplinstance;

	/**
	 * Builds the log suffix for a status code, with 0 meaning success; for example, retStatu(-1)
	 * yields ", execute failed   ret = -1" and retStatu(0) yields ", execute successed   ret = 0".
	 */
	private String retStatu(int ret) {
		return ", execute " + (ret == 0 ? "successed" : "failed") + "   ret = "
				+ ret;
	}

	/**
	 * Sends the type, path and flash address in one Parcel, because the string cannot go through
	 * the int-only command helpers. Only invoke's status comes back; the reply is never read.
	 */
	@Override
	public int upgradeExtChip(int u32Type, String pszPath, int u32FlashAddr) {
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();

		// The receiver reads fields positionally, so the order must stay command id, type, path
		// string, flash address; adding or reordering a write shifts every later field.
		request.writeInt(36996);
		request.writeInt(u32Type);
		request.writeString(pszPath);
		request.writeInt(u32FlashAddr);

		int ret = TvMwManager.getInstance().invoke(request, reply);

		// Both parcels go back to the pool here and must not be touched after this point; the log
		// below uses only the plain arguments and ret.
		request.recycle();
		reply.recycle();

		TvMwLogTool.info(TAG, "File package Type:" + u32Type + ", Path:"
				+ pszPath + ", FlashAddr" + u32FlashAddr + retStatu(ret));
		return ret;
	}

	/**
	 * One int argument with set id 36893; getTestPattern reads it back with 36894.
	 */
	@Override
	public int setTestPattern(int u32Index) {
		int ret = TvMwManager.getInstance().excuteCommandSet(
				36893, u32Index);
		TvMwLogTool.info(TAG, "index:" + u32Index + retStatu(ret));
		return ret;
	}

	/**
	 * Returns whatever the manager's get call yields, unchanged, after logging it.
	 */
	@Override
	public int getTestPattern() {
		int cmd = 36894;
		int index = TvMwManager.getInstance().excuteCommandGet(cmd);
		TvMwLogTool.info(TAG, "index:" + index);
		return index;
	}

	/**
	 * Command with no argument; the only result is the status code.
	 */
	@Override
	public int autoCalibration() {
		int ret = TvMwManager.getInstance().excuteCommandSet(
				36864);
		TvMwLogTool.info(TAG, "" + retStatu(ret));
		return ret;
	}

	/**
	 * Also argument-free, like autoCalibration.
	 */
	@Override
	public int resetNVM() {
		int ret = TvMwManager.getInstance().excuteCommandSet(
				36897);
		TvMwLogTool.info(TAG, "" + retStatu(ret));
		return ret;
	}

	/**
	 * Same single-int set/get pattern as the test pattern, using ids 36972 and 36973.
	 */
	@Override
	public int setNLAItem(int u32NLAItem) {
		int ret = TvMwManager.getInstance().excuteCommandSet(
				36972, u32NLAItem);
		TvMwLogTool.info(TAG, "NLAItem:" + u32NLAItem + retStatu(ret));
		return ret;
	}

	@Override
	public int getNLAItem() {
		int cmd = 36973;
		int item = TvMwManager.getInstance().excuteCommandGet(cmd);
		TvMwLogTool.info(TAG, "NLAItem:" + item);
		return item;
	}

	/**
	 * A null caliInfo is rejected with -1 before any Parcel is obtained, so that path needs no
	 * recycle. Otherwise the request is: command id, packetID, then the red, green and blue gains,
	 * then the red, green and blue offsets.
	 */
	@Override
	public int setADCGainOffset(int packetID, ADCCalibrationInfo caliInfo) {
		if (caliInfo == null) {
			TvMwLogTool.error(TAG, "caliInfo is null");
			return -1;
		}
		int ret = 0;
		int msgID = 36865;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		request.writeInt(packetID);
		request.writeInt(caliInfo.getrGain());
		request.writeInt(caliInfo.getgGain());
		request.writeInt(caliInfo.getbGain());
		request.writeInt(caliInfo.getrOffset());
		request.writeInt(caliInfo.getgOffset());
		request.writeInt(caliInfo.getbOffset());
		// The reply parcel is not read for a set; only the returned status is passed back and
		// logged.
		ret = TvMwManager.getInstance().invoke(request, reply);
		TvMwLogTool.info(TAG, caliInfo.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return ret;
	}

	/**
	 * Asks for one packet's calibration values and fills a fresh ADCCalibrationInfo from the
	 * reply.
	 */
	@Override
	public ADCCalibrationInfo getADCGainOffset(int packetID) {
		int ret = -1;
		int msgID = 36866;
		ADCCalibrationInfo caliInfo = new ADCCalibrationInfo();
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		request.writeInt(packetID);
		ret = TvMwManager.getInstance().invoke(request, reply);
		// On a nonzero status the fresh object comes back with whatever defaults its no-argument
		// constructor gives, and the reply is not read.
		if (ret != 0) {
			TvMwLogTool.error(TAG, "invoke execute fail, ret" + ":" + ret);
			return caliInfo;
		}
		// Reads in the same order that setADCGainOffset writes: three gains, then three offsets,
		// each taken in red, green, blue order.
		caliInfo.setrGain(reply.readInt());
		caliInfo.setgGain(reply.readInt());
		caliInfo.setbGain(reply.readInt());
		caliInfo.setrOffset(reply.readInt());
		caliInfo.setgOffset(reply.readInt());
		caliInfo.setbOffset(reply.readInt());
		TvMwLogTool.info(TAG, caliInfo.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return caliInfo;
	}

	/**
	 * The request holds only the command id. The reply holds four ints, read as gain minimum, gain
	 * maximum, offset minimum and offset maximum.
	 */
	@Override
	public ADCGainOffsetScope getADCGainOffsetScope() {
		int ret = -1;
		int msgID = 36993;
		ADCGainOffsetScope scope = new ADCGainOffsetScope();
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		ret = TvMwManager.getInstance().invoke(request, reply);
		// On failure the scope object is returned unfilled.
		if (ret != 0) {
			TvMwLogTool.error(TAG, "invoke execute fail, ret" + ":" + ret);
			return scope;
		}
		scope.setGainMin(reply.readInt());
		scope.setGainMax(reply.readInt());
		scope.setOffsetMin(reply.readInt());
		scope.setOffsetMax(reply.readInt());
		TvMwLogTool.info(TAG, scope.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return scope;
	}

	/**
	 * Same six-value layout as setADCGainOffset, but enColor takes the place of the packet id; a
	 * null info returns -1 before any Parcel is obtained.
	 */
	@Override
	public int setColorTemp(int enColor,
			ColorTempInfo info) {
		if (info == null) {
			TvMwLogTool.error(TAG, "info is null");
			return -1;
		}
		int msgID = 36867;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		request.writeInt(enColor);
		request.writeInt(info.getrGain());
		request.writeInt(info.getgGain());
		request.writeInt(info.getbGain());
		request.writeInt(info.getrOffset());
		request.writeInt(info.getgOffset());
		request.writeInt(info.getbOffset());
		int ret = TvMwManager.getInstance().invoke(request, reply);
		TvMwLogTool.info(TAG, info.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return ret;
	}

	/**
	 * Java evaluates constructor arguments left to right, so the six readInt calls map in reply
	 * order to the constructor's six parameters. The object is built and returned whatever
	 * invoke's status is, and ret only affects the log text.
	 */
	@Override
	public ColorTempInfo getColorTemp(
			int enColor) {
		int msgID = 36868;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		request.writeInt(enColor);
		int ret = TvMwManager.getInstance().invoke(request, reply);
		ColorTempInfo info =  new ColorTempInfo(reply.readInt(), reply.readInt(), reply.readInt(),
				reply.readInt(), reply.readInt(), reply.readInt());
		TvMwLogTool.info(TAG, info.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return info;
	}

	/**
	 * Sends packetID and then five curve points in the order X0, X25, X50, X75, X100; getNLAPoint
	 * reads them back in that same order.
	 */
	@Override
	public int setNLAPoint(int packetID, NLAPointInfo info) {
		if (info == null) {
			TvMwLogTool.error(TAG, "info is null");
			return -1;
		}
		int ret = 0;
		int msgID = 36869;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		request.writeInt(packetID);
		request.writeInt(info.getX0());
		request.writeInt(info.getX25());
		request.writeInt(info.getX50());
		request.writeInt(info.getX75());
		request.writeInt(info.getX100());
		ret = TvMwManager.getInstance().invoke(request, reply);
		TvMwLogTool.info(TAG, info.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return ret;
	}

	/**
	 * Returns an unfilled NLAPointInfo when invoke gives a nonzero status; otherwise it copies the
	 * five points from the reply.
	 */
	@Override
	public NLAPointInfo getNLAPoint(int packetID) {
		int ret = -1;
		int msgID = 36870;
		NLAPointInfo info = new NLAPointInfo();
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		request.writeInt(packetID);
		ret = TvMwManager.getInstance().invoke(request, reply);
		if (ret != 0) {
			TvMwLogTool.error(TAG, "invoke execute fail, ret" + ":" + ret);
			return info;
		}
		info.setX0(reply.readInt());
		info.setX25(reply.readInt());
		info.setX50(reply.readInt());
		info.setX75(reply.readInt());
		info.setX100(reply.readInt());
		TvMwLogTool.info(TAG, info.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return info;
	}

	/**
	 * Packs the rectangle as x, y, w, h after the command id; a null rectangle is rejected with -1
	 * and logged as "rect is null".
	 */
	@Override
	public int setOverscan(RectInfo info) {
		if (info == null) {
			TvMwLogTool.error(TAG, "rect is null");
			return -1;
		}
		int ret = 0;
		int msgID = 36871;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		request.writeInt(info.getX());
		request.writeInt(info.getY());
		request.writeInt(info.getW());
		request.writeInt(info.getH());
		ret = TvMwManager.getInstance().invoke(request, reply);
		TvMwLogTool.info(TAG, info.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return ret;
	}

	/**
	 * The reply is read as x, y, w, h, the same order that setOverscan writes; on a nonzero status
	 * the default RectInfo is returned.
	 */
	@Override
	public RectInfo getOverscan() {
		int ret = -1;
		int msgID = 36872;
		RectInfo rect = new RectInfo();
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		ret = TvMwManager.getInstance().invoke(request, reply);
		if (ret != 0) {
			TvMwLogTool.error(TAG, "invoke execute fail, ret" + ":" + ret);
			return rect;
		}
		rect.setX(reply.readInt());
		rect.setY(reply.readInt());
		rect.setW(reply.readInt());
		rect.setH(reply.readInt());
		TvMwLogTool.info(TAG, rect.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return rect;
	}

	/**
	 * Writes four ints (luminance, hue and saturation gains, then the reserved field). The
	 * reserved value is sent too, so the receiver always gets four values.
	 */
	@Override
	public int setAcmGain(AcmGainInfo stAcmGain) {
		if (stAcmGain == null) {
			TvMwLogTool.error(TAG, "stAcmGain is null");
			return -1;
		}
		int ret = 0;
		int msgID = 36979;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		request.writeInt(stAcmGain.getLumGain());
		request.writeInt(stAcmGain.getHueGain());
		request.writeInt(stAcmGain.getSatGain());
		request.writeInt(stAcmGain.getReserved());
		ret = TvMwManager.getInstance().invoke(request, reply);
		TvMwLogTool.info(TAG, stAcmGain.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return ret;
	}

	/**
	 * Reads four ints back in the order setAcmGain writes them, storing them through the
	 * capitalised Set* setters that AcmGainInfo exposes.
	 */
	@Override
	public AcmGainInfo getAcmGain() {
		int ret = -1;
		int msgID = 36980;
		AcmGainInfo stAcmGain = new AcmGainInfo();
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		ret = TvMwManager.getInstance().invoke(request, reply);
		if (ret != 0) {
			TvMwLogTool.error(TAG, "invoke execute fail, ret" + ":" + ret);
			return stAcmGain;
		}
		stAcmGain.SetLumGain(reply.readInt());
		stAcmGain.SetHueGain(reply.readInt());
		stAcmGain.SetSatGain(reply.readInt());
		stAcmGain.SetReserved(reply.readInt());
		TvMwLogTool.info(TAG, stAcmGain.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return stAcmGain;
	}

	/**
	 * Four-int layout: LTI gain, then horizontal, vertical and d peak ratios; a null argument
	 * returns -1 before any Parcel is obtained.
	 */
	@Override
	public int setSharpGain(SharpGainInfo stSharpGain) {
		if (stSharpGain == null) {
			TvMwLogTool.error(TAG, "stSharpGain is null");
			return -1;
		}
		int ret = 0;
		int msgID = 36977;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		request.writeInt(stSharpGain.getLtiGain());
		request.writeInt(stSharpGain.gethPeakRatio());
		request.writeInt(stSharpGain.getvPeakRatio());
		request.writeInt(stSharpGain.getdPeakRatio());
		ret = TvMwManager.getInstance().invoke(request, reply);
		TvMwLogTool.info(TAG, stSharpGain.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return ret;
	}

	/**
	 * Reads the four sharpness fields in the same order setSharpGain writes them; a nonzero status
	 * returns the unfilled object.
	 */
	@Override
	public SharpGainInfo getSharpGain() {
		int ret = -1;
		int msgID = 36978;
		SharpGainInfo stSharpGain = new SharpGainInfo();
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		ret = TvMwManager.getInstance().invoke(request, reply);
		if (ret != 0) {
			TvMwLogTool.error(TAG, "invoke execute fail, ret" + ":" + ret);
			return stSharpGain;
		}
		stSharpGain.SetLtiGain(reply.readInt());
		stSharpGain.SethPeakRatio(reply.readInt());
		stSharpGain.SetvPeakRatio(reply.readInt());
		stSharpGain.SetdPeakRatio(reply.readInt());
		TvMwLogTool.info(TAG, stSharpGain.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return stSharpGain;
	}

	/**
	 * Sends low, middle and high gains followed by the reserved field, in that order.
	 */
	@Override
	public int setDciGain(DciGainInfo stDciGain) {
		if (stDciGain == null) {
			TvMwLogTool.error(TAG, "stDciGain is null");
			return -1;
		}
		int ret = 0;
		int msgID = 36981;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		request.writeInt(stDciGain.getLowGain());
		request.writeInt(stDciGain.getMiddleGain());
		request.writeInt(stDciGain.getHighGain());
		request.writeInt(stDciGain.getReserved());
		ret = TvMwManager.getInstance().invoke(request, reply);
		TvMwLogTool.info(TAG, stDciGain.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return ret;
	}

	/**
	 * Reads the DCI fields back in the order setDciGain writes them; a nonzero status returns the
	 * default object.
	 */
	@Override
	public DciGainInfo getDciGain() {
		int ret = -1;
		int msgID = 36982;
		DciGainInfo stDciGain = new DciGainInfo();
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		ret = TvMwManager.getInstance().invoke(request, reply);
		if (ret != 0) {
			TvMwLogTool.error(TAG, "invoke execute fail, ret" + ":" + ret);
			return stDciGain;
		}
		stDciGain.SetLowGain(reply.readInt());
		stDciGain.SetMiddleGain(reply.readInt());
		stDciGain.SetHighGain(reply.readInt());
		stDciGain.SetReserved(reply.readInt());
		TvMwLogTool.info(TAG, stDciGain.toString() + retStatu(ret));
		request.recycle();
		reply.recycle();
		return stDciGain;
	}

	/**
	 * Two-argument set: the saturation type selects which entry is changed and SatGain is its new
	 * value. getSatGain passes the same type to read it back.
	 */
	@Override
	public int setSatGain(int enSatType, int SatGain) {
		int cmd = 36983;
		int ret = TvMwManager.getInstance().excuteCommandSet(cmd, enSatType,
				SatGain);
		TvMwLogTool.info(TAG, "SatType:" + enSatType + ", SatGain:" + SatGain
				+ retStatu(ret));
		return ret;
	}

	/**
	 * The type is sent as the get argument, so one get command serves every saturation type.
	 */
	@Override
	public int getSatGain(int enSatType) {
		int cmd = 36984;
		int gain = TvMwManager.getInstance().excuteCommandGet(cmd, enSatType);
		TvMwLogTool.info(TAG, "type:" + enSatType + ", gain:" + gain);
		return gain;
	}

	/**
	 * Takes its selector from the same enSatType parameter as the saturation calls, with command
	 * ids 36985 and 36986.
	 */
	@Override
	public int setHueGain(int enSatType, int HueGain) {
		int cmd = 36985;
		int ret = TvMwManager.getInstance().excuteCommandSet(cmd, enSatType,
				HueGain);
		TvMwLogTool.info(TAG, "type:" + enSatType + ", gain:" + HueGain
				+ retStatu(ret));
		return ret;
	}

	@Override
	public int getHueGain(int enSatType) {
		int cmd = 36986;
		int gain = TvMwManager.getInstance().excuteCommandGet(cmd, enSatType);
		TvMwLogTool.info(TAG, "SatType:" + enSatType + ", gain:" + gain);
		return gain;
	}

	/**
	 * Indexed gain pair: index picks the entry and Gain is the value, with set id 36987 and get id
	 * 36988.
	 */
	@Override
	public int setBriGain(int index, int Gain) {
		int cmd = 36987;
		int ret = TvMwManager.getInstance().excuteCommandSet(cmd, index, Gain);
		TvMwLogTool.info(TAG, "type:" + index + ", gain:" + Gain
				+ retStatu(ret));
		return ret;
	}

	@Override
	public int getBriGain(int index) {
		int cmd = 36988;
		int gain = TvMwManager.getInstance().excuteCommandGet(cmd, index);
		TvMwLogTool.info(TAG, "type:" + index + ", gain:" + gain);
		return gain;
	}

	/**
	 * Indexed like setBriGain. The log joins "color:" and "gain:" with no separator, so index 2
	 * and gain 5 show as "color:2gain:5".
	 */
	@Override
	public int setCtiGain(int index, int Gain) {
		int cmd = 36991;
		int ret = TvMwManager.getInstance().excuteCommandSet(cmd, index, Gain);
		TvMwLogTool.info(TAG, "color:" + index + "gain:" + Gain
				+ retStatu(ret));
		return ret;
	}

	@Override
	public int getCtiGain(int index) {
		int cmd = 36992;
		int gain = TvMwManager.getInstance().excuteCommandGet(cmd, index);
		TvMwLogTool.info(TAG, "color:" + index + "gain:" + gain);
		return gain;
	}

	/**
	 * Passes its command id straight into the call rather than through a local, and follows the
	 * same indexed set pattern with get id 36990.
	 */
	@Override
	public int setNrGain(int index, int fValue) {
		int ret = TvMwManager.getInstance().excuteCommandSet(
				36989, index, fValue);
		TvMwLogTool.info(TAG, "type:" + index + ", gain" + fValue
				+ retStatu(ret));
		return ret;
	}

	@Override
	public int getNrGain(int index) {
		int cmd = 36990;
		int gain = TvMwManager.getInstance().excuteCommandGet(cmd, index);
		TvMwLogTool.info(TAG, "type:" + index + ", gain:" + gain);
		return gain;
	}

	/**
	 * The boolean is sent as an int, 1 for true and 0 for false, which is the encoding every
	 * enable method in this class uses.
	 */
	@Override
	public int enableLvds(boolean bEnable) {
		int msgID = 36873;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
		return ret;
	}

	/**
	 * Only a returned 1 counts as enabled; any other value, including 2 or a negative status,
	 * gives false.
	 */
	@Override
	public boolean isLvdsEnable() {
		int msgID = 36874;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "enable:" + (enable == 1));
		return (enable == 1 ? true : false);
	}

	/**
	 * Spread-spectrum switch for LVDS, with the same 1/0 encoding and its reader
	 * isLvdsSpreadEnable at 36876.
	 */
	@Override
	public int enableLvdsSpread(boolean bEnable) {
		int msgID = 36875;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isLvdsSpreadEnable() {
		int msgID = 36876;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "enable:" + (enable == 1));
		return (enable == 1 ? true : false);
	}

	/**
	 * Raw int written with no range check here; the accepted range is whatever the receiver
	 * enforces.
	 */
	@Override
	public int setLvdsSpreadRatio(int u32Ratio) {
		int msgID = 36877;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Ratio);
		TvMwLogTool.info(TAG, "ratio:" + u32Ratio + retStatu(ret));
		return ret;
	}

	@Override
	public int getLvdsSpreadRatio() {
		int msgID = 36878;
		int ratio = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "SpreadRatio:" + ratio);
		return ratio;
	}

	/**
	 * Frequency for the LVDS spread, stored and read back through ids 36879 and 36880.
	 */
	@Override
	public int setLvdsSpreadFreq(int u32Freq) {
		int msgID = 36879;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Freq);
		TvMwLogTool.info(TAG, "SpreadFreq:" + u32Freq + retStatu(ret));
		return ret;
	}

	@Override
	public int getLvdsSpreadFreq() {
		int msgID = 36880;
		int freq = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "SpreadFreq:" + freq);
		return freq;
	}

	/**
	 * Drive current pair at 36881 and 36882; the getter returns the raw int it receives.
	 */
	@Override
	public int setLvdsDrvCurrent(int u32DrvCurrent) {
		int msgID = 36881;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				u32DrvCurrent);
		TvMwLogTool.info(TAG, "DrvCurrent:" + u32DrvCurrent + retStatu(ret));
		return ret;
	}

	@Override
	public int getLvdsDrvCurrent() {
		int msgID = 36882;
		int DrvCurrent = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "DrvCurrent:" + DrvCurrent);
		return DrvCurrent;
	}

	/**
	 * Common-voltage pair at 36883 and 36884.
	 */
	@Override
	public int setLvdsComVoltage(int u32Voltage) {
		int msgID = 36883;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Voltage);
		TvMwLogTool.info(TAG, "voltage:" + u32Voltage + retStatu(ret));
		return ret;
	}

	@Override
	public int getLvdsComVoltage() {
		int msgID = 36884;
		int Voltage = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "voltage:" + Voltage);
		return Voltage;
	}

	/**
	 * The LVDS bit mode, map, swap and format settings use the 37028 to 37035 id block, each set
	 * directly followed by its get.
	 */
	@Override
	public int setLvdsBitMode(int u32BitWidth) {
		int msgID = 37028;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32BitWidth);
		TvMwLogTool.info(TAG, "bitWidth:" + u32BitWidth + retStatu(ret));
		return ret;
	}

	@Override
	public int getLvdsBitMode() {
		int msgID = 37029;
		int bitMode = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "bitWidth:" + bitMode);
		return bitMode;
	}

	@Override
	public int setLvdsMap(int u32Map) {
		int msgID = 37030;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Map);
		TvMwLogTool.info(TAG, "map:" + u32Map + retStatu(ret));
		return ret;
	}

	@Override
	public int getLvdsMap() {
		int msgID = 37031;
		int map = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "map:" + map);
		return map;
	}

	@Override
	public int setLvdsSwap(int u32Swap) {
		int msgID = 37032;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Swap);
		TvMwLogTool.info(TAG, "swap:" + u32Swap + retStatu(ret));
		return ret;
	}

	@Override
	public int getLvdsSwap() {
		int msgID = 37033;
		int swap = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "swap:" + swap);
		return swap;
	}

	/**
	 * Argument-free reset with id 37036, which sits between the format ids and the watchdog time
	 * ids.
	 */
	@Override
	public int resetLvdsSetting() {
		int msgID = 37036;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID);
		TvMwLogTool.info(TAG, retStatu(ret));
		return ret;
	}

	/**
	 * Format set and get take 37034 and 37035, so they come after the swap ids even though the
	 * methods appear later here.
	 */
	@Override
	public int setLvdsFormat(int u32Format) {
		int msgID = 37034;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Format);
		TvMwLogTool.info(TAG, "format:" + u32Format + retStatu(ret));
		return ret;
	}

	@Override
	public int getLvdsFormat() {
		int msgID = 37035;
		int format = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "format:" + format);
		return format;
	}

	/**
	 * The VBO clock and spread methods mirror the LVDS ones, with a 1/0 flag and strict ==1
	 * reading, on ids 36928 to 36939.
	 */
	@Override
	public int enableVBOClk(boolean bEnable) {
		int msgID = 36928;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isVBOClkEnable() {
		int msgID = 36929;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "enable:" + (enable == 1));
		return (enable == 1 ? true : false);
	}

	@Override
	public int enableVBOSpread(boolean bEnable) {
		int msgID = 36930;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isVBOSpreadEnable() {
		int msgID = 36931;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "enable:" + (enable == 1));
		return (enable == 1 ? true : false);
	}

	/**
	 * Ratio value for the VBO spread; the method name keeps the "Radio" spelling that the Factory
	 * type declares.
	 */
	@Override
	public int setVBOSpreadRadio(int u32Ratio) {
		int msgID = 36932;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Ratio);
		TvMwLogTool.info(TAG, "ratio:" + u32Ratio + retStatu(ret));
		return ret;
	}

	@Override
	public int getVBOSpreadRadio() {
		int msgID = 36933;
		int ratio = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "ratio:" + ratio);
		return ratio;
	}

	@Override
	public int setVBOSpreadFreq(int u32Freq) {
		int msgID = 36934;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Freq);
		TvMwLogTool.info(TAG, "freq:" + u32Freq + retStatu(ret));
		return ret;
	}

	@Override
	public int getVBOSpreadFreq() {
		int msgID = 36935;
		int freq = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "freq:" + freq);
		return freq;
	}

	/**
	 * The parameter is the drive current value, sent unchanged as the single int argument.
	 */
	@Override
	public int setVBODrvCur(int u32Signal) {
		int msgID = 36936;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Signal);
		TvMwLogTool.info(TAG, "DrvCur:" + u32Signal + retStatu(ret));
		return ret;
	}

	@Override
	public int getVBODrvCur() {
		int msgID = 36937;
		int cur = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "DrvCur:" + cur);
		return cur;
	}

	/**
	 * Emphasis setting, with the same single-int form as the drive current setter.
	 */
	@Override
	public int setVBOEmphasis(int u32Signal) {
		int msgID = 36938;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Signal);
		TvMwLogTool.info(TAG, "emphasis:" + u32Signal + retStatu(ret));
		return ret;
	}

	@Override
	public int getVBOEmphasis() {
		int msgID = 36939;
		int emphasis = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "emphasis:" + emphasis);
		return emphasis;
	}

	/**
	 * Mirror or flip mode sent as an int code; getPanelFlipMirror returns the stored code.
	 */
	@Override
	public int setPanelFlipMirror(int mirrormode) {
		int msgID = 36902;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, mirrormode);
		TvMwLogTool.info(TAG, "mirrormode:" + mirrormode + retStatu(ret));
		return ret;
	}

	@Override
	public int getPanelFlipMirror() {
		int msgID = 36903;
		int mirrormode = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "mirrormode:" + mirrormode);
		return mirrormode;
	}

	/**
	 * This getter comes before its setter in the file, but the ids still follow the usual rule:
	 * set 36908, get 36909.
	 */
	@Override
	public int getOverModulation() {
		int msgID = 36909;
		int modulation = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "OverModulation:" + modulation);
		return modulation;
	}

	@Override
	public int setOverModulation(int u32Modulation) {
		int msgID = 36908;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Modulation);
		TvMwLogTool.info(TAG, "OverModulation:" + u32Modulation + retStatu(ret));
		return ret;
	}

	/**
	 * Frequency offset read at 36911; setFrequencyOffset writes it at 36910.
	 */
	@Override
	public int getFrequencyOffset() {
		int msgID = 36911;
		int offset = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "offSet:" + offset);
		return offset;
	}

	@Override
	public int setFrequencyOffset(int u32FrequencyOffset) {
		int msgID = 36910;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32FrequencyOffset);
		TvMwLogTool.info(TAG, "offSet:" + u32FrequencyOffset + retStatu(ret));
		return ret;
	}

	/**
	 * Tuner bandwidth pair at 36912 and 36913, returned as a plain int.
	 */
	@Override
	public int getTunerBandwidth() {
		int msgID = 36913;
		int bandwidth = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "bandwidth:" + bandwidth);
		return bandwidth;
	}

	@Override
	public int setTunerBandwidth(int u32TunerBandwidth) {
		int msgID = 36912;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32TunerBandwidth);
		TvMwLogTool.info(TAG, "bandwidth:" + u32TunerBandwidth + retStatu(ret));
		return ret;
	}

	/**
	 * Threshold readers and writers for AVC (36916 and 36917) and NR (36914 and 36915) follow the
	 * usual set-then-get id order.
	 */
	@Override
	public int getAVCThreshold() {
		int msgID = 36917;
		int level = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "level:" + level);
		return level;
	}

	@Override
	public int setAVCThreshold(int u32AVCVal) {
		int msgID = 36916;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32AVCVal);
		TvMwLogTool.info(TAG, "level:" + u32AVCVal + retStatu(ret));
		return ret;
	}

	@Override
	public int getNRThreshold() {
		int msgID = 36915;
		int level = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "level:" + level);
		return level;
	}

	@Override
	public int setNRThreshold(int NRVal) {
		int msgID = 36914;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, NRVal);
		TvMwLogTool.info(TAG, "level:" + NRVal + retStatu(ret));
		return ret;
	}

	/**
	 * Initial ATV channel number, set at 36900 and read at 36901.
	 */
	@Override
	public int getATVIniChn() {
		int msgID = 36901;
		int number = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "number:" + number);
		return number;
	}

	@Override
	public int setATVIniChn(int u32AtvIniChn) {
		int msgID = 36900;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32AtvIniChn);
		TvMwLogTool.info(TAG, "number:" + u32AtvIniChn + retStatu(ret));
		return ret;
	}

	/**
	 * UART VGA DDC mode pair in the higher 37016 and 37017 block.
	 */
	@Override
	public int getUartVgaDdcMode() {
		int msgID = 37017;
		int mode = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "mode:" + mode);
		return mode;
	}

	@Override
	public int setUartVgaDdcMode(int u32VgaDdcMode) {
		int msgID = 37016;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32VgaDdcMode);
		TvMwLogTool.info(TAG, "mode:" + u32VgaDdcMode + retStatu(ret));
		return ret;
	}

	/**
	 * The UART switch uses the 1/0 flag; isUartEnable treats only 1 as on.
	 */
	@Override
	public int enableUart(boolean bEnable) {
		int msgID = 36906;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isUartEnable() {
		int msgID = 36907;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "enable:" + (enable == 1));
		return (enable == 1 ? true : false);
	}

	/**
	 * Rotation value is passed through unchanged at 36994; getWindowRotation reads it at 36995.
	 */
	@Override
	public int setWindowRotation(int u32Rotation) {
		int msgID = 36994;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Rotation);
		TvMwLogTool.info(TAG, "Rotation:" + u32Rotation + retStatu(ret));
		return ret;
	}

	@Override
	public int getWindowRotation() {
		int msgID = 36995;
		int u32Rotation = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "Rotation:" + u32Rotation);
		return u32Rotation;
	}

	/**
	 * Requests u32Size values and copies them into the caller's array, which must have at least
	 * u32Size slots or the loop throws ArrayIndexOutOfBoundsException. The status is returned
	 * whether or not data was copied.
	 */
	@Override
	public int getUartData(byte[] pu8Data, int u32Size) {
		int ret = 0;
		int msgID = 36970;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		request.writeInt(u32Size);
		ret = TvMwManager.getInstance().invoke(request, reply);
		// Unlike the parcel readers above, this copies data only for a positive status; zero or a
		// negative status leaves pu8Data untouched.
		if (ret > 0) {
			for (int i = 0; i < u32Size; i++) {
				int data = reply.readInt();
				TvMwLogTool.info(TAG, String.valueOf(data));
				// byteValue keeps the low eight bits, so a reply int of 300 is stored as 44 and
				// 255 as -1; every value is also logged on its own line.
				pu8Data[i] = new Integer(data).byteValue();
			}
		}
		request.recycle();
		reply.recycle();
		return ret;
	}

	/**
	 * Writes the count and then one int per byte. Each byte is sign-extended when widened, so 0xFF
	 * goes out as -1. The loop runs over u8Buf.length entries, and a null buffer throws before
	 * invoke is reached.
	 */
	@Override
	public int setUartData(byte[] u8Buf, int u32Size) {
		int ret = 0;
		int msgID = 36969;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		request.writeInt(u32Size);
		for (int i = 0; i < u8Buf.length; i++) {
			request.writeInt(u8Buf[i]);
		}
		ret = TvMwManager.getInstance().invoke(request, reply);
		request.recycle();
		reply.recycle();
		return ret;
	}

	/**
	 * These clock, spread, drive-current, VDAC and PLL methods return the manager's result
	 * directly and write no log line.
	 */
	@Override
	public int enableCiClk(boolean bEnable) {
		int msgID = 36960;
		return TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
	}

	/**
	 * Strict ==1 test, as in every boolean reader in this class.
	 */
	@Override
	public boolean isCiClkEnable() {
		int msgID = 36961;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		return (enable == 1 ? true : false);
	}

	/**
	 * GMAC clock, spread and drive settings take the 36940 to 36949 ids, with each set directly
	 * followed by its get.
	 */
	@Override
	public int enableGmacClk(boolean bEnable) {
		int msgID = 36940;
		return TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
	}

	@Override
	public boolean isGmacClkEnable() {
		int msgID = 36941;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		return (enable == 1 ? true : false);
	}

	@Override
	public int enableGmacSpread(boolean bEnable) {
		int msgID = 36942;
		return TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
	}

	@Override
	public boolean isGmacSpreadEnable() {
		int msgID = 36943;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		return (enable == 1 ? true : false);
	}

	/**
	 * Spread ratio for GMAC, keeping the "Radio" spelling like the VBO and USB3 methods.
	 */
	@Override
	public int setGmacSpreadRadio(int u32Ratio) {
		int msgID = 36944;
		return TvMwManager.getInstance().excuteCommandSet(msgID, u32Ratio);
	}

	@Override
	public int getGmacSpreadRadio() {
		int msgID = 36945;
		return TvMwManager.getInstance().excuteCommandGet(msgID);
	}

	@Override
	public int setGmacSpreadFreq(int u32Freq) {
		int msgID = 36946;
		return TvMwManager.getInstance().excuteCommandSet(msgID, u32Freq);
	}

	@Override
	public int getGmacSpreadFreq() {
		int msgID = 36947;
		return TvMwManager.getInstance().excuteCommandGet(msgID);
	}

	@Override
	public int setGmacDrvCur(int u32DrvCur) {
		int msgID = 36948;
		return TvMwManager.getInstance().excuteCommandSet(msgID, u32DrvCur);
	}

	@Override
	public int getGmacDrvCur() {
		int msgID = 36949;
		return TvMwManager.getInstance().excuteCommandGet(msgID);
	}

	/**
	 * The USB3 spread and drive methods continue the block at 36950 to 36957.
	 */
	@Override
	public int enableUSB3Spread(boolean bEnable) {
		int msgID = 36950;
		return TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
	}

	@Override
	public boolean isUSB3SpreadEnable() {
		int msgID = 36951;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		return (enable == 1 ? true : false);
	}

	@Override
	public int setUSB3SpreadRadio(int u32Ratio) {
		int msgID = 36952;
		return TvMwManager.getInstance().excuteCommandSet(msgID, u32Ratio);
	}

	@Override
	public int getUSB3SpreadRadio() {
		int msgID = 36953;
		return TvMwManager.getInstance().excuteCommandGet(msgID);
	}

	@Override
	public int setUSB3SpreadFreq(int u32Freq) {
		int msgID = 36954;
		return TvMwManager.getInstance().excuteCommandSet(msgID, u32Freq);
	}

	@Override
	public int getUSB3SpreadFreq() {
		int msgID = 36955;
		return TvMwManager.getInstance().excuteCommandGet(msgID);
	}

	@Override
	public int setUSB3DrvCur(int u32DrvCur) {
		int msgID = 36956;
		return TvMwManager.getInstance().excuteCommandSet(msgID, u32DrvCur);
	}

	@Override
	public int getUSB3DrvCur() {
		int msgID = 36957;
		return TvMwManager.getInstance().excuteCommandGet(msgID);
	}

	/**
	 * VDAC switch at 36962, read back by isVDACEnable at 36963.
	 */
	@Override
	public int enableVDAC(boolean bEnable) {
		int msgID = 36962;
		return TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
	}

	@Override
	public boolean isVDACEnable() {
		int msgID = 36963;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		return (enable == 1 ? true : false);
	}

	/**
	 * PLL switch at 36958; the strict ==1 reader is at 36959.
	 */
	@Override
	public int enablePLL(boolean bEnable) {
		int msgID = 36958;
		return TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
	}

	@Override
	public boolean isPLLEnable() {
		int msgID = 36959;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		return (enable == 1 ? true : false);
	}

	/**
	 * DDR spread methods log their values again, using ids 36885 to 36890.
	 */
	@Override
	public int enableDdrSpread(boolean bEnable) {
		int msgID = 36885;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isDdrSpreadEnable() {
		int msgID = 36886;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "enable:" + (enable == 1));
		return (enable == 1 ? true : false);
	}

	@Override
	public int setDdrSpreadRatio(int u32Ratio) {
		int msgID = 36887;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Ratio);
		TvMwLogTool.info(TAG, "ratio:" + u32Ratio + retStatu(ret));
		return ret;
	}

	@Override
	public int getDdrSpreadRatio() {
		int msgID = 36888;
		int ratio = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "ratio:" + ratio);
		return ratio;
	}

	/**
	 * Frequency for the DDR spread; the log shows the value and retStatu's suffix.
	 */
	@Override
	public int setDdrSpreadFreq(int u32Freq) {
		int msgID = 36889;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Freq);
		TvMwLogTool.info(TAG, "freq:" + u32Freq + retStatu(ret));
		return ret;
	}

	@Override
	public int getDdrSpreadFreq() {
		int msgID = 36890;
		int freq = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "freq:" + freq);
		return freq;
	}

	/**
	 * Power-on music switch, volume and track number share the 36920 to 36925 block.
	 */
	@Override
	public int enablePowerMusic(boolean bEnable) {
		int msgID = 36920;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isPowerMusicEnable() {
		int msgID = 36921;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "enable:" + (enable == 1));
		return (enable == 1 ? true : false);
	}

	/**
	 * Volume value sent unchanged; getPowerMusicVol returns the stored value.
	 */
	@Override
	public int setPowerMusicVol(int u32Val) {
		int msgID = 36922;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Val);
		TvMwLogTool.info(TAG, "val:" + u32Val + retStatu(ret));
		return ret;
	}

	@Override
	public int getPowerMusicVol() {
		int msgID = 36923;
		int val = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "val:" + val);
		return val;
	}

	/**
	 * Track number for the power music, read back by getPowerMusicNo.
	 */
	@Override
	public int setPowerMusicNo(int u32No) {
		int msgID = 36924;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32No);
		TvMwLogTool.info(TAG, "no:" + u32No + retStatu(ret));
		return ret;
	}

	@Override
	public int getPowerMusicNo() {
		int msgID = 36925;
		int no = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "no:" + no);
		return no;
	}

	/**
	 * Power-on mode pair at 36918 and 36919; suspend mode follows at 36926 and 36927.
	 */
	@Override
	public int setPoweronMode(int u32Mode) {
		int msgID = 36918;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Mode);
		TvMwLogTool.info(TAG, "mode:" + u32Mode + retStatu(ret));
		return ret;
	}

	@Override
	public int getPoweronMode() {
		int msgID = 36919;
		int mode = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "mode:" + mode);
		return mode;
	}

	@Override
	public int setSuspendMode(int u32Mode) {
		int msgID = 36926;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Mode);
		TvMwLogTool.info(TAG, "mode:" + u32Mode + retStatu(ret));
		return ret;
	}

	@Override
	public int getSuspendMode() {
		int msgID = 36927;
		int mode = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "mode:" + mode);
		return mode;
	}

	/**
	 * Watchdog time sits at 37037 and 37038, apart from the watchdog switch at 36904 and 36905.
	 */
	@Override
	public int setWdgTime(int u32Time) {
		int msgID = 37037;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Time);
		TvMwLogTool.info(TAG, "time:" + u32Time + retStatu(ret));
		return ret;
	}

	@Override
	public int getWdgTime() {
		int msgID = 37038;
		int time = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "time:" + time);
		return time;
	}

	/**
	 * Watchdog switch with the 1/0 flag; isWdtEnable treats only 1 as on.
	 */
	@Override
	public int enableWdt(boolean bEnable) {
		int msgID = 36904;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isWdtEnable() {
		int msgID = 36905;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "enable:" + (enable == 1));
		return (enable == 1 ? true : false);
	}

	/**
	 * Bus number first, then the flag. The log appends the raw ret instead of the retStatu suffix,
	 * so a status of 0 shows as "enable:true0".
	 */
	@Override
	public int enableI2C(int i2cnum, boolean bEnable) {
		int msgID = 36965;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, i2cnum,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "i2cnum:" + i2cnum + ", enable:" + bEnable
				+ ret);
		return ret;
	}

	/**
	 * The bus number is sent as the get argument, so each bus is queried separately.
	 */
	@Override
	public boolean isI2CEnable(int i2cnum) {
		int msgID = 36966;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID, i2cnum);
		TvMwLogTool.info(TAG, "i2cnum:" + i2cnum + ", enable:" + (enable == 1));
		return (enable == 1 ? true : false);
	}

	/**
	 * Goes through the string command helper, passing sPath as the value; the status is returned
	 * with no logging.
	 */
	@Override
	public int setMacAddress(String sPath) {
		int msgID = 36975;
		return TvMwManager.getInstance().excuteCommandSetStr(msgID, sPath);
	}

	/**
	 * Returns the string from the manager's string get call unchanged.
	 */
	@Override
	public String getMacAddress() {
		int msgID = 36976;
		return TvMwManager.getInstance().excuteCommandGetStr(
				msgID);
	}

	/**
	 * Single switch at 36964 with no log line.
	 */
	@Override
	public int enableAef(boolean bEnable) {
		int msgID = 36964;
		return TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
	}

	/**
	 * Gamma index pair at 36891 and 36892.
	 */
	@Override
	public int setGamma(int gammary) {
		int msgID = 36891;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, gammary);
		TvMwLogTool.info(TAG, "gamma:" + gammary + retStatu(ret));
		return ret;
	}

	@Override
	public int getGamma() {
		int msgID = 36892;
		int gamma = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "gamma:" + gamma);
		return gamma;
	}

	@Override
	public int enableLogRecord(boolean bEnable) {
		int msgID = 37045;
		int ret = TvMwManager.getInstance().excuteCommandGet(msgID,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
		return ret;
	}

	/**
	 * Strict ==1 reader at 37046.
	 */
	@Override
	public boolean isLogRecordable() {
		int msgID = 37046;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "enable:" + (enable == 1));
		return (enable == 1 ? true : false);
	}

	/**
	 * Aging mode switch at 36895, read back by isAgingModeEnable at 36896.
	 */
	@Override
	public int enableAgingMode(boolean bEnable) {
		int msgID = 36895;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isAgingModeEnable() {
		int msgID = 36896;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "enable:" + (enable == 1));
		return (enable == 1 ? true : false);
	}

	/**
	 * Reads a string from the reply only when invoke returns 0; any other status returns the
	 * initial empty value. Unlike the getters above, it recycles on both paths, before logging.
	 */
	@Override
	public String getPanelBinVersionInfo() {
		int ret = -1;
		int msgID = 37009;
		String version = "";
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		ret = TvMwManager.getInstance().invoke(request, reply);
		if (ret == 0) {
			version = reply.readString();
		}
		request.recycle();
		reply.recycle();
		TvMwLogTool.info(TAG, "version:" + version);
		return version;
	}

	/**
	 * Splits the returned text on "/". For example, "a/b/c" gives three elements, and trailing
	 * empty pieces are dropped by String.split, so "a/b/" gives two.
	 */
	@Override
	public String[] getPanelDescription() {
		int msgID = 36971;
		String description = TvMwManager.getInstance().excuteCommandGetStr(
				msgID);
		TvMwLogTool.info(TAG, "" + description);
		return description.split("/");
	}

	/**
	 * Wake-on-LAN mode pair at 37026 (set) and 37027 (get).
	 */
	@Override
	public int getWolMode() {
		int msgID = 37027;
		int mode = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "mode:" + mode);
		return mode;
	}

	@Override
	public int setWolMode(int u32Mode) {
		int msgID = 37026;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Mode);
		TvMwLogTool.info(TAG, "mode:" + u32Mode + retStatu(ret));
		return ret;
	}

	/**
	 * Delay in milliseconds at 37024 and 37025, passed through as an int.
	 */
	@Override
	public int getSinkDelay() {
		int msgID = 37025;
		int u32DelayMs = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "u32DelayMs:" + u32DelayMs);
		return u32DelayMs;
	}

	@Override
	public int setSinkDelay(int u32DelayMs) {
		int msgID = 37024;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32DelayMs);
		TvMwLogTool.info(TAG, "u32DelayMs:" + u32DelayMs + retStatu(ret));
		return ret;
	}

	/**
	 * The eMMC spread ratio, frequency and enable methods use the 37018 to 37023 block, with the
	 * getters listed before their setters.
	 */
	@Override
	public int getEmmcSpreadRatio() {
		int msgID = 37021;
		int ratio = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "ratio:" + ratio);
		return ratio;
	}

	@Override
	public int setEmmcSpreadRatio(int u32Ratio) {
		int msgID = 37020;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Ratio);
		TvMwLogTool.info(TAG, "ratio:" + u32Ratio + retStatu(ret));
		return ret;
	}

	@Override
	public int getEmmcSpreadFreq() {
		int msgID = 37023;
		int freq = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "freq:" + freq);
		return freq;
	}

	@Override
	public int setEmmcSpreadFreq(int u32Freq) {
		int msgID = 37022;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Freq);
		TvMwLogTool.info(TAG, "freq:" + u32Freq + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isEmmcSpreadEnable() {
		int msgID = 37019;
		int enable = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "enable:" + (enable == 1));
		return (enable == 1 ? true : false);
	}

	@Override
	public int enableEmmcSpread(boolean bEnable) {
		int msgID = 37018;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
		return ret;
	}

	/**
	 * Mode index pair at 37012 and 37013; the setter's log appends ret directly after the mode
	 * number.
	 */
	@Override
	public int getMplusMode() {
		int msgID = 37013;
		int ret = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "Mode:" + ret);
		return ret;
	}

	@Override
	public int setMplusMode(int modeIndex) {
		int msgID = 37012;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, modeIndex);
		TvMwLogTool.info(TAG, "Mode:" + modeIndex + ret);
		return ret;
	}

	/**
	 * The output type selects the delay entry, set at 37010; getAudioOutputDelay passes the same
	 * type to 37011.
	 */
	@Override
	public int setAudioOutputDelay(int u16Type, int u16DelayMs) {
		int msgID = 37010;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u16Type,
				u16DelayMs);
		TvMwLogTool.info(TAG, "Type:" + u16Type + ", DelayMs:" + u16DelayMs
				+ retStatu(ret));
		return ret;
	}

	@Override
	public int getAudioOutputDelay(int u16Type) {
		int msgID = 37011;
		int ret = TvMwManager.getInstance().excuteCommandGet(msgID, u16Type);
		TvMwLogTool.info(TAG, "Type:" + u16Type + ", DelayMs:" + ret);
		return ret;
	}

	/**
	 * Sends the device string through the string set helper and logs the path with the raw status.
	 */
	@Override
	public int startUsbSpeedTest(String pszDev) {
		int msgID = 37049;
		int ret = TvMwManager.getInstance().excuteCommandSetStr(msgID, pszDev);
		TvMwLogTool.info(TAG, "path:" + pszDev + ", ret:" + ret);
		return ret;
	}

	/**
	 * Returns a two-element array of the current index and the total count; both stay 0 when
	 * invoke returns a nonzero status.
	 */
	@Override
	public int[] getPanelIndex() {
		int index = 0;
		int total = 0;
		int msgID = 36899;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		int ret = TvMwManager.getInstance().invoke(request, reply);
		if (ret == 0) {
			index = reply.readInt();
			total = reply.readInt();
		}
		TvMwLogTool.info(TAG, "index: " + index + " total: " + total);
		request.recycle();
		reply.recycle();
		return new int[] { index, total };
	}

	/**
	 * Index pair with getPanelIndex: this sets at 36898, and the reader at 36899 also reports the
	 * total.
	 */
	@Override
	public int setPanelIndex(int enIndex) {
		int cmd = 36898;
		int ret = TvMwManager.getInstance().excuteCommandSet(cmd, enIndex);
		TvMwLogTool.info(TAG, "index:" + enIndex + retStatu(ret));
		return ret;
	}

	/**
	 * Panel spread ratio at 37003 and 37004; GetPanelSpreadRatioRange reports the limits at 37042.
	 */
	@Override
	public int setPanelSpreadRatio(int enExtDevSpreadRatio) {
		int msgID = 37003;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				enExtDevSpreadRatio);
		TvMwLogTool.info(TAG, "RatioValue:" + enExtDevSpreadRatio
				+ retStatu(ret));
		return ret;
	}

	@Override
	public int getPanelSpreadRatio() {
		int msgID = 37004;
		int RatioValue = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "RatioValue:" + RatioValue);
		return RatioValue;
	}

	/**
	 * Element 0 is the minimum and element 1 the maximum, read in that reply order; a failed
	 * invoke yields {0, 0}.
	 */
	@Override
	public int[] GetPanelSpreadRatioRange() {
		int min = 0;
		int max = 0;
		int msgID = 37042;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		int ret = TvMwManager.getInstance().invoke(request, reply);
		if (ret == 0) {
			min = reply.readInt();
			max = reply.readInt();
		}
		TvMwLogTool.info(TAG, "minSpreadRatio: " + min + "maxSpreadRatio: "
				+ max);
		request.recycle();
		reply.recycle();
		return new int[] { min, max };
	}

	/**
	 * Panel spread frequency at 37005 and 37006, with its range read at 37043.
	 */
	@Override
	public int setPanelSpreadFreq(int u32Freq) {
		int msgID = 37005;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Freq);
		TvMwLogTool.info(TAG, "FreqValue:" + u32Freq + retStatu(ret));
		return ret;
	}

	@Override
	public int getPanelSpreadFreq() {
		int msgID = 37006;
		int FreqValue = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "FreqValue:" + FreqValue);
		return FreqValue;
	}

	/**
	 * Same two-int range shape as GetPanelSpreadRatioRange, returned as {min, max}.
	 */
	@Override
	public int[] GetPanelSpreadFreqRange() {
		int min = 0;
		int max = 0;
		int msgID = 37043;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		int ret = TvMwManager.getInstance().invoke(request, reply);
		if (ret == 0) {
			min = reply.readInt();
			max = reply.readInt();
		}
		TvMwLogTool.info(TAG, "minSpreadFreq: " + min + "maxSpreadFreq: "
				+ max);
		request.recycle();
		reply.recycle();
		return new int[] { min, max };
	}

	/**
	 * Panel spread switch at 37007, read at 37008 with strict ==1.
	 */
	@Override
	public int enablePanelSpread(boolean bEnable) {
		int msgID = 37007;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "bEnable:" + bEnable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isPanelSpreadEnable() {
		int msgID = 37008;
		int ret = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "bEnable:" + (ret == 1 ? true : false));
		return (ret == 1 ? true : false);
	}

	/**
	 * TVD pedestal switch at 37014 and 37015, with the same flag encoding.
	 */
	@Override
	public int enableTvdPedestal(boolean bEnable) {
		int msgID = 37014;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID,
				(bEnable ? 1 : 0));
		TvMwLogTool.info(TAG, "bEnable:" + bEnable + retStatu(ret));
		return ret;
	}

	@Override
	public boolean isTvdPedestalEnable() {
		int msgID = 37015;
		int ret = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "bEnable:" + (ret == 1 ? true : false));
		return (ret == 1 ? true : false);
	}

	/**
	 * Reads the common voltage at 36998; setPanelComVoltage writes it at 36997.
	 */
	@Override
	public int getPanelComVoltage() {
		int msgID = 36998;
		int ret = TvMwManager.getInstance().excuteCommandGet(msgID);

		TvMwLogTool.info(TAG, "voltage:" + ret);
		return ret;
	}

	/**
	 * EDID type pair at 36967 and 36968, with no logging.
	 */
	@Override
	public int setEDIDType(int u32Type) {
		int cmd = 36967;
		return TvMwManager.getInstance().excuteCommandSet(cmd, u32Type);
	}

	@Override
	public int getEDIDType() {
		int cmd = 36968;
		return TvMwManager.getInstance().excuteCommandGet(cmd);
	}

	/**
	 * Current emphasis at 37002; the setter is 37001 and the range query 37041.
	 */
	@Override
	public int getPanelEmphasis() {
		int msgID = 37002;
		int Emphasis = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "Emphasis:" + Emphasis);
		return Emphasis;
	}

	/**
	 * Returns {min, max} for emphasis, or {0, 0} when invoke fails.
	 */
	@Override
	public int[] GetPanelEmphasisRange() {
		int min = 0;
		int max = 0;
		int msgID = 37041;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		int ret = TvMwManager.getInstance().invoke(request, reply);
		if (ret == 0) {
			min = reply.readInt();
			max = reply.readInt();
		}
		TvMwLogTool.info(TAG, "minEmphasis: " + min + "maxEmphasis: "
				+ max);
		request.recycle();
		reply.recycle();
		return new int[] { min, max };
	}

	@Override
	public int setPanelEmphasis(int u32Emphasis) {
		int msgID = 37001;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32Emphasis);
		TvMwLogTool.info(TAG, "Emphasis:" + u32Emphasis + retStatu(ret));
		return ret;
	}

	/**
	 * Drive-current range at 37040 in the same {min, max} form, with 0s on failure.
	 */
	@Override
	public int[] GetPanelDrvCurrentRange() {
		int min = 0;
		int max = 0;
		int msgID = 37040;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		int ret = TvMwManager.getInstance().invoke(request, reply);
		if (ret == 0) {
			min = reply.readInt();
			max = reply.readInt();
		}
		TvMwLogTool.info(TAG, "minDrvCurrent: " + min + "maxDrvCurrent: "
				+ max);
		request.recycle();
		reply.recycle();
		return new int[] { min, max };
	}

	/**
	 * Drive current is read at 37000 and written at 36999 by setPanelDrvCurrent.
	 */
	@Override
	public int getPanelDrvCurrent() {
		int msgID = 37000;
		int DrvCurrent = TvMwManager.getInstance().excuteCommandGet(msgID);
		TvMwLogTool.info(TAG, "DrvCurrent:" + DrvCurrent);
		return DrvCurrent;
	}

	/**
	 * Common-voltage range from 37039, ordered as minimum then maximum.
	 */
	@Override
	public int[] GetPanelComVoltageRange() {
		int min = 0;
		int max = 0;
		int msgID = 37039;
		Parcel request = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		request.writeInt(msgID);
		int ret = TvMwManager.getInstance().invoke(request, reply);
		if (ret == 0) {
			min = reply.readInt();
			max = reply.readInt();
		}
		TvMwLogTool.info(TAG, "minComVoltage: " + min + "maxComVoltage: "
				+ max);
		request.recycle();
		reply.recycle();
		return new int[] { min, max };
	}

	@Override
	public int setPanelDrvCurrent(int u32DrvCurrent) {
		int msgID = 36999;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32DrvCurrent);
		TvMwLogTool.info(TAG, "DrvCurrent:" + u32DrvCurrent + retStatu(ret));
		return ret;
	}

	@Override
	public int setPanelComVoltage(int u32ComVoltage) {
		int msgID = 36997;
		int ret = TvMwManager.getInstance().excuteCommandSet(msgID, u32ComVoltage);
		TvMwLogTool.info(TAG, "voltage:" + u32ComVoltage + retStatu(ret));
		return ret;
	}

	/**
	 * Interface type returned as the raw int code from 37044.
	 */
	@Override
	public int GetPanelIntfType() {
		int cmd = 37044;
		int panelIntfType = TvMwManager.getInstance().excuteCommandGet(cmd);
		TvMwLogTool.info(TAG, "panelIntfType:" + panelIntfType);
		return panelIntfType;
	}
}
