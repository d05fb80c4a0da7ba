/*
 * Test screen that loads its layout, finds the X5WebView in it and sends it straight to a fixed
 * debug page as soon as the activity is created.
 */
package com.calleto.business.alneLorOnline.ui.activity;

import android.os.Bundle;

import com.syberex.client.R;
import com.calleto.lib_common.views.X5WebView;

import app.base.ActivityHolder;

public class X5TestActivity extends ActivityHolder {

    public X5WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x5_test);
        webView = (X5WebView) findViewById(R.id.wb_main);
        // The address is hard-coded and does not use AppConfig's base URL, so changing the server
        // setting has no effect here.
        webView.loadUrl("http://debugtbs.qq.com");
    }
}
