package com.calleto.lib_common.utils.push;

/** A key pressed on the remote. */
public class KeyDownEvent {
    private int keyCode;

    public KeyDownEvent(int keyCode) {
        this.keyCode = keyCode;
    }

    public int getKeyCode() {
        return keyCode;
    }
}
