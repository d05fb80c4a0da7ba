package com.syberex.client.heartbeat;

import app.anr.AnrError;
import app.anr.AnrWatchDog;
import app.crash.CrashHandler;
import app.download.AppInitializer;
import app.downloadconfig.DownloadSettings;
import logutil.FileUtils2;
import app.multidex.MultiDexInstaller;
import app.netmonitor.ApiConstants;
import app.netmonitor.NetSpeedManager;
import app.offline.OfflinePageUtils;
import app.util.AdsStore;
import app.util.ApiCallManager;
import app.util.DeviceInfo2;
import app.util.ImageLoader;
import app.util.ThreadHelper;
import logutil.Logger2;

import android.app.smdt.SmdtManager;
import android.app.smdt.SmdtManagerNew;
import android.content.Context;
import android.util.Log;

import cn.fenvinor.toolkit.FenvinorTech;

import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.e_2;
import com.syberex.client.MainActivity;
import com.syberex.client.business.andservice.controller.ServerConstants;
import com.syberex.client.business.machine.outdoor.OutdoorMananger;
import com.syberex.client.dao.DaoManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.talrarex.sdk4.client.UserAPI;
import com.talrarex.sdk4.system.SystemHelper;
import com.calleto.lib_common.api.FileConstants;
import com.calleto.lib_common.base.BaseApplication;
import com.zcapi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.xutils.x;

/**
 * Application entry point. onCreate sets up the hardware SDKs, crash and ANR monitoring, the X5
 * web core and the cache folders, then exposes itself through the static instance.
 */
public class APP extends BaseApplication{

    public static APP instance;
    /**
     * Reset to false at the start of every onCreate; nothing in this class ever sets it to true.
     */
    public static boolean isInitialized = false;
    public static String defaultPassword = "654321";
    /**
     * Stays null unless the board is an Smdt board and its native library loads, so callers of
     * getSmdtManager must check for null.
     */
    public static SmdtManager smdtManager;
    public static SmdtManagerNew smdtManagerNew;
    public static com.zcapi zcApi;
    /**
     * Null until setMainActivity is called.
     */
    public static MainActivity mainActivity;
    public ApiCallManager appConfig; //使用api配置
    public static boolean isSdkEnabled = true;
    public static boolean isDebugMode = false;

    public File rootDir;

    public boolean enableCrashHandler = true; //控制开关
    public static boolean isSplashShown = false;

    public static APP getAppInstance() {
        return instance;
    }

    public static APP getInstance() {
        return instance;
    }

    public static MainActivity getMainActivity() {
        return mainActivity;
    }

    public static SmdtManager getSmdtManager() {
        return smdtManager;
    }

    public static SmdtManagerNew getSmdtManagerNew() {
        return smdtManagerNew;
    }

    public static com.zcapi getZcApi() {
        return zcApi;
    }

    public static void setMainActivity(MainActivity mainActivity) {
        APP.mainActivity = mainActivity;
    }



    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so classes in secondary dex files can load for
        // everything onCreate touches.
        MultiDexInstaller.install(this);
    }

    /**
     * 捕获异常
     */
    public final void initCrashHandler() {
        Log.e("APP", "cauchException: ------------------>");
	    //设置线程的异常捕获器
        Thread.currentThread().setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }

    public ApiCallManager getAppConfig() {
        return appConfig;
    }

    public File getRootDir() {
        return rootDir;
    }

    /**
     * 创建缓存目录
     */
    public final void initCacheDirs() {
        File cacheProperties = new File(FileConstants.PROPERTY_CACHE_PATH);
        if (!cacheProperties.exists()) {
            cacheProperties.mkdirs();
        }

        File pagedata = new File(FileConstants.PAGEDATA_CACHE_PATH);
        if (!pagedata.exists()) {
            pagedata.mkdirs();
        }

        File libHtml = new File(FileConstants.LIB_CACHE_PATH);
        if (!libHtml.exists()) {
            libHtml.mkdirs();
        }

        File jsonHtml = new File(FileConstants.JSON_CACHE_PATH);
        if (!jsonHtml.exists()) {
            jsonHtml.mkdirs();
        }

        File pagedataDir = new File(FileConstants.HOME_DATA_PATH);
        if (!pagedataDir.exists()) {
            pagedataDir.mkdirs();
        }

        File fontCache = new File(FileConstants.FONT_CACHE_PATH);
        if (!fontCache.exists()) {
            fontCache.mkdirs();
        }

        File pagedataImageDir = new File(FileConstants.HOME_DATA_PATH + "image");
        if (!pagedataImageDir.exists()) {
            pagedataImageDir.mkdirs();
        }

        File pagedataMp3Dir = new File(FileConstants.HOME_DATA_PATH + "mp3");
        if (!pagedataMp3Dir.exists()) {
            pagedataMp3Dir.mkdirs();
        }

        File pagedataVideoDir = new File(FileConstants.HOME_DATA_PATH + "video");
        if (!pagedataVideoDir.exists()) {
            pagedataVideoDir.mkdirs();
        }

        // Runs concurrently with the remaining mkdirs below, so it must not depend on the offline
        // or root folders existing yet.
        ThreadHelper.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                //版本文件存在时，index.html文件需要重新生成。
                File versionPropertiesHtmlFile = new File(FileConstants.VERSION_PROPERTIES_PATH);
                File indexHtmlFile = new File(FileConstants.INDEX_HTML_PATH);
                Log.e("APP", "run: -----------exists-----111---->" + versionPropertiesHtmlFile.exists());
                // Deleting the version file as well consumes the marker, so index.html is only
                // recopied once per marker file.
                if (versionPropertiesHtmlFile.exists()) {
                    Log.e("APP", "run: -----------exists-----22---->"+ versionPropertiesHtmlFile.exists());
                    FileUtils2.delete(indexHtmlFile);
                    FileUtils2.delete(versionPropertiesHtmlFile);
                }
                // Copy failures are only printed; the file stays missing until the next start
                // retries the copy.
                if (!indexHtmlFile.exists()) {
                    try {
                        InputStream open = getAssets().open("index.html");
                        OfflinePageUtils.copyStream(indexHtmlFile, open);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                File homeHtmlFile = new File(FileConstants.HOME_HTML_PATH);
                // An existing home.js is never overwritten here.
                if (!homeHtmlFile.exists()) {
                    try {
                        InputStream open = getAssets().open("pagedata/home.js");
                        OfflinePageUtils.copyStream(homeHtmlFile, open);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                OfflinePageUtils.copyHomeImages(APP.getInstance());

                Log.e("APP", "run---------------js文件校验---------------- ");
                OfflinePageUtils.copyLibsToCache(APP.this.getApplicationContext());
            }
        });

        File offlinePropertiesImageDir = new File(FileConstants.OFFLINEDATA_IMAGE_CACHE_PATH);
        if (!offlinePropertiesImageDir.exists()) {
            offlinePropertiesImageDir.mkdirs();
        }

        File offlinePropertiesVideoDir = new File(FileConstants.OFFLINEDATA_VIDEO_CACHE_PATH);
        if (!offlinePropertiesVideoDir.exists()) {
            offlinePropertiesVideoDir.mkdirs();
        }

        File offlinePropertiesMp3Dir = new File(FileConstants.OFFLINEDATA_MP3_CACHE_PATH);
        if (!offlinePropertiesMp3Dir.exists()) {
            offlinePropertiesMp3Dir.mkdirs();
        }

        rootDir = new File(ApiConstants.STORAGE_ROOT + "/" + ServerConstants.SERVER_ROOTPATH + "/");
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }

        // rootDir is reassigned, so both folders get created but getRootDir returns the
        // SERVER_ROOTPATH_CALLETO one.
        rootDir = new File(ApiConstants.STORAGE_ROOT + "/" + ServerConstants.SERVER_ROOTPATH_CALLETO + "/");
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }

    }


    public final void initUtils(){
        ImageLoader.getInstance().init();
        x.Ext.init(this);
        /**
         * 视美泰 各功能初始化
         */
        if (AdsStore.isSmdtBoard()) {
            try {
                smdtManager = SmdtManager.create(this);
                Log.e("APP", "initUtils: ----------androidBoardType--------" + smdtManager.getAndroidBoardType());
                smdtManagerNew = SmdtManagerNew.getInstance(getApplicationContext());
            } catch (UnsatisfiedLinkError e) {
                Log.e("APP", "屏蔽报错：找不到视美泰 so 库，相关功能将失效");
            } catch (Throwable throwable) {
                Log.e("APP", "屏蔽报错：视美泰初始化发生其他错误");
            }
        }
    }

    public final void initTbsX5() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(false); //非wifi环境下不允许下载内核
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.e("APP", "开启TBS==-------------------------------=X完成");
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                if (isX5Core) {
                    Log.e("APP", "开启TBS===X5加速成功");
                } else {
                    Log.e("APP", "开启TBS===X5加速失败");
                    // Retries with this same callback, so every failed load starts another
                    // attempt.
                    QbSdk.initX5Environment(getApplicationContext(), this);
                }
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isInitialized = false;
        // Set early because later steps, such as FenvinorTech and NetSpeedManager, fetch the app
        // through getAppInstance.
        instance = this;
        appConfig = ApiCallManager.getInstance(this);
        // An exception anywhere in this block skips its remaining steps but not the rest of
        // onCreate.
        try {
            DeviceInfo2.init();
            OutdoorMananger.getInstance().init(this);
            SDKInitializer.initialize(this);
            zcApi = new com.zcapi();
            zcApi.getContext(getApplicationContext());
            zcApi.setStatusBar(false);
            Integer BroadType=DeviceInfo2 .getBoardType ();
            Log.e("APP", "onCreate: ---------broadType------>"+BroadType);
            boolean isHe1080=false;
            boolean isHe7000=false;
            // Comparing the Integer with an int unboxes it; a null board type throws
            // NullPointerException, which the catch below absorbs.
            isHe1080= BroadType ==4? true:false;
            isHe7000= BroadType ==41? true:false;
            // Only board types 4 and 41 get the UserAPI init and the API version lookup.
            if(isHe1080|| isHe7000 ) {
                UserAPI.getInstance().init(getApplicationContext());
                SystemHelper  systemHelper= new  SystemHelper () ;
                String Version = systemHelper.getAPIVersion();
                Log.e("APP", "onCreate------apiVersion-------->"+Version);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (AdsStore.isFenvinorBoard()) {
            FenvinorTech fenvinorTech = new FenvinorTech(APP.getAppInstance());
            fenvinorTech.setCompleteConnectionListener(new FenvinorTech.CompleteConnection() {
                @Override
                public void completeConnectionCallback(boolean isConnect) {
                    Log.e("fenvinor", "completeConnectionCallback: --------------->" + isConnect);
                }
            });
        }
        //日志配置初始化
        Logger2.initLogDir(ApiConstants.STORAGE_ROOT);
        // Failures up to and including this call happen before CrashHandler is installed, so it
        // does not see them.
        DaoManager.getInstance().init(this);
        //初始化异常捕获器
        if (enableCrashHandler) initCrashHandler();
        //异常捕获器------end
        //Third Utils
        initUtils();
        initTbsX5();
        initCacheDirs();
        // Connect and read timeouts are 15000 ms, i.e. 15 s each.
        AppInitializer.initialize(this)
                .setConnectionConfig(new DownloadSettings.Config(new DownloadSettings.Builder().connectTimeout(15000).readTimeout(15000)))
                .commit();

        NetSpeedManager.getInstance().init(APP.getAppInstance());
        // 腾讯bugly异常监控插件
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        /**
         * ANR监控
         */
        AnrWatchDog anrWatchDog = new AnrWatchDog(1000 * 15);
        // The watchdog timeout above is 1000 * 15 = 15000 ms; this listener runs when it fires.
        anrWatchDog.setListener(new AnrWatchDog.Listener() {
            @Override
            public void onAppNotResponding(AnrError error) {
                b_2.h(true);
                e_2.i("ANR-WatchDog------>" + error);
            }
        });
        anrWatchDog.start();
    }
}
