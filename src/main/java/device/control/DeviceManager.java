/*
 * Routes device control requests (backlight, install, DPI, rotation, scheduled power on/off,
 * reboot, shutdown) either to a bound remote service or to fallback mechanisms. A single instance
 * is created lazily. bind connects to the receiver's service, and onServiceConnected then fills in
 * the NewApiWrapper, the GpioHolder and firmwareVersion. Each operation checks newApiEnabled and
 * firmwareVersion. Most operations use the service when the version is above 3, and the
 * power-schedule ones only when it equals 6. Otherwise they fall back to broadcasts,
 * PlatformControl or system properties. Until the connection callback runs, firmwareVersion is 0,
 * so every call takes the fallback path.
 */
package device.control;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.ys.myapi.IgetMessage;

import device.util.ShellUtil;

import device.platform.PlatformControl;

import java.util.Arrays;

public class DeviceManager {

    public static DeviceManager instance;
    public Context context;
    public IgetMessage messageApi;
    public NewApiWrapper newApi = new NewApiWrapper();
    public GpioHolder gpioHolder = new GpioHolder();
    /**
     * Setting this to false forces every operation onto its fallback path.
     */
    public boolean newApiEnabled = true;
    /**
     * Zero until the service connects; each method compares it against 3 or 6 to choose its path.
     */
    public int firmwareVersion;
    public ServiceReadyListener listener;

    /**
     * 设备管理主类
     *
     * @param context Activity
     */
    public DeviceManager(Context context) {
        this.context = context;
        // Probes whether the primary receiver package is installed. If the lookup throws
        // NameNotFoundException, broadcasts that set an explicit package go to the alternate
        // package instead.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo("com.ys.ys_receiver", PackageManager.GET_META_DATA);
            context.getPackageManager().getApplicationLabel(info);
            DeviceConfig.receiverPackage = "com.ys.ys_receiver";
        } catch (PackageManager.NameNotFoundException e) {
            DeviceConfig.receiverPackage = "com.yishengkj.achieve";
        }
    }

    /**
     * 获取管理类实例
     *
     * @param context Activity
     * @return 管理类实例
     */
    public synchronized static DeviceManager getInstance(Context context) {
        // Only the context from the first call is kept; contexts passed in later calls are
        // ignored.
        if (instance == null) {
            instance = new DeviceManager(context);
        }
        return instance;
    }

    /**
     * 绑定事件服务
     */
    public void bind(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.GET_ETH_STATIC_IP");
        // The component is fixed to the primary receiver package, whatever receiverPackage the
        // constructor chose.
        intent.setComponent(new ComponentName("com.ys.ys_receiver", "com.ys.ys_receiver.AIDLService"));
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void unbind(Context context) {
        // The connection must currently be bound through bind; Android throws
        // IllegalArgumentException when unbinding a connection that is not registered.
        context.unbindService(serviceConnection);
    }

    /**
     * 事件服务实例
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            messageApi = IgetMessage.Stub.asInterface(iBinder);
            // If a remote call throws, the remaining assignments are skipped and firmwareVersion
            // keeps its previous value (0 on the first connect), so the fallbacks stay in use; the
            // listener is still notified below.
            try {
                newApi.setApi(messageApi.getApi());
                gpioHolder.setGpio(messageApi.getGpio());
                firmwareVersion = newApi.getFirmwareVersion();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            if (listener != null) {
                listener.onReady();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only messageApi is cleared. newApi keeps its old interface and firmwareVersion keeps
            // its value, so routing still chooses the service path, and failing remote calls then
            // yield false or null from the wrapper.
            messageApi = null;
        }
    };

    /**
     * 安装应用
     *
     * @param path 应用路径
     * @param open 安装完成后是否自动打开应用
     * @return 是否安装成功
     */
    public boolean installApk(String path, boolean open) {
        // Example: with firmwareVersion 5 the install goes through the service and its result is
        // returned; with 0 (not yet connected) the code falls through.
        if (newApiEnabled && firmwareVersion > 3) {
            return newApi.silentInstall(path, open);
        }
        boolean result = false;
        int version = Build.VERSION.SDK_INT;
        // API 19 and below installs through PlatformControl. Newer levels broadcast a request and
        // report true at once, without learning whether the install succeeded.
        if (version <= 19) {
            result = PlatformControl.getInstance().installApk(path);
        } else {
            Intent intent = new Intent("com.ys.silent_install");
            intent.putExtra("isStartApk", open);
            intent.putExtra("path", path);
            // From API 27 on, the broadcast is addressed explicitly to receiverPackage.
            if (version >= 27) {
                intent.setPackage(DeviceConfig.receiverPackage);
            }
            context.sendBroadcast(intent);
            result = true;
        }
        return result;
    }

    /**
     * 关闭背光
     *
     * @return 值
     */
    public boolean turnOffBacklight() {
        if (newApiEnabled && firmwareVersion > 3) {
            return newApi.turnOffBacklight();
        }
        // The fallback reports true regardless of what PlatformControl did; the on and brightness
        // variants below behave the same way.
        PlatformControl.getInstance().turnOffBacklight();
        return true;
    }

    /**
     * 打开背光
     *
     * @return 值
     */
    public boolean turnOnBacklight() {
        if (newApiEnabled && firmwareVersion > 3) {
            return newApi.turnOnBacklight();
        }
        PlatformControl.getInstance().turnOnBacklight();
        return true;
    }

    /**
     * 设置背光
     *
     * @param brightness 亮度
     * @return 值
     */
    public boolean setScreenLight(int brightness) {
        if (newApiEnabled && firmwareVersion > 3) {
            return newApi.changeScreenLight(brightness);
        }
        PlatformControl.getInstance().setScreenLight(context, brightness);
        return true;
    }

    /**
     * 清除定时开关机
     *
     * @return 值
     */
    public boolean clearPowerOnOff() {
        // Requires exactly version 6, unlike the backlight methods, so version 5 uses the
        // fixed-package broadcast below.
        if (newApiEnabled && firmwareVersion == 6) {
            return newApi.clearPowerOnOffTime();
        }
        Intent intent = new Intent("android.intent.ClearOnOffTime");
        intent.setPackage("com.adtv");
        context.sendBroadcast(intent);
        return true;
    }

    /**
     * 设置DPI
     *
     * @param dpi DPI档位
     * @return 值
     */
    public boolean setDpi(int dpi) {
        if (newApiEnabled && firmwareVersion > 3) {
            return newApi.setDpi(dpi);
        }
        // Maps the level to a density: 0→160, 1→240, 2→320, 3→480, and any other level stays at
        // 160. Example: dpi 2 broadcasts densityDpi 320.
        int density = 160;
        switch (dpi) {
            case 0:
                break;
            case 1:
                density = 240;
                break;
            case 2:
                density = 320;
                break;
            case 3:
                density = 480;
                break;
        }
        // The int is boxed to Integer, which broadcastExtra recognizes by class name and sends as
        // an int extra.
        broadcastExtra("com.ys.set_dpi", "densityDpi", density);
        return true;
    }

    /**
     * 设置定时开关机
     *
     * @param powerOn   开机时间
     * @param powerOff 关机时间
     * @return 是否成功
     */
    public boolean setPowerOnOff(int[] powerOn, int[] powerOff) {
        if (newApiEnabled && firmwareVersion == 6) {
            return newApi.setPowerOnOff(powerOn, powerOff);
        }
        // The time arrays are passed unchanged and enable is always true; removing a schedule goes
        // through clearPowerOnOff instead.
        Intent intent = new Intent("android.intent.action.setpoweronoff");
        intent.putExtra("timeon", powerOn);
        intent.putExtra("timeoff", powerOff);
        intent.putExtra("enable", true);
        intent.setPackage("com.adtv");
        context.sendBroadcast(intent);
        Log.d("MyManager", "poweron:" + Arrays.toString(powerOn) + "/ poweroff:" + Arrays.toString(powerOff));
        return true;
    }

    /**
     * 设置定时开关机
     *
     * @param powerOn   开机时间
     * @param powerOff 关机时间
     * @param weekDay  星期
     * @return 是否成功
     */
    public boolean setPowerOnOffWithWeekly(int[] powerOn, int[] powerOff, int[] weekDay) {
        if (newApiEnabled && firmwareVersion == 6) {
            return newApi.setPowerOnOffWithWeekly(powerOn, powerOff, weekDay);
        }
        // Same as setPowerOnOff, with the weekday array added under wkdays.
        Intent intent = new Intent("android.intent.action.setyspoweronoff");
        intent.putExtra("timeon", powerOn);
        intent.putExtra("timeoff", powerOff);
        intent.putExtra("wkdays", weekDay);
        intent.putExtra("enable", true);
        intent.setPackage("com.adtv");
        context.sendBroadcast(intent);
        Log.d("MyManager", "poweron:" + Arrays.toString(powerOn) + "/ poweroff:"
                + Arrays.toString(powerOff) + "/weekday:" + Arrays.toString(weekDay));
        return true;
    }

    /**
     * 获取上次关机时间
     *
     * @return 关机时间
     */
    public String getLastPowerOffTime() {
        if (newApiEnabled && firmwareVersion == 6) {
            return newApi.getLastPowerOffTime();
        }
        return ShellUtil.getProperty("persist.sys.powerofftimeper");
    }

    /**
     * 获取上次开机时间
     *
     * @return 上次开机时间
     */
    public String getLastPowerOnTime() {
        if (newApiEnabled && firmwareVersion == 6) {
            return newApi.getLastPowerOnTime();
        }
        return ShellUtil.getProperty("persist.sys.powerontimeper");
    }

    /**
     * 获取下次关机时间
     *
     * @return 下次关机时间
     */
    public String getPowerOffTime() {
        if (newApiEnabled && firmwareVersion == 6) {
            return newApi.getPowerOffTime();
        }
        String time = "";
        String mode = ShellUtil.getProperty("persist.sys.poweronmode");
        // Mode "2" selects the powerofftimenum property; any other value, including empty, reads
        // powerofftime. getPowerOnTime uses the same rule.
        if ("2".equals(mode)) {
            time = ShellUtil.getProperty("persist.sys.powerofftimenum");
        } else {
            time = ShellUtil.getProperty("persist.sys.powerofftime");
        }
        return time;
    }

    /**
     * 获取定时开关机模式
     *
     * @return 模式
     */
    public String getPowerOnMode() {
        if (newApiEnabled && firmwareVersion == 6) {
            return newApi.getPowerOnMode();
        }
        return ShellUtil.getProperty("persist.sys.poweronmode");
    }

    /**
     * 获取下次开机时间
     *
     * @return 下次开机时间
     */
    public String getPowerOnTime() {
        if (newApiEnabled && firmwareVersion == 6) {
            return newApi.getPowerOnTime();
        }
        String time = "";
        String mode = ShellUtil.getProperty("persist.sys.poweronmode");
        if ("2".equals(mode)) {
            time = ShellUtil.getProperty("persist.sys.powerontimenum");
        } else {
            time = ShellUtil.getProperty("persist.sys.powerontime");
        }
        return time;
    }

    /**
     * 获取供应商ID
     *
     * @return 供应商ID
     */
    public String getVendorId() {
        if (newApiEnabled && firmwareVersion > 3) {
            return newApi.getVendorId();
        }
        // An empty property yields the built-in default ID; otherwise the property is read a
        // second time and returned.
        if ("".equals(ShellUtil.getProperty("persist.ys.factroy.code"))) {
            return "YSTA6212";
        } else {
            return ShellUtil.getProperty("persist.ys.factroy.code");
        }
    }

    /**
     * 判断背光是否打开
     *
     * @return 是/否
     */
    public boolean isBacklightOn() {
        if (newApiEnabled && firmwareVersion > 3) {
            return newApi.isBacklightOn();
        }
        PlatformControl platform = PlatformControl.getInstance();
        return platform.isBacklightOn();
    }

    /**
     * 重启
     */
    public void reboot() {
        if (newApiEnabled && firmwareVersion > 3) {
            // There is no return after the service call, so when the version check passes the
            // reboot broadcast below is sent as well; shutdown follows the same pattern.
            newApi.reboot();
        }
        broadcastAction("android.intent.action.reboot");
    }

    /**
     * 关机
     */
    public void shutdown() {
        if (newApiEnabled && firmwareVersion > 3) {
            newApi.shutdown();
        }
        broadcastAction("android.intent.action.shutdown");
    }

    /**
     * 屏幕旋转
     *
     * @param angle   旋转角度
     * @return 是否
     */
    public boolean rotateScreen(Context context, String angle) {
        // The context parameter is used only on the fallback path; the service path ignores it.
        if (newApiEnabled && firmwareVersion > 3) {
            return newApi.rotateScreen(angle);
        }
        PlatformControl platform = PlatformControl.getInstance();
        platform.rotateScreen(context, angle);
        return true;
    }

    /**
     * 发送广播
     *
     * @param action 动作
     */
    public final void broadcastAction(String action) {
        // With a null context the broadcast is silently dropped.
        if (context != null) {
            Intent intent = new Intent();
            intent.setAction(action);
            // Build.VERSION.SDK is the API level as a string; above 25 (API 26 and up) the
            // broadcast is addressed to receiverPackage.
            if (Integer.parseInt(Build.VERSION.SDK) > 25) {
                intent.setPackage(DeviceConfig.receiverPackage);
            }
            context.sendBroadcast(intent);
        }
    }

    /**
     * 附带参数的广播
     *
     * @param action action
     * @param key    key
     * @param value  value
     */
    public final void broadcastExtra(String action, String key, Object value) {
        if (context != null) {
            // Chooses the putExtra overload by simple class name. A null value throws
            // NullPointerException here, and a type outside the five listed is still broadcast,
            // but without any extra.
            String simpleName = value.getClass().getSimpleName();
            Intent intent = new Intent();
            intent.setAction(action);
            if ("String".equals(simpleName)) {
                intent.putExtra(key, (String) value);
            } else if ("Integer".equals(simpleName)) {
                intent.putExtra(key, (Integer) value);
            } else if ("Boolean".equals(simpleName)) {
                intent.putExtra(key, (Boolean) value);
            } else if ("Float".equals(simpleName)) {
                intent.putExtra(key, (Float) value);
            } else if ("Long".equals(simpleName)) {
                intent.putExtra(key, (Long) value);
            }
            if (Integer.parseInt(Build.VERSION.SDK) > 25) {
                intent.setPackage(DeviceConfig.receiverPackage);
            }
            context.sendBroadcast(intent);
        }
    }

    /**
     * 服务连接成功回调接口
     *
     * @param listener 回调
     */
    public void setListener(ServiceReadyListener listener) {
        // The listener is read once per connection in onServiceConnected, so one set after the
        // connection completes is not called for that connection.
        this.listener = listener;
    }

    public interface ServiceReadyListener {
        void onReady();
    }
}
