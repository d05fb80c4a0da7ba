package com.dramevik.android.tvapi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.view.Surface;

import com.dramevik.android.tvapi.impl.AtvChannelImpl;
import com.dramevik.android.tvapi.impl.AudioImpl;
import com.dramevik.android.tvapi.impl.CusExImpl;
import com.dramevik.android.tvapi.impl.FactoryImpl;
import com.dramevik.android.tvapi.impl.HdmiCECImpl;
import com.dramevik.android.tvapi.impl.HdmiTxImpl;
import com.dramevik.android.tvapi.impl.MwDisplayManagerImpl;
import com.dramevik.android.tvapi.impl.PCSettingImpl;
import com.dramevik.android.tvapi.impl.PictureImpl;
import com.dramevik.android.tvapi.impl.SourceManagerImpl;
import com.dramevik.android.tvapi.impl.SystemSettingImpl;
import com.dramevik.android.tvapi.impl.Video3DImpl;
import com.dramevik.android.tvapi.listener.ITVListener;
import com.dramevik.android.tvapi.listener.TVMessage;
import com.dramevik.android.tvapi.util.TvMwLogTool;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The class provides facility to manager
 */
public class TvMwManager {

    /**
     * Shared instance, created lazily by getInstance(); it stays null until the first
     * getInstance() call, and postEventFromNative relies on it being set.
     */
    private static TvMwManager tvmwManager = null;

    /**
     * Written and read by native code, so the field name and type must stay as they are.
     */
    private long mNativeContext; // accessed by native methods

    public static final String TAG = "MW_TvMwManager";
    private EventHandler mEventHandler;
    private Map<Integer, List<ITVListener>> mListnerMap;

    /**
     * Event codes put an index in the low 16 bits and a group in the high 16 bits, so this is
     * 0x70005 (458757).
     */
    public static final int TV_EVT_VOLUME_HDMIARC = 5 | (7 << 16);
    /**
     * 9 | (8 << 16) gives 0x80009 (524297).
     */
    public static final int TV_EVT_TIF_CEC_MESSAGE = 9 | (8 << 16);

    /**
     * Events are delivered on the creating thread's looper if it has one, otherwise on the main
     * looper; with neither, native events are dropped.
     */
    private TvMwManager() {
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }

        // The native side receives only a weak reference to this manager.
        native_setup(new WeakReference<TvMwManager>(this));

        // The map is concurrent, but each per-type list is a plain ArrayList.
        mListnerMap = new ConcurrentHashMap<Integer, List<ITVListener>>();
    }

    /**
     * Adds given listener to every display type.
     *
     * @param listener
     * @see ITVListener
     */
    private void addDisplayTypeAllListener(ITVListener listener) {
        // Registers the same listener separately under every display mode type.
        for (int i = 0; i < TVMessage.DISP_MODE_TYPE.length; i++) {
            addListener(TVMessage.DISP_MODE_TYPE[i], listener);
        }
    }

    /**
     * Adds given listener to message type.
     *
     * @param messageType
     *            message type.
     * @param listener
     * @see ITVListener
     */
    private void addListener(int messageType, ITVListener listener) {
        // Creates the list for a message type on first use.
        List<ITVListener> list = mListnerMap.get(Integer.valueOf(messageType));

        if (list == null) {
            list = new ArrayList<ITVListener>();
            list.add(listener);

            if (mListnerMap.put(Integer.valueOf(messageType), list) == null) {
                TvMwLogTool.error(TAG, "put to mListnerMap failed. messageType:" + messageType
                        + ",listener:" + listener + ",list:" + list + ",size:" + list.size());
            }
        } else {
            // Duplicates are not checked, so a listener added twice is notified twice per event.
            list.add(listener);
        }
    }

    /**
     * Gets an instance.
     *
     * @return TvMwManager
     * @see TvMwManager
     */
    public static synchronized TvMwManager getInstance() {
        if (tvmwManager == null) {
            tvmwManager = new TvMwManager();
        }

        return tvmwManager;
    }

    /**
     * Returns the instance without creating it, so this is null before the first getInstance()
     * call.
     */
    public static TvMwManager getTvMwManagerValue() {
        return tvmwManager;
    }

    /**
     * Called from native code. weakThiz is ignored; the static singleton is used instead.
     */
    private static void postEventFromNative(Object weakThiz, int what, int arg1, int arg2,
            Parcel obj) {
        if (tvmwManager.mEventHandler != null) {
            TvMwLogTool.info(TAG, "postEventFromNative begin, what=" + what);
            // Dispatch is asynchronous: listeners run later on the handler's thread, not on the
            // native caller's thread.
            Message msg = tvmwManager.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            tvmwManager.mEventHandler.sendMessage(msg);

            // These two event codes are logged at verbose level, and every other code at info
            // level.
            if (what == TV_EVT_VOLUME_HDMIARC || what == TV_EVT_TIF_CEC_MESSAGE) {
                TvMwLogTool.verbose(TAG,
                        "postEventFromNative: sendMessage what=" + Integer.toHexString(what));
            } else {
                TvMwLogTool.info(TAG,
                        "postEventFromNative: sendMessage what=" + Integer.toHexString(what));
            }
        } else {
            TvMwLogTool.error(TAG, "postEventFromNative:mEventHandler is null.");
        }
    }

    // Only display manager message types are forwarded to the native side
    private void registerOrUnRegisterDispmngListener(int register, int messageType) {
        // Only codes 589825 to 589830 inclusive (0x90001 to 0x90006) are sent to the native side;
        // other types are kept only in the local map.
        if (messageType >= 589825) {
            if (messageType <= 589830) {
                // Sends a request of [register, messageType].
                excuteCommandSet(register, messageType);
            }
        }
    }

    /**
     * Removes listener from all of display type listener.
     *
     * @param listener
     *            listener
     * @see ITVListener
     */
    private void removeDisplayTypeAllListener(ITVListener listener) {
        for (int i = 0; i < TVMessage.DISP_MODE_TYPE.length; i++) {
            removeListener(TVMessage.DISP_MODE_TYPE[i], listener);
        }
    }

    /**
     * Removes listener from message type listener.
     *
     * @param messageType
     *            message type
     * @param listener
     *            listener
     * @see ITVListener
     */
    private void removeListener(int messageType, ITVListener listener) {
        List<ITVListener> list = mListnerMap.get(Integer.valueOf(messageType));

        if (list != null) {
            if (list.contains(listener)) {
                list.remove(listener);
            }
        }
    }

    /**
     * Excutes the 'Get' command without any parameters.
     *
     * @param cmd
     *            message tpye
     * @return value read from the reply
     */
    public int excuteCommandGet(int cmd) {
        // The first int of the reply is returned whatever invoke() returned.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        invoke(request, reply);
        // The reply must be read before it is recycled.
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Request layout is type, w, h, filePath, format. The call returns true only when invoke()
     * returns exactly 1.
     */
    public boolean excuteCommandGetScreenShot(int type, int w, int h, String filePath, int format) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(type);
        request.writeInt(w);
        request.writeInt(h);
        request.writeString(filePath);
        request.writeInt(format);

        int ret = getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();

        return ret == 1;
    }

    /**
     * Excutes the 'Get' command without any parameters with return string value.
     *
     * @param cmd
     *            message tpye
     * @return string value, empty if the invoke returned -1
     */
    public String excuteCommandGetStr(int cmd) {
        // Returns the empty string when invoke() returns -1; any other result reads a string from
        // the reply.
        String cmdGetStr = "";
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        int ret = invoke(request, reply);
        if (-1 != ret) {
            cmdGetStr = reply.readString();
        }
        request.recycle();
        reply.recycle();
        return cmdGetStr;
    }

    /**
     * Excutes the 'Set' command without any parameters.
     *
     * @param messageType
     *            message tpye
     * @return result of the invoke
     */
    public int excuteCommandSet(int messageType) {
        Parcel writeData = Parcel.obtain();
        Parcel readData = Parcel.obtain();
        writeData.writeInt(messageType);
        int ret = invoke(writeData, readData);
        writeData.recycle();
        readData.recycle();
        return ret;
    }

    /**
     * Excutes the 'Set' command with string value.
     *
     * @param messageType
     *            message tpye
     * @param str
     * @return result of the invoke
     */
    public int excuteCommandSetStr(int messageType, String str) {
        Parcel writeData = Parcel.obtain();
        Parcel readData = Parcel.obtain();
        writeData.writeInt(messageType);
        writeData.writeString(str);
        int ret = invoke(writeData, readData);
        writeData.recycle();
        readData.recycle();
        return ret;
    }

    /**
     * Gets the instance of AtvChannel.
     *
     * @return AtvChannel instance
     * @see AtvChannel
     */
    public AtvChannel getAtvChannel() {
        return AtvChannelImpl.getInstance();
    }

    /**
     * Gets the instance of Audio.
     *
     * @return Audio instance
     * @see Audio
     */
    public Audio getAudio() {
        return AudioImpl.getInstance();
    }

    /**
     * Gets the instance of Customer.
     *
     * @return CusEx instance
     */
    public CusEx getCusEx() {
        return CusExImpl.getInstance();
    }

    /**
     * Gets the instance of Factory.
     *
     * @return Factory instance
     * @see Factory
     */
    public Factory getFactory() {
        return FactoryImpl.getInstance();
    }

    /**
     * Gets the instance of HdmiCEC.
     *
     * @return HdmiCEC instance
     * @see HdmiCEC
     */
    public HdmiCEC getHdmiCEC() {
        return HdmiCECImpl.getInstance();
    }

    /**
     * Gets the instance of HdmiTx.
     *
     * @return HdmiTx instance
     * @see HdmiTx
     */
    public HdmiTx getHdmiTx() {
        return HdmiTxImpl.getInstance();
    }

    /**
     * Gets the instance of MwDisplayManager.
     *
     * @return MwDisplayManager instance
     * @see MwDisplayManager
     */
    public MwDisplayManager getMwDisplayManager() {
        return MwDisplayManagerImpl.getInstance();
    }

    /**
     * Returns native context
     *
     * @return native context
     */
    public long getNativeContext() {
        return mNativeContext;
    }

    /**
     * Gets the instance of PCSetting.
     *
     * @return PCSetting instance
     * @see PCSetting
     */
    public PCSetting getPCSetting() {
        return PCSettingImpl.getInstance();
    }

    /**
     * Gets the instance of Picture.
     *
     * @return Picture instance
     * @see Picture
     */
    public Picture getPicture() {
        return PictureImpl.getInstance();
    }

    /**
     * Gets the instance of SourceManager.
     *
     * @return SourceManager instance
     * @see SourceManager
     */
    public SourceManager getSourceManager() {
        return SourceManagerImpl.getInstance();
    }

    /**
     * Gets the instance of SystemSetting.
     *
     * @return SystemSetting instance
     * @see SystemSetting
     */
    public SystemSetting getSystemSetting() {
        return SystemSettingImpl.getInstance();
    }

    /**
     * Gets the instance of Video3D.
     *
     * @return Video3D instance
     * @see Video3D
     */
    public Video3D getVideo3D() {
        return Video3DImpl.getInstance();
    }

    /**
     * Every request starts with the command code as its first int, followed by that command's
     * arguments.
     */
    public final int invoke(Parcel request, Parcel reply) {
        return native_invoke(request, reply);
    }

    /**
     * Register listener to certain message Type.
     *
     * @param messageType
     *            message type
     * @param listener
     *            listener
     * @see registerOrUnRegisterDispmngListener
     * @see ITVListener
     */
    public void registerListener(int messageType, ITVListener listener) {
        // 589825 acts as "all display types": the listener is fanned out to each entry of
        // DISP_MODE_TYPE.
        if (messageType == 589825) {
            addDisplayTypeAllListener(listener);
        } else {
            addListener(messageType, listener);
        }

        // 45116 means register and 45117 means unregister. The native side is told only after the
        // local map has been updated.
        registerOrUnRegisterDispmngListener(45116, messageType);
    }

    /**
     * Unregisters listener from certain message Type.
     *
     * @param messageType
     *            message Type.
     * @param listener
     *            listener
     * @see registerOrUnRegisterDispmngListener
     * @see ITVListener
     */
    public void unregisterListener(int messageType, ITVListener listener) {
        if (messageType == 589825) {
            removeDisplayTypeAllListener(listener);
        } else {
            removeListener(messageType, listener);
        }

        // This is sent even when other listeners remain registered for the same type.
        registerOrUnRegisterDispmngListener(45117, messageType);
    }

    public final native int native_clearVideoDisplay(Surface surface);

    public final native int native_invoke(Parcel request, Parcel reply);

    /**
     * Run once from the static initializer, after the library has been loaded.
     */
    private static final native void native_init();

    private final native void native_setup(Object mediaplayer_this);

    public final native int native_setVideoDisplay(Surface surface);

    /**
     * The tv argument is unused; the handler reads the enclosing manager's listener map.
     */
    public class EventHandler extends Handler {
        public EventHandler(TvMwManager tv, Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // The listener list is looked up when the message is handled, not when it is posted.
            List<ITVListener> list = mListnerMap.get(Integer.valueOf(msg.what));

            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Listeners are called in registration order, each with the same Parcel read
                    // from its start.
                    if (msg.obj != null) {
                        ((Parcel) msg.obj).setDataPosition(0);
                    }
                    list.get(i).notifyMessage(msg.what, msg.arg1, msg.arg2, (Parcel) msg.obj);
                }
            }
        }
    }

    public int excuteCommandSet(int messageType, int value) {
        Parcel writeData = Parcel.obtain();
        Parcel readData = Parcel.obtain();
        writeData.writeInt(messageType);
        writeData.writeInt(value);
        int ret = invoke(writeData, readData);
        writeData.recycle();
        readData.recycle();
        return ret;
    }

    public int excuteCommandGet(int messageType, int value) {
        Parcel writeData = Parcel.obtain();
        Parcel readData = Parcel.obtain();
        writeData.writeInt(messageType);
        writeData.writeInt(value);
        int ret = invoke(writeData, readData);
        // The result of invoke() is discarded; the value returned is the first int of the reply.
        ret = readData.readInt();

        writeData.recycle();
        readData.recycle();
        return ret;
    }

    public int excuteCommandSet(int messageType, int v1, int v2) {
        Parcel writeData = Parcel.obtain();
        Parcel readData = Parcel.obtain();
        writeData.writeInt(messageType);
        writeData.writeInt(v1);
        writeData.writeInt(v2);
        int ret = invoke(writeData, readData);
        writeData.recycle();
        readData.recycle();
        return ret;
    }

    public int excuteCommandGet(int messageType, int v1, int v2) {
        Parcel writeData = Parcel.obtain();
        Parcel readData = Parcel.obtain();
        writeData.writeInt(messageType);
        writeData.writeInt(v1);
        writeData.writeInt(v2);
        invoke(writeData, readData);
        int ret = readData.readInt();
        writeData.recycle();
        readData.recycle();
        return ret;
    }

    public int excuteCommandSet(int messageType, int v1, int v2, int v3) {
        Parcel writeData = Parcel.obtain();
        Parcel readData = Parcel.obtain();
        writeData.writeInt(messageType);
        writeData.writeInt(v1);
        writeData.writeInt(v2);
        writeData.writeInt(v3);
        int ret = invoke(writeData, readData);
        writeData.recycle();
        readData.recycle();
        return ret;
    }

    static {
        // The library must be loaded before any native method, including native_init, is called.
        System.loadLibrary("im_tv_jni");
        native_init();
    }
}
