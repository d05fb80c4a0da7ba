package com.calleto.lib_common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The touch-query page's web view (X5 core, system WebView as fallback).
 */
public class X5WebView extends WebView {
    /** User agent of a desktop browser, used unless the page is shown in mobile mode. */
    private static final String DESKTOP_UA =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0 Safari/537.36";

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns script and DOM storage on; the page gets a desktop user agent unless mobileMode. */
    public void setUseComputerStyle(WebSettings settings, boolean mobileMode) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(!mobileMode);
        settings.setLoadWithOverviewMode(!mobileMode);
        if (!mobileMode) {
            settings.setUserAgentString(DESKTOP_UA);
        }
    }
}
