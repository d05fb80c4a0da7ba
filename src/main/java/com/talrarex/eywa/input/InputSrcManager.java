package com.talrarex.eywa.input;

import android.content.Context;
import android.os.Handler;

import com.talrarex.eywa.item.InputSrcCallback;

public final class InputSrcManager {
    private static final String TAG = "InputSrcManager";
    private static InputSrcManager mInstance = null;


    private static SocInputSrcImpl mSocInputSrcImpl = null;


    private InputSrcManager() {

    }


    /**
     * Creates the single instance on first use without locking, so first use should come from one
     * thread.
     */
    public static InputSrcManager getInstance() {
        if (mInstance == null) {
            mInstance = new InputSrcManager();
        }

        return mInstance;
    }


    /*to register the callback
     * @param context   the context to register the callback with
     * @param callback  the callback to register
     * @param handler   Handler to handle listeners calls on
     */

    public void registerCallback(Context context, InputSrcCallback callback, Handler handler) {


        // Only the first call's context and handler are used; later calls just add the callback to
        // the same implementation.
        if (mSocInputSrcImpl == null) {
            mSocInputSrcImpl = new SocInputSrcImpl(context, handler);
        }

        if (mSocInputSrcImpl != null) {
            mSocInputSrcImpl.registerCallback(callback);
        }
    }


    /*to unregister the callback
    *@param callback  the callback to unregister
    */

    public void unregisterCallback(InputSrcCallback callback) {
        // Does nothing until a registerCallback call has created the implementation.
        if (mSocInputSrcImpl != null) {
            mSocInputSrcImpl.unregisterCallback(callback);
        }
    }


}
