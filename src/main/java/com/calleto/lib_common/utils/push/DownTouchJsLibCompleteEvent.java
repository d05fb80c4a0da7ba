package com.calleto.lib_common.utils.push;

/** The web JS libraries finished downloading. */
public class DownTouchJsLibCompleteEvent {
}
