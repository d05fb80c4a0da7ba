/*
 * Implements the middleware display-manager API as one shared singleton that passes each request
 * to the TvMwManager singleton. Scalar settings go through excuteCommandGet or excuteCommandSet as
 * a leading command number followed by int arguments. Structured data is packed into a Parcel: the
 * command number, the display id, then the payload's own fields. That Parcel is sent with invoke,
 * and the matching type's parseParcel decodes the reply. Convenience methods near the end combine
 * these primitives, for example reading the current DisplayMode, editing it and writing it back.
 * Attaching or detaching a display also notifies SurfaceFlinger over Binder after the middleware
 * command runs.
 */
package com.dramevik.android.tvapi.impl;

import android.graphics.Rect;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.dramevik.android.tvapi.MwDisplayManager;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.display.AspectRatio;
import com.dramevik.android.tvapi.display.DispCfg;
import com.dramevik.android.tvapi.display.DispHdcpStatus;
import com.dramevik.android.tvapi.display.DisplayAvailableMode;
import com.dramevik.android.tvapi.display.DisplayMngCapabilities;
import com.dramevik.android.tvapi.display.DisplayMode;
import com.dramevik.android.tvapi.display.DispmngAllmAttr;
import com.dramevik.android.tvapi.display.DispmngDisplayinfo;
import com.dramevik.android.tvapi.display.DispmngGetDisplayStatus;
import com.dramevik.android.tvapi.display.DispmngGetOutputStatus;
import com.dramevik.android.tvapi.display.DispmngQmsAttr;
import com.dramevik.android.tvapi.display.DispmngVRRAttr;
import com.dramevik.android.tvapi.display.HDCPKey;
import com.dramevik.android.tvapi.display.HDCPSrm;
import com.dramevik.android.tvapi.display.HdcpCapability;
import com.dramevik.android.tvapi.display.HdmiCfg;
import com.dramevik.android.tvapi.display.VirtualScreenWH;
import com.dramevik.android.tvapi.display.displaymanager.HdcpStatus;
import com.dramevik.android.tvapi.display.displaymanager.ManufactureInfo;
import com.dramevik.android.tvapi.util.TvMwLogTool;

import java.util.Optional;

/**
 * Keeps no mutable per-call state, since every method builds its request from its own arguments.
 * In the getter and setter pairs shown, the two commands use adjacent numbers with the getter's
 * one lower, for example brightness 45060 and 45061, or virtual screen size 45080 and 45081.
 */
public class MwDisplayManagerImpl extends MwDisplayManager {
    /**
     * Aspect ratio values run from 0 to 4, and ASPECT_RATIO_MAX is the exclusive upper bound. The
     * constants are ordered by name, not by value.
     */
    public static final int ASPECT_RATIO_16TO9 = 2;
    public static final int ASPECT_RATIO_221TO100 = 3;
    public static final int ASPECT_RATIO_4TO3 = 1;
    public static final int ASPECT_RATIO_AUTO = 0;
    public static final int ASPECT_RATIO_MAX = 5;
    public static final int ASPECT_RATIO_USER = 4;
    /**
     * Colorimetry values run from 0 to 8, and no MAX bound is defined for this group.
     */
    public static final int DISPMNG_COLORIMETRY_ADOBE_RGB = 4;
    public static final int DISPMNG_COLORIMETRY_ADOBE_YCC601 = 3;
    public static final int DISPMNG_COLORIMETRY_BT2020_CYCC = 5;
    public static final int DISPMNG_COLORIMETRY_BT2020_RGB = 7;
    public static final int DISPMNG_COLORIMETRY_BT2020_YCC = 6;
    public static final int DISPMNG_COLORIMETRY_DCI_P3 = 8;
    public static final int DISPMNG_COLORIMETRY_SYCC601 = 2;
    public static final int DISPMNG_COLORIMETRY_XVYCC601 = 0;
    public static final int DISPMNG_COLORIMETRY_XVYCC709 = 1;
    /**
     * CVBS output ids run from 0 to 3. The panel and HDMI TX id groups below also start at 0.
     */
    public static final int DISPMNG_CVBS_ID_0 = 0;
    public static final int DISPMNG_CVBS_ID_1 = 1;
    public static final int DISPMNG_CVBS_ID_2 = 2;
    public static final int DISPMNG_CVBS_ID_3 = 3;
    /**
     * Display-mode sentinels: AUTO is 0, while CUSTOM and ADVANCED take the top two values of the
     * 16-bit unsigned range, 65534 and 65535. The 0 here is the same value setOptimalFormatEnable
     * writes as the vic.
     */
    public static final int DISPMNG_DISPLAY_MODE_ADVANCED = 65535;
    public static final int DISPMNG_DISPLAY_MODE_AUTO = 0;
    public static final int DISPMNG_DISPLAY_MODE_CUSTOM = 65534;
    /**
     * Event ids are sparse. Mode and HDR changes are 1 and 2, the hotplug, HDCP, RSEN and
     * link-train events are 16 to 23, ALL is 48 and MAX is 49.
     */
    public static final int DISPMNG_EVENT_ALL = 48;
    public static final int DISPMNG_EVENT_HDCP_CAP_CHANGE = 18;
    public static final int DISPMNG_EVENT_HDCP_FAIL = 19;
    public static final int DISPMNG_EVENT_HDCP_SUCCESS = 20;
    public static final int DISPMNG_EVENT_HDR_CHANGED = 2;
    public static final int DISPMNG_EVENT_HOTPLUG_IN = 16;
    public static final int DISPMNG_EVENT_HOTPLUG_OUT = 17;
    public static final int DISPMNG_EVENT_LINK_TRAIN_FAIL = 23;
    public static final int DISPMNG_EVENT_MAX = 49;
    public static final int DISPMNG_EVENT_MODE_CHANGED = 1;
    public static final int DISPMNG_EVENT_NONE = 0;
    public static final int DISPMNG_EVENT_RSEN_CONNECT = 21;
    public static final int DISPMNG_EVENT_RSEN_DISCONNECT = 22;
    /**
     * HDCP result codes fall into three ranges: general states 0 to 7, 1.x failures 8 to 14, and
     * 2.x failures 15 to 23. DISPMNG_HDCP_ERR_NONE is 1, so a code of 0 is the UNDO value, not
     * NONE.
     */
    public static final int DISPMNG_HDCP_1X_BCAP_FAIL = 8;
    public static final int DISPMNG_HDCP_1X_BSKV_FAIL = 9;
    public static final int DISPMNG_HDCP_1X_EXCEEDED_TOPOLOGY = 13;
    public static final int DISPMNG_HDCP_1X_INTEGRITY_FAIL_R0 = 10;
    public static final int DISPMNG_HDCP_1X_INTEGRITY_FAIL_RI = 14;
    public static final int DISPMNG_HDCP_1X_VI_CHCECK_FAIL = 12;
    public static final int DISPMNG_HDCP_1X_WATCHDOG_TIMEOUT = 11;
    public static final int DISPMNG_HDCP_2X_AKE_TIMEOUT = 17;
    public static final int DISPMNG_HDCP_2X_EXCEEDED_TOPOLOGY = 23;
    public static final int DISPMNG_HDCP_2X_LOCALITY_FAIL = 18;
    public static final int DISPMNG_HDCP_2X_MISMATCH_H = 16;
    public static final int DISPMNG_HDCP_2X_REAUTH_REQ = 19;
    public static final int DISPMNG_HDCP_2X_ROLL_OVER = 22;
    public static final int DISPMNG_HDCP_2X_SIGNATURE = 15;
    public static final int DISPMNG_HDCP_2X_V_MISMATCH = 21;
    public static final int DISPMNG_HDCP_2X_WATCHDOG_TIMEOUT = 20;
    public static final int DISPMNG_HDCP_ERR_DDC = 6;
    public static final int DISPMNG_HDCP_ERR_INVALID_KEY = 5;
    public static final int DISPMNG_HDCP_ERR_NONE = 1;
    public static final int DISPMNG_HDCP_ERR_NO_KEY = 4;
    public static final int DISPMNG_HDCP_ERR_NO_SIGNAL = 3;
    public static final int DISPMNG_HDCP_ERR_ON_SRM = 7;
    public static final int DISPMNG_HDCP_ERR_PLUG_OUT = 2;
    public static final int DISPMNG_HDCP_ERR_UNDO = 0;
    public static final int DISPMNG_HDCP_KEY_VER_1X = 0;
    /**
     * HDCP modes run from 0 to 2, and DISPMNG_HDCP_MODE_MAX (3) is the exclusive bound.
     */
    public static final int DISPMNG_HDCP_MODE_14 = 1;
    public static final int DISPMNG_HDCP_MODE_2X = 2;
    public static final int DISPMNG_HDCP_MODE_AUTO = 0;
    public static final int DISPMNG_HDCP_MODE_MAX = 3;
    public static final int DISPMNG_HDMITX_ID_0 = 0;
    public static final int DISPMNG_HDMITX_ID_1 = 1;
    /**
     * Hotplug and RSEN states use separate numberings. A 1 is IN for hotplug but CONNECT for RSEN,
     * and 0 is DETECTING for hotplug but DISCONNECT for RSEN.
     */
    public static final int DISPMNG_HDMI_HOTPLUG_DETECTING = 0;
    public static final int DISPMNG_HDMI_HOTPLUG_DET_FAIL = 3;
    public static final int DISPMNG_HDMI_HOTPLUG_IN = 1;
    public static final int DISPMNG_HDMI_HOTPLUG_OUT = 2;
    public static final int DISPMNG_HDMI_RSEN_CONNECT = 1;
    public static final int DISPMNG_HDMI_RSEN_DET_FAIL = 2;
    public static final int DISPMNG_HDMI_RSEN_DISCONNECT = 0;
    /**
     * EOTF values run from 0 to 3, and this group has no MAX constant.
     */
    public static final int DISPMNG_HDR_EOTF_GAMMA_HDR = 1;
    public static final int DISPMNG_HDR_EOTF_GAMMA_SDR = 0;
    public static final int DISPMNG_HDR_EOTF_HLG = 3;
    public static final int DISPMNG_HDR_EOTF_ST2084 = 2;
    public static final int DISPMNG_INDEX_MASTER = 0;
    public static final int DISPMNG_INDEX_SLAVE = 1;
    /**
     * Interface type values are not contiguous: HDMI TX is 0, CVBS is 10 and panel is 22.
     */
    public static final int DISPMNG_INTERFACE_CVBS = 10;
    public static final int DISPMNG_INTERFACE_HDMITX = 0;
    public static final int DISPMNG_INTERFACE_PANEL = 22;
    /**
     * Macrovision types run from 0 to 4, and MAX is 5.
     */
    public static final int DISPMNG_MACROVISION_CUSTOMER = 4;
    public static final int DISPMNG_MACROVISION_MAX = 5;
    public static final int DISPMNG_MACROVISION_TYPE0 = 0;
    public static final int DISPMNG_MACROVISION_TYPE1 = 1;
    public static final int DISPMNG_MACROVISION_TYPE2 = 2;
    public static final int DISPMNG_MACROVISION_TYPE3 = 3;
    public static final int DISPMNG_PANEL_ID_0 = 0;
    public static final int DISPMNG_PANEL_ID_1 = 1;
    public static final int DISPMNG_PANEL_ID_2 = 2;
    /**
     * Both the bit-depth group and the pixel-format group below use 0 for AUTO and 5 for MAX.
     * These are the ranges setColorSpaceAndDeepColor checks its two arguments against.
     */
    public static final int DISPMNG_PIXEL_BIT_DEPTH_10BIT = 2;
    public static final int DISPMNG_PIXEL_BIT_DEPTH_12BIT = 3;
    public static final int DISPMNG_PIXEL_BIT_DEPTH_16BIT = 4;
    public static final int DISPMNG_PIXEL_BIT_DEPTH_8BIT = 1;
    public static final int DISPMNG_PIXEL_BIT_DEPTH_AUTO = 0;
    public static final int DISPMNG_PIXEL_BIT_DEPTH_MAX = 5;
    public static final int DISPMNG_PIXEL_FORMAT_AUTO = 0;
    public static final int DISPMNG_PIXEL_FORMAT_MAX = 5;
    public static final int DISPMNG_PIXEL_FORMAT_RGB = 1;
    public static final int DISPMNG_PIXEL_FORMAT_YUV420 = 4;
    public static final int DISPMNG_PIXEL_FORMAT_YUV422 = 2;
    public static final int DISPMNG_PIXEL_FORMAT_YUV444 = 3;
    public static final int DISPMNG_SCENARIO_GAME = 2;
    public static final int DISPMNG_SCENARIO_MAX = 3;
    public static final int DISPMNG_SCENARIO_MOVIE = 1;
    public static final int DISPMNG_SCENARIO_NORMAL = 0;
    /**
     * These UI resolution ids match what getVirtScreen returns and setVirtScreen accepts: 0 for
     * 1280x720, 1 for 1920x1080 and 2 for 3840x2160.
     */
    public static final int DISPMNG_UI_1080P = 1;
    public static final int DISPMNG_UI_2160P = 2;
    public static final int DISPMNG_UI_720P = 0;
    /**
     * HDCP key slot ids run from 0 to 2, and MAX is 3. TX 1.4 is slot 0, and the two RX slots
     * follow it.
     */
    public static final int HDCP_KEY_ID_MAX = 3;
    public static final int HDCP_KEY_ID_RX_14 = 1;
    public static final int HDCP_KEY_ID_RX_23 = 2;
    public static final int HDCP_KEY_ID_TX_14 = 0;
    /**
     * HDR type ids run from 0 (SDR) to 4, and HDR_TYPE_MAX (5) is the exclusive bound.
     */
    public static final int HDR_TYPE_CUVA = 3;
    public static final int HDR_TYPE_DOLBY_VISION = 4;
    public static final int HDR_TYPE_HDR10 = 1;
    public static final int HDR_TYPE_HLG = 2;
    public static final int HDR_TYPE_MAX = 5;
    public static final int HDR_TYPE_SDR = 0;
    /**
     * Holds 1032, the same value that sendMessageToSurfaceFlinger passes as a literal transaction
     * code.
     */
    private static final int MSG_DISP_STATUS_CHANGED = 1032;
    private static final String TAG = "MW_DisplayManagerImpl";
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile MwDisplayManagerImpl mwDisplayManagerImpl;

    /**
     * Read once from TvMwManager when the singleton is constructed, so it keeps the native context
     * TvMwManager reported at that moment.
     */
    private long mNativeContext = TvMwManager.getInstance().getNativeContext();

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int enterLowPowerMode() {
        // Sends command 45110 with argument 1, and exitLowPowerMode sends the same command with 0,
        // so one command switches in both directions. The middleware status is returned unchanged,
        // and retStatu reports 0 as success.
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45110, 1);
        TvMwLogTool.info(TAG, "enterLowPowerMode" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int exitLowPowerMode() {
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45110, 0);
        TvMwLogTool.info(TAG, "exitLowPowerMode" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public Optional<DispmngAllmAttr> getAllmAttr(int dispId) {
        // The int from the middleware is wrapped as it is in DispmngAllmAttr, and the value is not
        // checked first.
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45088, dispId);
        TvMwLogTool.info(TAG, "allmAttr:" + excuteCommandGet);
        // Optional.ofNullable on a freshly constructed object always gives a present Optional, so
        // callers of this method never get an empty result.
        return Optional.ofNullable(new DispmngAllmAttr(excuteCommandGet));
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public AspectRatio getAspectRatio(int dispId) {
        // The Parcel-based getters below follow this pattern: obtain a request Parcel and a reply
        // Parcel, write the command number and then the display id, invoke, decode the reply, and
        // recycle both Parcels before returning.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45100);
        data.writeInt(dispId);
        // The invoke status is only logged here. The reply is parsed whether or not the call
        // succeeded, so AspectRatio.parseParcel decides what a failed reply becomes.
        TvMwLogTool.info(TAG, "getAspectRatio" + retStatu(TvMwManager.getInstance().invoke(data, reply)));
        AspectRatio ratio = AspectRatio.parseParcel(reply);
        // The result object is fully built from the reply before either Parcel goes back to the
        // pool, which is why recycling comes after parsing.
        data.recycle();
        reply.recycle();
        return ratio;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getBacklight(int dispId) {
        // Passes the value from excuteCommandGet straight through after logging it.
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45068, dispId);
        TvMwLogTool.info(TAG, "backLight:" + excuteCommandGet);
        return excuteCommandGet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getBrightness(int dispId) {
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45060, dispId);
        TvMwLogTool.info(TAG, "brightness:" + excuteCommandGet);
        return excuteCommandGet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getContrast(int dispId) {
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45064, dispId);
        TvMwLogTool.info(TAG, "contrast:" + excuteCommandGet);
        return excuteCommandGet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getDispCount() {
        // Sends only the command number, with no display id argument, unlike the per-display
        // getters.
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45056);
        TvMwLogTool.info(TAG, "count:" + excuteCommandGet);
        return excuteCommandGet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getDispId(int index) {
        // Takes an index rather than a display id, and returns whatever id the middleware reports
        // for that index.
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45057, index);
        TvMwLogTool.info(TAG, "dispId:" + excuteCommandGet);
        return excuteCommandGet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public DisplayAvailableMode getDisplayAllModeList(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45095);
        data.writeInt(dispId);
        // Uses the same request shape as getDisplaySupportedModeList with a different command
        // number, and both decode into DisplayAvailableMode.
        TvMwLogTool.info(TAG, "getDisplayAllModeList" + retStatu(TvMwManager.getInstance().invoke(data, reply)));
        DisplayAvailableMode mode = DisplayAvailableMode.parseParcel(reply);
        // Logs the decoded list through its toString. The empty-string prefix only forces string
        // concatenation, so a null result logs as the text null.
        TvMwLogTool.info(TAG, "" + mode);
        data.recycle();
        reply.recycle();
        return mode;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public DispCfg getDisplayConfig(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45108);
        data.writeInt(dispId);
        TvMwLogTool.info(TAG, "getOutputStatus" + retStatu(TvMwManager.getInstance().invoke(data, reply)));
        DispCfg cfg = DispCfg.parseParcel(reply);
        data.recycle();
        reply.recycle();
        return cfg;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public DispmngDisplayinfo getDisplayInfo(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45092);
        data.writeInt(dispId);
        TvMwLogTool.info(TAG, "getDisplayInfo" + retStatu(TvMwManager.getInstance().invoke(data, reply)));
        // getManufactureInfo builds on this result and copies its manufacturer fields into a
        // ManufactureInfo.
        DispmngDisplayinfo displayinfo = DispmngDisplayinfo.parseParcel(reply);
        data.recycle();
        reply.recycle();
        return displayinfo;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public DisplayMode getDisplayMode(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45096);
        data.writeInt(dispId);
        // getColorSpaceMode, getDeepColorMode, getOptimalFormatEnable, setColorSpaceAndDeepColor
        // and setOptimalFormatEnable all start from this call, so this decoding decides what each
        // of them sees.
        TvMwLogTool.info(TAG, "getDisplayMode" + retStatu(TvMwManager.getInstance().invoke(data, reply)));
        DisplayMode mode = DisplayMode.parseParcel(reply);
        TvMwLogTool.info(TAG, "DisplayMode:" + mode);
        data.recycle();
        reply.recycle();
        return mode;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public DisplayMngCapabilities getDisplaySinkCapabilities(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45093);
        data.writeInt(dispId);
        TvMwLogTool.info(TAG,
                "getDisplaySinkCapabilities" + retStatu(TvMwManager.getInstance().invoke(data, reply)));
        DisplayMngCapabilities capabilities = DisplayMngCapabilities.parseParcel(reply);
        data.recycle();
        reply.recycle();
        return capabilities;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public DispmngGetDisplayStatus getDisplayStatus(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45091);
        data.writeInt(dispId);
        // The status is kept in a local here because, unlike most getters in this class, this one
        // parses the reply only when invoke returns 0.
        int invoke = TvMwManager.getInstance().invoke(data, reply);
        TvMwLogTool.info(TAG, "getDisplayStatus" + retStatu(invoke));
        // On any nonzero status both Parcels are recycled and null is returned, so callers must
        // handle a null result.
        if (invoke != 0) {
            data.recycle();
            reply.recycle();
            return null;
        }
        DispmngGetDisplayStatus status = DispmngGetDisplayStatus.parseParcelBylength(reply);
        data.recycle();
        reply.recycle();
        return status;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public DisplayAvailableMode getDisplaySupportedModeList(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45094);
        data.writeInt(dispId);
        TvMwLogTool.info(TAG,
                "getDisplaySupportedModeList" + retStatu(TvMwManager.getInstance().invoke(data, reply)));
        DisplayAvailableMode mode = DisplayAvailableMode.parseParcel(reply);
        TvMwLogTool.info(TAG, "" + mode);
        data.recycle();
        reply.recycle();
        return mode;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public Rect getGraphicOutRange(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45072);
        data.writeInt(dispId);
        // Returns null on a nonzero status before reading anything, so the reply is read only
        // after a successful call.
        if (TvMwManager.getInstance().invoke(data, reply) != 0) {
            data.recycle();
            reply.recycle();
            return null;
        }
        // Java evaluates constructor arguments left to right, so the four reply ints become left,
        // top, right and bottom. setGraphicOutRange writes them in that same order.
        Rect rect = new Rect(reply.readInt(), reply.readInt(), reply.readInt(), reply.readInt());
        data.recycle();
        reply.recycle();
        return rect;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getHDRType(int dispId) {
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45078, dispId);
        TvMwLogTool.info(TAG, "nHDRType:" + excuteCommandGet);
        return excuteCommandGet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public HdcpCapability getHdcpCapability(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45076);
        data.writeInt(dispId);
        TvMwLogTool.info(TAG, "getHdcpCapability" + retStatu(TvMwManager.getInstance().invoke(data, reply)));
        HdcpCapability capability = HdcpCapability.parseParcel(reply);
        data.recycle();
        reply.recycle();
        return capability;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public DispHdcpStatus getHdcpStatus(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45077);
        data.writeInt(dispId);
        TvMwLogTool.info(TAG, "getHdcpStatus" + retStatu(TvMwManager.getInstance().invoke(data, reply)));
        DispHdcpStatus status = DispHdcpStatus.parseParcel(reply);
        data.recycle();
        reply.recycle();
        return status;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public HdmiCfg getHdmiCfgInfo(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45106);
        data.writeInt(dispId);
        TvMwLogTool.info(TAG, "getHdmiCfgInfo" + retStatu(TvMwManager.getInstance().invoke(data, reply)));
        HdmiCfg cfg = HdmiCfg.parseParcel(reply);
        data.recycle();
        reply.recycle();
        return cfg;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getHdmiTxIdByDispId(int dispId) {
        // Asks the middleware on every call to map a display id to its HDMI TX id, and nothing is
        // cached.
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45113, dispId);
        TvMwLogTool.info(TAG, "hdmiTxIdByDispId:" + excuteCommandGet);
        return excuteCommandGet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public boolean getHdrMatchContent(int dispId) {
        // Only an exact 1 counts as true. A 0, a negative value or any other number reads as
        // false.
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45102, dispId);
        TvMwLogTool.info(TAG, "isHdrMatchContent:" + (excuteCommandGet == 1));
        return excuteCommandGet == 1;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getHue(int dispId) {
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45066, dispId);
        TvMwLogTool.info(TAG, "hue:" + excuteCommandGet);
        return excuteCommandGet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public Optional<DispmngGetOutputStatus> getOutputStatus(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45090);
        data.writeInt(dispId);
        TvMwLogTool.info(TAG, "getOutputStatus" + retStatu(TvMwManager.getInstance().invoke(data, reply)));
        // The Optional is empty only when DispmngGetOutputStatus.parseParcel returns null.
        Optional<DispmngGetOutputStatus> optional = Optional.ofNullable(DispmngGetOutputStatus.parseParcel(reply));
        data.recycle();
        reply.recycle();
        return optional;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public Optional<DispmngQmsAttr> getQmsAttr(int dispId) {
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45084, dispId);
        TvMwLogTool.info(TAG, "qmsAttr:" + excuteCommandGet);
        // As in getAllmAttr, the Optional wraps a new object, so it is always present.
        return Optional.ofNullable(new DispmngQmsAttr(excuteCommandGet));
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public boolean getQmsEnable(int dispId) {
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45082, dispId);
        TvMwLogTool.info(TAG, "qmsEnable:" + excuteCommandGet);
        // Uses the same strict test as getHdrMatchContent, so only 1 means enabled. The log shows
        // the raw value, not the boolean.
        return excuteCommandGet == 1;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getSaturation(int dispId) {
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45062, dispId);
        TvMwLogTool.info(TAG, "saturation:" + excuteCommandGet);
        return excuteCommandGet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getSceneMode(int dispId) {
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45098, dispId);
        TvMwLogTool.info(TAG, "getSceneMode:" + excuteCommandGet);
        return excuteCommandGet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public Optional<DispmngVRRAttr> getVRRAttr(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45114);
        data.writeInt(dispId);
        TvMwLogTool.info(TAG, "getVRRAttr" + retStatu(TvMwManager.getInstance().invoke(data, reply)));
        // The Optional is empty only when DispmngVRRAttr.parseParcel returns null.
        Optional<DispmngVRRAttr> optional = Optional.ofNullable(DispmngVRRAttr.parseParcel(reply));
        data.recycle();
        reply.recycle();
        return optional;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public VirtualScreenWH getVirtualScreenSize(int dispId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45080);
        data.writeInt(dispId);
        TvMwLogTool.info(TAG, "getVirtualScreenSize" + retStatu(TvMwManager.getInstance().invoke(data, reply)));
        // Width is read first and height second, because arguments are evaluated left to right.
        // setVirtualScreenSize sends them in this same order. A new object is always built here,
        // so this method does not return null.
        VirtualScreenWH wh = new VirtualScreenWH(reply.readInt(), reply.readInt());
        data.recycle();
        reply.recycle();
        return wh;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public boolean getVrrEnable(int dispId) {
        int excuteCommandGet = TvMwManager.getInstance().excuteCommandGet(45086, dispId);
        TvMwLogTool.info(TAG, "vrrEnable:" + excuteCommandGet);
        return excuteCommandGet == 1;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int loadHDCPKey(int dispId, HDCPKey hDCPKey) {
        // A null payload is refused with -1 before any Parcel is taken from the pool, so this path
        // has nothing to recycle. Most of the other setters that take objects use the same guard.
        if (hDCPKey == null) {
            TvMwLogTool.error(TAG, "par is null error ");
            return -1;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45104);
        data.writeInt(dispId);
        // HDCPKey.attachParcel writes the key's own fields after the command number and display
        // id, so it defines the payload layout.
        hDCPKey.attachParcel(data);
        // The invoke status is the return value. The reply Parcel is obtained only because invoke
        // needs one, and it is never read.
        int invoke = TvMwManager.getInstance().invoke(data, reply);
        TvMwLogTool.info(TAG, "loadHDCPKey" + retStatu(invoke));
        data.recycle();
        reply.recycle();
        return invoke;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int loadHDCPSrm(int dispId, HDCPSrm hDCPSrm) {
        if (hDCPSrm == null) {
            TvMwLogTool.error(TAG, "par is null error ");
            return -1;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45105);
        data.writeInt(dispId);
        // Same shape as loadHDCPKey, with a different command number and payload type.
        hDCPSrm.attachParcel(data);
        int invoke = TvMwManager.getInstance().invoke(data, reply);
        TvMwLogTool.info(TAG, "loadHDCPSrm" + retStatu(invoke));
        data.recycle();
        reply.recycle();
        return invoke;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int quitSlientStandby() {
        // Sends only a command number, with no arguments at all.
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45112);
        TvMwLogTool.info(TAG, "quitSlientStandby" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setAllmAttr(int dispId, DispmngAllmAttr dispmngAllmAttr) {
        if (dispmngAllmAttr == null) {
            TvMwLogTool.error(TAG, "par is null error ");
            return -1;
        }
        // Only getMode() is sent, as a plain int argument rather than through a Parcel.
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45089, dispId, dispmngAllmAttr.getMode());
        TvMwLogTool.info(TAG, "setAllmAttr" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setAspectRatio(int dispId, AspectRatio aspectRatio) {
        if (aspectRatio == null) {
            TvMwLogTool.error(TAG, "par is null error ");
            return -1;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45101);
        data.writeInt(dispId);
        // AspectRatio.attachParcel defines the payload layout after the command number and display
        // id.
        aspectRatio.attachParcel(data);
        int invoke = TvMwManager.getInstance().invoke(data, reply);
        TvMwLogTool.info(TAG, "setAspectRatio" + retStatu(invoke));
        data.recycle();
        reply.recycle();
        return invoke;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setBacklight(int dispId, int value) {
        // The value is passed on without a range check, and the middleware status comes back as
        // the result.
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45069, dispId, value);
        TvMwLogTool.info(TAG, "setBacklight" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setBrightness(int dispId, int value) {
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45061, dispId, value);
        TvMwLogTool.info(TAG, "setBrightness" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setContrast(int dispId, int value) {
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45065, dispId, value);
        TvMwLogTool.info(TAG, "setContrast" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setDisableHdcp(int dispId) {
        // Disabling takes no mode argument. setHdcp calls this method when enable is false.
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45075, dispId);
        TvMwLogTool.info(TAG, "setDisableHdcp" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setDisplayConfig(int dispId, DispCfg dispCfg) {
        if (dispCfg == null) {
            TvMwLogTool.error(TAG, "par is null error ");
            return -1;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45109);
        data.writeInt(dispId);
        dispCfg.attachParcel(data);
        int invoke = TvMwManager.getInstance().invoke(data, reply);
        TvMwLogTool.info(TAG, "setDisplayConfig" + retStatu(invoke));
        data.recycle();
        reply.recycle();
        return invoke;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setDisplayMode(int dispId, DisplayMode displayMode) {
        if (displayMode == null) {
            TvMwLogTool.error(TAG, "par is null error ");
            return -1;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45097);
        data.writeInt(dispId);
        // setColorSpaceAndDeepColor and setOptimalFormatEnable both end by calling this with a
        // mode they have read and edited, so it is the common write path for display-mode changes.
        displayMode.attachParcel(data);
        int invoke = TvMwManager.getInstance().invoke(data, reply);
        TvMwLogTool.info(TAG, "setDisplayMode" + retStatu(invoke));
        data.recycle();
        reply.recycle();
        return invoke;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setEnableHdcp(int dispId, int mode) {
        // The mode is passed on as given, and nothing here checks it against the
        // DISPMNG_HDCP_MODE_* range.
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45074, dispId, mode);
        TvMwLogTool.info(TAG, "setEnableHdcp" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setGraphicOutRange(int dispId, int left, int top, int right, int bottom) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Writes the four edges in left, top, right, bottom order, the order getGraphicOutRange
        // reads back into a Rect. The edges are not checked against each other, for example left
        // against right.
        data.writeInt(45073);
        data.writeInt(dispId);
        data.writeInt(left);
        data.writeInt(top);
        data.writeInt(right);
        data.writeInt(bottom);
        int invoke = TvMwManager.getInstance().invoke(data, reply);
        TvMwLogTool.info(TAG, "setGraphicOutRange" + retStatu(invoke));
        data.recycle();
        reply.recycle();
        return invoke;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setHDRType(int dispId, int hdrType) {
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45079, dispId, hdrType);
        TvMwLogTool.info(TAG, "setHDRType" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setHdmiCfgInfo(int dispId, HdmiCfg hdmiCfg) {
        if (hdmiCfg == null) {
            TvMwLogTool.error(TAG, "par is null error ");
            return -1;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45107);
        data.writeInt(dispId);
        hdmiCfg.attachParcel(data);
        int invoke = TvMwManager.getInstance().invoke(data, reply);
        TvMwLogTool.info(TAG, "setHdmiCfgInfo" + retStatu(invoke));
        data.recycle();
        reply.recycle();
        return invoke;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setHdrMatchContent(int dispId, boolean enable) {
        // Booleans are sent as ints, true as 1 and false as 0, which is the encoding the paired
        // getter tests for.
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45103, dispId, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "setHdrMatchContent" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setHue(int dispId, int value) {
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45067, dispId, value);
        TvMwLogTool.info(TAG, "setHue" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setMemoryStandby(int mode) {
        // Not tied to a display: only the mode value follows the command number.
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45111, mode);
        TvMwLogTool.info(TAG, "setMemoryStandby" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setQmsAttr(int dispId, DispmngQmsAttr dispmngQmsAttr) {
        if (dispmngQmsAttr == null) {
            TvMwLogTool.error(TAG, "par is null error ");
            return -1;
        }
        // Only getDstRate() is sent, as a plain int argument.
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45085, dispId, dispmngQmsAttr.getDstRate());
        TvMwLogTool.info(TAG, "setQmsAttr" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setQmsEnable(int dispId, boolean enable) {
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45083, dispId, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "setQmsEnable" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setSaturation(int dispId, int value) {
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45063, dispId, value);
        TvMwLogTool.info(TAG, "setSaturation" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setSceneMode(int dispId, int sceneMode) {
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45099, dispId, sceneMode);
        TvMwLogTool.info(TAG, "setSceneMode" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setVRRAttr(int dispId, DispmngVRRAttr dispmngVRRAttr) {
        if (dispmngVRRAttr == null) {
            TvMwLogTool.error(TAG, "par is null error ");
            return -1;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(45115);
        data.writeInt(dispId);
        dispmngVRRAttr.attachParcel(data);
        int invoke = TvMwManager.getInstance().invoke(data, reply);
        TvMwLogTool.info(TAG, "setVRRAttr" + retStatu(invoke));
        data.recycle();
        reply.recycle();
        return invoke;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setVirtualScreenSize(int dispId, VirtualScreenWH virtualScreenWH) {
        // This setter has no null guard, so a null virtualScreenWH throws NullPointerException
        // here.
        int width = virtualScreenWH.getWidth();
        int height = virtualScreenWH.getHeight();
        // Width and height follow the display id as two int arguments. setVirtScreen sends the
        // same command with preset sizes.
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45081, dispId, width, height);
        TvMwLogTool.info(TAG, "setVirtualScreenSize" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setVrrEnable(int dispId, boolean enable) {
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45087, dispId, enable ? 1 : 0);
        TvMwLogTool.info(TAG, "setVrrEnable" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private MwDisplayManagerImpl() {
    }

    public static MwDisplayManagerImpl getInstance() {
        // Double-checked locking: once the instance exists, this unsynchronized check skips the
        // lock. The second check inside the lock stops two racing threads from each building an
        // instance.
        if (mwDisplayManagerImpl == null) {
            synchronized (MwDisplayManagerImpl.class) {
                if (mwDisplayManagerImpl == null) {
                    mwDisplayManagerImpl = new MwDisplayManagerImpl();
                }
            }
        }
        // Logs at debug level on every call, not only when the instance is created.
        TvMwLogTool.debug(TAG, "MwDisplayManagerImpl  :" + mwDisplayManagerImpl);
        return mwDisplayManagerImpl;
    }

    /**
     * Always throws IllegalStateException and never returns normally, so the caller's code after
     * this call does not run.
     */
    private void cleanupAndRethrowIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * Builds the log suffix for a status code, reporting 0 as success and anything else as
     * failure. For example, ret 0 gives ", execute successed   ret = 0" and ret -1 gives ",
     * execute failed   ret = -1".
     */
    private String retStatu(int ret) {
        StringBuilder sb = new StringBuilder();
        sb.append(", execute ");
        sb.append(ret == 0 ? "successed" : "failed");
        sb.append("   ret = ");
        sb.append(ret);
        return sb.toString();
    }

    // Tells SurfaceFlinger that a display was attached or detached.
    private void sendMessageToSurfaceFlinger(boolean isAttach) {
        try {
            // Looks up the compositor's Binder by service name. If the lookup returns null, the
            // failure is logged and the method returns normally without sending the notice.
            IBinder service = ServiceManager.getService("SurfaceFlinger");
            if (service != null) {
                Parcel data = Parcel.obtain();
                // The interface token is written first so the receiving side can check the
                // caller's interface before it reads the boolean.
                data.writeInterfaceToken("android.ui.ISurfaceComposer");
                data.writeBoolean(isAttach);
                // Transaction code 1032 with a null reply and flags 0 makes a blocking call, and
                // no reply is read.
                service.transact(1032, data, null, 0);
                data.recycle();
                TvMwLogTool.info(TAG, "message send isAttach:" + isAttach);
                return;
            }
            TvMwLogTool.error(TAG, "message send failed");
        } catch (RemoteException e) {
            // Any RemoteException from the lookup or the transaction is turned into an
            // IllegalStateException, which propagates out of dispmngAttachDispId or
            // dispmngDetachDispId.
            cleanupAndRethrowIllegalState();
        }
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int dispmngAttachDispId(int index, int dispId) {
        // The SurfaceFlinger notice goes out after the middleware command whatever its status, so
        // a failed attach still sends it. If the notice hits a Binder failure, the exception is
        // thrown before the status is logged or returned.
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45058, index, dispId);
        sendMessageToSurfaceFlinger(true);
        TvMwLogTool.info(TAG, "dispmngAttachDispId" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int dispmngDetachDispId(int index, int dispId) {
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45059, index, dispId);
        // As in dispmngAttachDispId, the notice is sent even when the detach status is nonzero.
        sendMessageToSurfaceFlinger(false);
        TvMwLogTool.info(TAG, "dispmngDetachDispId" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getColorSpaceMode(int dispId) {
        DisplayMode displayMode = getDisplayMode(dispId);
        // Returns -1 both when no mode is decoded and when the mode's vic is -1. Otherwise it
        // returns the mode's pixel format.
        if (displayMode == null || displayMode.getVic() == -1) {
            return -1;
        }
        return displayMode.getPixelFormat();
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getDeepColorMode(int dispId) {
        // Uses the same guard as getColorSpaceMode, but returns the current mode's bit depth
        // instead.
        DisplayMode displayMode = getDisplayMode(dispId);
        if (displayMode == null || displayMode.getVic() == -1) {
            return -1;
        }
        return displayMode.getBitDepth();
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public HdcpStatus getHdcp(int dispId) {
        // Needs two separate middleware round trips, first the status and then the capability, and
        // a null from either one makes the result null.
        DispHdcpStatus hdcpStatus = getHdcpStatus(dispId);
        if (hdcpStatus == null) {
            return null;
        }
        HdcpCapability hdcpCapability = getHdcpCapability(dispId);
        if (hdcpCapability == null) {
            return null;
        }
        HdcpStatus status = new HdcpStatus();
        // The boolean checks are flattened to 1 or 0 fields. A successful authentication gives
        // hdcpEnable 1, and each supported version gives its capability field 1.
        status.hdcpEnable = hdcpStatus.isAuthSuccess() ? 1 : 0;
        status.hdcpMode = hdcpStatus.getMode();
        // The status object's error code is copied into authState unchanged.
        status.authState = hdcpStatus.getErrCode();
        status.hdcp14Cap = hdcpCapability.isSupport14() ? 1 : 0;
        status.hdcp2xCap = hdcpCapability.isSupport2x() ? 1 : 0;
        return status;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public ManufactureInfo getManufactureInfo(int dispId) {
        // Returns null only when getDisplayInfo does. Otherwise it copies the manufacturer name,
        // product code, serial number, week and year into a new ManufactureInfo.
        DispmngDisplayinfo displayInfo = getDisplayInfo(dispId);
        if (displayInfo == null) {
            return null;
        }
        ManufactureInfo manufactureInfo = new ManufactureInfo();
        manufactureInfo.mfrsName = displayInfo.getMfrsName();
        manufactureInfo.productCode = displayInfo.getProductCode();
        manufactureInfo.seriaNumber = displayInfo.getSerialNumber();
        manufactureInfo.week = displayInfo.getWeek();
        manufactureInfo.year = displayInfo.getYear();
        return manufactureInfo;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getOptimalFormatEnable(int dispId) {
        DisplayMode displayMode = getDisplayMode(dispId);
        if (displayMode == null) {
            return -1;
        }
        // A vic of 0 reads as enabled (1), any other vic gives 0, and -1 is kept for a missing
        // mode. This matches setOptimalFormatEnable, which writes vic 0.
        if (displayMode.getVic() == 0) {
            return 1;
        }
        return 0;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int getVirtScreen(int dispId) {
        // Maps the virtual screen size back to a UI id: 1280x720 gives 0, 1920x1080 gives 1 and
        // 3840x2160 gives 2. Any other size, such as 1280x1080, gives -1.
        VirtualScreenWH virtualScreenSize = getVirtualScreenSize(dispId);
        if (virtualScreenSize == null) {
            return -1;
        }
        if (virtualScreenSize.getWidth() == 1280 && virtualScreenSize.getHeight() == 720) {
            return 0;
        }
        if (virtualScreenSize.getWidth() == 1920 && virtualScreenSize.getHeight() == 1080) {
            return 1;
        }
        if (virtualScreenSize.getWidth() == 3840 && virtualScreenSize.getHeight() == 2160) {
            return 2;
        }
        return -1;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public Rect getVirtScreenSize(int dispId) {
        // Only right and bottom are filled in, so the Rect starts at the origin. For example, a
        // 1920x1080 virtual screen gives (0, 0, 1920, 1080).
        Rect rect = new Rect(0, 0, 0, 0);
        VirtualScreenWH virtualScreenSize = getVirtualScreenSize(dispId);
        if (virtualScreenSize == null) {
            return null;
        }
        rect.right = virtualScreenSize.getWidth();
        rect.bottom = virtualScreenSize.getHeight();
        return rect;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int isHdmiHDCPEnable(int dispId) {
        DispHdcpStatus hdcpStatus = getHdcpStatus(dispId);
        if (hdcpStatus != null) {
            // Reduces the HDCP status to 1 when authentication succeeded and 0 when it did not.
            // The -1 below is returned when no status is decoded.
            return !hdcpStatus.isAuthSuccess() ? 0 : 1;
        }
        return -1;
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setColorSpaceAndDeepColor(int dispId, int pixelFormat, int bitDepth) {
        DisplayMode displayMode = getDisplayMode(dispId);
        // pixelFormat and bitDepth must each lie in 1..4, so AUTO (0) and the MAX bound (5) are
        // rejected. A vic of -1 means there is no usable current
        // mode to edit.
        if (displayMode == null || displayMode.getVic() == -1 || pixelFormat >= 5 || pixelFormat < 1
                || bitDepth >= 5 || bitDepth < 1) {
            return -1;
        }
        // Changes only the pixel format and bit depth of the mode just read, keeping the vic and
        // every other field, then writes the whole mode back. For example, a current mode with
        // pixel format 1 and bit depth 1, called with 3 and 2, is resent with just those two
        // fields changed.
        displayMode.setPixelFormat(pixelFormat);
        displayMode.setBitDepth(bitDepth);
        return setDisplayMode(dispId, displayMode);
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setHdcp(int dispId, int mode, boolean enable) {
        // enable chooses between two separate commands, and mode is ignored when disabling.
        if (enable) {
            return setEnableHdcp(dispId, mode);
        }
        return setDisableHdcp(dispId);
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setOptimalFormatEnable(int dispId, int enable) {
        // Only turning the feature on is handled here. A 0 is refused with -1 before any
        // middleware call.
        if (enable == 0) {
            TvMwLogTool.error(TAG, "setOptimalFormatEnable disabled is not support, please use setDisplayMode");
            return -1;
        }
        // Reads the current mode first, so only the vic changes and everything else is resent as
        // it was.
        DisplayMode displayMode = getDisplayMode(dispId);
        if (displayMode == null) {
            return -1;
        }
        // Only 1 sets the vic to 0. Any other nonzero value, such as 2, writes the current mode
        // back unchanged.
        if (enable == 1) {
            displayMode.setVic(0);
        }
        return setDisplayMode(dispId, displayMode);
    }

    @Override // com.dramevik.android.tvapi.MwDisplayManager
    public int setVirtScreen(int dispId, int uiMode) {
        int width;
        int height;
        // Maps the UI id to a size: 0 is 1280x720, 1 is 1920x1080 and 2 is 3840x2160. Any other id
        // returns -1 without a middleware call. For example, uiMode 1 sends width 1920 and height
        // 1080.
        if (uiMode == 0) {
            width = 1280;
            height = 720;
        } else if (uiMode == 1) {
            width = 1920;
            height = 1080;
        } else if (uiMode != 2) {
            return -1;
        } else {
            width = 3840;
            height = 2160;
        }
        // Sends the same command as setVirtualScreenSize, so the two setters differ only in where
        // the width and height come from.
        int excuteCommandSet = TvMwManager.getInstance().excuteCommandSet(45081, dispId, width, height);
        TvMwLogTool.info(TAG, "setVirtScreen" + retStatu(excuteCommandSet));
        return excuteCommandSet;
    }
}
