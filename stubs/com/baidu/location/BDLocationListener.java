/*
 * Stand-in for the Baidu Location SDK's com.baidu.location.BDLocationListener (not served by any
 * registry): receives location fixes.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String message, int type);
}
