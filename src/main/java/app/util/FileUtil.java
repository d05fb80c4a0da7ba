/*
 * File helpers for copying single files and whole folder trees, deleting recursively, reading a
 * file as UTF-8 text, appending lines and renaming. copyTouchFiles builds on copyFile to sort a
 * package folder's media into the offline image, video and audio caches. It also passes the
 * programData object of the package's touch.txt to OfflinePageUtils, then seeds the lib and font
 * caches with files they don't yet hold. copyFile turns any failure into -1, while the other
 * methods ignore per-file results or print stack traces.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import com.calleto.lib_common.api.FileConstants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

import app.netmonitor.FileDeleter;
import app.offline.OfflinePageUtils;

public class FileUtil {
    /**
     * 复制文件
     *
     * @param src
     * @param target
     * @return 0成功 小于0出错
     */
    public static int copyFile(String src, String target) {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(src);
            output = new FileOutputStream(target);
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read reports end of stream; e.g. a 2500-byte file
            // takes writes of 1024, 1024 and 452 bytes.
            while ((len = input.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
            input.close();
            output.close();
            return 0;
        } catch (Exception e) {
            // Any failure, whether a missing source, an unwritable target or an error mid-copy,
            // collapses to -1 with no further detail.
            return -1;
        }
    }

    /**
     * 复制文件夹
     *
     * @param src
     * @param target
     * @return
     */
    public static int copyDirectory(String src, String target) {
        // target is joined to child names by plain concatenation, so it must end with a slash:
        // e.g. target "out/" and child "a.png" give "out/a.png", while "out" would give
        // "outa.png".
        File srcFile = new File(src);
        if (!srcFile.exists()) {
            return -1;
        }
        File[] files = srcFile.listFiles();
        File destFile = new File(target);
        if (!destFile.exists()) {
            // Creates the whole target path, including missing parents, before any child is copied
            // into it.
            destFile.mkdirs();
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Subfolders recurse with both paths ending in '/', so the concatenation rule
                // above holds at every depth.
                copyDirectory(f.getPath() + "/", target + f.getName() + "/");
            } else {
                // Per-file copy results are ignored, so the folder copy still returns 0 when some
                // files fail.
                FileUtil.copyFile(f.getPath(), target + f.getName());
            }
        }
        return 0;
    }

    /**
     * 将文件夹中的内容复制到离线目录下
     *
     * @param src
     * @return
     */
    public static int copyTouchFiles(String src) {
        // src must end with a separator, since "pagedata", "touch.txt", "lib" and "font" are
        // appended to it directly.
        File srcFile = new File(src);
        if (!srcFile.exists()) {
            return -1;
        }
        File pageDataFile = new File(src+"pagedata");
        if(pageDataFile.exists()){
            File[] files = pageDataFile.listFiles();
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                // Each pagedata file goes to the cache matching its type as judged by FileDeleter,
                // and a file that is none of image, video or music is skipped. A cached file of
                // the same name is overwritten.
                if (FileDeleter.isImage(f.getPath())) {
                    FileUtil.copyFile(f.getPath(), FileConstants.OFFLINEDATA_IMAGE_CACHE_PATH + f.getName());
                } else if (FileDeleter.isVideo(f.getPath())) {
                    FileUtil.copyFile(f.getPath(), FileConstants.OFFLINEDATA_VIDEO_CACHE_PATH + f.getName());
                } else if (FileDeleter.isMusic(f.getPath())) {
                    FileUtil.copyFile(f.getPath(), FileConstants.OFFLINEDATA_MP3_CACHE_PATH + f.getName());
                }
            }
        }

        try {
            // touch.txt is read whole and only its programData object is passed on. A missing file
            // or bad JSON is caught and printed, and the lib and font steps below still run.
            String jsData = StorageUtil.readStream(new FileInputStream(src + "touch.txt"));
            Log.e("FileTool","jsJson------------> "+ jsData);
            JSONObject offlineData = new JSONObject(jsData).getJSONObject("programData");
            Log.e("FileTool","jsJson------------> "+ jsData);
            OfflinePageUtils.rewriteOfflineJson(offlineData.toString());
        }catch (Exception e){
            e.printStackTrace();
        }

        File libFile = new File(src+"lib");
        if(libFile.exists()){
            File[] files = libFile.listFiles();
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                // Unlike the media files, lib files are copied only when no file of that name is
                // cached yet, so this method never replaces an existing lib file.
                File checkFile = new File(FileConstants.LIB_CACHE_PATH+f.getName());
                if(!checkFile.exists()){
                    FileUtil.copyFile(f.getPath(), FileConstants.LIB_CACHE_PATH + f.getName());
                    Log.e("FileTool","copyTouchFile:------------jslib----------->"+ FileConstants.LIB_CACHE_PATH + f.getName());
                }

            }
        }

        File fontFile = new File(src+"font");
        if(fontFile.exists()){
            File[] files = fontFile.listFiles();
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                // Fonts follow the same rule: only names missing from the font cache are copied.
                File checkFile = new File(FileConstants.FONT_CACHE_PATH+f.getName());
                if(!checkFile.exists()){
                    FileUtil.copyFile(f.getPath(), FileConstants.FONT_CACHE_PATH + f.getName());
                    Log.e("FileTool","copyTouchFile:------------font----------->"+ FileConstants.FONT_CACHE_PATH + f.getName());
                }
            }
        }
        // Returns 0 whenever the source folder exists, whatever the individual copies or the JSON
        // step did.
        return 0;
    }


    /**
     * 删除文件夹
     * @param directory
     */
    public static void deleteRecursively(File directory) {
        // Handles a plain file, an empty folder and a folder tree. A path that is neither file nor
        // folder, e.g. one that doesn't exist, is left alone.
        if (directory.isFile()) {
            directory.delete();
        } else if (directory.isDirectory()) {
            File[] files = directory.listFiles();

            // empty directory, just delete it
            if (files == null || files.length == 0) {
                directory.delete();
                return;
            }

            // call recursively
            for (File file : files) {
                // Children go first because File.delete removes a folder only once it is empty.
                deleteRecursively(file);
            }

            // all children deleted, delete the empty folder
            directory.delete();
        }
    }

    /**
     * 读取文件
     * @param file
     */
    public static String readFileToString(File file) {
        InputStreamReader inputStreamReader = null;
        try {
            FileInputStream inputStream = new FileInputStream(file);
            // Decodes as UTF-8. If the file can't be opened, inputStreamReader stays null and an
            // empty string is returned, the same result as an empty file.
            inputStreamReader = new InputStreamReader(inputStream, "utf-8");
        } catch (UnsupportedEncodingException | FileNotFoundException e) {
            e.printStackTrace();
        }
        if (inputStreamReader == null) {
            return "";
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            // Each line gets a trailing "\n", so "a\r\nb" and "a\nb" both come back as "a\nb\n",
            // and a file without a final newline still gains one.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /*
    * path 指定文件地址
     *logStr 是要写入的内容
     */
    public static void appendLineToFile(String path, String logStr) {
        BufferedWriter bw = null;
        FileWriter fw = null;
        try {
            //如果文件存在，则追加内容；如果文件不存在，则创建文件
            fw = new FileWriter(path, true);
            bw = new BufferedWriter(fw);
            // Ends each call's text with a line separator, so an empty logStr adds a blank line.
            bw.write(logStr);
            bw.newLine();
            bw.flush();
            bw.close();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (bw != null) {
                    bw.close();
                }
                if (fw != null) {
                    fw.close();
                }
            } catch (IOException e1) {
                e.printStackTrace();

            }
        }
    }

    /**
     * 重命名文件，返回新路径对应的文件
     * @param filePath
     * @param newFilePath
     * @return
     */
    public static File renameFile(String filePath, String newFilePath) {
        // Returns null for a null or empty path. Otherwise the new File is returned whether or not
        // renameTo succeeded, so the return value alone doesn't show that the rename worked.
        if(TextUtils.isEmpty(filePath)){
            return null;
        }
        if(TextUtils.isEmpty(newFilePath)){
            return null;
        }
        File filePathFile = new File(filePath);
        File newFilePathFile = new File(newFilePath);
        filePathFile.renameTo(newFilePathFile);
        return newFilePathFile;
    }
}
