/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.OverlayOptions (not served by any
 * registry): the options of an overlay added to a BaiduMap.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
