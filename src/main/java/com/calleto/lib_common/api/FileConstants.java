package com.calleto.lib_common.api;

import android.os.Environment;

/**
 * All paths are built once at class load from the external storage root, e.g. /storage/emulated/0
 * gives /storage/emulated/0/alnelor/resource/ for images.
 */
public class FileConstants {
    private static String RESOURSE_MENU = Environment.getExternalStorageDirectory().getAbsolutePath();

    //文件同步的本地目录
    public static String UNICOM_VIDEO_PATH = RESOURSE_MENU+"/mnt/sdcard/hsd/unicom/";

    //缓存的基本路径
    public static String CACHE_BASE_PATH = RESOURSE_MENU + "/alnelor/";

    //得到图片缓存的路径
    public static String IMAGE_CACHE_PATH = CACHE_BASE_PATH + "resource/";

    //属性文件缓存的路径
    public static String PROPERTY_CACHE_PATH = CACHE_BASE_PATH + "property/";
    //视频路径
    public static String VIDEO_CACHE_PATH	 = CACHE_BASE_PATH + "video/";

    //apk下载路径
    public static String APK_CACHE_PATH = CACHE_BASE_PATH + "apk/";

    //apk下载路径
    public static String ANDSERVER_CACHE_PATH = CACHE_BASE_PATH + "apk/";

    //H5代码包路径
    public static String LIB_CACHE_PATH = CACHE_BASE_PATH + "lib/";

    //字体路径
    public static String FONT_CACHE_PATH = CACHE_BASE_PATH + "font/";

    //page路径
    public static String PAGEDATA_CACHE_PATH = CACHE_BASE_PATH + "pagedata/";
    //Image路径
    public static String OFFLINEDATA_IMAGE_CACHE_PATH = CACHE_BASE_PATH + "pagedata/offline/image/";

    //Video路径
    public static String OFFLINEDATA_VIDEO_CACHE_PATH = CACHE_BASE_PATH + "pagedata/offline/video/";

    //MP3 路径
    public static String OFFLINEDATA_MP3_CACHE_PATH = CACHE_BASE_PATH + "pagedata/offline/mp3/";

    //offline的js下载路径
    public static String OFFLINE_JS_CACHE_PATH = PAGEDATA_CACHE_PATH + "offline.js";

    //json路径
    public static String JSON_CACHE_PATH = CACHE_BASE_PATH + "json/";

    //首页HTML 路径
    public static String INDEX_HTML_PATH = CACHE_BASE_PATH + "index.html";
    
    //Properties路径
    public static String VERSION_PROPERTIES_PATH = CACHE_BASE_PATH + "version.properties";

    //首页文件路径
    public static String HOME_HTML_PATH = PAGEDATA_CACHE_PATH + "home.js";

    //首页参数文件存放目录
    public static String HOME_DATA_PATH = PAGEDATA_CACHE_PATH + "home/";
}
