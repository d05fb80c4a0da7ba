/*
 * Gathers static helpers that decide whether the app counts as activated, start or stop the
 * FloatWm service, apply an activation code, and register broadcast receivers for network and USB
 * media changes. Run status, expiry date and active code live in LayoutCache. isActivated and
 * checkActivation read them, and activateWithCode writes them on success, then notifies the
 * SwitchLayout and MainActivity callbacks before stopping the service. The two receiver fields
 * hold the only registered instance of each receiver, so register and unregister calls must be
 * paired and given the same application Context.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.config.AppConfig2;
import app.netmonitor.NetStateReceiver;
import app.usb.UsbReceiver;

import com.blankj.utilcode.util.ToastUtils;
import com.syberex.client.MainActivity;
import com.syberex.client.business.menuInfo.util.FloatWm;
import com.syberex.client.business.offline.activity.SwitchLayout;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.APP;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivationHelper
{
    
    /**
     * Set by registerMediaReceiver and cleared by unregisterMediaReceiver; while non-null it
     * blocks a second registration.
     */
    public static UsbReceiver mediaReceiver;
    
    /**
     * Set by registerConnectivityReceiver and cleared by unregisterConnectivityReceiver; while
     * non-null it blocks a second registration.
     */
    public static NetStateReceiver connectivityReceiver;
    
    public static void showFloatWindow()
    {
        ActivationHelper.startFloatService();
    }
    
    /**
     * U盘路径自动处理, 有的时候系统会多一级目录
     */
    public static String resolveUsbPath(String filepath)
    {
        // Only the last path segment is checked. For "/mnt/usb_storage/USB_DISK0" the segment is
        // "USB_DISK0", so the directory is inspected; any other input, including null or empty,
        // comes back unchanged.
        if (!TextUtils.isEmpty(filepath))
        {
            String u = filepath.substring(filepath.lastIndexOf(File.separator) + 1, filepath.length());
            if (!TextUtils.isEmpty(u) && (u.contains("USB_DISK") || u.contains("usb_disk")))
            {
                File tmp_usb = new File(filepath);
                if (tmp_usb.exists())
                {
                    // The path is replaced only when the directory holds exactly one entry and
                    // that entry is a directory, so a drive with one folder plus one file keeps
                    // its own path.
                    if (tmp_usb.listFiles().length == 1 && tmp_usb.listFiles()[0].isDirectory())
                    {
                        filepath = tmp_usb.listFiles()[0].getAbsolutePath();
                    }
                }
            }
        }
        return filepath;
    }
    
    /**
     * 获取所有绑定的U盘的路径
     */
    public static List<String> listUsbPaths()
    {
        // Volumes are read by reflection through getVolumeList, getPath, isRemovable and getState.
        // Any failure is printed and yields an empty or shorter list instead of an exception.
        List<String> usbs = new ArrayList<String>();
        try
        {
            StorageManager m0 = (StorageManager) APP.getAppInstance().getSystemService(Context.STORAGE_SERVICE);
            Method m = StorageManager.class.getMethod("getVolumeList");
            m.setAccessible(true);
            
            Object[] ms = (Object[]) m.invoke(m0);
            if (ms != null)
            {
                for (int i = 0; i < ms.length; i++)
                {
                    // Each volume is tried on its own, so a volume whose reflective calls fail is
                    // skipped without losing the others.
                    try
                    {
                        String path = (String) ms[i].getClass().getMethod("getPath").invoke(ms[i]);
                        boolean isRemovable = (boolean) ms[i].getClass().getMethod("isRemovable").invoke(ms[i]);
                        String state = (String) ms[i].getClass().getMethod("getState").invoke(ms[i]);
                        // A volume is kept only when it is removable, its state is "mounted" (case
                        // ignored) and its path contains "usb_storage". Its path then goes through
                        // resolveUsbPath.
                        if (isRemovable && "mounted".equalsIgnoreCase(state) && path.contains("usb_storage"))
                        {
                            usbs.add(resolveUsbPath(path));
                        }
                        
                    } catch (Exception er)
                    {
                        er.printStackTrace();
                    }
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return usbs;
    }
    
    /**
     * 对激活软件有效期进行判断
     */
    
    public static boolean isActivated()
    {
        // 判断是否有授权码, 有授权码就不走免费有效期
        if (!TextUtils.isEmpty(LayoutCache.getMechineIp()) | AppConfig2.currentMode != AppConfig2.freeMode.intValue())
        {
            // A non-empty machine IP, or any mode other than the free mode, counts as activated
            // without any date check.
            return true;
        }
        // 判断授权日期是否过期
        long now_time = 0;
        try
        {
            DateFormat dtf = new SimpleDateFormat("yyyyMMdd");
            // Formatting and then parsing with yyyyMMdd truncates the current time to local
            // midnight, so the expiry comparison works on whole days. If parsing failed, now_time
            // stays 0.
            now_time = dtf.parse(dtf.format(new Date())).getTime();
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(LayoutCache.getRunStatus()) && (!TextUtils.isEmpty(LayoutCache.getExpireDate())))
        {
            String expireDate = LayoutCache.getExpireDate();
            String dMode = LayoutCache.getRunStatus();
            // The stored expiry must be a decimal number on the same millisecond scale as
            // now_time.
            long expire_date = Long.valueOf(expireDate);
            // Statuses "2", "3" and "4" always fail. Any other status passes while the expiry is
            // at or after today's midnight, so an expiry equal to now_time still returns true.
            if (!dMode.equals("2") && !dMode.equals("3") && !dMode.equals("4") && expire_date >= now_time)
            {
                return true;
            }
        }
        // Reached when the status or the expiry is missing, and also when the status or date test
        // fails.
        return false;
    }
    
    /**
     * 观察网络连接状态
     */
    public static void registerConnectivityReceiver(Context applicationContext)
    {
        // This early return makes repeated calls harmless: only one NetStateReceiver is ever
        // registered at a time.
        if (connectivityReceiver != null)
        {
            return;
        }
        IntentFilter connectivityFilter = new IntentFilter();
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new NetStateReceiver();
        applicationContext.registerReceiver(connectivityReceiver, connectivityFilter);
        
    }
    
    /**
     * 观察U盘插拔
     */
    public static void registerMediaReceiver(Context applicationContext)
    {
        if (mediaReceiver != null)
        {
            return;
        }
        
        IntentFilter mediaFilter = new IntentFilter();
        mediaFilter.addAction(Intent.ACTION_MEDIA_SHARED);
        mediaFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        mediaFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        mediaFilter.addAction(Intent.ACTION_MEDIA_CHECKING);
        mediaFilter.addAction(Intent.ACTION_MEDIA_EJECT);
        mediaFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
        // Media broadcasts carry a file: URI as their data, and a filter without a matching scheme
        // would match none of the actions above.
        mediaFilter.addDataScheme("file");
        
        mediaReceiver = new UsbReceiver();
        applicationContext.registerReceiver(mediaReceiver, mediaFilter);
    }
    
    /**
     * 对激活软件有效期进行判断
     */
    
    public static void checkActivation()
    {
        // 判断授权日期是否过期
        long now_time = 0;
        try
        {
            DateFormat dtf = new SimpleDateFormat("yyyyMMdd");
            now_time = dtf.parse(dtf.format(new Date())).getTime();
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        // This is the inverse of the date test in isActivated. The service starts when the status
        // is "2", "3" or "4" or the expiry is before today's midnight. Unlike isActivated, it
        // ignores the machine IP and the mode.
        if (!TextUtils.isEmpty(LayoutCache.getRunStatus()) && (!TextUtils.isEmpty(LayoutCache.getExpireDate())))
        {
            String expireDate = LayoutCache.getExpireDate();
            String dMode = LayoutCache.getRunStatus();
            long expire_date = Long.valueOf(expireDate);
            if (dMode.equals("2") || dMode.equals("3") || dMode.equals("4") || expire_date < now_time)
            {
                ActivationHelper.startFloatService();
            }
        }
        
        // 激活提示
        MainActivity.setDeviceNoCallback(new MainActivity.ResultCallback()
        {
            @Override
            public void onResult(String result)
            {
                // Results "2", "3" and "4" start the service and retry activation with the stored
                // code, "1" stops the service, and any other value does nothing. On success,
                // activateWithCode calls MainActivity.deviceNoCallback with "1".
                if (result.equals("2") || result.equals("3") || result.equals("4"))
                {
                    ActivationHelper.showFloatWindow();
                    ActivationHelper.activateWithCode(LayoutCache.getActiveCode());
                } else if (result.equals("1"))
                {
                    ActivationHelper.stopFloatService();
                }
                
            }
            
        });
        
        // This runs only when no code is stored yet. It looks on the USB path for a file named
        // after the stored mac_wifi preference, trying "<mac>.txt", then "<mac> (1).txt", then
        // "<mac> (2).txt", and reads the first one that exists.
        if (TextUtils.isEmpty(LayoutCache.getActiveCode()))
        {
            String content = "";
            APP app = APP.getAppInstance();
            String mac_address = PrefsStore.getString(app, "mac_wifi", "");
            String rootPath = StorageUtil.getUsbPath();
            Log.e("SerTool", "showFloat: sdcardPath------------->" + rootPath);
            if (new File(rootPath + "/" + mac_address + ".txt").exists())
            {
                content = FileUtil.readFileToString(new File(rootPath + "/" + mac_address + ".txt"));
            } else
            {
                if (new File(rootPath + "/" + mac_address + " (1).txt").exists())
                {
                    content = FileUtil.readFileToString(new File(rootPath + "/" + mac_address + " (1).txt"));
                } else if (new File(rootPath + "/" + mac_address + " (2).txt").exists())
                {
                    content = FileUtil.readFileToString(new File(rootPath + "/" + mac_address + " (2).txt"));
                }
            }
            // When no file is found, content stays empty and activation state is left untouched.
            if (!TextUtils.isEmpty(content))
            {
                activateWithCode(content);
            }
        }
    }
    
    /**
     * Both service calls use the application instance as Context, so any component can make them.
     * Per Android, startService on a running service redelivers the Intent instead of creating a
     * second instance.
     */
    public static void startFloatService()
    {
        Intent intent = new Intent(APP.getAppInstance(), FloatWm.class);
        APP.getAppInstance().startService(intent);
    }
    
    public static void stopFloatService()
    {
        Intent intent = new Intent(APP.getAppInstance(), FloatWm.class);
        APP.getAppInstance().stopService(intent);
    }
    
    /**
     * 激活
     */
    public static void activateWithCode(String activeCode)
    {
        
        try
        {
            String token = AppConfig2.activeKey;
            // The code is Base64-decoded and decrypted with AppConfig2.activeKey. The text after
            // the last '-' of the result is taken as the target date, so for "A-B-C" the target is
            // "C".
            byte[] bas = Base64.decode(activeCode, Base64.DEFAULT);
            String decode = CryptoUtil.decrypt(bas, token.getBytes());
            Log.e("SerTool", "encode-------------> $decode");
            DateUtil.updateCurrentDate();
            String currentDateString = DateUtil.getCurrentDate();
            String targetDate = decode.substring(decode.lastIndexOf("-") + 1, decode.length());
            Log.e("SerTool", "targetDate-------------> $targetDate");
            Log.e("SerTool", "currentDateString-------------> $currentDateString");
            
            // 当前时间与目标时间对比
            boolean timeout = DateUtil.isTimeout(currentDateString, targetDate);
            
            // Nothing is stored when the date check reports a timeout. Any decoding, decryption or
            // substring failure lands in the catch below and leaves the previous state as it was.
            if (!Boolean.valueOf(timeout))
            {
                // 激活通过, 关闭弹窗
                ToastUtils.showLong("激活成功");
                
                // On success the code is saved with run status "1", so later isActivated and
                // checkActivation calls pass the status test. The saved code is also what the
                // callback in checkActivation retries with.
                LayoutCache.putDTypeKey("2");
                LayoutCache.putRunStatus("1");
                LayoutCache.setActiveCode(activeCode);
                
                // Both hooks are optional static fields and are null-checked. The service is
                // stopped only after they have been told.
                SwitchLayout.SwitchCallback callback = SwitchLayout.callback;
                if (callback != null)
                {
                    callback.onResult(2, "");
                }
                if (MainActivity.deviceNoCallback != null)
                {
                    MainActivity.deviceNoCallback.onResult("1");
                }
                ActivationHelper.stopFloatService();
            }
            
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        
    }
    
    public static void unregisterConnectivityReceiver(Context applicationCtx)
    {
        // A null Context, or no registered receiver, makes this a no-op. Clearing the field lets
        // the matching register method register again.
        if (applicationCtx != null && connectivityReceiver != null)
        {
            applicationCtx.unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }
    
    public static void unregisterMediaReceiver(Context applicationCtx)
    {
        if (applicationCtx != null && mediaReceiver != null)
        {
            applicationCtx.unregisterReceiver(mediaReceiver);
            mediaReceiver = null;
        }
    }
}
