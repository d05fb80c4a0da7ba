/*
 * Stand-in for the touch-frame vendor SDK's interface (not served by any registry).
 */
package com.talrarex.eywa.touch;

public interface TouchSdkInterface {
    boolean setSourceTouchState(int source, boolean enable);

    boolean getSourceTouchState(int source);

    boolean sendKeyToTp(int key);

    boolean setNonThroughTouchRegion(int source, boolean enable, int x, int y, int w, int h);

    boolean deleteNonThroughTouchRegion(int source, boolean enable, int x, int y, int w, int h);

    boolean setTouchScaleRect(int x, int y, int w, int h);
}
