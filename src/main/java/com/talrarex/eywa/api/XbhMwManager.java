/*
 * Bridges Java callers to the native library "xbhapijni" in two directions. Requests are written
 * into a Parcel as a command int followed by its arguments, passed through invoke to
 * native_invoke, and the reply Parcel is read back as an int, float or string. Native code reports
 * events through postEventFromNative, which posts a Message to the EventHandler. handleMessage
 * then looks up the listeners stored in mListnerMap under msg.what and calls each one. The static
 * initializer loads the library and calls native_init before any instance exists, and getInstance
 * creates the single instance that event delivery reads through mInstance.
 */
package com.talrarex.eywa.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.util.SparseArray;

import com.talrarex.eywa.listener.IXbhListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class XbhMwManager {
    public final static String TAG = "XbhMwManager";
    /**
     * Runs on the looper handed to it by the constructor, so listeners are called on that looper's
     * thread rather than on the thread that posted the event.
     */
    public class EventHandler extends Handler {

        public EventHandler(XbhMwManager mwManager, Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Listeners are keyed by event code, so an event whose code has no registration is
            // silently dropped.
            List<IXbhListener> list = XbhMwManager.this.mListnerMap.get(msg.what);
            if (list != null) {
                Parcel parcel = (Parcel) msg.obj;
                // A null obj keeps startPos at 0 and is passed on to every listener as null.
                int startPos = parcel != null ? parcel.dataPosition() : 0;
                for (int i = 0; i < list.size(); i++) {
                    // obj is the Parcel given to postEventFromNative. Its read position is set back
                    // before each listener, so every listener for this code reads it from the start.
                    if (parcel != null) {
                        parcel.setDataPosition(startPos);
                    }
                    list.get(i).notifyMessage(msg.what, msg.arg1, msg.arg2, parcel);
                }
            }
        }
    }

    private static XbhMwManager mInstance = null;
    private EventHandler mEventHandler;
    /**
     * Held only around appending a new list in registerListener; lookups and changes to lists
     * already in the map run without it.
     */
    private static ReentrantLock listenerMapLock = new ReentrantLock();
    /**
     * Maps an event code to its listeners in registration order.
     */
    private SparseArray<List<IXbhListener>> mListnerMap;
    static {
        System.loadLibrary("xbhapijni");
        native_init();
    }
    private static final native void native_init();
    /**
     * Fills the second Parcel with the reply and returns a status; the string getters treat -1 as
     * failure.
     */
    private final native int native_invoke(Parcel parcel, Parcel parcel2);

    private final native void native_setup(Object object);

    private XbhMwManager() {
        // Prefers the creating thread's looper and falls back to the main looper; if neither
        // exists the handler stays null and postEventFromNative discards every event.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            this.mEventHandler = new EventHandler(this, looper);
        } else {
            Looper looper2 = Looper.getMainLooper();
            if (looper2 != null) {
                this.mEventHandler = new EventHandler(this, looper2);
            } else {
                this.mEventHandler = null;
            }
        }
        native_setup(new WeakReference(this));
        mListnerMap = new SparseArray<List<IXbhListener>>();
    }

    /**
     * Creates the instance on the first call, which also runs the constructor's native_setup;
     * later calls return that same object.
     */
    public static XbhMwManager getInstance() {
        if (mInstance == null) {
            mInstance = new XbhMwManager();
        }
        return mInstance;
    }

    /**
     * Private and called only from native code; what, arg1, arg2 and obj travel as the Message
     * fields that handleMessage reads back.
     */
    private static void postEventFromNative(Object weakThis, int what, int arg1, int arg2, Parcel obj) {
        if (mInstance.mEventHandler != null) {
            Message msg = mInstance.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            mInstance.mEventHandler.sendMessage(msg);
        }
    }

    /**
     * Unlike the string getters, this does not check the status from invoke before reading the
     * first int of the reply.
     */
    public int executeCommandGet(int command) {
        Parcel p = Parcel.obtain();
        Parcel q = Parcel.obtain();
        p.writeInt(command);
        invoke(p, q);
        int result = q.readInt();

        // Both parcels return to the pool only after the reply has been read, so no value may be
        // read from q past this point.
        p.recycle();
        q.recycle();
        return result;
    }

    public float executeCommandGetFloat(int command) {
        Parcel p = Parcel.obtain();
        Parcel q = Parcel.obtain();
        p.writeInt(command);
        invoke(p, q);
        float result = q.readFloat();

        p.recycle();
        q.recycle();
        return result;
    }

    public String executeCommandGetStr(int command) {
        Parcel p = Parcel.obtain();
        Parcel q = Parcel.obtain();
        p.writeInt(command);
        // Stays empty when invoke returns -1; any other status reads the string from the reply.
        String str = "";
        if (invoke(p, q) != -1)
            str = q.readString();

        p.recycle();
        q.recycle();
        return str;
    }

    /**
     * Returns the native status itself; the reply parcel is obtained but never read.
     */
    public int executeCommandSet(int command) {
        Parcel p = Parcel.obtain();
        Parcel q = Parcel.obtain();
        p.writeInt(command);
        int result = invoke(p, q);

        p.recycle();
        q.recycle();
        return result;
    }

    public int executeCommandSetStr(int command, String str) {
        Parcel p = Parcel.obtain();
        Parcel q = Parcel.obtain();
        p.writeInt(command);
        p.writeString(str);
        int result = invoke(p, q);

        p.recycle();
        q.recycle();
        return result;
    }

    /**
     * Callers that build their own parcels own them and must recycle both after reading the reply.
     */
    public final int invoke(Parcel p, Parcel q) {
        return native_invoke(p, q);
    }


    /**
     * Adds the listener without checking for duplicates, so one registered twice is notified
     * twice; registering A then B for code 5 gives the list [A, B], called in that order.
     */
    public void registerListener(int msg, IXbhListener listener) {
        List<IXbhListener> list = mListnerMap.get(msg);
        if (list != null) {
            list.add(listener);
        } else {
            list = new ArrayList<IXbhListener>();
            list.add(listener);
            listenerMapLock.lock();
            mListnerMap.append(msg, list);
            listenerMapLock.unlock();
        }
    }

    /**
     * Removes only the first matching entry, and a list left empty stays in the map.
     */
    public void unregisterListener(int msg, IXbhListener listener) {
        List<IXbhListener> list = mListnerMap.get(msg);
        if (list != null && list.contains(listener)) {
            list.remove(listener);
        }
    }

    /**
     * Writes command, then value; for example (7, 1) sends the ints 7 and 1 in that order.
     */
    public int executeCommandSet(int command, int value) {
        Parcel p = Parcel.obtain();
        Parcel q = Parcel.obtain();
        p.writeInt(command);
        p.writeInt(value);
        int result = invoke(p, q);

        p.recycle();
        q.recycle();
        return result;
    }

    public int executeCommandGet(int command, int value) {
        Parcel p = Parcel.obtain();
        Parcel q = Parcel.obtain();
        p.writeInt(command);
        p.writeInt(value);
        invoke(p, q);
        int result = q.readInt();

        p.recycle();
        q.recycle();
        return result;
    }

    public String executeCommandGetStr(int command, String arg1) {
        Parcel p = Parcel.obtain();
        Parcel q = Parcel.obtain();
        p.writeInt(command);
        p.writeString(arg1);
        String str = "";
        if (invoke(p, q) != -1)
            str = q.readString();

        p.recycle();
        q.recycle();
        return str;
    }

    /**
     * Arguments follow the command in parameter order, so (7, 1, 2) sends 7, 1, 2.
     */
    public int executeCommandSet(int command, int value, int arg2) {
        Parcel p = Parcel.obtain();
        Parcel q = Parcel.obtain();
        p.writeInt(command);
        p.writeInt(value);
        p.writeInt(arg2);
        int result = invoke(p, q);

        p.recycle();
        q.recycle();
        return result;
    }

    public int executeCommandGet(int command, int value, int arg2) {
        Parcel p = Parcel.obtain();
        Parcel q = Parcel.obtain();
        p.writeInt(command);
        p.writeInt(value);
        p.writeInt(arg2);
        invoke(p, q);
        int result = q.readInt();

        p.recycle();
        q.recycle();
        return result;
    }

    public int executeCommandSet(int command, int value, int arg2, int arg3) {
        Parcel p = Parcel.obtain();
        Parcel q = Parcel.obtain();
        p.writeInt(command);
        p.writeInt(value);
        p.writeInt(arg2);
        p.writeInt(arg3);
        int result = invoke(p, q);

        p.recycle();
        q.recycle();
        return result;
    }

    /**
     * The string is written after the three ints, and the reply is read as one int.
     */
    public int executeCommandGet(int command, int value, int arg2, String arg3) {
        Parcel p = Parcel.obtain();
        Parcel q = Parcel.obtain();
        p.writeInt(command);
        p.writeInt(value);
        p.writeInt(arg2);
        p.writeString(arg3);
        invoke(p, q);
        int result = q.readInt();

        p.recycle();
        q.recycle();
        return result;
    }

    /**
     * Sends five ints: the command and then four arguments.
     */
    public int executeCommandSet(int command, int value, int arg2, int arg3, int arg4) {
        Parcel p = Parcel.obtain();
        Parcel q = Parcel.obtain();
        p.writeInt(command);
        p.writeInt(value);
        p.writeInt(arg2);
        p.writeInt(arg3);
        p.writeInt(arg4);
        int result = invoke(p, q);

        p.recycle();
        q.recycle();
        return result;
    }
}
