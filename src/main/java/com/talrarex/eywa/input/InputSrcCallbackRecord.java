/*
 * Wraps one InputSrcCallback and forwards added, removed and state-changed notifications to it,
 * each carrying an integer source id.
 */
package com.talrarex.eywa.input;

import com.talrarex.eywa.item.InputSrcCallback;

public class InputSrcCallbackRecord {
    private final InputSrcCallback mCallback;


    public InputSrcCallbackRecord(InputSrcCallback callback) {
        mCallback = callback;
    }

    public InputSrcCallback getCallback() {
        return mCallback;
    }

    /**
     * Each post method calls the callback synchronously on the caller's thread.
     */
    public void postInputAdded(int id) {
        mCallback.onInputAdded(id);
    }
    public void postInputRemoved(int id) {
        mCallback.onInputRemoved(id);
    }
    public void postInputStateChanged(int id) {
        mCallback.onInputStateChanged(id);
    }
}
