/*
 * Java front for the jnitouch native library, loaded once when the class initializes. getInstance
 * hands out one lazily created shared object. Each public method logs, calls the matching native
 * function while holding that object's monitor, logs the result and returns it.
 */
package com.main.service.touch;

import android.util.Log;

public class TouchSwitchManager {
	public static TouchSwitchManager instance;  

	static {
		// A load failure is only logged and the class still initializes; any later native call
		// would then throw UnsatisfiedLinkError.
		try {
			System.loadLibrary("jnitouch");
		} catch (Exception | UnsatisfiedLinkError e) {
			Log.i("TouchSwitchManager", "jnitouch" + e.toString());
		}
	}
	
	public static final TouchSwitchManager getInstance() {  
	        if (instance == null) {  
	         instance = new TouchSwitchManager();  
	        }  
	        return instance;  
	}  
	
	public boolean initSDK() {
		boolean bRet = false;
		Log.i("TouchSwitchManager", "InitSDK");
		// Locking the shared instance makes native calls made through these wrappers run one at a
		// time across threads.
		synchronized(instance) {
			bRet = InitSDK();
			Log.i("TouchSwitchManager", "InitSDK ret == " + bRet);
		}
		return bRet;
	}
	
	public boolean setUsb2Enable(boolean enable) {
		boolean bRet = false;
		Log.i("TouchSwitchManager", "SetUsb2Enable");
		synchronized(instance) {
			bRet = SetUsb2Enable(enable);
			Log.i("TouchSwitchManager", "SetUsb2Enable ret == " + bRet);
		}
		return bRet;
	}
	
	public boolean isUsb2Status() {
		boolean bRet;
		Log.i("TouchSwitchManager", "GetUsb2Status");
		synchronized(instance) {
			bRet = GetUsb2Status();
			Log.i("TouchSwitchManager", "GetUsb2Status ret == " + bRet);
		}
		return bRet;
	}
	
	/**
	 * All five arguments reach the native call unchanged, and the -1 starting value is always
	 * replaced by the native result.
	 */
	public int setNonThroughRegion(int direct, int widthP, int heightP,
			int state, int base) {
		int iRet = -1;
		Log.i("TouchSwitchManager", "SetNonThroughRegion");
		synchronized(instance) {
			iRet = SetNonThroughRegion(direct, widthP, heightP, state, base);
			Log.i("TouchSwitchManager", "SetNonThroughRegion ret == " + iRet);
		}
		return iRet;
	}
	
	public int deleteNonThroughRegion(int direct) {
		int iRet = -1;
		Log.i("TouchSwitchManager", "DeleteNonThroughRegion");
		synchronized(instance) {
			iRet = DeleteNonThroughRegion(direct);
			Log.i("TouchSwitchManager", "DeleteNonThroughRegion ret == " + iRet);
		}
		return iRet;
	}
	
	private native boolean InitSDK();
	
	private native boolean SetUsb2Enable(boolean Enable);
	
	private native boolean GetUsb2Status();
	
	private native int SetNonThroughRegion(int direct, int widthP, int heightP, int state, int base);
	
	private native int DeleteNonThroughRegion(int direct);
}
