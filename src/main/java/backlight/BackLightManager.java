/*
 * Turns a panel's backlight or screen on and off for many board vendors, choosing one vendor path
 * from the BackLightType it is given. setBackLight routes to a per-vendor method that uses a
 * vendor SDK, a controller singleton, a SignwayManager or a broadcast Intent, and none of these
 * report success. getBackLightStatus reads the state back for the few types that expose it and
 * returns -1 otherwise. setBackLightAndCheck chains the two with a short pause.
 */
package backlight;

import android.app.smdt.SmdtManager;
import android.content.Context;
import android.content.Intent;
import android.os.signwaymanager.SignwayManager;
import android.util.Log;

import device.control.DeviceManager;

import cn.fenvinor.toolkit.FenvinorTech;

import com.talrarex.sdk4.picture.PictureHelper;
import com.talrarex.sdk4.system.SystemHelper;
import com.zcapi;

import controller.AixinweiController;
import controller.ShixinController;
import controller.WangyuController;

import properties.SystemPropertyReader;

import vendor.BackLightType;

public class BackLightManager {

    /**
     * Created on the first getInstance call and kept for the life of the process; the class holds
     * no other state.
     */
    public static BackLightManager instance;

    public static BackLightManager getInstance() {
        if (instance == null) {
            instance = new BackLightManager();
        }
        return instance;
    }

    /*
     * 按设备类型开关背光
     */
    public void setBackLight(Context context, boolean enable, BackLightType backLightType) {
        // The type is re-resolved from its type code before the switch, and getBackLightStatus
        // uses the same lookup.
        BackLightType byType = BackLightType.fromType(backLightType.getType());

        Log.e("BackLightManager", "enableBackLight: ------------byType----------->" + byType);
        switch (byType) {

            case SDMT:
                enable_smdt(SmdtManager.create(context), enable);
                break;
            case YISHENG:
                enable_yisheng(DeviceManager.getInstance(context), enable);
                break;
            case WANGYU:
                enable_wangyu(context, enable);
                break;
            case YISHENG_M:
                enable_yisheng_m(context, enable);
                break;
            case MSTAR:
                enable_mstar(context, enable);
                break;
            case FENVINOR:
                enable_fenvinor(context, enable);
                break;
            case AIXINWEI:
                enable_aixinwei(context, enable);
                break;
            case XBH_560:
                enable_Xbh560(context, enable);
                break;
            case XWST:
                enable_xwst(context, enable);
                break;
            case XWST_3128:
                enable_xwst_3128(context, enable);
                break;
            case SHIXIN:
                enable_shixin(context, enable);
                break;
            case ZHUOCE:
                enable_zhuoce(context, enable);
                break;
            // A type without a branch does nothing beyond this log line, so the call has no
            // effect.
            default:
                Log.d("BackLightManager", "getBackLightType: deviceType default");
                break;
        }
    }

    /*
     * 设置并返回背光状态
     */
    public int setBackLightAndCheck(Context context, boolean enable, BackLightType backLightType) {
        // The 300 ms sleep gives the hardware time to apply the change before it is read back; an
        // interrupt is swallowed and the status is read anyway. For types that getBackLightStatus
        // cannot read, the result is -1 whether or not the switch worked.
        setBackLight(context, enable, backLightType);
        try {
            Thread.sleep(300);
        } catch (Exception ignored) {
        }
        return getBackLightStatus(context, backLightType);
    }

    public final void enable_shixin(Context context, boolean enable) {
        if (enable) {
            ShixinController.getInstance().screenOn(context);
        } else {
            ShixinController.getInstance().screenOff(context);
        }
    }

    public final void enable_zhuoce(Context context, boolean enable) {


        zcapi iTVSetControl = new zcapi();
        // The zcapi instance is given the application context before setLcdOnOff, and a fresh
        // instance is built on every call.
        iTVSetControl.getContext(context.getApplicationContext());
        iTVSetControl.setLcdOnOff(enable, 1);
    }

    public final void enable_aixinwei(Context context, boolean enable) {
        if (enable) {
            AixinweiController.getInstance().screenOn(context);
        } else {
            AixinweiController.getInstance().screenOff(context);
        }
    }

    public final void enable_fenvinor(Context context, boolean enable) {
        Log.e("BackLightManager", "enable_fenvinor: ----------1111111111111111--------");
        // A new FenvinorTech is created on every call.
        FenvinorTech fenvinorTech = new FenvinorTech(context);
        if (enable) {
            Log.e("BackLightManager", "enable_fenvinor: ----------3333333333333333--------");
            fenvinorTech.turnOnScreen();
        } else {
            Log.e("BackLightManager", "enable_fenvinor: ----------44444444444444444444--------");
            fenvinorTech.turnOffScreen();
        }
    }

    public final void enable_mstar(Context context, boolean enable) {
        if (enable) {
            // These broadcasts are the only way MStar boards are driven here, and nothing confirms
            // that they were received.
            context.sendBroadcast(new Intent("android.action.adtv.wakeup"));
        } else {
            context.sendBroadcast(new Intent("android.action.adtv.sleep"));
        }
    }


    public final void enable_smdt(SmdtManager smdt, boolean enable) {
        // A null manager makes the call a no-op; otherwise 1 switches the backlight on and 0
        // switches it off.
        if (smdt == null) {
            return;
        }
        if (enable) {
            smdt.smdtSetLcdBackLight(1);
        } else {
            smdt.smdtSetLcdBackLight(0);
        }

    }

    public final void enable_wangyu(Context context, boolean enable) {
        if (enable) {
            WangyuController.getInstance().screenOn(context);
        } else {
            WangyuController.getInstance().screenOff(context);
        }
    }

    public final void enable_Xbh560(Context context, boolean enable) {

        SystemHelper helper = new SystemHelper();
        if (enable) {
            // Waking also calls PictureHelper.setNavBar(false); going to sleep makes no
            // navigation-bar call.
            helper.wakeup();
            PictureHelper pictureHelper = new PictureHelper();
            pictureHelper.setNavBar(false);
        } else {
            helper.gotoSleep();
        }
    }

    public final void enable_xwst_3128(Context context, boolean enable) {

        // Uses the same LVDS switch as enable_xwst: 1 enables the output and 0 disables it.
        SignwayManager manager = SignwayManager.getInstance(context);
        if (enable) {
            manager.setRKLvdsEnable(1);
        } else {
            manager.setRKLvdsEnable(0);
        }
    }

    public final void enable_xwst(Context context, boolean enable) {

        SignwayManager manager = SignwayManager.getInstance(context);
        if (enable) {
            manager.setRKLvdsEnable(1);
        } else {
            manager.setRKLvdsEnable(0);
        }
    }

    public final void enable_yisheng_m(Context context, boolean enable) {
        if (enable) {
            // The broadcast is addressed to one receiver package and carries screen_on as 1 or 0.
            // Both branches build the same action and differ only in that extra.
            Intent intent = new Intent("com.ys.set_screen_on").setPackage("com.ys.ys_receiver");
            intent.putExtra("screen_on", 1);
            context.sendBroadcast(intent);
        } else {
            Intent intent = new Intent("com.ys.set_screen_on").setPackage("com.ys.ys_receiver");
            intent.putExtra("screen_on", 0);
            context.sendBroadcast(intent);
        }
    }

    public final void enable_yisheng(DeviceManager yisheng, boolean enable) {
        // A null DeviceManager makes this a no-op.
        if (yisheng == null) {
            return;
        }
        if (enable) {
            yisheng.turnOnBacklight();
        } else {
            yisheng.turnOffBacklight();
        }
    }

    public int getBackLightStatus(Context context, BackLightType backLightType) {
        BackLightType byType = BackLightType.fromType(backLightType.getType());
        int enable = -1;
        // 按枚举序号读取背光状态，无法读取的类型返回 -1
        switch (byType.ordinal()) {
            case 0:
                SmdtManager smdtManager = SmdtManager.create(context);
                if (smdtManager != null) {
                    enable = smdtManager.smdtGetLcdLightStatus();
                }
                break;
            case 2:
                DeviceManager yisheng = DeviceManager.getInstance(context);
                if (yisheng != null) {
                    // The boolean is mapped to 1 for on and 0 for off.
                    enable = yisheng.isBacklightOn()?1:0;
                }
                break;
            case 1:
                // The raw property value is returned as it is, with -1 as the default. It is not
                // mapped to 1 or 0 like the other branches.
                int status = SystemPropertyReader.getInstance().getInt("mstar.str.suspending", -1);
                enable = status;
                break;
            // These ordinals are listed so that they return -1 without the default branch's log
            // line.
            case 4:
            case 9:
            case 10:
            case 13:
                break;
            default:
                Log.d("BackLightManager", "getBackLightType: deviceType default");
                break;
        }
        return enable;
    }
}
