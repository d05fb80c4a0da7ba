/*
 * Relays analog-tuner channel operations from one shared object to the TvMwManager middleware, and
 * logs each outcome. Simple operations send one integer command code, plus any int arguments,
 * through excuteCommandSet, which returns a status where 0 counts as success, or through
 * excuteCommandGet, which returns the queried value itself. Operations that carry a string or
 * return program records build a Parcel holding the command code and its arguments, then call
 * invoke. They read the reply fields in a fixed order that must match what the middleware writes.
 * Booleans travel as 1 or 0, and long frequencies are narrowed to int before sending.
 */
package com.dramevik.android.tvapi.impl;

import android.os.Parcel;

import com.dramevik.android.tvapi.AtvChannel;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.util.TvMwLogTool;
import com.dramevik.android.tvapi.vo.TvChannelAttr;
import com.dramevik.android.tvapi.vo.TvProgram;

import java.util.ArrayList;

public class AtvChannelImpl extends AtvChannel {
	
	private static final String TAG = "MW_AtvChannelImpl";
	/**
	 * Volatile so that a thread which sees a non-null reference in getInstance's unlocked first
	 * check also sees a fully constructed object.
	 */
	private static volatile AtvChannelImpl atvChannelImplinstance = null;

	/**
	 * Copied once from TvMwManager when the singleton is built, so it holds the manager's native
	 * context as it was at that moment.
	 */
	private long mNativeContext;

	/**
	 * Private, so the only instance is the one getInstance creates.
	 */
	private AtvChannelImpl() {
		this.mNativeContext = TvMwManager.getInstance().getNativeContext();
	}

	public static AtvChannelImpl getInstance() {
		// Double-checked locking: the outer check skips the lock once the instance exists, and the
		// inner check stops two threads that both passed the outer check from each building one.
		if (atvChannelImplinstance == null) {
			synchronized (AtvChannelImpl.class) {
				if(atvChannelImplinstance == null){
					atvChannelImplinstance = new AtvChannelImpl();
				}
			}
		}
		TvMwLogTool.debug(TAG, "AtvChannelImpl  :" + atvChannelImplinstance);
		return atvChannelImplinstance;
	}

	/**
	 * Builds the log suffix for set-style calls: 0 is reported as success and any other value as
	 * failure, e.g. 5 gives ", execute failed   ret = 5".
	 */
	private String retStatu(int data) {
		return ", execute " + (data == 0 ? "successed" : "failed")
				+ "   ret = " + data;
	}

	@Override
	public int clearAll() {
		// The status is passed back unchanged, so callers get the middleware's own code on failure
		// rather than an exception.
		int data = TvMwManager.getInstance().excuteCommandSet(24620);
		TvMwLogTool.info(TAG, "" + retStatu(data));
		return data;
	}

	@Override
	public int autoScan() {
		int data = TvMwManager.getInstance().excuteCommandSet(24578);
		TvMwLogTool.info(TAG, "" + retStatu(data));
		return data;
	}

	@Override
	public int autoScan(long startFreq, long endFreq) {
		// The (int) casts narrow the frequencies: a value above Integer.MAX_VALUE wraps, e.g.
		// 3000000000L becomes -1294967296, so callers must stay within int range.
		int data = TvMwManager.getInstance().excuteCommandSet(
				24579, (int) startFreq, (int) endFreq);
		TvMwLogTool.info(TAG, "startFreq:" + startFreq + "endFreq:" + endFreq
				+ retStatu(data));
		return data;
	}

	@Override
	public int manualScan(long startFreq, long endFreq, boolean forward) {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24580, (int) startFreq, (int) endFreq, forward ? 1 : 0);
		TvMwLogTool.info(TAG, "startFreq:" + startFreq + "endFreq:" + endFreq
				+ "Forward:" + forward + retStatu(data));
		return data;
	}

	@Override
	public int manualScan(boolean forward) {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24581, forward ? 1 : 0);
		TvMwLogTool.info(TAG, "Forward:" + forward + retStatu(data));
		return data;
	}

	@Override
	public int pauseScan() {
		int data = TvMwManager.getInstance().excuteCommandSet(24582);
		TvMwLogTool.info(TAG, "" + retStatu(data));
		return data;
	}

	@Override
	public int resumeScan() {
		int data = TvMwManager.getInstance().excuteCommandSet(24583);
		TvMwLogTool.info(TAG, "" + retStatu(data));
		return data;
	}

	@Override
	public int exitScan() {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24587);
		TvMwLogTool.info(TAG, "" + retStatu(data));
		return data;
	}

	@Override
	public int endManualScan() {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24586);
		TvMwLogTool.info(TAG, "" + retStatu(data));
		return data;
	}

	@Override
	public int getCurrentFrequency() {
		// Get-style commands return the value itself, not a status, so this log has no success or
		// failure suffix.
		int frequency = TvMwManager.getInstance().excuteCommandGet(
				24585);
		TvMwLogTool.info(TAG, "frequency:" + frequency);
		return frequency;
	}

	@Override
	public int getScanStatus() {
		int status = TvMwManager.getInstance().excuteCommandGet(
				24584);
		TvMwLogTool.info(TAG, "status:" + status);
		return status;
	}
	
	@Override
	public int getAvailProgCount() {
		int count = TvMwManager.getInstance().excuteCommandGet(
				24594);
		TvMwLogTool.info(TAG, "Count:" + count);
		return count;
	}

	@Override
	public int getCurProgNumber() {
		int number = TvMwManager.getInstance().excuteCommandGet(
				24592);
		TvMwLogTool.info(TAG, "Number:" + number);
		return number;
	}

	@Override
	public TvProgram getProgInfo(int number) {
		// Both parcels come from the Parcel pool and are returned with recycle at the end; the
		// request holds the command code followed by the program number.
		Parcel p = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		p.writeInt(24593);
		p.writeInt(number);
		int data = TvMwManager.getInstance().invoke(p, reply);
		TvProgram tvProgram = new TvProgram();
		TvChannelAttr tvChannelAttr = new TvChannelAttr();
		// The reply is read only on status 0, strictly in order: id, frequency, offset, five
		// attribute ints, eight 1/0 flags, carrier frequency, name, sort index. Moving any line
		// shifts every later field.
		if (data == 0) {
			tvProgram.setiId(reply.readInt());
			tvProgram.setlFreq(reply.readInt());
			tvProgram.setlFreqOffset(reply.readInt());
			tvChannelAttr.setiVolComp(reply.readInt());
			tvChannelAttr.setiAudioSys(reply.readInt());
			tvChannelAttr.setiMtsMode(reply.readInt());
			tvChannelAttr.setiColorSys(reply.readInt());
			tvChannelAttr.setiColorSysOriginal(reply.readInt());
			// A flag is true only when the value is exactly 1; 0 or any other number reads as
			// false.
			tvChannelAttr.setbAft(reply.readInt() == 1);
			tvChannelAttr.setbSkip(reply.readInt() == 1);
			tvChannelAttr.setbHide(reply.readInt() == 1);
			tvChannelAttr.setbLock(reply.readInt() == 1);
			tvChannelAttr.setbFavorite(reply.readInt() == 1);
			tvChannelAttr.setbAir(reply.readInt() == 1);
			tvChannelAttr.setbCable(reply.readInt() == 1);
			tvChannelAttr.setbActive(reply.readInt() == 1);
			tvChannelAttr.setiCarrierFreq(reply.readInt());
			tvProgram.setStrName(reply.readString());
			tvProgram.setiSortIndex(reply.readInt());
		} else {
			// Even on failure a TvProgram is returned, holding only what its constructor and a
			// fresh TvChannelAttr set, so callers cannot tell failure from a non-null result
			// alone.
			TvMwLogTool.error(TAG, "getProgInfo failed! replyDataSize:"
					+ reply.dataSize());
		}
		// Attached in both branches, so the returned program always carries a non-null attribute
		// object.
		tvProgram.setStChannelAttr(tvChannelAttr);
		TvMwLogTool.info(TAG, "" + tvProgram.toString());
		// Recycled only after every read, since a recycled Parcel goes back to the pool and must
		// not be used again.
		p.recycle();
		reply.recycle();
		return tvProgram;
	}

	@Override
	public int selectProg(int number) {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24597, number);
		TvMwLogTool.info(TAG, " number:" + number + retStatu(data));
		return data;
	}

	@Override
	public int selectProg() {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24598);
		TvMwLogTool.info(TAG, "" + retStatu(data));
		return data;
	}

	@Override
	public int progUp() {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24600);
		TvMwLogTool.info(TAG, "" + retStatu(data));
		return data;
	}

	@Override
	public int progDown() {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24601);
		TvMwLogTool.info(TAG, "" + retStatu(data));
		return data;
	}

	@Override
	public int progReturn() {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24599);
		TvMwLogTool.info(TAG, "" + retStatu(data));
		return data;
	}

	@Override
	public int getMaxTuneFreq() {
		int maxFreq = TvMwManager.getInstance().excuteCommandGet(
				24576);
		TvMwLogTool.info(TAG, "MaxFreq:" + maxFreq);
		return maxFreq;
	}

	@Override
	public int getMinTuneFreq() {
		int minFreq = TvMwManager.getInstance().excuteCommandGet(
				24577);
		TvMwLogTool.info(TAG, "MinFreq:" + minFreq);
		return minFreq;
	}

	@Override
	public int fineTune(long freq) {
		// The same int narrowing as the scan calls applies, so a frequency beyond int range wraps
		// before it is sent.
		int data = TvMwManager.getInstance().excuteCommandSet(
				24588, (int) freq);
		TvMwLogTool.info(TAG, "frep:" + freq + retStatu(data));
		return data;
	}

	@Override
	public int favorite(int number, boolean flag) {
		// The program number and the 1/0 flag are sent in that order after the command code; skip
		// and enableLock follow the same pattern.
		int data = TvMwManager.getInstance().excuteCommandSet(
				24613, number, flag ? 1 : 0);
		TvMwLogTool.info(TAG, "number:" + number + ", Flag:" + flag + retStatu(data));
		return data;
	}

	@Override
	public int delete(int number) {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24614, number);
		TvMwLogTool.info(TAG, "number:" + number + retStatu(data));
		return data;
	}

	@Override
	public int skip(int number, boolean flag) {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24615, number, flag ? 1 : 0);
		TvMwLogTool.info(TAG, "number:" + number + ", Flag:" + flag + retStatu(data));
		return data;
	}

	@Override
	public int enableLock(int number, boolean flag) {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24616, number, flag ? 1 : 0);
		TvMwLogTool.info(TAG, "number:" + number  + ", Flag:" + flag + retStatu(data));
		return data;
	}

	@Override
	public boolean isLockEnable(int number) {
		int flag = TvMwManager.getInstance().excuteCommandGet(
				24617, number);
		// Only a result of exactly 1 counts as enabled; any other value yields false.
		TvMwLogTool.info(TAG, "number:" + number + ", enable:" + (flag == 1));
		return flag == 1;
	}

	@Override
	public int getFavoriteCount() {
		int count = TvMwManager.getInstance().excuteCommandGet(
				24623);
		TvMwLogTool.info(TAG, "Count:" + count);
		return count;
	}
	
	@Override
	public int getUnSkipCount() {
		int count = TvMwManager.getInstance().excuteCommandGet(
				24625);
		TvMwLogTool.info(TAG, "Count:" + count);
		return count;
	}

	@Override
	public TvProgram getSelFavoriteInfo(int number) {
		Parcel p = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		// Same request and reply layout as getProgInfo, differing only in the command code, so a
		// change to the field order must be made in all three readers.
		p.writeInt(24624);
		p.writeInt(number);
		int data = TvMwManager.getInstance().invoke(p, reply);
		TvProgram tvProgram = new TvProgram();
		TvChannelAttr tvChannelAttr = new TvChannelAttr();
		if (data == 0) {
			tvProgram.setiId(reply.readInt());
			tvProgram.setlFreq(reply.readInt());
			tvProgram.setlFreqOffset(reply.readInt());
			tvChannelAttr.setiVolComp(reply.readInt());
			tvChannelAttr.setiAudioSys(reply.readInt());
			tvChannelAttr.setiMtsMode(reply.readInt());
			tvChannelAttr.setiColorSys(reply.readInt());
			tvChannelAttr.setiColorSysOriginal(reply.readInt());
			tvChannelAttr.setbAft(reply.readInt() == 1);
			tvChannelAttr.setbSkip(reply.readInt() == 1);
			tvChannelAttr.setbHide(reply.readInt() == 1);
			tvChannelAttr.setbLock(reply.readInt() == 1);
			tvChannelAttr.setbFavorite(reply.readInt() == 1);
			tvChannelAttr.setbAir(reply.readInt() == 1);
			tvChannelAttr.setbCable(reply.readInt() == 1);
			tvChannelAttr.setbActive(reply.readInt() == 1);
			tvChannelAttr.setiCarrierFreq(reply.readInt());
			tvProgram.setStrName(reply.readString());
			tvProgram.setiSortIndex(reply.readInt());
		} else {
			TvMwLogTool.error(TAG, "getSelFavoriteInfo failed! replyDataSize:"
					+ reply.dataSize());
		}
		tvProgram.setStChannelAttr(tvChannelAttr);
		TvMwLogTool.info(TAG, "" + tvProgram.toString());
		p.recycle();
		reply.recycle();
		return tvProgram;
	}

	@Override
	public TvProgram getUnSkipInfo(int number) {
		Parcel p = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		// Third reader of the getProgInfo record layout; the number is sent right after the
		// command code, and a non-zero status again yields a mostly empty TvProgram.
		p.writeInt(24626);
		p.writeInt(number);
		int data = TvMwManager.getInstance().invoke(p, reply);
		TvProgram tvProgram = new TvProgram();
		TvChannelAttr tvChannelAttr = new TvChannelAttr();
		if (data == 0) {
			tvProgram.setiId(reply.readInt());
			tvProgram.setlFreq(reply.readInt());
			tvProgram.setlFreqOffset(reply.readInt());
			tvChannelAttr.setiVolComp(reply.readInt());
			tvChannelAttr.setiAudioSys(reply.readInt());
			tvChannelAttr.setiMtsMode(reply.readInt());
			tvChannelAttr.setiColorSys(reply.readInt());
			tvChannelAttr.setiColorSysOriginal(reply.readInt());
			tvChannelAttr.setbAft(reply.readInt() == 1);
			tvChannelAttr.setbSkip(reply.readInt() == 1);
			tvChannelAttr.setbHide(reply.readInt() == 1);
			tvChannelAttr.setbLock(reply.readInt() == 1);
			tvChannelAttr.setbFavorite(reply.readInt() == 1);
			tvChannelAttr.setbAir(reply.readInt() == 1);
			tvChannelAttr.setbCable(reply.readInt() == 1);
			tvChannelAttr.setbActive(reply.readInt() == 1);
			tvChannelAttr.setiCarrierFreq(reply.readInt());
			tvProgram.setStrName(reply.readString());
			tvProgram.setiSortIndex(reply.readInt());
		} else {
			TvMwLogTool.error(TAG, "getUnSkipInfo failed! replyDataSize:"
					+ reply.dataSize());
		}
		tvProgram.setStChannelAttr(tvChannelAttr);
		TvMwLogTool.info(TAG, "" + tvProgram.toString());
		p.recycle();
		reply.recycle();
		return tvProgram;
	}

	@Override
	public boolean getTunerMode() {
		int flag = TvMwManager.getInstance().excuteCommandGet(
				24622);
		// Only a result of exactly 1 gives true, the same value that setTunerMode(true) sends.
		TvMwLogTool.info(TAG, "tunerMode:" + ((flag == 1) ? true : false));
		return flag == 1;
	}

	@Override
	public int setTunerMode(boolean antenna) {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24621, antenna ? 1 : 0);
		TvMwLogTool.info(TAG, "Antenna:" + antenna + retStatu(data));
		return data;
	}

	@Override
	public int swap(int number1, int number2) {
		// Both numbers are forwarded unchecked, in argument order, after the command code.
		int data = TvMwManager.getInstance().excuteCommandSet(
				24619, number1, number2);
		TvMwLogTool.info(TAG, "number1:" + number1 + ", number2:" + number2 + retStatu(data));
		return data;
	}

	@Override
	public int rename(int number, String name) {
		Parcel p = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		// The name is written after the number, so the middleware reads code, number, then string;
		// nothing is read from the reply, and only invoke's status is returned.
		p.writeInt(24618);
		p.writeInt(number);
		p.writeString(name);
		int data = TvMwManager.getInstance().invoke(p, reply);
        // Recycled before logging, since afterwards only the int status and the caller's own
        // arguments are needed.
        p.recycle();
        reply.recycle();
		TvMwLogTool.info(TAG, "number:" + number + ", name:" + name + retStatu(data));
		return data;
	}

	@Override
	public int enableChangeMode(boolean enable) {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24595, enable ? 1 : 0);
		TvMwLogTool.info(TAG, "enable:" + enable + retStatu(data));
		return data;
	}

	@Override
	public boolean isChangeModeEnable() {
		// Shares its command code with getChnSwitchMode, and enableChangeMode shares one with
		// setChnSwitchMode, so both pairs read and write one value: enableChangeMode(true) stores
		// 1, while a switch mode of 2 would read back here as false.
		int count = TvMwManager.getInstance().excuteCommandGet(
				24596);
		TvMwLogTool.info(TAG, "Count:" + ((count == 1) ? true : false));
		return count == 1;
	}

	@Override
	public int enableAFT(boolean enable) {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24589, enable ? 1 : 0);
		TvMwLogTool.info(TAG, "enable:" + enable + retStatu(data));
		return data;
	}

	@Override
	public boolean isAFTEnable() {
		int enable = TvMwManager.getInstance().excuteCommandGet(
				24590);
		TvMwLogTool.info(TAG, "enable:" + (enable == 1));
		return enable == 1;
	}

	@Override
	public int getChnSwitchMode() {
		// Returns the raw value that isChangeModeEnable only compares with 1.
		int switchMode = TvMwManager.getInstance().excuteCommandGet(
				24596);
		TvMwLogTool.info(TAG, "SwitchMode:" + switchMode);
		return switchMode;
	}

	@Override
	public int setChnSwitchMode(int switchMode) {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24595, switchMode);
		TvMwLogTool.info(TAG, "SwitchMode:" + switchMode + retStatu(data));
		return data;
	}

	@Override
	public int getMtsMode() {
		int mtsMode = TvMwManager.getInstance().excuteCommandGet(
				24607);
		TvMwLogTool.info(TAG, "mtsMode:" + mtsMode);
		return mtsMode;
	}

	@Override
	public int setMtsMode(int mtsMode) {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24606, mtsMode);
		TvMwLogTool.info(TAG, "mtsMode:" + mtsMode + retStatu(data));
		return data;
	}

	@Override
	public ArrayList<Integer> getMtsModeList() {
		ArrayList<Integer> returnList = new ArrayList<Integer>();
		Parcel p = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		p.writeInt(24608);
		// The invoke status is only logged; the list is built from whatever the reply holds.
		int data = TvMwManager.getInstance().invoke(p, reply);
		int i = 0;
		// Reads ints until no unread bytes remain, so the list length follows the reply size; an
		// empty reply gives an empty list.
		while(reply.dataAvail() != 0) {
			returnList.add(reply.readInt());
			TvMwLogTool.info(TAG, "mtsmodelist["+ i + "]:" + returnList.get(i));
			i++;
		}
		p.recycle();
		reply.recycle();
		TvMwLogTool.info(TAG, "" + retStatu(data));
		return returnList;
	}

	@Override
	public int getAudioSystem() {
		int audioSystem = TvMwManager.getInstance().excuteCommandGet(
				24605);
		TvMwLogTool.info(TAG, "audioSystem:" + audioSystem);
		return audioSystem;
	}

	@Override
	public int setAudioSystem(int audioSystem) {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24604, audioSystem);
		TvMwLogTool.info(TAG, "audioSystem:" + audioSystem + retStatu(data));
		return data;
	}

	@Override
	public int getColorSystem() {
		int colorSystem = TvMwManager.getInstance().excuteCommandGet(
				24603);
		TvMwLogTool.info(TAG, "colorSystem:" + colorSystem);
		return colorSystem;
	}

	@Override
	public int setColorSystem(int colorSystem) {
		int data = TvMwManager.getInstance().excuteCommandSet(
				24602, colorSystem);
		TvMwLogTool.info(TAG, "colorSystem:" + colorSystem + retStatu(data));
		return data;
	}

	@Override
	public int getCurBand(long freq) {
		int band = TvMwManager.getInstance().excuteCommandGet(
				24610, (int) freq);
		TvMwLogTool.info(TAG, "freq:" + freq + ", band:" + band);
		return band;
	}

	@Override
	public int getVolOffset(int programNo) {
		int offset = TvMwManager.getInstance().excuteCommandGet(
				24612, programNo);
		TvMwLogTool.info(TAG, "programNo:" + programNo + ", offset:" + offset);
		return offset;
	}

	@Override
	public int setVolOffset(int programNo, int offset) {
		// Program number first, then the offset, matching the order getVolOffset's command takes
		// the program number.
		int data = TvMwManager.getInstance().excuteCommandSet(24611, programNo, offset);
		TvMwLogTool.info(TAG, "programNo:" + programNo + ", offset:" + offset + retStatu(data));
		return data;
	}
	
	@Override
	public ArrayList<TvProgram> getProgList() {
		Parcel p = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		p.writeInt(24591);
		// The status is not checked here; records are parsed for as long as the reply has unread
		// data.
		int data = TvMwManager.getInstance().invoke(p, reply);
		ArrayList<TvProgram> returnList = new ArrayList<TvProgram>();
		TvProgram tvProgram = null;
		TvChannelAttr tvChannelAttr = null;
		int i = 0;
		// Each pass consumes one full record, so the loop relies on the reply holding a whole
		// number of records.
		while(reply.dataAvail() != 0) {
			int iId = reply.readInt();
			// Sent as int and widened to long here, so the usable range is still that of int.
			long lFreq = reply.readInt();
			long lFreqOffset = reply.readInt();
			// Java evaluates constructor arguments left to right, so these reads take the five
			// attribute ints, eight flags and carrier frequency in stream order; the constructor's
			// parameter order must match that layout.
			tvChannelAttr = new TvChannelAttr(reply.readInt(),
					reply.readInt(), 
					reply.readInt(),
					reply.readInt(),
					reply.readInt(),
					(reply.readInt() == 1),
					(reply.readInt() == 1),
					(reply.readInt() == 1),
					(reply.readInt() == 1),
					(reply.readInt() == 1),
					(reply.readInt() == 1),
					(reply.readInt() == 1),
					(reply.readInt() == 1),
					reply.readInt());
			String strName = reply.readString();
			int iSortIndex = reply.readInt();
			tvProgram = new TvProgram(iId, lFreq, lFreqOffset, tvChannelAttr, strName, iSortIndex);
			returnList.add(tvProgram);
			// i counts the parsed records and also indexes the entry just added, for logging.
			TvMwLogTool.info(TAG, returnList.get(i).toString());
			i++;
		}
		TvMwLogTool.info(TAG, retStatu(data) + ", programCount:" + i);
		p.recycle();
		reply.recycle();
		return returnList;
	}
	
	@Override
	public int setSortIndex(int chanId, int sortIndex) {
		// Channel id first, then the sort index; getSortIndex reads it back by channel id alone.
		int data = TvMwManager.getInstance().excuteCommandSet(
				24627, chanId,sortIndex );
		TvMwLogTool.info(TAG, "chanId:" + chanId + "sortIndex:" + sortIndex + retStatu(data));
		return data;
	}
	
	@Override
	public int getSortIndex(int chanId) {
		int sortIndex = TvMwManager.getInstance().excuteCommandGet(
				24628, chanId);
		TvMwLogTool.info(TAG, "chanId:" + chanId + "sortIndex:" + sortIndex);
		return sortIndex;
	}
	
	@Override
	public int enableStandbyAutoScan(boolean enable) {
		// The same 1/0 encoding as the other boolean setters, read back by
		// isStandbyAutoScanEnable.
		int data = TvMwManager.getInstance().excuteCommandSet(24629, enable ? 1 : 0);
		TvMwLogTool.info(TAG, "enable:" + enable + retStatu(data));
		return data;
	}
	
	@Override
	public boolean isStandbyAutoScanEnable() {int enable = TvMwManager.getInstance().excuteCommandGet(24630);
			TvMwLogTool.info(TAG, "enable:" + (enable == 1));
			return enable == 1;
	}
}
