/*
 * Implements the Picture API by turning each getter and setter into a numeric command code sent
 * through the TvMwManager singleton. Single values go through excuteCommandGet or excuteCommandSet
 * with a code and at most two int arguments. Structured values go through invoke with two pooled
 * Parcels: the request holds the code first, then any arguments, and the reply is read back field
 * by field in a fixed order. Every method logs its outcome through TvMwLogTool, and all callers
 * share one lazily created instance from getInstance.
 */
package com.dramevik.android.tvapi.impl;

import android.os.Parcel;

import com.dramevik.android.tvapi.Picture;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.capture.CaptureInfo;
import com.dramevik.android.tvapi.util.TvMwLogTool;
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

/**
 * Holds no picture state of its own, so every getter asks the middleware afresh. Every setter
 * returns the middleware's status unchanged, and 0 means success, the same test retStatu applies.
 */
public class PictureImpl extends Picture {
	private static final String TAG = "MW_PictureImpl";
	/**
	 * Native handle copied from TvMwManager once, in the constructor, and never refreshed, so it
	 * is whatever the manager held when getInstance first ran.
	 */
	private long mNativeContext;
	/**
	 * volatile is what makes the double-checked locking in getInstance correct; without it,
	 * another thread could see a non-null reference before the constructor's write to
	 * mNativeContext became visible.
	 */
	private static volatile PictureImpl pictureImplinstance = null;

	/**
	 * Private so that getInstance is the only way to build one. TvMwManager.getInstance() must
	 * already be usable here, because the native context is fetched during construction.
	 */
	private PictureImpl() {
		mNativeContext = TvMwManager.getInstance().getNativeContext();
	}

	/**
	 * The unsynchronized null test keeps later calls lock-free. The second test inside the class
	 * lock stops two threads that both saw null from each building an instance. The debug log runs
	 * on every call, not only the first.
	 */
	public static PictureImpl getInstance() {
		if (pictureImplinstance == null) {
			synchronized (PictureImpl.class) {
				if (pictureImplinstance == null) {
					pictureImplinstance = new PictureImpl();
				}
			}
		}
		TvMwLogTool.debug(TAG, "PictureImpl  :" + pictureImplinstance);
		return pictureImplinstance;
	}

	/**
	 * Builds the status suffix added to log lines, and only 0 counts as success. For example, ret
	 * = 0 gives ", execute successed   ret = 0" and ret = -1 gives ", execute failed   ret = -1".
	 */
	private String retStatu(int ret) {
		return ", execute " + ((ret == 0) ? "successed" : "failed") + "   ret = " + ret;
	}

	/**
	 * Scalar read: whatever excuteCommandGet returns for 4097 is passed back unchanged, including
	 * any error value. Each get/set pair in this class uses adjacent codes with the setter one
	 * lower; here the setter is 4096 in setPictureMode.
	 */
	@Override
	public int getPictureMode() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4097);
		TvMwLogTool.info(TAG, "Mode:" + ret);
		return ret;
	}

	/**
	 * Same scalar pattern under 4099; setBrightness writes the value with 4098.
	 */
	@Override
	public int getBrightness() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4099);
		TvMwLogTool.info(TAG, "brightness:" + ret);
		return ret;
	}

	@Override
	public int getContrast() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4101);
		TvMwLogTool.info(TAG, "contrast:" + ret);
		return ret;
	}

	@Override
	public int getSaturation() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4103);
		TvMwLogTool.info(TAG, "saturation:" + ret);
		return ret;
	}

	@Override
	public int getSharpness() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4105);
		TvMwLogTool.info(TAG, "sharpness:" + ret);
		return ret;
	}

	@Override
	public int getHue() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4107);
		TvMwLogTool.info(TAG, "hue:" + ret);
		return ret;
	}

	@Override
	public int getBacklight() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4109);
		TvMwLogTool.info(TAG, "backlight:" + ret);
		return ret;
	}

	/**
	 * Reads the selected colour temperature as a single value with 4113. The six gain and offset
	 * values behind it come from getColorTempPara.
	 */
	@Override
	public int getColorTemp() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4113);
		TvMwLogTool.info(TAG, "colortemp:" + ret);
		return ret;
	}

	/**
	 * Uses invoke rather than excuteCommandGet because the reply carries six ints. The object
	 * starts with all six fields at -1, so a failed call returns that sentinel instead of null: if
	 * invoke returns -1, the caller gets gains and offsets that are all -1.
	 */
	@Override
	public ColorTempInfo getColorTempPara() {
		int i32Ret = -1;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		ColorTempInfo colorTemp = new ColorTempInfo(-1, -1, -1, -1, -1, -1);

		// The code is the whole request here. setColorTempPara sends 4114 followed by the six
		// values.
		param.writeInt(4115);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		// The failure path recycles both pooled parcels before returning early, so they go back to
		// the pool on this path too.
		if (i32Ret != 0) {
			TvMwLogTool.error(TAG, "invoke execute fail" + ", ret:" + i32Ret);
			param.recycle();
			result.recycle();
			return colorTemp;
		}

		// The reads must follow the reply layout exactly: R, G and B gain, then R, G and B offset,
		// which is also the order setColorTempPara writes them. Swapping two lines would silently
		// swap two values.
		colorTemp.setrGain(result.readInt());
		colorTemp.setgGain(result.readInt());
		colorTemp.setbGain(result.readInt());
		colorTemp.setrOffset(result.readInt());
		colorTemp.setgOffset(result.readInt());
		colorTemp.setbOffset(result.readInt());

		TvMwLogTool.info(TAG, colorTemp.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return colorTemp;
	}

	@Override
	public int getAspect() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4149);
		TvMwLogTool.info(TAG, "aspect:" + ret);
		return ret;
	}

	/**
	 * The reply has no count prefix. The loop reads ints while dataAvail reports unread bytes, so
	 * a 12-byte reply yields three aspects. A failed invoke or an empty reply gives an empty list,
	 * never null.
	 */
	@Override
	public ArrayList<Integer> getAvailAspectList() {
		int i32Ret = -1;
		int cnt = 0;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		ArrayList<Integer> aspectList = new ArrayList<Integer>();

		param.writeInt(4150);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		if (i32Ret == 0) {
			while (0 != result.dataAvail()) {
				int aspect = result.readInt();
				aspectList.add(aspect);
				// cnt only numbers the log lines; the list's size is the real count.
				TvMwLogTool.info(TAG, "aspect[" + cnt++ + "]:" + aspect);
			}
		}

		param.recycle();
		result.recycle();
		return aspectList;
	}

	@Override
	public int getColorSystem() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4117);
		TvMwLogTool.info(TAG, "colorSys:" + ret);
		return ret;
	}

	/**
	 * Has its own read code, 4176, and no setter in this class, unlike getColorSystem, which pairs
	 * with setColorSystem on 4116/4117.
	 */
	@Override
	public int getRealColorSystem() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4176);
		TvMwLogTool.info(TAG, "realColorSys:" + ret);
		return ret;
	}

	@Override
	public int getColorGain() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4119);
		TvMwLogTool.info(TAG, "colorgain:" + ret);
		return ret;
	}

	@Override
	public int getFilmMode() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4121);
		TvMwLogTool.info(TAG, "filmmode:" + ret);
		return ret;
	}

	@Override
	public int getDeBlocking() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4123);
		TvMwLogTool.info(TAG, "dbLevel:" + ret);
		return ret;
	}

	@Override
	public int getDeRinging() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4125);
		TvMwLogTool.info(TAG, "drLlevel:" + ret);
		return ret;
	}

	@Override
	public int getFleshTone() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4127);
		TvMwLogTool.info(TAG, "fleshtone:" + ret);
		return ret;
	}

	@Override
	public int getNR() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4129);
		TvMwLogTool.info(TAG, "nr:" + ret);
		return ret;
	}

	/**
	 * channel is forwarded as the extra argument, so the one code 4155 serves every channel. No
	 * range check is made on channel here.
	 */
	@Override
	public int getLSADCChannelValue(int channel) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4155, channel);
		TvMwLogTool.info(TAG, "channel:" + channel + ", value:" + ret);
		return ret;
	}

	@Override
	public int getPcMode() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4147);
		TvMwLogTool.info(TAG, "mode:" + ret);
		return ret;
	}

	@Override
	public int getHDMIColorRange() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4154);
		TvMwLogTool.info(TAG, "val:" + ret);
		return ret;
	}

	/**
	 * Only a reply of exactly 1 maps to true; 0, 2 or any negative value gives false. pqWinType
	 * picks the window, and setDemoMode writes that window with 4140.
	 */
	@Override
	public boolean getDemoMode(int pqWinType) {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4141, pqWinType);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "demomode:" + pqWinType + ", enable:" + ret);
		return enable;
	}

	/**
	 * module selects the processing block queried under the single code 4175. setPQModule writes
	 * the same block through 4174 with a 1/0 flag.
	 */
	@Override
	public boolean getPQModule(int module) {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4175, module);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "pqmodule:" + module + ", enable:" + enable);
		return enable;
	}

	/**
	 * Uses the same open-ended reply as getAvailAspectList: values are read until the reply runs
	 * out, so the middleware decides the number of bins. getBrightnessHistogram instead reads a
	 * count first.
	 */
	@Override
	public ArrayList<Integer> getHistgram() {
		int i32Ret = -1;
		int cnt = 0;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		ArrayList<Integer> historgram = new ArrayList<Integer>();

		param.writeInt(4201);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		if (i32Ret == 0) {
			while (0 != result.dataAvail()) {
				int val = result.readInt();
				historgram.add(val);
				TvMwLogTool.info(TAG, "Histgram[" + cnt++ + "]:" + val);
			}
		}

		param.recycle();
		result.recycle();
		return historgram;
	}

	@Override
	public boolean getHdrEnable() {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4170);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "enable:" + enable);
		return enable;
	}

	@Override
	public int getHdrType() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4168);
		TvMwLogTool.info(TAG, "Type:" + ret);
		return ret;
	}

	/**
	 * Unlike getColorTempPara, the invoke status is only logged. The object is always built from
	 * the result parcel and returned, whatever i32Ret holds.
	 */
	@Override
	public HdrFixModeInfo getHdrFixMode() {
		int i32Ret = -1;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();

		param.writeInt(4166);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		// Java evaluates arguments left to right. The first int read becomes the fixed flag, which
		// is true only for 1, and the next two go to HdrInfo in reply order. This matches
		// setHdrFixMode's layout of flag, colour space, gamma type.
		HdrFixModeInfo fixMode = new HdrFixModeInfo((1 == result.readInt() ? true : false),
				new HdrInfo(result.readInt(), result.readInt()));
		TvMwLogTool.info(TAG, fixMode.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return fixMode;
	}

	/**
	 * Every boolean getter here uses the same rule: only a reply of 1 means enabled.
	 * enableBacklight writes this state as 1 or 0 through 4110.
	 */
	@Override
	public boolean isBacklightEnable() {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4111);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "enable:" + enable);
		return enable;
	}

	@Override
	public boolean isFreezeEnable() {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4152);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "enable:" + enable);
		return enable;
	}

	@Override
	public boolean isWssEnable() {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4195);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "enable:" + enable);
		return enable;
	}

	@Override
	public boolean isOverscanEnable() {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4143);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "enable:" + ret);
		return enable;
	}

	/**
	 * Reads the same code, 4147, as getPcMode, so it returns true exactly when getPcMode would
	 * return 1. setGraphicsMode likewise shares 4146 with setPcMode.
	 */
	@Override
	public boolean isGraphicsMode() {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4147);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "enable:" + enable);
		return enable;
	}

	@Override
	public boolean isBlueExtendEnable() {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4139);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "enable:" + enable);
		return enable;
	}

	@Override
	public boolean isGameModeEnable() {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4145);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "enable:" + enable);
		return enable;
	}

	@Override
	public boolean isDynamicBLEnable() {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4137);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "enable:" + enable);
		return enable;
	}

	@Override
	public boolean isDCIEnable() {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4135);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "enable:" + enable);
		return enable;
	}

	/**
	 * Scalar level under 4179, paired with setDimStrengthLevel on 4178. getDimStrengthInfo returns
	 * three values through the separate code 4177.
	 */
	@Override
	public int getDimStrengthLevel() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4179);
		TvMwLogTool.info(TAG, "level:" + ret);
		return ret;
	}

	@Override
	public boolean isOdEnable() {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4200);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "enable:" + enable);
		return enable;
	}

	@Override
	public boolean isLocalDimmingEnable() {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4181);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "enable:" + enable);
		return enable;
	}

	@Override
	public int getLocalDimmingDemoMode() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4183);
		TvMwLogTool.info(TAG, "mode:" + ret);
		return ret;
	}

	/**
	 * Open-ended reply read until dataAvail reaches zero, so the middleware's reply sets the list
	 * length. A failed invoke returns an empty list.
	 */
	@Override
	public ArrayList<Integer> getLocalDimmingData() {
		int i32Ret = -1;
		int cnt = 0;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		ArrayList<Integer> ldData = new ArrayList<Integer>();

		param.writeInt(4184);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		if (i32Ret == 0) {
			while (0 != result.dataAvail()) {
				int val = result.readInt();
				ldData.add(val);
				TvMwLogTool.info(TAG, "data[" + cnt++ + "]:" + val);
			}
		}

		param.recycle();
		result.recycle();
		return ldData;
	}

	/**
	 * Three ints are read into the constructor in reply order, left to right. The status is only
	 * logged, so the values come from the result parcel whatever invoke returned.
	 */
	@Override
	public DimStrengthInfo getDimStrengthInfo() {
		int i32Ret = -1;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();

		param.writeInt(4177);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		DimStrengthInfo level = new DimStrengthInfo(result.readInt(), result.readInt(), result.readInt());
		TvMwLogTool.info(TAG, level.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return level;
	}

	@Override
	public int getMEMCLevel() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4133);
		TvMwLogTool.info(TAG, "memclevel:" + ret);
		return ret;
	}

	@Override
	public int getSRLevel() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4162);
		TvMwLogTool.info(TAG, "srlevel:" + ret);
		return ret;
	}

	@Override
	public boolean getMatrixBacklight() {
		int ret = 0;
		boolean enable = false;

		ret = TvMwManager.getInstance().excuteCommandGet(4160);
		enable = (ret == 1) ? true : false;
		TvMwLogTool.info(TAG, "enable:" + enable);
		return enable;
	}

	@Override
	public int getAvrBrightness() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4158);
		TvMwLogTool.info(TAG, "brightness:" + ret);
		return ret;
	}

	/**
	 * Count-prefixed reply: the first int says how many values follow, and exactly that many are
	 * read. A reply of 3, 10, 20, 30 gives [10, 20, 30]. A count of 0 or below skips the loop and
	 * gives an empty list.
	 */
	@Override
	public ArrayList<Integer> getBrightnessHistogram() {
		int i32Ret = -1;
		int cnt = 0;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		ArrayList<Integer> histogram = new ArrayList<Integer>();

		param.writeInt(4156);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		if (i32Ret == 0) {
			// cnt holds the element count from the reply here, not a log index as in the
			// open-ended readers.
			cnt = result.readInt();
			for (int i = 0; i < cnt; i++) {
				int val = result.readInt();
				histogram.add(val);
				TvMwLogTool.info(TAG, "histogram[" + i + "]:" + val);
			}
		}

		param.recycle();
		result.recycle();
		return histogram;
	}

	/**
	 * Same count-prefixed layout as getBrightnessHistogram, under code 4157: one count int, then
	 * that many values.
	 */
	@Override
	public ArrayList<Integer> getPixNumDistr() {
		int i32Ret = -1;
		int cnt = 0;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		ArrayList<Integer> pixNumDistr = new ArrayList<Integer>();

		param.writeInt(4157);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		if (i32Ret == 0) {
			cnt = result.readInt();
			for (int i = 0; i < cnt; i++) {
				int val = result.readInt();
				pixNumDistr.add(val);
				TvMwLogTool.info(TAG, "pixnumdistr[" + i + "]:" + val);
			}
		}

		param.recycle();
		result.recycle();
		return pixNumDistr;
	}

	/**
	 * Four ints are read into ScopeInfo in reply order. setScope sends the same four as horizontal
	 * position, vertical position, horizontal range, vertical range.
	 */
	@Override
	public ScopeInfo getScope() {
		int i32Ret = -1;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();

		param.writeInt(4164);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		ScopeInfo scope = new ScopeInfo(result.readInt(), result.readInt(), result.readInt(), result.readInt());
		TvMwLogTool.info(TAG, scope.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return scope;
	}

	/**
	 * Two ints are read into HdrInfo in reply order. This is the same pair that getHdrFixMode
	 * reads after its flag.
	 */
	@Override
	public HdrInfo getSrcHdrInfo() {
		int i32Ret = -1;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();

		param.writeInt(4167);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		HdrInfo hdrInfo = new HdrInfo(result.readInt(), result.readInt());
		TvMwLogTool.info(TAG, hdrInfo.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return hdrInfo;
	}

	/**
	 * region follows the code in the request. The reply is a flag, true only for 1, then four
	 * ints. That is the same shape setAmbiLight sends after its region: enable, x, y, width,
	 * height.
	 */
	@Override
	public AmbiLightInfo getAmbiLight(int region) {
		int i32Ret = -1;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		AmbiLightInfo mAmbiLightInfo;

		param.writeInt(4190);
		param.writeInt(region);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		mAmbiLightInfo = new AmbiLightInfo((1 == result.readInt() ? true : false), result.readInt(), result.readInt(),
				result.readInt(), result.readInt());
		TvMwLogTool.info(TAG, mAmbiLightInfo.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return mAmbiLightInfo;
	}

	/**
	 * Scalar read under 4188; setMemcDelay writes the value with 4187.
	 */
	@Override
	public int getMemcDelay() {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandGet(4188);
		TvMwLogTool.info(TAG, "time:" + ret);
		return ret;
	}

	/**
	 * region follows the code, and three ints are read into ColorRGBInfo in reply order. The
	 * status is only logged, so the object is returned even when invoke fails.
	 */
	@Override
	public ColorRGBInfo getRegionAvrRgb(int region) {
		int i32Ret = -1;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		ColorRGBInfo avrRgb;

		param.writeInt(4191);
		param.writeInt(region);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		avrRgb = new ColorRGBInfo(result.readInt(), result.readInt(), result.readInt());
		TvMwLogTool.info(TAG, "Region:" + region + avrRgb.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return avrRgb;
	}

	/**
	 * A null attribute returns null before any parcel is obtained, so nothing needs recycling on
	 * that path. Callers must handle null here, unlike the other struct getters, which always
	 * return an object. Otherwise the request is the code, then ink position, x and y.
	 */
	@Override
	public ColorRGBInfo getPixelRgbInfo(DisplayInkAttr pstDisInkAttr) {
		int i32Ret = -1;
		ColorRGBInfo disInkRgbInfo;

		if (pstDisInkAttr == null) {
			TvMwLogTool.error(TAG, "DisInkAttr is null");
			return null;
		}

		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		param.writeInt(4186);
		param.writeInt(pstDisInkAttr.getInkPos());
		param.writeInt(pstDisInkAttr.getX());
		param.writeInt(pstDisInkAttr.getY());
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		disInkRgbInfo = new ColorRGBInfo(result.readInt(), result.readInt(), result.readInt());
		TvMwLogTool.info(TAG, disInkRgbInfo.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return disInkRgbInfo;
	}

	/**
	 * Both region and level follow the code in the request. The reply is read open-ended until
	 * dataAvail is zero, so its length is set by the middleware.
	 */
	@Override
	public ArrayList<Integer> getMicroDimmingData(int region, int level) {
		int i32Ret = -1;
		int cnt = 0;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		ArrayList<Integer> microDimmingData = new ArrayList<Integer>();

		param.writeInt(4193);
		param.writeInt(region);
		param.writeInt(level);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		if (i32Ret == 0) {
			while (0 != result.dataAvail()) {
				int val = result.readInt();
				microDimmingData.add(val);
				TvMwLogTool.info(TAG, "data[" + cnt++ + "]:" + val);
			}
		}

		param.recycle();
		result.recycle();
		return microDimmingData;
	}

	/**
	 * The reply is a flag, true only for 1, then six ints. This mirrors setEuropeAmbiLight, which
	 * sends enable, x, y, width, height, Hnum and Vnum after the region.
	 */
	@Override
	public EuropeAmbiLightInfo getEuropeAmbiLight(int region) {
		int i32Ret = -1;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		EuropeAmbiLightInfo mEuropeAmbiLightInfo;

		param.writeInt(4197);
		param.writeInt(region);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		mEuropeAmbiLightInfo = new EuropeAmbiLightInfo((1 == result.readInt() ? true : false), result.readInt(),
				result.readInt(), result.readInt(), result.readInt(), result.readInt(), result.readInt());
		TvMwLogTool.info(TAG, mEuropeAmbiLightInfo.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return mEuropeAmbiLightInfo;
	}

	/**
	 * Fixed-size reply with no count: 20 by 32 cells of three ints each, 1920 ints in all. On
	 * failure, the default-constructed object is returned with no cells set.
	 */
	@Override
	public EuropeColorRGBInfo getEuropeRegionAvrRgb(int region) {
		int i32Ret = -1;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		EuropeColorRGBInfo regionAvrRgb = new EuropeColorRGBInfo();

		param.writeInt(4198);
		param.writeInt(region);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		if (i32Ret == 0) {
			// 20 rows of 32 regions, each read as r, g, b
			for (int yidx = 0; yidx < 20; yidx++) {
				for (int xidx = 0; xidx < 32; xidx++) {
					// The three readInt calls run left to right, and yidx is the outer loop. Cell
					// (31, 0) is therefore filled before (0, 1), and swapping the loops would
					// transpose the grid.
					regionAvrRgb.setEuropeColorInfo(xidx, yidx, result.readInt(), result.readInt(), result.readInt());
				}
			}
		}

		param.recycle();
		result.recycle();
		return regionAvrRgb;
	}

	/**
	 * Open-ended reply read until dataAvail is zero, so the curve has whatever length the
	 * middleware sends. A failed invoke returns an empty list.
	 */
	@Override
	public ArrayList<Integer> getDciCfHeBsCurve() {
		int i32Ret = -1;
		int cnt = 0;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		ArrayList<Integer> dcicfhebscurve = new ArrayList<Integer>();

		param.writeInt(4208);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		if (i32Ret == 0) {
			while (0 != result.dataAvail()) {
				int val = result.readInt();
				dcicfhebscurve.add(val);
				TvMwLogTool.info(TAG, "DciCfHeBsCurve[" + cnt++ + "]:" + val);
			}
		}

		param.recycle();
		result.recycle();
		return dcicfhebscurve;
	}

	/**
	 * Same open-ended layout as getDciCfHeBsCurve, under code 4209.
	 */
	@Override
	public ArrayList<Integer> getDynamicCurveData() {
		int i32Ret = -1;
		int cnt = 0;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		ArrayList<Integer> dynamiccurvedata = new ArrayList<Integer>();

		param.writeInt(4209);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		if (i32Ret == 0) {
			while (0 != result.dataAvail()) {
				int val = result.readInt();
				dynamiccurvedata.add(val);
				TvMwLogTool.info(TAG, "DynamicCurveData[" + cnt++ + "]:" + val);
			}
		}

		param.recycle();
		result.recycle();
		return dynamiccurvedata;
	}

	/**
	 * The boolean is sent as 1 or 0, matching the only value isBacklightEnable treats as true. The
	 * middleware's status is returned unchanged.
	 */
	@Override
	public int enableBacklight(boolean z) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4110, (z ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + z + retStatu(ret));
		return ret;
	}

	@Override
	public int enableFreeze(boolean z) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4151, (z ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + z + retStatu(ret));
		return ret;
	}

	@Override
	public int enableWss(boolean z) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4194, (z ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + z + retStatu(ret));
		return ret;
	}

	@Override
	public int enableOverscan(boolean z) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4142, (z ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + z + retStatu(ret));
		return ret;
	}

	@Override
	public int enableGameMode(boolean z) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4144, (z ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + z + retStatu(ret));
		return ret;
	}

	@Override
	public int enableBlueExtend(boolean z) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4138, (z ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + z + retStatu(ret));
		return ret;
	}

	@Override
	public int enableDynamicBL(boolean z) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4136, (z ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + z + retStatu(ret));
		return ret;
	}

	@Override
	public int enableDCI(boolean z) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4134, (z ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + z + retStatu(ret));
		return ret;
	}

	@Override
	public int enableOd(boolean z) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4199, (z ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + z + retStatu(ret));
		return ret;
	}

	@Override
	public int enableLocalDimming(boolean z) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4180, (z ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + z + retStatu(ret));
		return ret;
	}

	/**
	 * Only toggles capture through 4171; the capture type, size and address go separately through
	 * setCapture on 4172.
	 */
	@Override
	public int setCaptureEn(boolean enable) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4171, (enable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
		return ret;
	}

	/**
	 * Null input returns -1 without touching the middleware. Otherwise the request is the code,
	 * type, width, height and physical address, and nothing is read back from result.
	 */
	@Override
	public int setCapture(CaptureInfo stCaptureInfo) {
		int i32Ret = -1;

		if (stCaptureInfo == null) {
			TvMwLogTool.error(TAG, "stCaptureInfo is null");
			return -1;
		}

		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		param.writeInt(4172);
		param.writeInt(stCaptureInfo.gettype());
		param.writeInt(stCaptureInfo.getW());
		param.writeInt(stCaptureInfo.getH());
		param.writeInt(stCaptureInfo.getphyaddr());
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		TvMwLogTool.info(TAG, stCaptureInfo.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return i32Ret;
	}

	/**
	 * No null check is needed because every argument is a primitive. The request is the code,
	 * enable as 1/0, type, then red, green and blue. result is obtained only because invoke takes
	 * one, and it is recycled unread.
	 */
	@Override
	public int setPixelPicture(boolean enable, int type, int red, int green, int blue) {
		int ret = -1;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();

		param.writeInt(4173);
		param.writeInt(enable ? 1 : 0);
		param.writeInt(type);
		param.writeInt(red);
		param.writeInt(green);
		param.writeInt(blue);
		ret = TvMwManager.getInstance().invoke(param, result);
		TvMwLogTool.info(TAG, "type:" + type + ", red:" + red + ", green:" + green + ", blue:" + blue + retStatu(ret));
		param.recycle();
		result.recycle();
		return ret;
	}

	/**
	 * Sends the fixed flag as 1/0, then the HdrInfo's colour space and gamma type. That is the
	 * same layout getHdrFixMode reads back.
	 */
	@Override
	public int setHdrFixMode(HdrFixModeInfo stHdrFixMode) {
		int i32Ret = -1;

		if (stHdrFixMode == null) {
			TvMwLogTool.error(TAG, "stHdrFixMode is null");
			return -1;
		}

		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		param.writeInt(4165);
		param.writeInt((stHdrFixMode.getFixed() ? 1 : 0));
		param.writeInt(stHdrFixMode.getHdrInfo().getColorSpace());
		param.writeInt(stHdrFixMode.getHdrInfo().getGammaType());
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		TvMwLogTool.info(TAG,
				stHdrFixMode.toString() + ",  " + stHdrFixMode.getHdrInfo().toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return i32Ret;
	}

	@Override
	public int setPictureMode(int mode) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4096, mode);
		TvMwLogTool.info(TAG, "Mode:" + mode + retStatu(ret));
		return ret;
	}

	/**
	 * value is forwarded without a range check in this class; the returned int is the middleware's
	 * status, not the new brightness.
	 */
	@Override
	public int setBrightness(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4098, value);
		TvMwLogTool.info(TAG, "brightness:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setContrast(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4100, value);
		TvMwLogTool.info(TAG, "contrast:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setSaturation(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4102, value);
		TvMwLogTool.info(TAG, "saturation:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setSharpness(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4104, value);
		TvMwLogTool.info(TAG, "sharpness:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setHue(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4106, value);
		TvMwLogTool.info(TAG, "hue:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setBacklight(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4108, value);
		TvMwLogTool.info(TAG, "backlight:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setColorTemp(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4112, value);
		TvMwLogTool.info(TAG, "colortemp:" + value + retStatu(ret));
		return ret;
	}

	/**
	 * A null argument returns -1 before any parcel is obtained. The six values go out in the
	 * gain-then-offset order that getColorTempPara reads back.
	 */
	@Override
	public int setColorTempPara(ColorTempInfo stColorTemp) {
		int i32Ret = -1;

		if (stColorTemp == null) {
			TvMwLogTool.error(TAG, "stColorTemp is null");
			return -1;
		}

		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		param.writeInt(4114);
		param.writeInt(stColorTemp.getrGain());
		param.writeInt(stColorTemp.getgGain());
		param.writeInt(stColorTemp.getbGain());
		param.writeInt(stColorTemp.getrOffset());
		param.writeInt(stColorTemp.getgOffset());
		param.writeInt(stColorTemp.getbOffset());
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		TvMwLogTool.info(TAG, stColorTemp.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return i32Ret;
	}

	/**
	 * Sends two arguments under 4148: the aspect, then mute as 1/0. getAspect reads only the
	 * aspect back, through 4149.
	 */
	@Override
	public int setAspect(int aspect, boolean mute) {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandSet(4148, aspect, (mute ? 1 : 0));
		TvMwLogTool.info(TAG, "aspect:" + aspect + ", mute:" + mute + retStatu(ret));
		return ret;
	}

	@Override
	public int setColorSystem(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4116, value);
		TvMwLogTool.info(TAG, "colorSys:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setColorGain(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4118, value);
		TvMwLogTool.info(TAG, "colorgain:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setFilmMode(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4120, value);
		TvMwLogTool.info(TAG, "filmmode:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setDeBlocking(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4122, value);
		TvMwLogTool.info(TAG, "dbLevel:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setDeRinging(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4124, value);
		TvMwLogTool.info(TAG, "drLlevel:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setFleshTone(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4126, value);
		TvMwLogTool.info(TAG, "fleshtone:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setNR(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4128, value);
		TvMwLogTool.info(TAG, "nr:" + value + retStatu(ret));
		return ret;
	}

	/**
	 * Shares code 4146 with setGraphicsMode, so setPcMode(1) and setGraphicsMode(true) send the
	 * same request.
	 */
	@Override
	public int setPcMode(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4146, value);
		TvMwLogTool.info(TAG, "mode:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setHDMIColorRange(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4153, value);
		TvMwLogTool.info(TAG, "val:" + value + retStatu(ret));
		return ret;
	}

	/**
	 * pqWinType goes first and the flag second. getDemoMode passes the same pqWinType to read that
	 * window's state back.
	 */
	@Override
	public int setDemoMode(int pqWinType, boolean z) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4140, pqWinType, (z ? 1 : 0));
		TvMwLogTool.info(TAG, "demomode:" + pqWinType + ", enable:" + z + retStatu(ret));
		return ret;
	}

	@Override
	public int setPQModule(int module, boolean enable) {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandSet(4174, module, (enable ? 1 : 0));
		TvMwLogTool.info(TAG, "pqmodule:" + module + ", enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public int setHdrEnable(boolean enable) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4169, (enable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public int setGraphicsMode(boolean enable) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4146, (enable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public int setDimStrengthLevel(int level) {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandSet(4178, level);
		TvMwLogTool.info(TAG, "level:" + level + retStatu(ret));
		return ret;
	}

	@Override
	public int setLocalDimmingDemoMode(int mode) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4182, mode);
		TvMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
		return ret;
	}

	@Override
	public int setMEMCLevel(int value) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4132, value);
		TvMwLogTool.info(TAG, "memclevel:" + value + retStatu(ret));
		return ret;
	}

	@Override
	public int setSRLevel(int level) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4161, level);
		TvMwLogTool.info(TAG, "srlevel:" + level + retStatu(ret));
		return ret;
	}

	@Override
	public int setMatrixBacklight(boolean enable) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4159, (enable ? 1 : 0));
		TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
		return ret;
	}

	/**
	 * A null scope returns -1 early. The four values go out in the same order getScope reads them.
	 */
	@Override
	public int setScope(ScopeInfo stScope) {
		int i32Ret = -1;

		if (stScope == null) {
			TvMwLogTool.error(TAG, "stScope is null");
			return -1;
		}

		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		param.writeInt(4163);
		param.writeInt(stScope.getHorPos());
		param.writeInt(stScope.getVerPos());
		param.writeInt(stScope.getHorRange());
		param.writeInt(stScope.getVerRange());
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		TvMwLogTool.info(TAG, stScope.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return i32Ret;
	}

	@Override
	public int setMemcDelay(int time) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4187, time);
		TvMwLogTool.info(TAG, "time:" + time + retStatu(ret));
		return ret;
	}

	/**
	 * region comes right after the code, then the five AmbiLightInfo fields with enable as 1/0.
	 * The Europe variant below adds Hnum and Vnum after height, under a different code.
	 */
	@Override
	public int setAmbiLight(int region, AmbiLightInfo AmbilightData) {
		int i32Ret = -1;

		if (AmbilightData == null) {
			TvMwLogTool.error(TAG, "AmbilightData is null");
			return -1;
		}

		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		param.writeInt(4189);
		param.writeInt(region);
		param.writeInt(AmbilightData.getEnable() ? 1 : 0);
		param.writeInt(AmbilightData.getX());
		param.writeInt(AmbilightData.getY());
		param.writeInt(AmbilightData.getWidth());
		param.writeInt(AmbilightData.getHeight());
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		TvMwLogTool.info(TAG, "Region:" + region + AmbilightData.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return i32Ret;
	}

	/**
	 * A null argument returns -1 before any parcel is obtained. The layout matches
	 * getEuropeAmbiLight's reply with region prepended: enable, x, y, width, height, Hnum, Vnum.
	 */
	@Override
	public int setEuropeAmbiLight(int region, EuropeAmbiLightInfo AmbilightData) {
		int i32Ret = -1;

		if (AmbilightData == null) {
			TvMwLogTool.error(TAG, "AmbilightData is null");
			return -1;
		}

		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();
		param.writeInt(4196);
		param.writeInt(region);
		param.writeInt(AmbilightData.getEnable() ? 1 : 0);
		param.writeInt(AmbilightData.getX());
		param.writeInt(AmbilightData.getY());
		param.writeInt(AmbilightData.getWidth());
		param.writeInt(AmbilightData.getHeight());
		param.writeInt(AmbilightData.getHnum());
		param.writeInt(AmbilightData.getVnum());
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		TvMwLogTool.info(TAG, "Region:" + region + AmbilightData.toString() + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return i32Ret;
	}

	/**
	 * Write-only in this class: no getter here reads the type back.
	 */
	@Override
	public int setInputCscType(int type) {
		int ret = 0;

		ret = TvMwManager.getInstance().excuteCommandSet(4185, type);
		TvMwLogTool.info(TAG, "type:" + type + retStatu(ret));
		return ret;
	}

	/**
	 * Sends both offsets in one invoke request, x before y. No getter in this class reads them
	 * back.
	 */
	@Override
	public int setDisplayOffset(int xOffset, int yOffset) {
		int i32Ret = -1;
		Parcel param = Parcel.obtain();
		Parcel result = Parcel.obtain();

		param.writeInt(4192);
		param.writeInt(xOffset);
		param.writeInt(yOffset);
		i32Ret = TvMwManager.getInstance().invoke(param, result);
		TvMwLogTool.info(TAG, "XOffset:" + xOffset + ", YOffset:" + yOffset + retStatu(i32Ret));
		param.recycle();
		result.recycle();
		return i32Ret;
	}

}
