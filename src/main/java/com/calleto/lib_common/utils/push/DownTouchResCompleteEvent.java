package com.calleto.lib_common.utils.push;

/** The touch-query program's resources finished downloading. */
public class DownTouchResCompleteEvent {
}
