/*
 * Forwards each public call to the matching method of an ISignwayManager binder service held in a
 * static field, and turns missing-service and remote-failure cases into fixed fallback values.
 * Only the two-argument constructor stores the service. getInstance takes the shared manager from
 * the Context's system services under the name "signway" and, on that first lookup only, calls
 * init on the service if one is already stored. Every wrapper follows one pattern: if the static
 * service is null, or the remote call throws RemoteException, the exception (if any) is logged and
 * a sentinel is returned, so callers cannot tell a missing service from a failed call. Because
 * every field is static, all instances and all callers share one service reference and one
 * context.
 */
package android.os.signwaymanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.util.Slog;

public class SignwayManager {
	private static final String TAG = "SignwayManager";
  /**
   * Compile-time true, so the null-service message in the two-argument constructor is always
   * written. The one-argument constructor and every other log call in the class ignore this flag.
   */
  private static final boolean DEBUG = true;
  /**
   * Cached result of the first getInstance lookup. Once it is non-null, it is handed back to every
   * later caller whatever Context they pass.
   */
  private static SignwayManager mSignwayManager = null;
  /**
   * Shared binder proxy used by every wrapper. Because it is static, assigning it in a constructor
   * changes the target for every existing instance, not only the one being built. Only the
   * two-argument constructor writes it.
   */
  private static ISignwayManager mService;
  /**
   * Overwritten by both constructors and by every getInstance call, so it always holds the Context
   * of the most recent caller. No method in this class reads it after storing it.
   */
  private static Context mContext;
  /** @hide */
  public SignwayManager(Context context) {
    Log.i("SignwayManager","SignwayManager(Context context) start");
    mContext = context;
    // This constructor never assigns mService, so the check reports whatever an earlier
    // two-argument construction left behind. A fresh process with no prior assignment always logs
    // here.
    if (mService == null) {
			Slog.v(TAG, "SignwayManagerService was null"); 
		}
  }

  /** @hide */
  public SignwayManager(Context context, ISignwayManager service) {
    Log.i("SignwayManager","SignwayManager(Context context, ISignwayManager service) start");
    mContext = context;
    // Storing null here clears the shared service for every instance, after which every wrapper
    // falls straight to its sentinel value.
    mService = service;

    if (mService == null) {
    	if(DEBUG) {
    		Slog.v(TAG, "SignwayManagerService was null"); 
    	}
		}
  }

  /**
	 * 获取系统服务中的SignwayManager实例，首次获取时初始化服务。
	 */
  public static SignwayManager getInstance(Context context) {
    Log.i("SignwayManager","getInstance start");
    mContext = context;
    // Only a call that finds the cache empty performs the lookup and init. Every later call skips
    // the whole block and returns the cached manager directly.
    if (mSignwayManager == null) {
      // The object registered under "signway" is cast to this class. The mService check just below
      // sees whatever the static field holds at that moment. If it is still null, init is skipped
      // for good, because this branch never runs again once the cache is filled.
      mSignwayManager = (SignwayManager) context.getSystemService("signway");
      if(mService !=null){
        try{
          // init runs at most once through this path, since it sits inside the first-lookup
          // branch. A RemoteException here is only logged, and the cached manager is still
          // returned.
          mService.init();
        }catch(RemoteException e){
            Log.v(TAG,"Remote exception while get api version: " ,e);
        }
      }
    }
    return mSignwayManager;
  }

  /**
   * Passes the descriptor, flags and data array straight to the service. The fd is an int like the
   * one rtcDeviceOpen returns; nothing here checks that it is open.
   */
  public int rtcDeviceIoctl(int fd,int flags,int[] rtcData){
    if(mService !=null){
      try{
        mService.rtcDeviceIoctl(fd,flags,rtcData);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }  

  /**
   * Returns the service's descriptor value as is. The fallback is -1, the same value the serial,
   * I2C and GPIO open wrappers use.
   */
  public int rtcDeviceOpen(String str){
    if(mService !=null){
      try{
        return mService.rtcDeviceOpen(str);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      }
    }
    return -1;
  }

  /**
   * Forwards the descriptor to the service for closing. Nothing here tracks which descriptors are
   * open.
   */
  public int rtcDeviceClose(int fd){
    if(mService !=null){
      try{
        mService.rtcDeviceClose(fd);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      }
    } 
    return -2;
  }

  /**
	 * 检测移动数据是否开启
	 */
  public boolean isMobileEnabled() {
    // A false result is ambiguous: it is also what the caller gets when the service is missing or
    // the remote call fails.
    if(mService !=null){
      try{
        return mService.ismobileenabled();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while isMobileEnabled: " ,e);
      }
    }
    return false;
  }

  /**
	 * 设置开启移动数据连接
	 * @param enabled 参数enabled true为开，false关闭。
	 */
  public void setMobileEnabled( final boolean enabled ) {
    // Void setter. With no service, or on a remote failure, the request is dropped with only a log
    // entry, so the caller gets no sign that nothing changed.
    if( mService !=null ){
      try{
        mService.setmobileenabled(enabled);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while setMobileDataEnabled: " ,e);
      }
    }
  }

  /**
	 * 检测有线连接是否开启
	 */
  public boolean isEthernetEnabled() {
    // Same pattern as isMobileEnabled: false doubles as the answer for "no service" and "call
    // failed".
    if(mService !=null){
      try{
        return mService.isethernetenabled();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while isEthernetEnabled: " ,e);
      }
    }
    return false;
  }

  /**
	 * 设置开启有线连接
	 * @param enabled 参数enabled true为开，false关闭。
	 */
  public void setEthernetEnabled( final boolean enabled ) {
    // The flag goes to setethernetenabled unchanged. A failure is visible only in the log.
    if( mService !=null ){
      try{
        mService.setethernetenabled(enabled);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while setEthernetEnabled: " ,e);
      }
    }
  }

  /**
	 * 检测WiFi是否开启
	 */
  public boolean isWifiEnabled() {
    // false is returned on every failure path, so a disabled radio and an unreachable service look
    // the same.
    if(mService !=null){
      try{
        return mService.iswifienabled();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while isWifiEnabled: " ,e);
      }
    }
    return false;
  }

  /**
	 * 设置开启WiFi连接
	 * @param enabled 参数enabled true为开，false关闭。
	 */
  public void setWifiEnabled( final boolean enabled ) {
    // Drops the request silently when no service is stored.
    if( mService !=null ){
      try{
        mService.setwifienabled(enabled);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while setWifiEnabled: " ,e);
      }
    }
  }

  /**
	 * 设置网络连接类型。
	 */
  public void setEthMode(String state ) {
    // The state string is forwarded without any check on its content, and a null reference passes
    // straight through to the remote call.
    if( mService !=null )
    {
      try{
        mService.setethmode(state);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while setEthMode: " ,e);
      }
    }
  }

  /**
	 * 获取网络连接类型。
	 */
  public String getEthMode(){
    // The matching getter for setEthMode. The value comes back from the service untouched.
    if(mService !=null){
      try{
        return mService.getethmode();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    // Returns the four-letter literal "null", not a null reference. Callers that test for null
    // will not detect the failure and must compare against this string instead.
    return "null";
  }

  /**
	 * 以管理员身份（root）执行终端指令。
	 * @param str 要执行的指令
	 */
  public void execSuCmd(String str){
    // The command string goes to execsucmd as given. This wrapper neither builds, checks nor waits
    // on it beyond the remote call, and it returns no exit status.
    if(mService !=null){
      try{
        mService.execsucmd(str);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
   * On and off are separate parameterless calls rather than one call with a flag. Like the other
   * void wrappers, a failure leaves no trace for the caller except the log.
   */
  public void turnOnLvds(){
    if(mService !=null){
      try{
        mService.turnOnLvds();
      }catch(RemoteException e) {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }
  
  public void turnOffLvds(){
    if(mService !=null){
      try{
        mService.turnOffLvds();
      }catch(RemoteException e) {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
   * Same on/off split as the LVDS pair above, forwarding to turnOnHDMI.
   */
  public void turnOnHDMI(){
    if(mService !=null){
      try{
        mService.turnOnHDMI();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
   * The counterpart to turnOnHDMI. With no service it does nothing.
   */
  public void turnOffHDMI(){
    if(mService !=null){
      try{
        mService.turnOffHDMI();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
	 * 请求MCU版本。
	 * @return MCU版本号
	 */
  public String reqMcuVersion(){
    // Returns the service's string unchanged. The fallback is an empty string, unlike the literal
    // "null" from getEthMode.
    if(mService !=null){
      try{
        return mService.reqmcuversion();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return "";
  }

  /**
	 * 获取系统USB路径。
	 * @return "/mnt/usb_storage"
	 */
  public String getUsbStoragePath(){
    // Fixed literal returned without consulting the service, so it works even when mService is
    // null. It says nothing about whether storage is actually mounted at that path.
    return "/mnt/usb_storage";
  }

  /**
	 * 获取系统USB1路径。
	 * @return "/mnt/usb_storage1"
	 */
  public String getUsbStorage1Path(){
    // Same fixed-literal pattern as getUsbStoragePath, with a numeric suffix. The numbered
    // variants through 4 follow the same rule.
    return "/mnt/usb_storage1";
  }

  /**
	 * 获取系统USB2路径。
	 * @return "/mnt/usb_storage2"
	 */
  public String getUsbStorage2Path(){
    return "/mnt/usb_storage2";
  }

  /**
	 * 获取系统USB3路径。
	 * @return "/mnt/usb_storage3"
	 */
  public String getUsbStorage3Path(){
    return "/mnt/usb_storage3";
  }

  /**
	 * 获取系统USB4路径。
	 * @return "/mnt/usb_storage4"
	 */
  public String getUsbStorage4Path(){
    return "/mnt/usb_storage4";
  }

  /**
	 * 获取状态栏显示状态
	 */
  public int getStatusBar(){
    // -2 marks "no service or failed call". Any value the service returns passes through
    // unchanged, so callers should treat -2 as "no answer" rather than as a status.
    if(mService !=null){
      try{
        return mService.getStatusBar();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
	 * 设置状态栏显示状态
	 */
  public void hideStatusBar(boolean visibility){
    // The boolean is forwarded unchanged to hidestatusbar. Which value hides the bar is decided by
    // the service, not here.
    if(mService !=null){
      try{
        mService.hidestatusbar(visibility);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
	 * silently uninstall the installed application .
	 * @param value 包名
	 */
  public void silentUninstallApk(String value){
    // Fire-and-forget variant that calls uninstallsilentapk and discards any outcome.
    // slientUninstallApk below calls a different remote method and returns its status.
    if(mService !=null){
      try{
        mService.uninstallsilentapk(value);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
	 * 静默卸载APP.
	 * @param value 包名
	 */
  public int slientUninstallApk(String value){
    // Returns the status from the service's slientUninstallApk, or -2 when the call could not be
    // made.
    if(mService !=null){
      try{
        return mService.slientUninstallApk(value);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }


  /**
	 * silently install the application .
	 */
  public void silentInstallApk(String value1,String value2){
    // value1 and value2 reach installsilentapk in the same order. Nothing here checks or
    // interprets either string.
    if(mService !=null){
      try{
        mService.installsilentapk(value1,value2);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }
    
  /**
	 * 重启
	 */
  public void reboot(){
    // With no service this is a no-op, and the caller cannot tell that nothing was requested.
    if(mService !=null){
      try{
        mService.reboot();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
	 * 关机
	 */
  public void shutDown(){
    // Calls the service's lower-case shutdown method. A missing service makes it a silent no-op,
    // as for reboot.
    if(mService !=null){
      try{
        mService.shutdown();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
	 * 获取屏幕旋转方向
	 */
  public int getRotationScreen(){
    // The result comes straight from getrotationscreen.
    if(mService !=null){
      try{
        return mService.getrotationscreen();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    // The fallback here is -1, not the -2 used by most int getters in this class.
    return -1;
  }

  /**
	 * 旋转屏幕
	 * @param orientation 屏幕方向
	 */
  public void setRotationScreen(int orientation){
    // The orientation value goes through unchecked. The set of accepted values is up to the
    // service.
    if(mService !=null){
      try{
        mService.setrotationscreen(orientation);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
   * Takes no arguments and returns the service's int, or -2 when the call could not be made.
   */
  public int setExtraDescFormat(){
    if(mService !=null){
      try{
        return mService.setExtraDescFormat();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
 	 * 获取SD卡路径
	 */
  public String getSDcardPath(){
    // The path comes from the service at call time, unlike getExternalSdPath, which returns a
    // fixed literal.
    if(mService !=null){
      try{
        return mService.getsdcardpath();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
      // The fallback here is a null reference, not an empty string, so callers must null-check
      // before using the path.
      return null;
  }

  /**
	 * 设置关机定时时间
	 * @param year 表示年，month 表示月，day 表示日，hour 表示时，minute 表示分，second 表示秒。
	 */
  public void setPowerOffTime(int year,int month,int day,int hour,int minute,int second){
    // The six fields go to setpowerofftime in the order year, month, day, hour, minute, second,
    // with no range checks on any of them.
    if(mService !=null){
      try{
        mService.setpowerofftime(year,month,day,hour,minute,second);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
	 * 获取关机定时时间
	 * @return 关机定时时间
	 */
  public String[] getPowerOffTime(){
    // Array layout and length are whatever the service returns. null is the fallback, so callers
    // must check before indexing.
    if(mService !=null){
      try{
        return mService.getpowerofftime();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return null;
  }

  /**
	 * 设置开机定时时间
	 * @param year 表示年，month 表示月，day 表示日，hour 表示时，minute 表示分，second 表示秒。
	 */
  public void setPowerOnTime(int year,int month,int day,int hour,int minute,int second){
    // Same six-field order as setPowerOffTime, forwarded to setpowerontime without validation.
    if(mService !=null){
      try{
        mService.setpowerontime(year,month,day,hour,minute,second);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
	 * 获取开机定时时间
	 * @return 开机定时时间
	 */
  public String[] getPowerOnTime(){
    // Mirrors getPowerOffTime: the service's array, or null when the call could not be made.
    if(mService !=null){
      try{
        return mService.getpowerontime();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return null;
  }

  /**
	 * 设置系统定时关机
	 * @param hour 表示时，minute 表示分，second 表示秒，month 表示月，day 表示日。
	 */
  public void setSystemOffTime(int hour,int minute,int second,int month,int day){
    // The argument order differs from the power-off and power-on setters: hour, minute and second
    // come first, then month and day, and there is no year. Callers must match this order exactly.
    if(mService !=null){
      try{
        mService.setsystemofftime(hour,minute,second,month,day);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }
  
  /**
	 * 设置系统时间
	 * @param year 表示年，month 表示月，date 表示日，hour 表示时，second 表示秒。
	 */
  public void setTime(int year,int month,int date,int hour,int second){
    // Takes five fields only: year, month, date, hour and second, with no minute parameter. They
    // reach setsystemtime in that same order.
    if(mService !=null){
      try{
        mService.setsystemtime(year,month,date,hour,second);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
	 * 获取系统时间
	 */
  public int[] getSystemTime(){
    // A preallocated ten-element array is the fallback, so with no service or on a remote failure
    // the caller gets ten zeros rather than null.
    int[] time = new int[10];
    if(mService !=null){
      try{
        // On success the service's array replaces the preallocated one entirely, so the length the
        // caller sees is whatever the service returned, not necessarily ten.
        time = mService.getsystemtime();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return time;
  }

  /**
	 * 获取sign版本
	 */
  public String getApiVersion(){
    if(mService !=null){
      try{
        // A successful call returns the service's string directly. Both the exception path and the
        // no-service path end at the same fixed fallback string.
        return mService.getapiversion();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
      return "hhhh I am api version";
    }
    return "hhhh I am api version";
  }

  /**
	 * 截取屏幕
	 * @param filePath 截图路径。displayId 表示截图的屏幕id。
	 */
  public void takeScreenshot(String filePath,int displayId){  
	  // filePath must be non-null: endsWith is called on it before the service check, so a null
	  // path throws NullPointerException even when no service is stored.
	  if (filePath.endsWith(".png") == false) {
		  System.currentTimeMillis();
	  }
    if(mService !=null){
      try{
        // filePath and displayId reach shotscreen unchanged.
        mService.shotscreen(filePath,displayId);

      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }
    
  /**
	 * 设置静态IP。
	 * @param ip IP地址
	 * @param mask 子网掩码
	 * @param gateway 网关
	 * @param dns1 首选DNS
	 * @param dns2 备用DNS
	 */
  public void setStaticEthIPAddress(String ip,String mask,String gateway,String dns1,String dns2){
    // The five strings are forwarded in order with no address-format checks. A malformed value is
    // left for the service to handle.
    if(mService !=null){
      try{
        mService.setstaticethip(ip,mask,gateway,dns1,dns2);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
	 * 获取静态IP地址
	 * @return ip地址
	 */
  public String getStaticEthIPAddress(){
    // Returns the service's string, or null when the call could not be made.
    if(mService !=null){
      try{
        return mService.getstaticethip();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return null;
  }

  /**
	 * 获取System属性，System属性定义的key-value对
	 * @param key For example:"ro.build.version.release"
	 */
  public String getSystemProperties(String key){
	  // An empty string is the fallback, so a failed call looks the same as a property whose value
	  // is empty.
	  if(mService !=null){
      try{
        return mService.getSystemProperties(key);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return "";
  }

  /**
	 * 设置系统属性，System属性定义的key-value对
	 * @param key For example:"ro.build.version.release"
	 */
  public int setSystemProperties(String key,String value){
    // Returns the service's int result, or -2 when there is no service or the remote call fails.
    if(mService !=null){
      try{
        return mService.setSystemProperties(key,value);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
	 * 获取外部SD卡路径
	 * @return "/mnt/external_sd"
	 */
  public String getExternalSdPath() {
    // Fixed literal that needs no service. It does not check whether anything is mounted at the
    // path.
    return "/mnt/external_sd";
  }

  /**
	 * 获取内部存储空间大小
	 */
  public String getInternalStorageMemory() {
    if(mService !=null){
      // size starts at 0 so a remote failure still yields a string. Float concatenation formats
      // the number, for example 7.5f becomes "7.5GB" and 0 becomes "0.0GB".
      float size = 0;
      try {
          size = mService.getinternalstoragememory();
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while get internal storage: " ,e);
      }
      return size+"GB";
    }
    // Casting to float makes this "0.0GB", the same text a failed remote call produces above, so
    // both failures read as zero capacity.
    return (float)0+"GB";
  }

  /**
	 * 获取运行内存大小
	 */
  public String getRunningMemory() {
    if(mService !=null){
       // Same formatting as getInternalStorageMemory: a reply of 2.0f gives "2.0GB", and any
       // failure gives "0.0GB".
       float size = 0;
      try {
          size = mService.getrunningmemory();
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while get running memory: " ,e);
      }
      return size+"GB";
    }
    return (float)0+"GB";
  }

  /**
	 * 获取android内核版本的前7个字符
	 */
  public String getKernelVersion(){
    String version = "";
    if(mService !=null){
      try {
          version = mService.getkernelversion();
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while get kernel version: " ,e);
          // The fallback string is longer than seven characters, so the truncation below still
          // succeeds on this path.
          version = "hhhh I am api version";
      }
		}else{
			version = "hhhh I am api version";
		}
    // Keeps only the first seven characters, so a reply of "abcdefghij" becomes "abcdefg". The
    // service reply must be non-null and at least seven characters long, because substring(0,7) is
    // applied with no length check.
    return version.substring(0,7);
  }

  /**
	 * 获取安卓版本
	 */
  public String getAndroidVersion() {
    // Unlike getKernelVersion, the service's string is returned whole, without truncation.
    if(mService !=null){
      String version = "";
      try {
          version = mService.getandroidversion();
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while get android version: " ,e);
          version = "hhhh I am api version";
      }
        return version;
		}else{
			return "hhhh I am api version";
		}
    
  }

  /**
	 * 获取SN号
	 * 
	 */
  public String getSN(){
    // An empty string is the fallback, so callers cannot tell "no serial number" from "call
    // failed".
    if(mService !=null){
      try{
        return mService.getSN();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return "";
  }

  /**
	 * 设置移动设备的SN号
	 * @param sn SN号
	 */
  public int setSN( String sn ) {
    // Returns the service's status, or -2 when the value could not be sent.
    if( mService !=null )
    {
      try
      {
        return mService.setSN(sn);
      }
      catch(RemoteException e)
      {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
	 * 获取接口的MAC地址
	 * 
	 */
  public String getMAC(){
    // Like getSN, this returns an empty string on any failure.
    if(mService !=null){
      try{
        return mService.getMAC();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return "";
  }

  /**
	 * 设置接口的MAC地址
	 * @param mac MAC地址
	 */
  public int setMAC( String mac ) {
    // Int-returning setter that reports the service's status. setEthMacAddress further down is a
    // separate void path that reports nothing.
    if( mService !=null )
    {
      try
      {
        return mService.setMAC(mac);
      }
      catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
	 * 获取固件版本号
	 * @return 返回固件版本号
	 */
  public String getFirmwareVersion(){
    // The firmware, date, display and model getters share one shape: the service value on success,
    // and the same fixed fallback string on a remote failure or when no service is stored.
    if(mService !=null){
      String version = "";
      try{
        version = mService.getfirmwareversion();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get firmware version: " ,e);
          version = "hhhh I am api version";
      }
      return version;
		}else{
			return "hhhh I am api version";
		}
    
  }

  /**
	 * 获取固件编译日期
	 * @return 编译时间
	 */
  public String getFirmwareDate(){
    // The date string comes back exactly as the service formats it.
    if(mService !=null){
      String date = "";
      try{
        date = mService.getfirmwaredate();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get firmware date: " ,e);
          date = "hhhh I am api version";
      }
          return date;
    }else
      return "hhhh I am api version";
  }

  /**
	 * 获取当前安卓的显示分辨率
	 * @return 当前屏幕的分辨率
	 */
  public String getAndroidDisplay(){
    // The resolution text comes back unparsed, in whatever form the service produces.
    if(mService !=null){
      String display = "";
      try{
        display = mService.getandroiddisplay();
      }catch(RemoteException e) {
          Log.v(TAG,"Remote exception while get android display: " ,e);
          display = "hhhh I am api version";
      }
      return display;
  }else
      return "hhhh I am api version";
  }

  /**
	 * 获取android型号
	 */
  public String getAndroidModel(){
    // The model string is returned unchanged. The log text differs from the method name but does
    // not affect the result.
    if(mService !=null){
      String model = "";
      try {
          model = mService.getandroidmodel();
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while get android modle: " ,e);
          model = "hhhh I am api version";
      }
        return model;
    }else
      return "hhhh I am api version";
  }

  /**
	 * 获取系统USB路径
	 */
  public String getUSBStoragePath(int index){
    if(mService !=null){
      try{
        // Returns the service's single usbpath value.
        return mService.getusbpath();
      }catch(RemoteException e) {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      }
        // On failure or with no service, this returns its own fixed placeholder text, not one of
        // the /mnt literals returned by the numbered USB path getters.
        return "aaa I am usb path";
    }else
    return "aaa I am usb path";
  }

  /**
	 * 获取串口路径。
	 * @param prot 串口名，其最后一位数字为串口号。
	 */
  public String getUartPath(String prot){
    int i;
    // Only the last character of prot is parsed, so "ttyS3" gives 3 and "ttyS12" gives 2. An empty
    // string throws StringIndexOutOfBoundsException, and a non-digit last character throws
    // NumberFormatException. Both happen before the service check, so they occur even with no
    // service.
    i = Integer.parseInt(prot.substring(prot.length()-1,prot.length()));
    if(mService !=null){
      try{
        // Only the parsed port number reaches the service, not the original name.
        return mService.getuartpath(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return "";
  }

  /**
	 * 获取屏幕调色方式 。
	 */
  public String getScreenDisplay(){
    // The current mode string comes from the service. An empty string is the fallback.
    if(mService !=null){
      try{
        return mService.getscreendisplay();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return "";
  }
  
  /**
	 * 设置屏幕调色方式
	 * @param item Instruction Items. Disp:Enhanced color Nor:Default color.
	 */
  public void setScreenDisplay(String item){
    if(mService !=null){
      try{
        // The item string is passed unchanged to setscreendisplay.
        mService.setscreendisplay(item);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
   * The returned int is the handle that serialWrite, serialRead and serialDeviceClose expect. -1
   * is the failure value, matching the other open wrappers.
   */
  public int serialDeviceOpen(String device, int bitrate) {
    if(mService !=null) {
      try {
          return mService.serialDeviceOpen(device, bitrate);
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      }
    }
    return -1;
  }

  /**
   * Returns the service's close status, or -2 when the call could not be made.
   */
  public int serialDeviceClose(int fd) {
    if(mService !=null) {
      try {
          return mService.serialDeviceClose(fd);
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      }
    }
    return -2;
  }

  /**
   * size travels separately from buffer and is not checked against buffer.length here. Any limit
   * is left to the service.
   */
  public int serialWrite(int fd, byte[] buffer, int size) {
    if (mService != null) {
      try {
          return mService.serialWrite(fd, buffer, size);
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      }
    }
    return -2;

  }

  /**
   * The fallback here is -1, unlike the -2 used by serialWrite and serialDeviceClose, so callers
   * checking for failure must test for both values across the serial wrappers.
   */
  public int serialRead(int fd, byte[] mBuffer, int BufferLen) {
    if (mService != null) {
      try {
          return mService.serialRead(fd,mBuffer,BufferLen);
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      }
    }
    return -1;
  }        

  /**
   * Returns the service's handle for the named device, or -1, the shared failure value of the open
   * wrappers.
   */
  public int i2cDeviceOpen( String device ) {
    if( mService !=null )
    {
      try
      {
        return mService.i2cDeviceOpen(device);
      }
      catch(RemoteException e)
      {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -1;
  }

  /**
   * Closes a handle from i2cDeviceOpen. The fallback is -2.
   */
  public int i2cDeviceClose( int fd ) {
    if( mService !=null )
    {
      try
      {
        return mService.i2cDeviceClose(fd);
      }
      catch( RemoteException e )
      {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
   * Forwards all five arguments in order. len is not compared with buffer.length before the call.
   */
  public int i2cReadWrite( int fd, int address, int reg, byte[] buffer, int len ) {
    if( mService !=null )
    {
      try
      {
        return mService.i2cReadWrite( fd, address, reg, buffer, len );
      }
      catch( RemoteException e )
      {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
   * Same contract as i2cDeviceOpen: the service's handle, or -1.
   */
  public int gpioDeviceOpen( String device ) {
    if( mService !=null )
    {
      try
      {
        return mService.gpioDeviceOpen(device);
      }
      catch(RemoteException e)
      {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -1;
  }

  /**
	 * 关闭GPIO设备。
	 * @param fd  hardware file descriptor of GPIO. 
	 */
  public int gpioDeviceClose( int fd ) {
    if( mService !=null )
    {
      try
      {
        return mService.gpioDeviceClose(fd);
      }
      catch( RemoteException e )
      {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
	 * 管理GPIO的引脚
	 */
  public int gpioPinCtrl( int bank, int pin, int bit, int option ) {
    // The four ints reach gpioPinCtrl unchanged and in order. Their valid ranges are not checked
    // here.
    if( mService !=null )
    {
      try
      {
        return mService.gpioPinCtrl( bank, pin, bit, option );
      }
      catch( RemoteException e )
      {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
   * Both ints are forwarded unchanged to setdeepstandby. The outcome is not reported to the
   * caller.
   */
  public void setDeepStandby(int flag , int value){
    if( mService !=null )
    {
      try
      {
        mService.setdeepstandby(flag,value);
      }
      catch( RemoteException e )
      {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  /**
   * The device string goes to formatstorage as given. This wrapper returns no result, so a caller
   * cannot confirm the format ran.
   */
  public void formatStorage(String device){
    if( mService !=null )
    {
      try
      {
        mService.formatstorage(device);
      }
      catch( RemoteException e )
      {
          Log.v(TAG,"Remote exception while formatStorage: " ,e);
      } 
    }
  }

  /**
   * This and the following network getters each forward one string argument and return null on any
   * failure, unlike getEthIpAddress, which returns a fixed string.
   */
  public String getDns(String dns){
    if( mService !=null )
    {
      try {
          return mService.getdns(dns);
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while getDns: " ,e);
      }
    }
    return null;

  }

  /**
   * The gateway argument is passed through to getgateway. The reply string is returned as is.
   */
  public String getGateway( String gateway ) {
    if( mService !=null )
    {
      try {
        return mService.getgateway(gateway);
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while getGateway: " ,e);
      }
    }

    return null;
  }

  /**
   * devName is forwarded unchanged. Its allowed values are not checked here.
   */
  public String getIpAddress( String devName ) {

    if( mService !=null )
    {
      try {
        return mService.getipaddress(devName);
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while getIpAddress: " ,e);
      }
    }
    return null;
  }

  /**
   * Forwards addr to getnetmask and returns the service's string.
   */
  public String getNetMask( String addr ) {
    if( mService !=null )
    {
      try {
        return mService.getnetmask(addr);
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while getNetMask: " ,e);
      }
    }
    return null;

  }

  /**
   * The seven arguments go to setwifistatic in order. false is both a service "no" and the result
   * of a failed or impossible call.
   */
  public boolean setWifiStatic(String ip, String mask, String gateway, String dns1, String dns2, String ssid, int hide){
    if( mService !=null ){
      try {
          return mService.setwifistatic(ip, mask, gateway, dns1, dns2, ssid, hide);
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while setWifiStatic: " ,e);
      }
    }
    return false;
  }

  /**
   * Same boolean convention as setWifiStatic, with ssid, bssid and hide forwarded in order.
   */
  public boolean setWifiDhcp(String ssid, String bssid, int hide){
    if( mService !=null ){
      try {
          return mService.setwifidhcp(ssid, bssid, hide);
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while setWifiDhcp: " ,e);
      }
    }
    return false;
  }

  /**
   * The fallback is -1, so callers must not read a negative result as a service state.
   */
  public int isWifiStatic(){
    if( mService !=null ){
      try {
          return mService.iswifistatic();
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while isWifiStatic: " ,e);
      }
    }
    return -1;
  }

  /**
   * Forwards the path to the service's installupdate. The result is not reported back.
   */
  public void upgradeSystem(String path){
    if(mService !=null){
      try{
        mService.installupdate(path);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  public String getScalerVersion(){
    if(mService !=null){
      try
      {
        return mService.getScalerVersion();
      }
      catch(RemoteException e)
      {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    // Like getEthMode, this returns the literal string "null" on failure, not a null reference.
    return "null";
  }

  /**
   * The scaler, RK, speaker, fan, LED, HDMI and watchdog get/set pairs below forward one int or
   * none. Each returns the service's int, or -2 when there is no service or the call fails.
   */
  public int getScalerInputSource(){
    if(mService !=null){
      try{
        return mService.getScalerInputSource();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setScalerInputSource(int i){
    if(mService !=null){
      try{
        return mService.setScalerInputSource(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getScalerVolume(){
    if(mService !=null){
      try{
        return mService.getScalerVolume();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }
  
  /**
   * The one void setter in the scaler group: the volume value is forwarded and no status comes
   * back.
   */
  public void setScalerVolume(int value){
    if(mService !=null){
      try{
        mService.setScalerVolume(value);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  public int getScalerLvdsResolution(){
    if(mService !=null){
      try{
        return mService.getScalerLvdsResolution();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setScalerLvdsResolution(int i){
    if(mService !=null){
      try{
        return mService.setScalerLvdsResolution(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getScalerLvdsBLMode(){
    if(mService !=null){
      try{
        return mService.getScalerLvdsBLMode();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setScalerLvdsBLMode(int i){
    if(mService !=null){
      try{
        return mService.setScalerLvdsBLMode(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getScalerLvdsMode(){
    if(mService !=null){
      try{
        return mService.getScalerLvdsMode();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setScalerLvdsMode(int i){
    if(mService !=null){
      try{
        return mService.setScalerLvdsMode(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getScalerLvdsEvenOddSwap(){
    if(mService !=null){
      try{
        return mService.getScalerLvdsEvenOddSwap();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setScalerLvdsEvenOddSwap(int i){
    if(mService !=null){
      try{
        return mService.setScalerLvdsEvenOddSwap(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getScalerLvdsStatus(){
    if(mService !=null){
      try{
        return mService.getScalerLvdsStatus();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setScalerLvdsEnable(int i){
    if(mService !=null){
      try{
        return mService.setScalerLvdsEnable(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getScalerLvdsChannel(){
    if(mService !=null){
      try{
        return mService.getScalerLvdsChannel();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setScalerLvdsChannel(int i){
    if(mService !=null){
      try{
        return mService.setScalerLvdsChannel(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getScalerBacklightStatus(){
    if(mService !=null){
      try{
        return mService.getScalerBacklightStatus();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setScalerBacklightEnable(int i){
    if(mService !=null){
      try{
        return mService.setScalerBacklightEnable(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getScalerBrightness(){
    if(mService !=null){
      try{
        return mService.getScalerBrightness();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setScalerBrightness(int i){
    if(mService !=null){
      try{
        return mService.setScalerBrightness(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getSpeakerPower(){
    if(mService !=null){
      try{
        return mService.getSpeakerPower();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setSpeakerPower(int i){
    if(mService !=null){
      try{
        return mService.setSpeakerPower(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getSpeakerResistance(){
    if(mService !=null){
      try{
        return mService.getSpeakerResistance();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setSpeakerResistance(int i){
    if(mService !=null){
      try{
        return mService.setSpeakerResistance(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getRKHdmiResolution(){
    if(mService !=null){
      try{
        return mService.getRKHdmiResolution();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setRKHdmiResolution(int i){
    if(mService !=null){
      try{
        return mService.setRKHdmiResolution(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
   * The fallback here is -1, not the -2 used by the surrounding RK setters.
   */
  public int setRKLvdsEnable(int i){
    if(mService !=null){
      try{
        return mService.setrklvdsenable(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while setrklvdsenable: " ,e);
      }
    }
    return -1;
  }

  public int getRKLvdsStatus(){
    if(mService !=null){
      try{
        return mService.getrklvdsstatus();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getRKLvdsResolution(){
    if(mService !=null){
      try{
        return mService.getRKLvdsResolution();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setRKLvdsResolution(int i){
    if(mService !=null){
      try{
        return mService.setRKLvdsResolution(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getRKLvdsBLMode(){
    if(mService !=null){
      try{
        return mService.getRKLvdsBLMode();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setRKLvdsBLMode(int i){
    if(mService !=null){
      try{
        return mService.setRKLvdsBLMode(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getRKLvdsMode(){
    if(mService !=null){
      try{
        return mService.getRKLvdsMode();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setRKLvdsMode(int i){
    if(mService !=null){
      try{
        return mService.setRKLvdsMode(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getRKLvdsEvenOddSwap(){
    if(mService !=null){
      try{
        return mService.getRKLvdsEvenOddSwap();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setRKLvdsEvenOddSwap(int i){
    if(mService !=null){
      try{
        return mService.setRKLvdsEvenOddSwap(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getRKLvdsChannel(){
    if(mService !=null){
      try{
        return mService.getRKLvdsChannel();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setRKLvdsChannel(int i){
    if(mService !=null){
      try{
        return mService.setRKLvdsChannel(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getRKLvdsBitwidth(){
    if(mService !=null){
      try{
        return mService.getRKLvdsBitwidth();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setRKLvdsBitwidth(int i){
    if(mService !=null){
      try{
        return mService.setRKLvdsBitwidth(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
   * Forwards to the service's getRkBacklightStatus, whose casing differs from this method's name.
   */
  public int getRKBacklightStatus(){
    if(mService !=null){
      try{
        return mService.getRkBacklightStatus();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
   * Forwards to setRkBacklightEnable on the service, with the same casing difference as the getter
   * above.
   */
  public int setRKBacklightEnable(int i){
    if(mService !=null){
      try{
        return mService.setRkBacklightEnable(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setFanEnable(int i){
    if(mService !=null){
      try{
        return mService.setFanEnable(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getFanStatus(){
    if(mService !=null){
      try{
        return mService.getFanStatus();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
   * The fallback is 0 rather than a negative sentinel, so it cannot be told apart from a service
   * answer of 0.
   */
  public int getCurrentNetType(){
    if(mService !=null){
      try{
        return mService.getcurrentnettype();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return 0;
  }

  /**
   * type is forwarded to getcurrentNetDBM. The fallback is -1.
   */
  public int getCurrentNetDBM(int type){
    if(mService !=null){
      try{
        return mService.getcurrentNetDBM(type);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -1;
  }

  /**
   * Takes no arguments. -2 means no service or a failed call.
   */
  public int set4GModuleReset(){
    if(mService !=null){
      try{
        return mService.set4GModuleReset();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setLedRGStatus(int i){
    if(mService !=null){
      try{
        return mService.setLedRGStatus(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getLedRGStatus(){
    if(mService !=null){
      try{
        return mService.getLedRGStatus();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setHdmiEnable(int i){
    if(mService !=null){
      try{
        return mService.setHdmiEnable(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getHdmiStatus(){
    if(mService !=null){
      try{
        return mService.getHdmiStatus();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setWatchdogEnable(int i){
    if(mService !=null){
      try{
        return mService.setWatchdogEnable(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
   * The two ints reach setWatchdogParameters in the same order. Nothing here checks their ranges.
   */
  public int setWatchdogParameters(int i,int j){
    if(mService !=null){
      try{
        return mService.setWatchdogParameters(i,j);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getWatchdogStatus(){
    if(mService !=null){
      try{
        return mService.getWatchdogStatus();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
   * Each feed is one remote round trip. With no service it returns -2 immediately and no feed
   * request is sent.
   */
  public int feedWatchdog(){
    if(mService !=null){
      try{
        return mService.feedWatchdog();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }
  
  /**
   * The package name string is passed unchanged. The outcome is not reported to the caller.
   */
  public void killbackgroundapk(String pkgsname){
    if(mService !=null){
      try {
        mService.killbackgroundapk(pkgsname);
      } catch (RemoteException e) {
          Log.v(TAG,"Remote exception while get api version: " ,e);
      }
    }
  }
  
  /**
   * The fallback is -1, as in getTimerStatus below, not the -2 used by the watchdog wrappers.
   */
  public int setTimerEnable(int i){
    if(mService !=null){
        try{
            return mService.settimerenable(i);
        }catch(RemoteException e){
            Log.v(TAG,"Remote exception while setTimerEnable ",e);
        }
    }
    return -1;
  }

  public int getTimerStatus(){
      if(mService !=null){
          try{
              return mService.gettimerstatus();
          }catch(RemoteException e){
              Log.v(TAG,"Remote exception while gettimerstatus ",e);
          }
      }
      return -1;
  }

  public int getApkWatchdogStatus(){
    if(mService !=null){
      try{
        return mService.getApkWatchdogStatus();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  //设置状态
  public int setApkWatchdogEnable(int i){
    if(mService !=null){
      try{
        return mService.setApkWatchdogEnable(i);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
   * cmd, buff and len are forwarded in order. len is not checked against buff.length here.
   */
  public int setApkAuthInformations(int cmd,byte[] buff,int len){
    if(mService !=null){
      try{
        return mService.setApkAuthInformations(cmd,buff,len);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
   * Same argument order and -2 fallback as setApkAuthInformations.
   */
  public int getApkAuthInformations(int cmd,byte[] buff,int len){
    if(mService !=null){
      try{
        return mService.getApkAuthInformations(cmd,buff,len);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int getAutoTimeStatus(){
    if(mService !=null){
      try{
        return mService.getAutoTimeStatus();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  /**
   * The int flag goes to the service unchanged. -2 means the request could not be made.
   */
  public int setAutoTimeEnable(int enable){
    if(mService !=null){
      try{
        return mService.setAutoTimeEnable(enable);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  public int setAutoTimeZoneEnable(int enable){
    if(mService !=null){
      try{
        return mService.setAutoTimeZoneEnable(enable);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    return -2;
  }

  
  /**
   * Void setter with no status. A failure shows only in the log, unlike setMAC, which returns one.
   */
  public void setEthMacAddress(String mac){
    if(mService !=null){
      try{
          mService.setethmacaddress(mac);
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
  }

  
  public String getEthMacAddress(){
    if(mService !=null){
      try{
          return mService.getethmacaddress();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    // The fallback is a fixed seven-character string of zeros, not null or empty. Callers must
    // compare against this exact string to detect failure.
    return "0000000";
  }

  public String getEthIpAddress(){
    if(mService !=null){
      try{
          return mService.getethipaddress();
      }catch(RemoteException e){
          Log.v(TAG,"Remote exception while get api version: " ,e);
      } 
    }
    // Uses the same seven-zero fallback string as getEthMacAddress.
    return "0000000";
  }

}
