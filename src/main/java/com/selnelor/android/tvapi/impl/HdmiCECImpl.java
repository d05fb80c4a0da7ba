package com.selnelor.android.tvapi.impl;

import com.selnelor.android.tvapi.HdmiCEC;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.vo.HdmiCecDeviceInfo;

import java.util.ArrayList;

/**
 * Binds the HdmiCEC API to native code. Each override passes its arguments to the matching Native
 * method and returns that result unchanged, with no checks in Java. The Native methods are public,
 * so code that calls them directly skips anything later added to the overrides.
 */
public class HdmiCECImpl extends HdmiCEC{

	private static final boolean DEBUG = false;
	private static final String TAG = "HdmiCECImpl";

	/**
	 * Copied from TvMwManager once, in the constructor, so this instance never sees a later change
	 * to that context.
	 */
	private int mNativeContext;
	private static HdmiCECImpl hdmiCECImplinstance=null;

	private HdmiCECImpl() {
		mNativeContext = (int) TvMwManager.getInstance().getNativeContext();
	}
	public static HdmiCECImpl getInstance() {
		if(hdmiCECImplinstance == null){
			synchronized (HdmiCECImpl.class) {
				// Checked again under the class lock so that two threads that both saw null build
				// only one instance.
				if(hdmiCECImplinstance == null){
					hdmiCECImplinstance = new HdmiCECImpl();
				}	
			}
		}
		return hdmiCECImplinstance;
	}

	/**
	 * Gets TV device info list.
	 * OUTPUT: ArrayList<HdmiCecDeviceInfo>.
	 */

	native public ArrayList<HdmiCecDeviceInfo> getDeviceListNative();
	
	@Override
	public ArrayList<HdmiCecDeviceInfo> getDeviceList() {
		return getDeviceListNative();
	}

	/**
	 * Gets OSD UI status info.
	 * INPUT:	enHiUIModule:HderUIModule index.
	 * OUTPUT:	bStatus:OSD UI status is show or hide.
	 */
	
	native public boolean getUIStatusNative(int enHiUIModule);
	
	@Override
	public boolean getUIStatus(int enHiUIModule) {
		return getUIStatusNative( enHiUIModule);
	}

	/**
	 * Set TV device UI command.
	 * INPUT:	s32Command:HdmiCecTvUICmdType index.
	 */
	
	native public int setUICommandNative(int s32Command);
	
	@Override
	public int setUICommand(int s32Command) {
		return setUICommandNative(s32Command);
	}

	/**
	 * Set TV device OSD UI status info which needs to be hidden by TV device.
	 * INPUT:	enHiUIModule:HderUIModule index.
				bStatus:OSD UI status is less than show.
	 */

	native public int setUIStatusNative(int enHiUIModule,boolean bStatus);
	
	@Override
	public int setUIStatus(int enHiUIModule, boolean bStatus) {
		return setUIStatusNative( enHiUIModule, bStatus);
	}

	/**
	 * Set renmote control menu display or hide status.
	 * INPUT:   bStatus: renmote control menu display status is active or inactive. 
	 *          enMenuType: renmote control menu type.
	 */

	native public int requestMenuStatNative(int enMenuType,boolean bStatus);

	@Override
	public int requestMenuStat(int enMenuType, boolean bStatus) {
		return requestMenuStatNative(enMenuType, bStatus);
	}

	/**
	 * Select destination TV device.
	 * INPUT:  Destination TV device's logical address.
	 */

	native public int selectDeviceNative(int destLogicalAddr);

	@Override
	public int selectDevice(int destLogicalAddr) {
		return selectDeviceNative(destLogicalAddr);
	}

	/**
	 * Set renmote control menu display lag status.
	 * INPUT:  status: renmote control menu display lag status.
	 */
    
	native public int setMenuLagNative(int status);

	@Override
	public int setMenuLag(int status) {
		return setMenuLagNative(status);
	}

}
