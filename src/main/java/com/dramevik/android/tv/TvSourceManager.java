/*
 * Gives callers a fixed-signature front to the TV service's source interface, covering source
 * selection, window focus and full-screen state, and source holder strings. Each method looks up
 * ITvSource through TvManager on every call and passes the arguments straight through. A missing
 * service becomes a fallback value: -1, an empty array, false, or the string "null", depending on
 * the return type. Audio output routing goes through the static methods to AudioInterfacePlatform
 * and does not touch the TV service. The singleton also holds a local select-back flag that both
 * selectSource overloads clear.
 */
package com.dramevik.android.tv;

import android.content.Context;
import android.os.RemoteException;

import com.dramevik.android.tv.util.LogHelper;

import java.util.Optional;

public class TvSourceManager {

    /**
     * Result codes in the 0 / 1 / -1 convention documented by the setter methods below: success,
     * nothing changed, failure.
     */
    public static final int RET_SUCCESS = 0;
    public static final int RET_FAIL = -1;
    public static final int RET_NO_CHANGE = 1;

    /**
     * Static, so it works without the singleton or the TV service; AudioInterfacePlatform's result
     * is returned unchanged.
     */
    public static int getMediaOutDevice(Context context) {
        return AudioInterfacePlatform.getMediaOutDevice(context);
    }

    /**
     * 设置声音输出设备
     *
     * @param context Context var
     * @param value   设置值
     * @return 0	设置成功
     * 1	未改变当前值，无需设置
     * -1	设置失败
     */
    public static int setMediaOutDevice(int value, Context context) {
        return AudioInterfacePlatform.setMediaOutDevice(value, context);
    }
    private static final String TAG = "TvSourceManager";
    private static volatile TvSourceManager sInstance;
    /**
     * Kept only in this process and never sent to the service; only setSelectBackTag sets it, and
     * each selectSource call resets it to false.
     */
    private boolean mIsSelectBack = false;

    private TvSourceManager() {
    }

    public static TvSourceManager getInstance() {
        if (sInstance == null) {
            synchronized (TvSourceManager.class) {
                if (sInstance == null) {
                    sInstance = new TvSourceManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Resolved on every call, so after the service dies and TvManager reconnects, the next call
     * picks up the fresh sub-interface.
     */
    private static ITvSource getService() {
        TvManager tvManager = TvManager.getInstance();
        return tvManager == null ? null : tvManager.getTvSource();
    }

	/**
     * 取消选择源
     *
     * @param sourceId 源id
     */
    public int deselectSource(int sourceId, boolean mode) {
        LogHelper.debug("TvApp_Service_", TAG, "deselectSource source = " + sourceId);
        try {
            ITvSource service = getService();
            // Returns -1 without a service; otherwise the service's result and mode pass through
            // unchanged.
            return service == null ? -1 : service.deselectSource(sourceId, mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @return 可选择的源列表
     */
    public int[] getAvailSourceList() {
        LogHelper.debug("TvApp_Service_", TAG, "getAvailSourceList");
        try {
            ITvSource service = getService();
            // Returns an empty array rather than null when the service is missing, so callers can
            // iterate without a null check.
            return service == null ? new int[0] : service.getAvailSourceList();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return new int[0];
    }

    /**
     * @return 开机默认源
     */
    public int getBootSource() {
        LogHelper.debug("TvApp_Service_", TAG, "getBootSource");
        try {
            ITvSource service = getService();
            // Returns -1 when the service is missing.
            return service == null ? -1 : service.getBootSource();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * @return 当前源
     */
    public int getCurSourceId(int windowId) {
        LogHelper.debug("TvApp_Service_", TAG, "getCurSourceId");
        try {
            ITvSource service = getService();
            // windowId is passed through; -1 is returned when the service is missing.
            return service == null ? -1 : service.getCurSourceId(windowId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @return 上一个源特殊值
     */
    public String getPreSourceHolder() {
        String preSourceHolder = "null";
        LogHelper.debug("TvApp_Service_", TAG, "getPreSourceHolder");
        try {
            // The Optional is only a null check; the fallback is the four-character string "null",
            // not a null reference, so callers must test with equals("null").
            Optional<ITvSource> service = Optional.ofNullable(getService());
            return service.isPresent() ? service.get().getPreSourceHolder() : preSourceHolder;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "null";
    }

    /**
     * @return 上一个源
     */
    public int getPreSourceId() {
        LogHelper.debug("TvApp_Service_", TAG, "getPreSourceId");
        try {
            ITvSource service = getService();
            return service == null ? -1 : service.getPreSourceId();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean getSelectBackTag(){
        // Reads the local flag only; no service call is made.
        LogHelper.debug("TvApp_Service_", TAG, "get SelectBack Tag = " + mIsSelectBack);
        return mIsSelectBack;
    }

    /**
     * @return 当前选择的源
     */
    public int getSelectSourceId() {
        LogHelper.debug("TvApp_Service_", TAG, "getSelectSourceId");
        try {
            ITvSource service = getService();
            // Returns -1 when the service is missing; otherwise this is the source the service
            // reports as selected.
            return service == null ? -1 : service.getSelectSourceId();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 当前源的信号状态
     *
     * @return signalStatus
     */
    public int getSignalStatus() {
        LogHelper.debug("TvApp_Service_", TAG, "getSignalStatus");
        try {
            ITvSource service = getService();
            // Returns -1 when the service is missing; otherwise the service's status for the
            // current source.
            return service == null ? -1 : service.getSignalStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 当前源的特殊值
     *
     * @return sourceholder
     */
    public String getSourceHolder() {
        String sourceHolder = "null";
        LogHelper.debug("TvApp_Service_", TAG, "getSourceholder");
        try {
            Optional<ITvSource> service = Optional.ofNullable(getService());
            // Same "null" string fallback as getPreSourceHolder, read from the service's
            // current-source holder.
            return service.isPresent() ? service.get().getCurSourceHolder() : sourceHolder;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "null";
    }

    /**
     * @return 不管是否可选择的源，中间件支持的所有源列表
     */
    public int[] getSourceList() {
        LogHelper.debug("TvApp_Service_", TAG, "getSourceList");
        try {
            ITvSource service = getService();
            return service == null ? new int[0] : service.getSourceList();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return new int[0];
    }

    /**
     * 接口能力测试
     *
     * @param attributeName 属性
     * @return true/false 是否支持
     */
    public boolean isAttributeSupport(String attributeName) {
        LogHelper.debug("TvApp_Service_", TAG, "isAttributeSupport");
        try {
            ITvSource service = getService();
            // Short-circuits to false when the service is missing, without calling it.
            return service != null && service.isAttributeSupport(attributeName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @return true/false 是否全屏
     */
    public boolean isFullWindow() {
        LogHelper.debug("TvApp_Service_", TAG, "isFullScreen");
        try {
            ITvSource service = getService();
            return service != null && service.isFullWindow();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 选择视频源
     *
     * @param sourceId 源id
     * @param windowId 窗口id
     * @return 0 正常 1重复选择 -1 异常
     */
    public int selectSource(int sourceId, int windowId) {
        LogHelper.debug("TvApp_Service_", TAG, "selectSource source = " + sourceId);
        try {
            ITvSource service = getService();
            // The flag is cleared before the service is asked, even when the service is missing,
            // so a select-back mark must be set after this call returns.
            setSelectBackTag(false);
            // Passes -1 as the third argument, so selectSource(s, w) reaches the service exactly
            // as selectSource(s, w, -1) would.
            return service != null ? service.selectSource(sourceId, windowId, -1) : -1;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置默认源
     *
     * @param sourceId 源id
     */
    public int setBootSource(int sourceId) {
        LogHelper.debug("TvApp_Service_", TAG, "setBootSource source = " + sourceId);
        try {
            ITvSource service = getService();
            return service == null ? -1 : service.setBootSource(sourceId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置窗口为焦点窗口
     *
     * @param windowId 窗口id
     * @return 0 正常 1 重复操作 -1 异常
     */
    public int setFocusWindow(int windowId) {
        LogHelper.debug("TvApp_Service_", TAG, "setFocusWindow");
        try {
            ITvSource service = getService();
            // windowId is passed through unchanged; -1 is returned when the service is missing.
            return service == null ? -1 : service.setFocusWindow(windowId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置是否全屏
     * @param isFullScreen true/false 是否全屏
     * @return 0 正常 1重复设置 -1 异常
     */
   public int setFullWindow(boolean isFullScreen) {
        LogHelper.debug("TvApp_Service_", TAG, "setFullWindow isFullScreen" + isFullScreen);
        try {
            ITvSource service = getService();
            return service == null ? -1 : service.setFullWindow(isFullScreen);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置上一个源特殊值
     *
     * @param sourceHolder 上一个源特殊值
     * @return 0 正常 1重复设置 -1 异常
     */
    public int setPreSourceHolder(String sourceHolder) {
        LogHelper.debug("TvApp_Service_", TAG, "setPreSourceHolder holder = " + sourceHolder);
        try {
            ITvSource service = getService();
            // The holder string is passed as given, including null; -1 is returned when the
            // service is missing.
            return service == null ? -1 : service.setPreSourceHolder(sourceHolder);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void setSelectBackTag(boolean isSelectBack){
        mIsSelectBack = isSelectBack;
        LogHelper.debug("TvApp_Service_", TAG, "set SelectBack Tag = " + isSelectBack);
    }

    /**
     * 设置当前源的特殊值
     *
     * @param sourceHolder 特殊值
     */
    public void setSourceHolder(String sourceHolder) {
        LogHelper.debug("TvApp_Service_", TAG, "setSourceHolder holder = " + sourceHolder);
        try {
            ITvSource service = getService();
            // The method returns void, so a missing service or a failed call shows up only in the
            // log or stack trace.
            if (service != null){
                service.setSourceHolder(sourceHolder);
            } else{
                LogHelper.error("TvApp_Service_", TAG, "setSourceHolder service is null");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停当前源
     * @return 0 正常 1重复 -1 异常
     */
    public int suspend() {
        LogHelper.debug("TvApp_Service_", TAG, "suspend");
        try {
            ITvSource service = getService();
            // Returns -1 when the service is missing; otherwise the service's 0 / 1 / -1 code.
            return service != null ? service.suspend() : -1;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 选择视频源
     *
     * @param sourceId 源id
     * @param windowId 窗口id
     * @return 0 正常 1重复选择 -1 异常
     */
    public int selectSource(int sourceId, int windowId, int progNum) {
        LogHelper.debug("TvApp_Service_", TAG, "selectSource source = " + sourceId + ", atvChannelId = " + progNum);
        try {
            ITvSource service = getService();
            setSelectBackTag(false);
            // progNum, logged as the analog channel id, becomes the third selectSource argument;
            // the flag reset above applies here too.
            return service == null ? -1 : service.selectSource(sourceId, windowId, progNum);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
