package com.talrarex.eywa.listener;

/**
 * Listener that user code registers for XBH middleware events.
 */
public interface OnUserListener extends IXbhListener {
}
