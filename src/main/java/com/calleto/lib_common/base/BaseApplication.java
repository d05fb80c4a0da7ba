/*
 * Application that passes its own start-up to BaseAppDeletage once created.
 */
package com.calleto.lib_common.base;

import android.app.Application;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new BaseAppDeletage(this).onCreate();
    }

}
