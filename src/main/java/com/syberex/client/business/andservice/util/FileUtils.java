package com.syberex.client.business.andservice.util;

import android.os.Environment;

import com.syberex.client.business.andservice.controller.ServerConstants;
import com.yanzhenjie.andserver.http.multipart.MultipartFile;

import java.io.File;

/** Folders of the files published over the local HTTP server (served from /sdcard/ by AppConfig). */
public class FileUtils {
    private static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static String filePath = ROOT + "/" + ServerConstants.SERVER_ROOTPATH;

    /** true: the row/column folder of a joined screen; false: the plain upload folder. */
    public static void setFilePath(boolean rowCol) {
        filePath = ROOT + "/" + (rowCol ? ServerConstants.SERVER_ROOTPATH_CALLETO : ServerConstants.SERVER_ROOTPATH);
    }

    public static File createUploadFile(MultipartFile file) {
        return target(new File(filePath), file);
    }

    public static File createUploadAPPFile(MultipartFile file) {
        return target(new File(ROOT, "apk"), file);
    }

    private static File target(File dir, MultipartFile file) {
        dir.mkdirs();
        return new File(dir, new File(file.getFilename()).getName());
    }
}
