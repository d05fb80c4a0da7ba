/*
 * Collects input-source events from four places and rebroadcasts them as integer source ids and
 * states to every registered InputSrcCallback. The four places are the platform TvInputManager,
 * listeners on XbhMwManager and TvMwManager, and a main-looper Handler fed by TvCallbackHandler.
 * The constructor wires all of them up, so events can arrive as soon as it returns.
 * registerCallback and unregisterCallback edit a shared record list. Every delivery and every edit
 * of that list happens under mLock, and records are notified in registration order while the lock
 * is held.
 */
package com.talrarex.eywa.input;

import android.content.Context;
import android.media.tv.TvInputManager;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.SystemProperties;
import android.util.Log;

import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.listener.ITVListener;
import com.talrarex.eywa.api.XbhMwManager;
import com.talrarex.eywa.input.tvcallback.TvCallbackData;
import com.talrarex.eywa.input.tvcallback.TvCallbackHandler;
import com.talrarex.eywa.item.InputSrcCallback;
import com.talrarex.eywa.listener.OnUserListener;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class SocInputSrcImpl {
    private static final String TAG = "SocInputSrcImpl";
    private static final int XBH_SOURCE_BUTT = 0x20;  // 32
    private static final int XBH_SOURCE_DP1 = 0x11;
    private static final int XBH_SOURCE_VGA1 = 0x5;
    private static final int XBH_SOURCE_AV1 = 3;
    /**
     * Source ids as they arrive in TvMwManager list events; getXbhSourceID maps 6 to
     * XBH_SOURCE_VGA1 (5) and 12 to XBH_SOURCE_DP1 (0x11, 17).
     */
    private static final int GK_MW_SRC_VGA = 6;
    private static final int GK_MW_SRC_HDMI3 = 12;
    /**
     * One record per registerCallback call, appended in order; read and written only under mLock.
     */
    private List<InputSrcCallbackRecord> mCallbackRecords = new LinkedList<InputSrcCallbackRecord>();
    /**
     * Callbacks run while this monitor is held, so a callback that registers or unregisters on the
     * same object would change the list under the running loop's iterator.
     */
    private Object mLock = new Object();
    private TvInputManager mTvInputManager;


    private Handler sourceTVHandler;
    /**
     * Whether id 12 from TvMwManager list events is passed on as DP1; set from a system property
     * at the end of the constructor and true until then.
     */
    private boolean mCheckDpByTvmw = true;
//dispatch the call of info from source


    private TvInputManager.TvInputCallback mTvInputCallback = new TvInputManager.TvInputCallback() {
        // A CONNECTED state gives an add; any other state gives a remove.
        @Override
        public void onInputStateChanged(String inputId, int state) {
            Log.d(TAG, "onInputStateChanged : " + inputId + " state : " + state);
            synchronized (mLock) {
            // Matching is by substring, in this order, so an id containing both VGA and Composite
            // is reported as VGA1 (5); ids with neither produce no callback.
            if (inputId.contains("VGA")) {
                for (InputSrcCallbackRecord r : mCallbackRecords) {
                    if (state == TvInputManager.INPUT_STATE_CONNECTED) {
                        r.postInputAdded(XBH_SOURCE_VGA1);
                    } else {
                        r.postInputRemoved(XBH_SOURCE_VGA1);
                    }
                }
            } else if (inputId.contains("Composite")) {
                for (InputSrcCallbackRecord r : mCallbackRecords) {
                    if (state == TvInputManager.INPUT_STATE_CONNECTED)
                        r.postInputAdded(XBH_SOURCE_AV1);
                    else
                        r.postInputRemoved(XBH_SOURCE_AV1);
                }
            }
            }
        }

        @Override
        public void onInputAdded(String inputId) {

        }

        @Override
        public void onInputRemoved(String inputId) {

        }
    };

    /**
     * Field initializers run before this body, so mSrcListener and mPlayListener, though declared
     * further down, are already set when passed to the managers here.
     */
    public SocInputSrcImpl(Context context, Handler handler) {
        mTvInputManager = (TvInputManager) context.getSystemService(Context.TV_INPUT_SERVICE);
        // Platform callbacks arrive on the caller's handler, while registerSignalListener uses the
        // main looper.
        mTvInputManager.registerCallback(mTvInputCallback, handler);

        // These four codes are the cases mSrcListener switches on; any other code reaching it is
        // logged as an error.
        XbhMwManager.getInstance().registerListener(1, mSrcListener);
        XbhMwManager.getInstance().registerListener(2, mSrcListener);
        XbhMwManager.getInstance().registerListener(4101, mSrcListener);
        XbhMwManager.getInstance().registerListener(4102, mSrcListener);
        //register notify event form tvmw play source
        TvMwManager.getInstance().registerListener(65538, mPlayListener);
        // Together with 65538 above, these are the four codes mPlayListener handles.
        TvMwManager.getInstance().registerListener(65543, mPlayListener);
        TvMwManager.getInstance().registerListener(262145, mPlayListener);
        TvMwManager.getInstance().registerListener(262146, mPlayListener);

        registerSignalListener(context);

        // Read after the listeners are registered, so a list event handled before this line sees
        // the initializer value true.
        mCheckDpByTvmw = SystemProperties.getBoolean("persist.xbh.dp.detectbytvmw", true);
    }

    /**
     * Its callers filter to 6 or 12 first, so they receive 5 or 17; for example, 12 becomes
     * XBH_SOURCE_DP1.
     */
    private int getXbhSourceID(int srcID) {
        switch (srcID) {
            case GK_MW_SRC_VGA:
                return XBH_SOURCE_VGA1;
            case GK_MW_SRC_HDMI3:
                return XBH_SOURCE_DP1;
            default:
                return XBH_SOURCE_BUTT;
        }
    }

    /**
     * Duplicates are not checked: registering the same callback twice adds two records, so it is
     * notified twice per event and needs two unregister calls.
     */
    public void registerCallback(InputSrcCallback callback) {
        synchronized (mLock) {
            mCallbackRecords.add(new InputSrcCallbackRecord(callback));
        }
    }

    public void registerSignalListener(Context context) {
        // Bound to the main looper, so handleMessage and the callbacks it calls run on the main
        // thread whoever posts the message.
        sourceTVHandler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The cast runs before msg.what is checked, so every message sent to this handler
                // must carry a TvCallbackData or null in obj.
                TvCallbackData mTvCallbackData = (TvCallbackData) msg.obj;
                switch (msg.what) {
                    case 1879048226:
                        // Only param1 0 is forwarded; param2 selects the state passed to every
                        // record, and unlisted param2 values notify nobody.
                        if (mTvCallbackData.param1 == 0) {
                            synchronized (mLock) {
                            switch (mTvCallbackData.param2) {
                                // For example, param2 1 sends state 1, and param2 2 sends state 3.
                                case 1:
                                    for (InputSrcCallbackRecord r : mCallbackRecords) {
                                        r.postInputStateChanged(1);
                                    }
                                    break;
                                case 2:
                                    for (InputSrcCallbackRecord r : mCallbackRecords) {
                                        r.postInputStateChanged(3);
                                    }
                                    break;
                                // Each of these values, and 20 below, collapses to state 2.
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 13:
                                case 16:
                                case 19:
                                    for (InputSrcCallbackRecord r : mCallbackRecords) {
                                        r.postInputStateChanged(2);
                                    }
                                    break;
                                case 15:
                                    for (InputSrcCallbackRecord r : mCallbackRecords) {
                                        // Each record gets state 0 and then state 4 before the
                                        // next record is notified.
                                        r.postInputStateChanged(0);
                                        r.postInputStateChanged(4);
                                    }
                                    break;
                                case 20:
                                    for (InputSrcCallbackRecord r : mCallbackRecords) {
                                        r.postInputStateChanged(2);
                                    }
                                    break;
                            }
                            }
                        }
                        break;
                }
            }
        };
        TvCallbackHandler.getInstance().addCallBackListener(sourceTVHandler);
    }

    /**
     * Compares by reference and removes only the first matching record, so one call undoes one
     * registerCallback; an unknown callback leaves the list unchanged.
     */
    public void unregisterCallback(InputSrcCallback callback) {
        synchronized (mLock) {
            // An explicit Iterator lets the match be removed through it.remove() during the walk
            // without invalidating the iteration.
            Iterator<InputSrcCallbackRecord> it = mCallbackRecords.iterator();
            while (it.hasNext()) {
                if (it.next().getCallback() == callback) {
                    it.remove();
                    break;
                }
            }
        }
    }

    /**
     * Base type of mPlayListener, which overrides notifyMessage; this class's own method does
     * nothing.
     */
    public class OnXbhListener implements ITVListener {

        @Override
        public void notifyMessage(int message, int para1, int para2, Parcel p) {


        }
    }

    //notify event from source or dp
    private OnUserListener mSrcListener = new OnUserListener() {
        // Shared by both plug cases and overwritten under mLock on each event; it holds only the
        // last id read.
        int id = -1;

        @Override
        public void notifyMessage(int message, int para1, int para2, Parcel p) {
            switch (message) {
                case 1: {
                    synchronized (mLock) {
                        // Read once before the loop, so every record sees the same id, passed on
                        // unchanged.
                        id = p.readInt();
                        Log.d(TAG, "notify plugin event on source detect src id = " + id);
                        for (InputSrcCallbackRecord r : mCallbackRecords) {
                            r.postInputAdded(id);
                        }
                    }
                }
                break;
                case 2: {
                    synchronized (mLock) {
                        id = p.readInt();
                        Log.d(TAG, "notify plugout event on source detect src id = " + id);
                        for (InputSrcCallbackRecord r : mCallbackRecords) {
                            r.postInputRemoved(id);
                        }
                    }
                }
                break;
                // Network events are only logged and reach no callback.
                case 4101: {
                    Log.d(TAG, "notify network wol");
                }
                break;
                case 4102: {
                    Log.d(TAG, "notify network shutdown");
                }
                break;
                default:
                    Log.e(TAG, "register post event callback error");
                    break;
            }
        }


    };

    //notify event from tvmw
    private OnXbhListener mPlayListener = new OnXbhListener() {
        @Override
        public void notifyMessage(int message, int para1, int para2, Parcel p) {

            // 65538 forwards a state id read from the parcel, 65543 sends state 4 without reading
            // the parcel, and the two list events add or remove VGA and DP sources.
            switch (message) {
                case 65538:
                    synchronized (mLock) {
                        int id = p.readInt();
                        Log.d(TAG, "notify source signal status changed id: " + id);
                        for (InputSrcCallbackRecord r : mCallbackRecords) {
                            r.postInputStateChanged(id);
                        }
                    }
                    break;
                case 65543:
                    synchronized (mLock) {
                        Log.d(TAG, "notify select source complete");
                        for (InputSrcCallbackRecord r : mCallbackRecords) {
                            r.postInputStateChanged(4);
                        }
                    }
                    break;
                case 262145:
                    // The parcel holds a count, then that many source ids; a count of zero or less
                    // reads nothing more and notifies nobody.
                    int len = p.readInt();
                    if (len <= 0) {
                        Log.d(TAG, "length is error");
                    } else {
                        synchronized (mLock) {
                            for (int i = 0; i < len; i++) {
                                int src = p.readInt();
                                // Example: parcel [2, 6, 12] with mCheckDpByTvmw true gives each
                                // record postInputAdded(5) then postInputAdded(17); with it false
                                // only 5 is sent, and other ids are skipped.
                                if (src == GK_MW_SRC_VGA || (src == GK_MW_SRC_HDMI3 && mCheckDpByTvmw)) { //only support dp and vga
                                    for (InputSrcCallbackRecord r : mCallbackRecords) {
                                        int res = getXbhSourceID(src);
                                        r.postInputAdded(res);
                                    }
                                }
                            }
                        }
                    }

                    break;
                // Mirrors the add-list case above, with the same count check, filter and mapping,
                // but calls postInputRemoved.
                case 262146:
                    int lens = p.readInt();
                    if (lens <= 0) {
                        Log.d(TAG, "length is error");
                    } else {
                        synchronized (mLock) {
                            for (int i = 0; i < lens; i++) {
                                int src = p.readInt();
                                if (src == GK_MW_SRC_VGA || (src == GK_MW_SRC_HDMI3 && mCheckDpByTvmw)) { //only support dp and vga
                                    for (InputSrcCallbackRecord r : mCallbackRecords) {
                                        int res = getXbhSourceID(src);
                                        r.postInputRemoved(res);
                                    }
                                }
                            }
                        }
                    }
                    break;
                default:
                    Log.e(TAG, "register post event callback error");
                    break;
            }
        }
    };
}
