/*
 * Exposes the customer extension calls by turning each one into a numbered command for the TV
 * middleware singleton, TvMwManager. Many methods build a request Parcel that starts with a
 * command ID from the 0xF100 block and continues with int arguments. They pass it with an empty
 * reply Parcel to invoke, read ints back in a fixed order only when the status is HI_SUCCESS, and
 * recycle both parcels before returning. Simpler calls go through the manager's excuteCommandGet
 * and excuteCommandSet with only the ID and at most one value. Strings travel as a byte count
 * followed by one int per byte, through two private helpers. The class is a lazily built singleton
 * whose constructor copies the manager's native context for the native methods, so TvMwManager
 * must be usable before getInstance is first called.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.android.tvapi.CusEx;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.CusRtcTime;

/**
 * No field is written after construction, and each override obtains and frees its own parcels, so
 * on the Java side the overrides do not depend on one another's call order.
 */
public class CusExImpl extends CusEx {
    private static final String TAG = "CusExImpl";
    private static final boolean DEBUG = false;
    /**
     * A request's reply is read only when invoke returns this exact status.
     */
    private static final int HI_SUCCESS = 0;
    /**
     * Returned by cus_set_hdcp_key when it refuses the input and sends nothing.
     */
    private static final int HI_FAILURE = -1;

    /**
     * Each command ID is this base plus an offset, for example GET_BARCODE is 0xF100 + 0x04 =
     * 0xF104. The ID is always the first int of a request and must match the receiver's numbering,
     * so changing an offset sends the call to a different command.
     */
    private static final int CMD_CUSTOMER_START = 0xF100;

    private static final int CMD_ID_EX_CUS_SET_XXX = CMD_CUSTOMER_START + 0x01;
    private static final int CMD_ID_EX_CUS_GET_XXX = CMD_CUSTOMER_START + 0x02;
    private static final int CMD_ID_EX_CUS_SET_BARCODE = CMD_CUSTOMER_START + 0x03;
    private static final int CMD_ID_EX_CUS_GET_BARCODE = CMD_CUSTOMER_START + 0x04;
    private static final int CMD_ID_EX_CUS_SET_DEVICE_ID = CMD_CUSTOMER_START + 0x05;
    private static final int CMD_ID_EX_CUS_GET_DEVICE_ID = CMD_CUSTOMER_START + 0x06;
    private static final int CMD_ID_EX_CUS_SET_SN_CODE = CMD_CUSTOMER_START + 0x07;
    private static final int CMD_ID_EX_CUS_GET_SN_CODE = CMD_CUSTOMER_START + 0x08;
    private static final int CMD_ID_EX_CUS_SET_STB_VERSION = CMD_CUSTOMER_START + 0x09;
    private static final int CMD_ID_EX_CUS_GET_STB_VERSION = CMD_CUSTOMER_START + 0x0a;
    private static final int CMD_ID_EX_CUS_SET_MEMC_VERSION = CMD_CUSTOMER_START + 0x0b;
    private static final int CMD_ID_EX_CUS_GET_MEMC_VERSION = CMD_CUSTOMER_START + 0x0c;
    private static final int CMD_ID_EX_CUS_SET_PROJECT_ID = CMD_CUSTOMER_START + 0x0d;
    private static final int CMD_ID_EX_CUS_GET_PROJECT_ID = CMD_CUSTOMER_START + 0x0e;
    private static final int CMD_ID_EX_CUS_SET_BOOT_VERSION = CMD_CUSTOMER_START + 0x0f;
    private static final int CMD_ID_EX_CUS_GET_BOOT_VERSION = CMD_CUSTOMER_START + 0x10;
    private static final int CMD_ID_EX_CUS_BURN_HDCP_KEY = CMD_CUSTOMER_START + 0x12;
    private static final int CMD_ID_EX_CUS_SET_AUTO_CALIBRATION = CMD_CUSTOMER_START + 0x13;
    private static final int CMD_ID_EX_CUS_SAVE_CALIBRATION = CMD_CUSTOMER_START + 0x14;
    private static final int CMD_ID_EX_CUS_GET_COLORTMEP = CMD_CUSTOMER_START + 0x15;
    private static final int CMD_ID_EX_CUS_SAVE_COLORTMEP = CMD_CUSTOMER_START + 0x16;
    private static final int CMD_ID_EX_CUS_SET_COLORTEMP_INIT = CMD_CUSTOMER_START + 0x17;
    private static final int CMD_ID_EX_CUS_GET_TCL_COLORTMEP = CMD_CUSTOMER_START + 0x18;
    private static final int CMD_ID_EX_CUS_SAVE_TCL_COLORTMEP = CMD_CUSTOMER_START + 0x19;
    private static final int CMD_ID_EX_CUS_SET_TCL_COLORTMEP = CMD_CUSTOMER_START + 0x1a;
    private static final int CMD_ID_EX_CUS_SET_TCL_SERIAL_COLORTMEP = CMD_CUSTOMER_START + 0x1b;
    private static final int CMD_ID_EX_CUS_GET_COMPILE_TIME = CMD_CUSTOMER_START + 0x1c;
    private static final int CMD_ID_EX_CUS_SET_HDCP_KEY = CMD_CUSTOMER_START + 0x1d;
    private static final int CMD_ID_EX_CUS_CHECK_RTC_FLAG = CMD_CUSTOMER_START + 0x1e;
    private static final int CMD_ID_EX_CUS_SET_REALTIMEONOFF = CMD_CUSTOMER_START + 0x1f;
    private static final int CMD_ID_EX_CUS_SET_REALTIMEVALUE = CMD_CUSTOMER_START + 0x20;
    private static final int CMD_ID_EX_CUS_GET_REALTIEMVALUE = CMD_CUSTOMER_START + 0x21;
    private static final int CMD_ID_EX_CUS_LED_ON = CMD_CUSTOMER_START + 0x22;
    private static final int CMD_ID_EX_CUS_LED_OFF = CMD_CUSTOMER_START + 0x23;
    private static final int CMD_ID_EX_CUS_SET_LVDS_SWAP_PORT = CMD_CUSTOMER_START + 0x24;
    private static final int CMD_ID_EX_CUS_GET_LVDS_SWAP_PORT = CMD_CUSTOMER_START + 0x25;
    private static final int CMD_ID_EX_CUS_SET_LVDS_MAP = CMD_CUSTOMER_START + 0x26;
    private static final int CMD_ID_EX_CUS_GET_LVDS_MAP = CMD_CUSTOMER_START + 0x27;
    private static final int CMD_ID_EX_CUS_SET_FLIP_TYPE_SAVE = CMD_CUSTOMER_START + 0x28;
    private static final int CMD_ID_EX_CUS_GET_FLIP_TYPE_SAVE = CMD_CUSTOMER_START + 0x29;
    private static final int CMD_ID_EX_CUS_SET_PWM_POSTIVE = CMD_CUSTOMER_START + 0x2a;
    private static final int CMD_ID_EX_CUS_GET_PWM_POSTIVE = CMD_CUSTOMER_START + 0x2b;
    private static final int CMD_ID_EX_CUS_SET_SLEEP_TIME = CMD_CUSTOMER_START + 0x2c;
    private static final int CMD_ID_EX_CUS_GET_SLEEP_TIME = CMD_CUSTOMER_START + 0x2d;
    private static final int CMD_ID_EX_CUS_UPDATE_DOXTV_PICTURE_MODE = CMD_CUSTOMER_START + 0x2e;
    private static final int CMD_ID_EX_CUS_SET_P_MODE = CMD_CUSTOMER_START + 0x2f;
    private static final int CMD_ID_EX_CUS_GET_P_MODE = CMD_CUSTOMER_START + 0x30;
    private static final int CMD_ID_EX_CUS_SET_D_MODE = CMD_CUSTOMER_START + 0x31;
    private static final int CMD_ID_EX_CUS_GET_D_MODE = CMD_CUSTOMER_START + 0x32;
    private static final int CMD_ID_EX_CUS_GET_UART = CMD_CUSTOMER_START + 0x33;
    private static final int CMD_ID_EX_CUS_SET_AGING_MODE = CMD_CUSTOMER_START + 0x34;
    private static final int CMD_ID_EX_CUS_GET_AGING_MODE = CMD_CUSTOMER_START + 0x35;
    private static final int CMD_ID_EX_CUS_SET_INIT_MODE = CMD_CUSTOMER_START + 0x36;
    private static final int CMD_ID_EX_CUS_GET_INIT_MODE = CMD_CUSTOMER_START + 0x37;
    private static final int CMD_ID_EX_CUS_SET_AMP_MUTE = CMD_CUSTOMER_START + 0x38;
    private static final int CMD_ID_EX_CUS_SET_ATV_CH_PRESET = CMD_CUSTOMER_START + 0x39;
    private static final int CMD_ID_EX_CUS_SET_DTV_CH_PRESET = CMD_CUSTOMER_START + 0x3a;
    private static final int CMD_ID_EX_CUS_UPDATE_TV_STATUS = CMD_CUSTOMER_START + 0x3b;
    private static final int CMD_ID_EX_CUS_SET_GPIO_OUT = CMD_CUSTOMER_START + 0x3c;
    private static final int CMD_ID_EX_CUS_GET_GPIO_IN = CMD_CUSTOMER_START + 0x3d;
    private static final int CMD_ID_EX_CUS_LED_R_ON = CMD_CUSTOMER_START + 0x3e;
    private static final int CMD_ID_EX_CUS_LED_R_OFF = CMD_CUSTOMER_START + 0x3f;
    private static final int CMD_ID_EX_CUS_GET_PANEL_INFO = CMD_CUSTOMER_START + 0x40;
    private static final int CMD_ID_EX_CUS_SET_AGING_TIME = CMD_CUSTOMER_START + 0x41;
    private static final int CMD_ID_EX_CUS_GET_AGING_TIME = CMD_CUSTOMER_START + 0x42;
    private static final int CMD_ID_EX_CUS_SET_EXPORT_ATV_CHANNEL = CMD_CUSTOMER_START + 0x43;
    private static final int CMD_ID_EX_CUS_SET_IMPORT_ATV_CHANNEL = CMD_CUSTOMER_START + 0x44;

    /**
     * Written only inside getInstance, and at most once there.
     */
    private static CusExImpl CusExImplInstance;
    private int mNativeContext; // accessed by native methods

    /**
     * Native calls that bypass the parcel protocol; their results pass straight back through
     * cus_get_xxx and cus_set_xxx.
     */
    public native int CusEx_getXxxNative();

    public native int CusEx_setXxxNative(int value);

    public native int CusEx_getAgingTimeNative();

    /**
     * Sends mode and source, then reads six ints in the order red, green and blue gain, then red,
     * green and blue offset. Unlike cus_get_colortemp, the values are stored without masking, so
     * negative numbers survive.
     */
    @Override
    public ColorTempInfo cus_get_tcl_colortemp(int colorTmpMode, int source) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        ColorTempInfo colorTemp = null;

        p.writeInt(CMD_ID_EX_CUS_GET_TCL_COLORTMEP);
        p.writeInt(colorTmpMode);
        p.writeInt(source);

        int ret = TvMwManager.getInstance().invoke(p, reply);
        // Only a successful status fills the object; any other status returns null, so callers
        // must check for null before use.
        if (ret == HI_SUCCESS) {
            colorTemp = new ColorTempInfo();
            colorTemp.setrGain(reply.readInt());
            colorTemp.setgGain(reply.readInt());
            colorTemp.setbGain(reply.readInt());
            colorTemp.setrOffset(reply.readInt());
            colorTemp.setgOffset(reply.readInt());
            colorTemp.setbOffset(reply.readInt());
        }

        // Both parcels go back to the pool only after the reply has been read, because reading a
        // recycled parcel is not valid.
        p.recycle();
        reply.recycle();

        return colorTemp;
    }

    /**
     * The request is nine ints: command, mode, source, then the six fields in gain-then-offset
     * order. data must not be null, since its getters run before sending. The reply is ignored and
     * the raw invoke status is returned.
     */
    @Override
    public int cus_save_colortemp(int colorTmpMode, int source, ColorTempInfo data) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        p.writeInt(CMD_ID_EX_CUS_SAVE_COLORTMEP);
        p.writeInt(colorTmpMode);
        p.writeInt(source);
        p.writeInt(data.getrGain());
        p.writeInt(data.getgGain());
        p.writeInt(data.getbGain());
        p.writeInt(data.getrOffset());
        p.writeInt(data.getgOffset());
        p.writeInt(data.getbOffset());

        int ret = TvMwManager.getInstance().invoke(p, reply);

        p.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Same nine-int layout and status return as cus_save_colortemp; only the command ID differs,
     * so what the command stores is decided by the receiver.
     */
    @Override
    public int cus_save_tcl_colortemp(int colorTmpMode, int source, ColorTempInfo data) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        p.writeInt(CMD_ID_EX_CUS_SAVE_TCL_COLORTMEP);
        p.writeInt(colorTmpMode);
        p.writeInt(source);
        p.writeInt(data.getrGain());
        p.writeInt(data.getgGain());
        p.writeInt(data.getbGain());
        p.writeInt(data.getrOffset());
        p.writeInt(data.getgOffset());
        p.writeInt(data.getbOffset());

        int ret = TvMwManager.getInstance().invoke(p, reply);

        p.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Command-only request with no argument, routed through the manager's set helper.
     */
    @Override
    public int cus_set_tcl_colortemp_init() {

        int npCmdSet = CMD_ID_EX_CUS_SET_COLORTEMP_INIT;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet);
    }

    /**
     * Same nine-int layout as the save calls under its own ID. Whether the values persist is up to
     * the receiver, not this code.
     */
    @Override
    public int cus_set_tcl_colortemp(int colorTmpMode, int source, ColorTempInfo data) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        p.writeInt(CMD_ID_EX_CUS_SET_TCL_COLORTMEP);
        p.writeInt(colorTmpMode);
        p.writeInt(source);
        p.writeInt(data.getrGain());
        p.writeInt(data.getgGain());
        p.writeInt(data.getbGain());
        p.writeInt(data.getrOffset());
        p.writeInt(data.getgOffset());
        p.writeInt(data.getbOffset());

        int ret = TvMwManager.getInstance().invoke(p, reply);

        p.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Sends two raw ints in place of a six-field object, so the request is five ints: command,
     * mode, source, data, data1.
     */
    @Override
    public int cus_set_tcl_serial_colortemp(int colorTmpMode, int source, int data, int data1) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        p.writeInt(CMD_ID_EX_CUS_SET_TCL_SERIAL_COLORTMEP);
        p.writeInt(colorTmpMode);
        p.writeInt(source);
        p.writeInt(data);
        p.writeInt(data1);

        int ret = TvMwManager.getInstance().invoke(p, reply);

        p.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Returns whatever excuteCommandGet yields for this ID, with no check or conversion here.
     */
    @Override
    public int cus_get_sleep_time() {
        int npCmdSet = CMD_ID_EX_CUS_GET_SLEEP_TIME;
        return TvMwManager.getInstance().excuteCommandGet(npCmdSet);
    }

    /**
     * Forwards the single value unchanged and returns the helper's status.
     */
    @Override
    public int cus_set_sleep_time(int data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_SLEEP_TIME;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet, data);
    }

    /**
     * Returns 0 whenever the status is not HI_SUCCESS, so a stored value of 0 cannot be told apart
     * from a failed call.
     */
    @Override
    public int cus_get_pwm_postive() {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        int result = 0;

        p.writeInt(CMD_ID_EX_CUS_GET_PWM_POSTIVE);

        int ret = TvMwManager.getInstance().invoke(p, reply);
        if (ret == HI_SUCCESS) {
            result = reply.readInt();
        }

        p.recycle();
        reply.recycle();

        return result;
    }

    /**
     * One-argument request; returns the invoke status, not the stored value.
     */
    @Override
    public int cus_set_pwm_postive(int data) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        p.writeInt(CMD_ID_EX_CUS_SET_PWM_POSTIVE);
        p.writeInt(data);

        int ret = TvMwManager.getInstance().invoke(p, reply);

        p.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Same read pattern as cus_get_pwm_postive: one int on success, 0 otherwise.
     */
    @Override
    public int cus_get_flip_type_save() {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        int result = 0;

        p.writeInt(CMD_ID_EX_CUS_GET_FLIP_TYPE_SAVE);

        int ret = TvMwManager.getInstance().invoke(p, reply);
        if (ret == HI_SUCCESS) {
            result = reply.readInt();
        }

        p.recycle();
        reply.recycle();

        return result;
    }

    /**
     * One-argument request; the reply parcel is obtained but never read.
     */
    @Override
    public int cus_set_flip_type_save(int data) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        p.writeInt(CMD_ID_EX_CUS_SET_FLIP_TYPE_SAVE);
        p.writeInt(data);

        int ret = TvMwManager.getInstance().invoke(p, reply);

        p.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * One int on success, 0 on any other status.
     */
    @Override
    public int cus_get_lvds_swap_port() {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        int result = 0;

        p.writeInt(CMD_ID_EX_CUS_GET_LVDS_SWAP_PORT);

        int ret = TvMwManager.getInstance().invoke(p, reply);
        if (ret == HI_SUCCESS) {
            result = reply.readInt();
        }

        p.recycle();
        reply.recycle();

        return result;
    }

    /**
     * Sends the single int and returns the raw status.
     */
    @Override
    public int cus_set_lvds_swap_port(int data) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        p.writeInt(CMD_ID_EX_CUS_SET_LVDS_SWAP_PORT);
        p.writeInt(data);

        int ret = TvMwManager.getInstance().invoke(p, reply);

        p.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * One int on success, 0 otherwise, the same as the other single-value parcel getters.
     */
    @Override
    public int cus_get_lvds_map() {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        int result = 0;

        p.writeInt(CMD_ID_EX_CUS_GET_LVDS_MAP);

        int ret = TvMwManager.getInstance().invoke(p, reply);
        if (ret == HI_SUCCESS) {
            result = reply.readInt();
        }

        p.recycle();
        reply.recycle();

        return result;
    }

    /**
     * Sends the single int and returns the raw status.
     */
    @Override
    public int cus_set_lvds_map(int data) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        p.writeInt(CMD_ID_EX_CUS_SET_LVDS_MAP);
        p.writeInt(data);

        int ret = TvMwManager.getInstance().invoke(p, reply);

        p.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * String read through executeCommandCusGetStr; an empty string comes back when the status is
     * -1.
     */
    @Override
    public String cus_get_panel_info() {
        int npCmdSet = CMD_ID_EX_CUS_GET_PANEL_INFO;
        return executeCommandCusGetStr(npCmdSet);
    }

    /**
     * Sends mode, pin and timeSet as three ints after the command and reads one int back on
     * success, 0 otherwise. Both the status and the result are logged at debug level on every
     * call.
     */
    @Override
    public int cus_get_gpio_in(int gpioMode, int gpio, int timeSet) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        int result = 0;

        p.writeInt(CMD_ID_EX_CUS_GET_GPIO_IN);
        p.writeInt(gpioMode);
        p.writeInt(gpio);
        p.writeInt(timeSet);

        int ret = TvMwManager.getInstance().invoke(p, reply);
        Log.d(TAG, "ret =====" + ret);
        if (ret == HI_SUCCESS) {
            result = reply.readInt();
        }

        p.recycle();
        reply.recycle();

        Log.d(TAG, "result =====" + result);
        return result;
    }

    /**
     * Three-int request of mode, pin and value; returns the invoke status.
     */
    @Override
    public int cus_set_gpio_out(int gpioMode, int gpio, int value) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        p.writeInt(CMD_ID_EX_CUS_SET_GPIO_OUT);
        p.writeInt(gpioMode);
        p.writeInt(gpio);
        p.writeInt(value);

        int ret = TvMwManager.getInstance().invoke(p, reply);

        p.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Command-only request through the set helper.
     */
    @Override
    public int cus_update_tv_status() {

        int npCmdSet = CMD_ID_EX_CUS_UPDATE_TV_STATUS;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet);
    }

    /**
     * Command-only request with no preset data sent from here.
     */
    @Override
    public int cus_set_atv_ch_preset() {

        int npCmdSet = CMD_ID_EX_CUS_SET_ATV_CH_PRESET;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet);
    }

    /**
     * Sends one int after the command and returns the status; nothing is read from the reply.
     */
    @Override
    public int cus_set_AmpMuteStatus(int data) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        p.writeInt(CMD_ID_EX_CUS_SET_AMP_MUTE);
        p.writeInt(data);

        int ret = TvMwManager.getInstance().invoke(p, reply);

        p.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Value comes straight from excuteCommandGet.
     */
    @Override
    public int cus_get_init_mode() {
        int npCmdSet = CMD_ID_EX_CUS_GET_INIT_MODE;
        return TvMwManager.getInstance().excuteCommandGet(npCmdSet);
    }

    /**
     * Forwards data unchanged to excuteCommandSet.
     */
    @Override
    public int cus_set_init_mode(int data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_INIT_MODE;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet, data);
    }

    /**
     * Encodes data with the platform default charset and sends the byte count followed by one int
     * per byte. For example "A1" goes out as 2, 65, 49. data must not be null. Returns the invoke
     * status and never reads the reply.
     */
    private int executeCommandCusSetStr(int cmd, String data) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        p.writeInt(cmd);

        // The count is of bytes, not characters, so a character that encodes to several bytes adds
        // several entries.
        byte[] bytes = data.getBytes();
        p.writeInt(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Masking keeps each entry in 0..255, so a byte 0xE9 is sent as 233 rather than -23.
            p.writeInt(bytes[i] & 0xff);
        }

        int ret = TvMwManager.getInstance().invoke(p, reply);
        p.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Reads a count, then that many ints, keeps the low 8 bits of each as a byte, and decodes them
     * with the default charset. For example 233 becomes byte 0xE9. Only a status of exactly -1
     * skips the read and returns "", and a count of 0 also yields "".
     */
    private String executeCommandCusGetStr(int cmd) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String sRet = "";

        p.writeInt(cmd);

        int ret = TvMwManager.getInstance().invoke(p, reply);
        // This compares against -1 rather than HI_SUCCESS, so any other status, including positive
        // ones, leads to reading the reply.
        if (ret != -1) {

            int len = reply.readInt();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) reply.readInt();
            }
            sRet = new String(bytes, 0, len);

        }
        p.recycle();
        reply.recycle();

        return sRet;
    }

    /**
     * @hide Get CusExImpl instance.
     */
    public static CusExImpl getInstance() {
        // The outer check avoids taking the lock once the instance exists. The inner check stops
        // two threads that both saw null from each building an instance.
        if (null == CusExImplInstance) {
            synchronized (CusExImpl.class) {
                if (null == CusExImplInstance) {
                    CusExImplInstance = new CusExImpl();
                }
            }
        }

        // Every caller receives the same object.
        return CusExImplInstance;
    }

    /**
     * @hide Constructor.
     */
    private CusExImpl() {
        // The native methods of this class read mNativeContext, so it is set to the context held
        // by TvMwManager.
        mNativeContext = (int) TvMwManager.getInstance().getNativeContext();
    }

    /**
     * Native path with no parcel; it relies on mNativeContext having been set in the constructor.
     */
    @Override
    public int cus_set_xxx(int data) {
        return CusEx_setXxxNative(data);
    }

    /**
     * Result of the native getter, returned unchanged.
     */
    @Override
    public int cus_get_xxx() {
        return CusEx_getXxxNative();
    }

    /**
     * Command-only request through the set helper.
     */
    @Override
    public int cus_update_doxtv_picture_mode() {
        int npCmdSet = CMD_ID_EX_CUS_UPDATE_DOXTV_PICTURE_MODE;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet);

    }

    /**
     * Value comes straight from excuteCommandGet.
     */
    @Override
    public int cus_get_aging_mode() {
        int npCmdSet = CMD_ID_EX_CUS_GET_AGING_MODE;
        return TvMwManager.getInstance().excuteCommandGet(npCmdSet);
    }

    /**
     * Forwards data to excuteCommandSet and returns its result.
     */
    @Override
    public int cus_set_aging_mode(int data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_AGING_MODE;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet, data);

    }

    /**
     * Read-only value from excuteCommandGet; there is no setter here.
     */
    @Override
    public int cus_get_uart() {
        int npCmdSet = CMD_ID_EX_CUS_GET_UART;
        return TvMwManager.getInstance().excuteCommandGet(npCmdSet);
    }

    /**
     * Value from excuteCommandGet for the D mode ID.
     */
    @Override
    public int cus_get_d_mode() {
        int npCmdSet = CMD_ID_EX_CUS_GET_D_MODE;
        return TvMwManager.getInstance().excuteCommandGet(npCmdSet);
    }

    /**
     * Forwards data unchanged under the D mode set ID.
     */
    @Override
    public int cus_set_d_mode(int data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_D_MODE;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet, data);

    }

    /**
     * Value from excuteCommandGet for the P mode ID.
     */
    @Override
    public int cus_get_p_mode() {
        int npCmdSet = CMD_ID_EX_CUS_GET_P_MODE;
        return TvMwManager.getInstance().excuteCommandGet(npCmdSet);
    }

    /**
     * Forwards data unchanged under the P mode set ID.
     */
    @Override
    public int cus_set_p_mode(int data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_P_MODE;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet, data);

    }

    /**
     * String through the shared getter; "" when the status is -1.
     */
    @Override
    public String cus_get_compile_time() {
        int npCmdSet = CMD_ID_EX_CUS_GET_COMPILE_TIME;
        return executeCommandCusGetStr(npCmdSet);
    }

    /**
     * String through the shared getter; "" when the status is -1.
     */
    @Override
    public String cus_get_barcode() {
        int npCmdSet = CMD_ID_EX_CUS_GET_BARCODE;
        return executeCommandCusGetStr(npCmdSet);
    }

    /**
     * Sent as a byte count plus bytes by executeCommandCusSetStr; returns the status.
     */
    @Override
    public int cus_set_barcode(String data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_BARCODE;
        return executeCommandCusSetStr(npCmdSet, data);

    }

    /**
     * String through the shared getter.
     */
    @Override
    public String cus_get_device_id() {
        int npCmdSet = CMD_ID_EX_CUS_GET_DEVICE_ID;
        return executeCommandCusGetStr(npCmdSet);
    }

    /**
     * String sent through the byte-per-int helper; data must not be null.
     */
    @Override
    public int cus_set_device_id(String data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_DEVICE_ID;
        return executeCommandCusSetStr(npCmdSet, data);

    }

    /**
     * String through the shared getter.
     */
    @Override
    public String cus_get_sn_code() {
        int npCmdSet = CMD_ID_EX_CUS_GET_SN_CODE;
        return executeCommandCusGetStr(npCmdSet);
    }

    /**
     * String sent through the byte-per-int helper.
     */
    @Override
    public int cus_set_sn_code(String data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_SN_CODE;
        return executeCommandCusSetStr(npCmdSet, data);

    }

    /**
     * String through the shared getter.
     */
    @Override
    public String cus_get_stb_version() {
        int npCmdSet = CMD_ID_EX_CUS_GET_STB_VERSION;
        return executeCommandCusGetStr(npCmdSet);
    }

    /**
     * String sent through the byte-per-int helper.
     */
    @Override
    public int cus_set_stb_version(String data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_STB_VERSION;
        return executeCommandCusSetStr(npCmdSet, data);

    }

    /**
     * String through the shared getter.
     */
    @Override
    public String cus_get_memc_version() {
        int npCmdSet = CMD_ID_EX_CUS_GET_MEMC_VERSION;
        return executeCommandCusGetStr(npCmdSet);
    }

    /**
     * String sent through the byte-per-int helper.
     */
    @Override
    public int cus_set_memc_version(String data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_MEMC_VERSION;
        return executeCommandCusSetStr(npCmdSet, data);

    }

    /**
     * Unlike the device ID and barcode, which travel as strings, this value is a single int from
     * excuteCommandGet.
     */
    @Override
    public int cus_get_project_id() {
        int npCmdSet = CMD_ID_EX_CUS_GET_PROJECT_ID;
        return TvMwManager.getInstance().excuteCommandGet(npCmdSet);
    }

    /**
     * One int forwarded to excuteCommandSet.
     */
    @Override
    public int cus_set_project_id(int data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_PROJECT_ID;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet, data);

    }

    /**
     * String through the shared getter.
     */
    @Override
    public String cus_get_boot_version() {
        int npCmdSet = CMD_ID_EX_CUS_GET_BOOT_VERSION;
        return executeCommandCusGetStr(npCmdSet);
    }

    /**
     * String sent through the byte-per-int helper.
     */
    @Override
    public int cus_set_boot_version(String data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_BOOT_VERSION;
        return executeCommandCusSetStr(npCmdSet, data);

    }

    /**
     * Sends std and level, then reads six ints on success, each masked to 0..255. For example -1
     * becomes 255 and 300 becomes 44. Any other status returns null.
     */
    @Override
    public ColorTempInfo cus_get_colortemp(int std, int level) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        ColorTempInfo colorTemp = null;

        p.writeInt(CMD_ID_EX_CUS_GET_COLORTMEP);
        p.writeInt(std);
        p.writeInt(level);

        int ret = TvMwManager.getInstance().invoke(p, reply);
        if (ret == HI_SUCCESS) {
            colorTemp = new ColorTempInfo();
            colorTemp.setrGain(reply.readInt() & 0xff);
            colorTemp.setgGain(reply.readInt() & 0xff);
            colorTemp.setbGain(reply.readInt() & 0xff);
            colorTemp.setrOffset(reply.readInt() & 0xff);
            colorTemp.setgOffset(reply.readInt() & 0xff);
            colorTemp.setbOffset(reply.readInt() & 0xff);
        }

        p.recycle();
        reply.recycle();

        return colorTemp;
    }

    /**
     * Sends the command, src, then every element of data, with no element count written, so the
     * receiver must already know how many to expect. For example a three-element array gives five
     * ints in total. An empty array sends only the command and src.
     */
    @Override
    public int cus_set_calibration(int[] data, int src) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInt(CMD_ID_EX_CUS_SAVE_CALIBRATION);
        p.writeInt(src);
        for (int i = 0; i < data.length; i++) {

            p.writeInt(data[i]);
        }

        int ret = TvMwManager.getInstance().invoke(p, reply);

        p.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Command-only request; the calibration itself runs on the receiving side.
     */
    @Override
    public int cus_set_auto_calibration() {

        int npCmdSet = CMD_ID_EX_CUS_SET_AUTO_CALIBRATION;

        return TvMwManager.getInstance().excuteCommandSet(npCmdSet);

    }

    /**
     * One int forwarded to excuteCommandSet under the burn ID.
     */
    @Override
    public int cus_burn_hdcp_key(int data) {

        int npCmdSet = CMD_ID_EX_CUS_BURN_HDCP_KEY;

        return TvMwManager.getInstance().excuteCommandSet(npCmdSet, data);

    }

    /**
     * result starts at HI_FAILURE, so rejected input returns -1 without calling invoke. The
     * parcels are still recycled on that path.
     */
    @Override
    public int cus_set_hdcp_key(byte[] file_buf, int len) {

        int result = HI_FAILURE;
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        p.writeInt(CMD_ID_EX_CUS_SET_HDCP_KEY);

        // only key lengths of 320 or 864 bytes are sent
        if (file_buf.length >= len) {
            // The buffer check above keeps the loop inside file_buf, and bytes past len are not
            // sent. For example a 400-byte buffer with len 320 sends its first 320 bytes.
            if ((len == 320) || (len == 864)) {

                p.writeInt(len);
                for (int i = 0; i < len; i++) {

                    // Each byte goes out masked to 0..255, matching the string setter's encoding.
                    p.writeInt((int) file_buf[i] & 0xff);
                }

                result = TvMwManager.getInstance().invoke(p, reply);

            }

        }

        p.recycle();
        reply.recycle();

        return result;

    }

    /**
     * Flag value taken straight from excuteCommandGet.
     */
    @Override
    public int cus_check_rtc_flag() {

        int npCmdSet = CMD_ID_EX_CUS_CHECK_RTC_FLAG;

        return TvMwManager.getInstance().excuteCommandGet(npCmdSet);
    }

    /**
     * Forwards data unchanged to excuteCommandSet.
     */
    @Override
    public int cus_set_RealTimeOnOff(int data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_REALTIMEONOFF;

        return TvMwManager.getInstance().excuteCommandSet(npCmdSet, data);
    }

    /**
     * Sends seven ints in the order year, month, date, week, hour, minute, second, which is the
     * order the receiver reads them; data must not be null. Returns the status.
     */
    @Override
    public int cus_set_RealTimeValue(CusRtcTime data) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInt(CMD_ID_EX_CUS_SET_REALTIMEVALUE);
        p.writeInt(data.getRtcYear());
        p.writeInt(data.getRtcMonth());
        p.writeInt(data.getRtcDate());
        p.writeInt(data.getRtcWeek());
        p.writeInt(data.getRtcHour());
        p.writeInt(data.getRtcMinute());
        p.writeInt(data.getRtcSec());

        int ret = TvMwManager.getInstance().invoke(p, reply);

        p.recycle();
        reply.recycle();
        return ret;

    }

    /**
     * Fills the caller's object only on success, reading fields in the same order the setter
     * writes them. On any other status curTime is left untouched and is never dereferenced; the
     * status is returned either way.
     */
    @Override
    public int cus_get_RealTimeValue(CusRtcTime curTime) {

        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        p.writeInt(CMD_ID_EX_CUS_GET_REALTIEMVALUE);

        int ret = TvMwManager.getInstance().invoke(p, reply);
        if (ret == HI_SUCCESS) {

            curTime.setRtcYear(reply.readInt());
            curTime.setRtcMonth(reply.readInt());
            curTime.setRtcDate(reply.readInt());
            curTime.setRtcWeek(reply.readInt());
            curTime.setRtcHour(reply.readInt());
            curTime.setRtcMinute(reply.readInt());
            curTime.setRtcSec(reply.readInt());
        }

        p.recycle();
        reply.recycle();

        return ret;

    }

    /**
     * Command-only request through the set helper.
     */
    @Override
    public int cus_led_on() {

        int npCmdSet = CMD_ID_EX_CUS_LED_ON;

        return TvMwManager.getInstance().excuteCommandSet(npCmdSet);

    }

    /**
     * Command-only request through the set helper.
     */
    @Override
    public int cus_led_off() {

        int npCmdSet = CMD_ID_EX_CUS_LED_OFF;

        return TvMwManager.getInstance().excuteCommandSet(npCmdSet);

    }

    /**
     * Forwards data to excuteCommandSet and returns its result.
     */
    @Override
    public int cus_set_aging_time(int data) {

        int npCmdSet = CMD_ID_EX_CUS_SET_AGING_TIME;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet, data);

    }

    /**
     * Value from excuteCommandGet; the native CusEx_getAgingTimeNative is not used here.
     */
    @Override
    public int cus_get_aging_time() {

        int npCmdSet = CMD_ID_EX_CUS_GET_AGING_TIME;
        return TvMwManager.getInstance().excuteCommandGet(npCmdSet);
    }

    /**
     * Command-only request; no channel data passes through this class.
     */
    @Override
    public int cus_set_export_atv_channel() {

        int npCmdSet = CMD_ID_EX_CUS_SET_EXPORT_ATV_CHANNEL;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet);

    }

    /**
     * Command-only request; no channel data passes through this class.
     */
    @Override
    public int cus_set_import_atv_channel() {

        int npCmdSet = CMD_ID_EX_CUS_SET_IMPORT_ATV_CHANNEL;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet);

    }

    /**
     * Command-only request under the LED_R_ON ID.
     */
    @Override
    public int cus_led_r_on() {

        int npCmdSet = CMD_ID_EX_CUS_LED_R_ON;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet);

    }

    /**
     * Command-only request under the LED_R_OFF ID.
     */
    @Override
    public int cus_led_r_off() {

        int npCmdSet = CMD_ID_EX_CUS_LED_R_OFF;
        return TvMwManager.getInstance().excuteCommandSet(npCmdSet);
    }
}
