package com.talrarex.eywa.item;

/**
 * Receives input-source changes: a source plugged in, plugged out, or its state changed.
 */
public interface InputSrcCallback {
    void onInputAdded(int id);

    void onInputRemoved(int id);

    void onInputStateChanged(int id);
}
