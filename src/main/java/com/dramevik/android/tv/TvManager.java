/*
 * Connects to the system service published as "tvservice" and caches its sub-interfaces for the
 * other managers. getInstance looks up the binder and links a death recipient before building the
 * singleton. When the service process dies, the recipient clears the singleton and every cached
 * sub-interface, so the next getInstance reconnects and each getter fetches again. The getters
 * fill their static caches lazily and return null when the remote call fails, trying again on the
 * next call.
 */
package com.dramevik.android.tv;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.dramevik.android.tv.util.LogHelper;

public class TvManager {

    private static final String TAG = "TvManager";

    private static volatile TvManager sInstance;
    /**
     * These static caches are shared by every instance and reset only in binderDied.
     */
    private static ITvListener sListenerService;
    private static ITvSource sSourceService;
    private static ITvTime sTimeService;
    private static ISystemInterface sISystemInterface;
    private ITvService mService;
    private TvManager(ITvService service) {
        mService = service;
    }

    /**
     * Runs when the service process dies; clearing everything makes the next getInstance look the
     * service up again instead of using dead references.
     */
    private static IBinder.DeathRecipient sDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            LogHelper.warning("TvApp_Service_", TAG, "Tv service dead");

            sInstance = null;
            sListenerService = null;
            sSourceService = null;
			sTimeService = null;
            sISystemInterface = null;
        }
    };

    /**
     * 获取TvManager对象.
     * 需考虑多线程访问的情况，增加Synchronized同步锁
     * @return TvManager对象
     */
    public static TvManager getInstance() {
        if (sInstance == null) {
			synchronized (TvManager.class) {
            	if(sInstance == null) {
					IBinder binder = ServiceManager.getService("tvservice");
					LogHelper.debug("TvApp_Service_", TAG,"Tv Manager get IBinder ServiceManager.getService(tvservice) = " + binder);
					int count = 0;
					// If the service never appears, there is one initial lookup plus 60 retries
					// and 60 sleeps of 10 ms, about 600 ms in total, and then null is returned.
					while (binder == null && count < 60) {
						LogHelper.debug("TvApp_Service_", TAG,"waiting for TvService restart, count=" + count);
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						binder = ServiceManager.getService("tvservice");
						count++;
					}
					if (binder != null) {
						try {
							LogHelper.debug("TvApp_Service_", TAG,"Tv Manager linkToDeath");
							// The link is made before construction; if it throws because the
							// binder is already dead, sInstance stays null and the method returns
							// null.
							binder.linkToDeath(sDeathRecipient, 0);
							sInstance = new TvManager(ITvService.Stub.asInterface(binder));
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}	
				}
            }
        }

        return sInstance;
    }

	public ISystemInterface getSystemInterface() {
        // Fetched lazily; after a RemoteException or a null answer the field stays null, so the
        // next call asks the service again.
        if (sISystemInterface == null) {
            try {
                sISystemInterface = mService.getSystemInterface();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return sISystemInterface;
    }

    public ITvListener getTvListener(){
        if(sListenerService == null){
            try{
                sListenerService = mService.getTvListener();
            }catch (RemoteException e){
                e.printStackTrace();
            }
        }
        return sListenerService;
    }

    public ITvSource getTvSource(){
        if(sSourceService == null){
            try{
                sSourceService = mService.getTvSource();
            }catch(RemoteException e) {
                e.printStackTrace();
            }
        }

        return sSourceService;
    }

    public ITvTime getTvTime(){
        // Same lazy pattern; TvTimeManager relies on a null result here to fall back to its
        // default time.
        if(sTimeService == null){
            try{
                sTimeService = mService.getTvTime();
            }catch(RemoteException e) {
                e.printStackTrace();
            }
        }
        return sTimeService;
    }


}
