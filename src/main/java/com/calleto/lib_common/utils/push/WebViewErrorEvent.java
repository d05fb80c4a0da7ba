package com.calleto.lib_common.utils.push;

/** The touch-query page failed to load. */
public class WebViewErrorEvent {
}
