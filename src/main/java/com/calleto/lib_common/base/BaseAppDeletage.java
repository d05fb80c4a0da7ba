/*
 * Runs the library's start-up setup for an Application in a fixed order. The constants come first
 * because the log switch reads the debug flag from ConstantUtils.
 */
package com.calleto.lib_common.base;

import android.app.Application;

import com.calleto.lib_common.net.cookies.PersistentCookieStore;
import com.calleto.lib_common.utils.ConstantUtils;
import com.calleto.lib_common.utils.LogUtils;
import com.calleto.lib_common.utils.ToastUtil;

public class BaseAppDeletage {

    private Application mApplication;

    public BaseAppDeletage(Application application) {
        this.mApplication=application;
    }

    public void onCreate() {
        // 初始化常量类
        ConstantUtils.init(mApplication);

        // whether to print log
        LogUtils.setLogEnable(ConstantUtils.isAppDebug());

        // the global cookie store
        PersistentCookieStore.init(mApplication);

        // toast
        ToastUtil.init(mApplication);
    }

}
