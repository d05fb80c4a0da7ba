/*
 * Wraps TV middleware source, window, display and MHL commands behind the SourceManager API as a
 * lazily created singleton. Each method either sends one command code through the shared
 * TvMwManager, with excuteCommandGet/excuteCommandSet for single values, or writes a request
 * Parcel and calls invoke, reading the reply Parcel in the exact order the middleware wrote it.
 * Integer results pass through as status or value, and boolean queries are true only when the
 * middleware returns 1. Every call is logged under TAG, most with the success text from retStatu.
 */
package com.dramevik.android.tvapi.impl;

import android.os.Parcel;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.dramevik.android.tvapi.SourceManager;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.util.TvMwLogTool;
import com.dramevik.android.tvapi.vo.RectInfo;
import com.dramevik.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

/**
 * source属性设置相关
 * 
 */
public class SourceManagerImpl extends SourceManager {

	/** MHL RCP key values sent to the middleware */
	static final int RCP_KEY_BUTT = 12;
	static final int RCP_KEY_DOWN = 2;
	static final int RCP_KEY_EXIT = 6;
	static final int RCP_KEY_FAST_FWD = 11;
	static final int RCP_KEY_LEFT = 3;
	static final int RCP_KEY_PAUSE = 9;
	static final int RCP_KEY_PLAY = 7;
	static final int RCP_KEY_REWIND = 10;
	static final int RCP_KEY_RIGHT = 4;
	static final int RCP_KEY_ROOT_MENU = 5;
	static final int RCP_KEY_SELECT = 0;
	static final int RCP_KEY_STOP = 8;
	static final int RCP_KEY_UP = 1;

	private static final String TAG = "MW_" + SourceManagerImpl.class.getSimpleName();

	/**
	 * Volatile so the double-checked lock in getInstance never hands out a reference to a partly
	 * built instance.
	 */
	private static volatile SourceManagerImpl sourceManagerImplinstance = null;

	/**
	 * Read once from TvMwManager when the singleton is built; later calls ask
	 * TvMwManager.getInstance() again instead.
	 */
	private long mNativeContext;

	private SourceManagerImpl() {
		mNativeContext = TvMwManager.getInstance().getNativeContext();
	}

	/**
	 * Uses double-checked locking: the unsynchronized check avoids taking the class lock after the
	 * first call, and the second check inside the lock keeps two racing threads from each building
	 * an instance.
	 */
	public static SourceManagerImpl getInstance() {
		if (sourceManagerImplinstance == null) {
			synchronized (SourceManagerImpl.class) {
				if (sourceManagerImplinstance == null) {
					sourceManagerImplinstance = new SourceManagerImpl();
				}
			}
		}
		TvMwLogTool.debug(TAG, "SourceManagerImpl  :" + sourceManagerImplinstance);
		return sourceManagerImplinstance;
	}

	/**
	 * Builds the log suffix from a result code, where only 0 counts as success; for example ret =
	 * -1 gives ", execute failed   ret = -1".
	 */
	private String retStatu(int ret) {
		String str = ", execute ";
		str += (ret == 0) ? "successed" : "failed";
		str += "   ret = " + ret;
		return str;
	}

	@Override
	public ArrayList<Integer> getSourceList() {
		int length = 0;
		ArrayList<Integer> intList = new ArrayList<Integer>();
		int ret = 0;
		Parcel pin = Parcel.obtain();
		Parcel pout = Parcel.obtain();

		int curAction = 28680;
		pin.writeInt(curAction);
		ret = TvMwManager.getInstance().invoke(pin, pout);
		length = pout.readInt();
		if (length < 0) {
			TvMwLogTool.info(TAG, "getSource list length is invalid: %d!" + length);
		} else {
			TvMwLogTool.info(TAG, "length:" + length + retStatu(ret));
			int i;
			for (i = 0; i < length; i++) {
				intList.add(pout.readInt());
			}
		}
		pin.recycle();
		pout.recycle();

		return intList;
	}

	@Override
	public int selectSource(int sourceId, int mainWindow) {
		// Passes -1 as atvChannelId, so callers that select a non-ATV source need not give a
		// channel.
		return selectSource(sourceId, mainWindow, -1);
	}

	@Override
	public int selectSource(int sourceId, int mainWindow, int atvChannelId) {
		int ret = -1;
		Parcel pin = Parcel.obtain();
		Parcel pout = Parcel.obtain();

		pin.writeInt(28672);
		pin.writeInt(sourceId);
		pin.writeInt(mainWindow);
		pin.writeInt(atvChannelId);

		ret = TvMwManager.getInstance().invoke(pin, pout);
		pin.recycle();
		pout.recycle();
		TvMwLogTool.info(TAG, "srcId:" + sourceId + ", " + "mainWindow:" + mainWindow + ", atvChannelId:"
				+ atvChannelId + retStatu(ret));
		return ret;
	}

	@Override
	public int getSelectSourceId() {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandGet(28677);
		TvMwLogTool.info(TAG, ("SourceId:" + ret));
		return ret;
	}

	@Override
	public ArrayList<Integer> getAvailSourceList() {
		int i = 0, ret = -1;
		ArrayList<Integer> intList = new ArrayList<Integer>();
		Parcel pin = Parcel.obtain();
		Parcel pout = Parcel.obtain();

		pin.writeInt(28681);

		ret = TvMwManager.getInstance().invoke(pin, pout);
		while (pout.dataAvail() != 0) {
			intList.add(pout.readInt());
			TvMwLogTool.info(TAG, "source[" + i + "]:" + intList.get(i++));
		}
		TvMwLogTool.info(TAG, "length:" + i + retStatu(ret));
		pin.recycle();
		pout.recycle();
		return intList;
	}

	@Override
	public int getSignalStatus() {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandGet(28683);
		TvMwLogTool.info(TAG, ("SignalStatus:" + ret));
		return ret;
	}

	@Override
	public TimingInfo getTimingInfo() {
		int ret = -1;
		Parcel pin = Parcel.obtain();
		Parcel pout = Parcel.obtain();
		TimingInfo timingInfo = new TimingInfo();

		pin.writeInt(28682);

		ret = TvMwManager.getInstance().invoke(pin, pout);
		if (0 != ret) {
			TvMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
			return timingInfo;
		}

		timingInfo.setiWidth((int) pout.readInt());
		timingInfo.setiHeight((int) pout.readInt());
		timingInfo.setiFrame((int) pout.readInt());
		timingInfo.setbInterlace((int) pout.readInt() == 1 ? true : false);
		timingInfo.setiHDMIFmt((int) pout.readInt());
		timingInfo.setI3dFmt((int) pout.readInt());
		timingInfo.setiColorSpace((int) pout.readInt());
		timingInfo.setbMHL((int) pout.readInt() == 1 ? true : false);
		TvMwLogTool.info(TAG, timingInfo.toString() + retStatu(ret));
		pin.recycle();
		pout.recycle();
		return timingInfo;
	}

	@Override
	public int getBootSource() {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandGet(28679);
		TvMwLogTool.info(TAG, ("SourceId:" + ret));
		return ret;
	}

	@Override
	public int setBootSource(int bootSource) {
		int ret = -1;

		ret = TvMwManager.getInstance()
				.excuteCommandSet(28678, bootSource);
		TvMwLogTool.info(TAG, "SourceId:" + bootSource + retStatu(ret));
		return ret;
	}

	@Override
	public int setVideoDisplay(SurfaceHolder surfaceHolder) {
		Surface surface;

		if (surfaceHolder != null) {
			surface = surfaceHolder.getSurface();
			if (surface == null) {
				TvMwLogTool.error(TAG, "surface is null! ");
				return -1;
			}

			if (surface.isValid()) {
				TvMwLogTool.info(TAG, "surface valid");
				TvMwManager.getInstance().native_setVideoDisplay(surface);
				return 0;
			} else {
				TvMwLogTool.error(TAG, "surface if invalid, ignore it.");
				return -1;
			}
		} else {
			TvMwLogTool.error(TAG, "surfaceHolder is null! ");
			return -1;
		}
	}

	@Override
	public int enableDualDisplay(boolean enable) {
		int ret = -1;

		// Booleans cross to the middleware as 1 for true and 0 for false.
		ret = TvMwManager.getInstance().excuteCommandSet(28685,
				(enable) ? 1 : 0);

		TvMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
		return ret;
	}

	@Override
	public int setDisplayOnLeft(boolean left, int mainWindow) {
		int ret = -1;

		// Sends two arguments after the command code: the side flag as 1 or 0, then the window id.
		ret = TvMwManager.getInstance().excuteCommandSet(
				28686, (left) ? 1 : 0, mainWindow);
		TvMwLogTool.info(TAG, "left:" + left + ", mainWindow:" + mainWindow + retStatu(ret));
		return ret;
	}

	@Override
	public int setFocusWindow(int mainWindow) {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandSet(28687,
				mainWindow);
		TvMwLogTool.info(TAG, "mainWindow:" + mainWindow + retStatu(ret));

		return ret;
	}

	@Override
	public int getCurSourceId(int windowId) {
		int ret = -1;
		Parcel pin = Parcel.obtain();
		Parcel pout = Parcel.obtain();

		pin.writeInt(28674);
		pin.writeInt(windowId);
		TvMwManager.getInstance().invoke(pin, pout);
		ret = pout.readInt();
		TvMwLogTool.info(TAG, "mainWindow:" + windowId + ", SourceId:" + ret);
		pin.recycle();
		pout.recycle();
		return ret;
	}

	@Override
	public int clearVideoDisplay(Surface surface) {
		if (surface != null) {
			if (surface.isValid()) {
				TvMwLogTool.info(TAG, "surface valid");
				TvMwManager.getInstance().native_clearVideoDisplay(surface);
				return 0;
			} else {
				TvMwLogTool.error(TAG, "surface if invalid, ignore it.");
				return -1;
			}
		} else {
			TvMwLogTool.error(TAG, "surface is null! ");
			return -1;
		}
	}

	@Override
	public int clearVideoDisplay(SurfaceHolder surfaceHolder) {
		Surface surface;

		if (surfaceHolder != null) {
			surface = surfaceHolder.getSurface();
			if (surface == null) {
				TvMwLogTool.error(TAG, "surface is null! ");
				return -1;
			}

			if (surface.isValid()) {
				TvMwLogTool.info(TAG, "surface valid");
				TvMwManager.getInstance().native_clearVideoDisplay(surface);
				return 0;
			} else {
				TvMwLogTool.error(TAG, "surface if invalid, ignore it.");
				return -1;
			}
		} else {
			TvMwLogTool.error(TAG, "surfaceHolder is null! ");
			return -1;
		}
	}

	@Override
	public int setVideoDisplay(Surface surface) {
		if (surface != null) {
			if (surface.isValid()) {
				TvMwLogTool.info(TAG, "surface valid");
				TvMwManager.getInstance().native_setVideoDisplay(surface);
				return 0;
			} else {
				TvMwLogTool.error(TAG, "surface if invalid, ignore it.");
				return -1;
			}
		} else {
			TvMwLogTool.error(TAG, "surface is null! ");
			return -1;
		}
	}

	@Override
	public int getVideoDefinition() {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandGet(
				28706);
		TvMwLogTool.info(TAG, "" + ret);
		return ret;
	}

	@Override
	public boolean isDVIMode() {
		boolean ret = false;

		// Any value other than 1, including an error code from the middleware, reads as false; the
		// other boolean getters below follow the same rule.
		ret = (TvMwManager.getInstance().excuteCommandGet(28684) == 1);
		TvMwLogTool.info(TAG, "" + (ret ? "yes" : "no"));
		return ret;
	}

	@Override
	public boolean getGraphicMode() {
		boolean ret = false;

		ret = (TvMwManager.getInstance().excuteCommandGet(
				28702) == 1);
		TvMwLogTool.info(TAG, "" + (ret ? "yes" : "no"));
		return ret;
	}

	@Override
	public boolean isMHLStatus() {
		boolean ret = false;

		ret = (TvMwManager.getInstance().excuteCommandGet(28703) == 1);
		TvMwLogTool.info(TAG, "" + (ret ? "yes" : "no"));
		return ret;
	}

	@Override
	public boolean isMHLPortInUse() {
		boolean ret = false;

		ret = (TvMwManager.getInstance().excuteCommandGet(
				28704) == 1);
		TvMwLogTool.info(TAG, "" + (ret ? "yes" : "no"));
		return ret;
	}

	@Override
	public int sendRcpKey(int keyCode, boolean isPush) {
		int ret = -1;
		int keyValue = -1;

		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_CENTER:
			keyValue = RCP_KEY_SELECT;
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			keyValue = RCP_KEY_UP;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			keyValue = RCP_KEY_DOWN;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			keyValue = RCP_KEY_LEFT;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			keyValue = RCP_KEY_RIGHT;
			break;
		case KeyEvent.KEYCODE_MENU:
			keyValue = RCP_KEY_ROOT_MENU;
			break;
		case KeyEvent.KEYCODE_BACK:
			keyValue = RCP_KEY_EXIT;
			break;
		case KeyEvent.KEYCODE_MEDIA_STOP:
			keyValue = RCP_KEY_STOP;
			break;
		case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
			keyValue = RCP_KEY_PLAY;
			break;
		case KeyEvent.KEYCODE_MEDIA_REWIND:
			keyValue = RCP_KEY_REWIND;
			break;
		case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
			keyValue = RCP_KEY_FAST_FWD;
			break;
		default:
			keyValue = RCP_KEY_BUTT;
			break;
		}

		ret = TvMwManager.getInstance().excuteCommandSet(28705,
				keyValue);
		TvMwLogTool.info(TAG, "MHL: KeyValue:" + keyValue + retStatu(ret));
		return ret;
	}

	@Override
	public int getWinHandle() {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandGet(28709);
		TvMwLogTool.info(TAG, "" + ret);
		return ret;
	}

	@Override
	public boolean getMhlCbusStatus() {
		boolean ret = false;

		ret = TvMwManager.getInstance().excuteCommandGet(28708) == 1;
		TvMwLogTool.info(TAG, "Cbus Status:" + (ret ? "yes" : "no"));
		return ret;
	}

	@Override
	public int getMhlSignalStatus() {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandGet(
				28707);
		TvMwLogTool.info(TAG, "SignalStatus:" + ret);
		return ret;
	}

	@Override
	public int showSubtitle() {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandGet(28712);
		TvMwLogTool.info(TAG, "" + ret);
		return ret;
	}

	@Override
	public int setScartInput(int scartInput) {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandSet(28713,
				scartInput);
		TvMwLogTool.info(TAG, "scartInput:" + scartInput + retStatu(ret));
		return ret;
	}

	@Override
	public int getScartInput() {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandGet(28714);
		TvMwLogTool.info(TAG, "scartInput:" + ret);
		return ret;
	}

	@Override
	public int getScartPreSource() {
		int ret = -1;

		ret = TvMwManager.getInstance().excuteCommandGet(
				28715);
		TvMwLogTool.info(TAG, "scartPreSource:" + ret);
		return ret;
	}

	@Override
	public RectInfo getWindowRect(int windowId) {
		int ret = -1;
		Parcel pin = Parcel.obtain();
		Parcel pout = Parcel.obtain();
		RectInfo rect = new RectInfo();

		pin.writeInt(28676);
		pin.writeInt(windowId);
		ret = TvMwManager.getInstance().invoke(pin, pout);
		if (ret != 0) {
			TvMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
			return rect;
		}
		rect.setX(pout.readInt());
		rect.setY(pout.readInt());
		rect.setW(pout.readInt());
		rect.setH(pout.readInt());
		TvMwLogTool.info(TAG, "Window:" + windowId + rect.toString() + retStatu(ret));
		pin.recycle();
		pout.recycle();

		return rect;
	}

	@Override
	public int setWindowRect(RectInfo r, int windowId, boolean onFinished) {
		if (r != null) {
			int ret = -1;
			Parcel pin = Parcel.obtain();
			Parcel pout = Parcel.obtain();

			pin.writeInt(28675);
			pin.writeInt(r.getX());
			pin.writeInt(r.getY());
			pin.writeInt(r.getW());
			pin.writeInt(r.getH());
			pin.writeInt(windowId);
			pin.writeInt(onFinished ? 1 : 0);
			ret = TvMwManager.getInstance().invoke(pin, pout);
			TvMwLogTool.info(TAG, "Window:" + windowId + r.toString() + retStatu(ret));
			pin.recycle();
			pout.recycle();

			return ret;
		} else {
			TvMwLogTool.error(TAG, "rectInfo is null");
			return -1;
		}
	}

	@Override
	public int deselectSource(int sourceId, boolean isNotUsed) {
		int ret = -1;
		Parcel pin = Parcel.obtain();
		Parcel pout = Parcel.obtain();

		pin.writeInt(28673);
		pin.writeInt(sourceId);
		pin.writeInt(isNotUsed ? 1 : 0);

		ret = TvMwManager.getInstance().invoke(pin, pout);
		pin.recycle();
		pout.recycle();
		TvMwLogTool.info(TAG, "srcId:" + sourceId + ", " + "destroy:" + isNotUsed + retStatu(ret));
		return ret;
	}
};
