/*
 * Prepares page content for offline use in two ways. Bundled app assets are copied into cache
 * folders, and page JSON has its media URLs rewritten to relative local paths before being saved
 * as a JS file. copyHomeImages and copyLibsToCache stream each asset through copyStream and skip
 * targets that already exist. rewriteOfflineJson and rewriteToPageData walk backgroundMusic, then
 * each page's commonStyle and each element's commonStyle and propsValue. They replace a URL with a
 * folder prefix plus its last path segment. createPageDirs builds per-page mp3, image and video
 * folders under PAGEDATA_CACHE_PATH, and writeJsFile stores the rewritten data there.
 */
package app.offline;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.calleto.lib_common.api.FileConstants;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflinePageUtils {

    /**
     * Copies each image bundled under the assets folder pagedata/home/image into the image folder
     * of HOME_DATA_PATH. A file already there is kept, so a rerun does not overwrite it. An
     * IOException from listing or opening ends the loop, and later images stay uncopied.
     */
    public static void copyHomeImages(Context context) {
        String adFilePath;
        String TAG = "FileYbUtils";
        try {
            AssetManager assetManager = context.getAssets();
            // list returns bare entry names, so the folder prefix is added again when opening each
            // one; an empty folder gives no iterations.
            String[] filesOflib = assetManager.list("pagedata/home/image");
            for (int i = 0; i < filesOflib.length; i++) {
                Log.e(TAG, "copyLibToSdCard----------->" + filesOflib[i]);
                InputStream mInputStreamByApp = assetManager.open("pagedata/home/image/" + filesOflib[i]);
                // The asset name is reused as the file name, e.g. asset logo.png is copied to
                // HOME_DATA_PATH + "image/logo.png".
                adFilePath = FileConstants.HOME_DATA_PATH + "image/" + filesOflib[i];
                // Existence is the only test, so a file of the same name with different content is
                // left as it is.
                if (!new File(adFilePath).exists()) {
                    copyStream(new File(FileConstants.HOME_DATA_PATH + "image/" + filesOflib[i]), mInputStreamByApp);
                }
            }
        } catch (IOException e11) {
            e11.printStackTrace();
        }
    }

    /**
     * Same pattern as copyHomeImages for the assets lib folder. The file name is appended to
     * LIB_CACHE_PATH without adding a separator.
     */
    public static void copyLibsToCache(Context context) {
        try {
            AssetManager assetManager = context.getAssets();
            String[] filesOflib = assetManager.list("lib");
            for (int i = 0; i < filesOflib.length; i++) {
                Log.e("FileYbUtils", "copyLibToSdCard-------suc---->" + filesOflib[i]);
                InputStream mInputStreamByApp = assetManager.open("lib/" + filesOflib[i]);
                if (!new File(FileConstants.LIB_CACHE_PATH + filesOflib[i]).exists()) {
                    copyStream(new File(FileConstants.LIB_CACHE_PATH + filesOflib[i]), mInputStreamByApp);
                }
            }
        } catch (IOException e11) {
            // Logs the message as well as the trace; one failure stops copying the remaining libs.
            Log.e("FileYbUtils", "copyLibToSdCard:-----eee------>" + e11.getMessage());
            e11.printStackTrace();
        }
    }

    /**
     * Copies inputStream to target, truncating any existing file, and returns true on success or
     * false after an IOException. copyStream takes ownership of the input stream and closes it on
     * every path, so callers must not reuse it. Errors other than IOException still close both
     * streams and are then rethrown.
     */
    public static boolean copyStream(File target, InputStream inputStream) {
        BufferedOutputStream outputStream = null;
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(target));
            // Fixed 8192-byte chunks keep memory use constant whatever the asset size.
            byte[] buffer = new byte[8192];
            while (true) {
                int count = inputStream.read(buffer, 0, buffer.length);
                // -1 marks end of stream. A short last read, say 100 bytes, writes just those 100
                // bytes, not the whole buffer.
                if (count == -1) {
                    break;
                }
                outputStream.write(buffer, 0, count);
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // Closing the buffered stream flushes its remaining bytes to the file; a failure
                // here is printed and does not change the true result.
                outputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            return true;
        } catch (IOException e3) {
            // Reached when opening the target or any read or write fails; outputStream is still
            // null if the FileOutputStream constructor itself threw.
            e3.printStackTrace();
            try {
                inputStream.close();
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
            return false;
        } catch (Throwable e6) {
            // Any other throwable, such as a runtime exception, gets the same cleanup and is
            // rethrown unchanged.
            try {
                inputStream.close();
            } catch (IOException e7) {
                e7.printStackTrace();
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e8) {
                    e8.printStackTrace();
                }
            }
            throw e6;
        }
    }

    /**
     * Points the media URLs of the page data at the local "offline" copies and
     * writes the result as a JS file. A failing page or element structure aborts
     * without writing.
     */
    public static void rewriteOfflineJson(String jsonStr) {
        String TAG = "FileYbUtils";
        JSONObject json;
        try {
            json = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
            // Unparseable input returns before writeJsFile, so any earlier offline.js stays as it
            // was.
            return;
        }
        try {
            // A missing backgroundMusic object or url key throws a JSONException caught just
            // below, so the pages are still processed.
            JSONObject background = json.getJSONObject("backgroundMusic");
            String backMusic = background.getString("url");
            if (!TextUtils.isEmpty(backMusic) && backMusic.contains("/")) {
                // Only the last path segment is kept: "a/b/song.mp3" becomes
                // "pagedata/offline/mp3/song.mp3". A value without "/" is left unchanged.
                background.put("url", "pagedata/offline/mp3/" + backMusic.substring(backMusic.lastIndexOf("/") + 1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The JSONObject tree is edited in place through these references, so serializing json
            // afterwards carries every rewrite.
            JSONArray pagesArray = json.getJSONArray("pages");
            for (int i = 0; i < pagesArray.length(); i++) {
                JSONObject pageJson = pagesArray.getJSONObject(i);
                try {
                    JSONObject pageStyle = pageJson.getJSONObject("commonStyle");
                    String pageImage = pageStyle.getString("backgroundImage");
                    // Values containing base64 are inline data rather than a URL and are left
                    // alone; page backgrounds go to the image folder.
                    if (!TextUtils.isEmpty(pageImage) && !pageImage.contains("base64") && pageImage.contains("/")) {
                        pageStyle.put("backgroundImage", "pagedata/offline/image/" + pageImage.substring(pageImage.lastIndexOf("/") + 1));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JSONArray elementArray = pageJson.getJSONArray("elements");
                for (int j = 0; j < elementArray.length(); j++) {
                    JSONObject element = elementArray.getJSONObject(j);
                    try {
                        JSONObject elementStyle = element.getJSONObject("commonStyle");
                        String elementImage = elementStyle.getString("backgroundImage");
                        // Same test as the page background, written as a negated OR: only a
                        // non-empty, non-base64 value containing "/" is rewritten.
                        if (!(elementImage == null || TextUtils.isEmpty(elementImage) || elementImage.contains("base64") || !elementImage.contains("/"))) {
                            elementStyle.put("backgroundImage", "pagedata/offline/image/" + elementImage.substring(elementImage.lastIndexOf("/") + 1));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONObject props = element.getJSONObject("propsValue");
                    // Each props key has its own try, so a missing imageSrc does not stop
                    // musicSrc, videoSrc or imageSrcList from being rewritten.
                    try {
                        String image = props.getString("imageSrc");
                        if (!(image == null || TextUtils.isEmpty(image) || image.contains("base64") || !image.contains("/"))) {
                            props.put("imageSrc", "pagedata/offline/image/" + image.substring(image.lastIndexOf("/") + 1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        String music = props.getString("musicSrc");
                        // Audio and video URLs are not checked for base64, only for emptiness and
                        // a "/".
                        if (!(music == null || TextUtils.isEmpty(music) || !music.contains("/"))) {
                            props.put("musicSrc", "pagedata/offline/mp3/" + music.substring(music.lastIndexOf("/") + 1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        String video = props.getString("videoSrc");
                        if (!(video == null || TextUtils.isEmpty(video) || !video.contains("/"))) {
                            props.put("videoSrc", "pagedata/offline/video/" + video.substring(video.lastIndexOf("/") + 1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // getJSONArray throws when the key is missing or not an array, so that
                        // case lands in the catch below.
                        JSONArray imageSrcList = props.getJSONArray("imageSrcList");
                        if (imageSrcList != null && imageSrcList.length() > 0) {
                            for (int k = 0; k < imageSrcList.length(); k++) {
                                String imageStr = imageSrcList.getString(k);
                                if (!TextUtils.isEmpty(imageStr) && !imageStr.contains("base64") && imageStr.contains("/")) {
                                    // put at an existing index replaces the entry in place, so the
                                    // list length and loop bound stay the same.
                                    imageSrcList.put(k, "pagedata/offline/image/" + imageStr.substring(imageStr.lastIndexOf("/") + 1));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            StringBuilder jsStr = new StringBuilder();
            // The output is a script assignment, window._pageData = {...}, so the saved file can
            // be loaded as JavaScript.
            jsStr.append("window._pageData = ").append(json);
            // Saved as PAGEDATA_CACHE_PATH + "offline.js".
            writeJsFile(jsStr.toString(), "offline");
            Log.e(TAG, "saveOfflineJsData-----------jsonStr----->" + json.toString());
            Log.e(TAG, "saveOfflineJsData-----------jsStr----->" + jsStr.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Points the media URLs of the page data at the local copies under
     * "pagedata/{fileName}/" and writes the result as a JS file. A failing page or
     * element structure aborts without writing.
     */
    public static void rewriteToPageData(String jsonStr, String fileName) {
        String TAG = "FileYbUtils";
        JSONObject json;
        try {
            json = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        try {
            JSONObject background = json.getJSONObject("backgroundMusic");
            String backMusic = background.getString("url");
            if (!TextUtils.isEmpty(backMusic) && backMusic.contains("/")) {
                // The folder segment comes from fileName: with fileName "p1", "a/b/song.mp3"
                // becomes "pagedata/p1/mp3/song.mp3".
                background.put("url", "pagedata/" + fileName + "/mp3/" + backMusic.substring(backMusic.lastIndexOf("/") + 1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray pagesArray = json.getJSONArray("pages");
            for (int i = 0; i < pagesArray.length(); i++) {
                JSONObject pageJson = pagesArray.getJSONObject(i);
                try {
                    JSONObject pageStyle = pageJson.getJSONObject("commonStyle");
                    String pageImage = pageStyle.getString("backgroundImage");
                    if (!TextUtils.isEmpty(pageImage) && !pageImage.contains("base64") && pageImage.contains("/")) {
                        pageStyle.put("backgroundImage", "pagedata/" + fileName + "/image/" + pageImage.substring(pageImage.lastIndexOf("/") + 1));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // A page may carry its own backgroundMusic, which is rewritten into the same
                    // mp3 folder as the top-level one; a page without it just prints the
                    // exception.
                    JSONObject background2 = pageJson.getJSONObject("backgroundMusic");
                    String backMusic2 = background2.getString("url");
                    if (!TextUtils.isEmpty(backMusic2) && backMusic2.contains("/")) {
                        background2.put("url", "pagedata/" + fileName + "/mp3/" + backMusic2.substring(backMusic2.lastIndexOf("/") + 1));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JSONArray elementArray = pageJson.getJSONArray("elements");
                for (int j = 0; j < elementArray.length(); j++) {
                    JSONObject element = elementArray.getJSONObject(j);
                    try {
                        JSONObject elementStyle = element.getJSONObject("commonStyle");
                        String elementImage = elementStyle.getString("backgroundImage");
                        // Same condition as rewriteOfflineJson's element check, written
                        // positively.
                        if (elementImage != null && !TextUtils.isEmpty(elementImage) && !elementImage.contains("base64") && elementImage.contains("/")) {
                            elementStyle.put("backgroundImage", "pagedata/" + fileName + "/image/" + elementImage.substring(elementImage.lastIndexOf("/") + 1));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONObject props = element.getJSONObject("propsValue");
                    try {
                        String image = props.getString("imageSrc");
                        if (image != null && !TextUtils.isEmpty(image) && !image.contains("base64") && image.contains("/")) {
                            props.put("imageSrc", "pagedata/" + fileName + "/image/" + image.substring(image.lastIndexOf("/") + 1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        String music = props.getString("musicSrc");
                        if (music != null && !TextUtils.isEmpty(music) && music.contains("/")) {
                            props.put("musicSrc", "pagedata/" + fileName + "/mp3/" + music.substring(music.lastIndexOf("/") + 1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        String video = props.getString("videoSrc");
                        if (video != null && !TextUtils.isEmpty(video) && video.contains("/")) {
                            String videoName = video.substring(video.lastIndexOf("/") + 1);
                            // Video goes to its own folder, matching the video subfolder that
                            // createPageDirs creates.
                            props.put("videoSrc", "pagedata/" + fileName + "/video/" + videoName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        JSONArray imageSrcList = props.getJSONArray("imageSrcList");
                        if (imageSrcList != null && imageSrcList.length() > 0) {
                            for (int k = 0; k < imageSrcList.length(); k++) {
                                String imageStr = imageSrcList.getString(k);
                                if (!TextUtils.isEmpty(imageStr) && !imageStr.contains("base64") && imageStr.contains("/")) {
                                    imageSrcList.put(k, "pagedata/" + fileName + "/image/" + imageStr.substring(imageStr.lastIndexOf("/") + 1));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Entries of the pdf array are mapped into the image folder, so no
                        // separate folder is needed for them.
                        JSONArray pdfList = props.getJSONArray("pdf");
                        if (pdfList != null && pdfList.length() > 0) {
                            for (int k2 = 0; k2 < pdfList.length(); k2++) {
                                String pdfImage = pdfList.getString(k2);
                                if (!TextUtils.isEmpty(pdfImage) && !pdfImage.contains("base64") && pdfImage.contains("/")) {
                                    pdfList.put(k2, "pagedata/" + fileName + "/image/" + pdfImage.substring(pdfImage.lastIndexOf("/") + 1));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Concatenation calls json.toString() to produce the serialized data after all
            // rewrites.
            String jsStr = "window._pageData = " + json;
            jsStr.replaceAll("\\/", "");
            // Written to PAGEDATA_CACHE_PATH + fileName + ".js", next to the fileName folder
            // rather than inside it.
            writeJsFile(jsStr, fileName);
            Log.e(TAG, "createDataFolder-----------jsonStr----->" + json.toString());
            Log.e(TAG, "createDataFolder-----------jsStr----->" + jsStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates PAGEDATA_CACHE_PATH + pagename and its mp3, image and video subfolders, the same
     * names rewriteToPageData puts in its paths. Because mkdirs also creates missing parents, this
     * makes the folder that writeJsFile writes into.
     */
    public static void createPageDirs(String pagename) {
        File dataDir = new File(FileConstants.PAGEDATA_CACHE_PATH + pagename);
        File mp3Dir = new File(FileConstants.PAGEDATA_CACHE_PATH + pagename + "/mp3/");
        File imageDir = new File(FileConstants.PAGEDATA_CACHE_PATH + pagename + "/image/");
        File videoDir = new File(FileConstants.PAGEDATA_CACHE_PATH + pagename + "/video/");
        // The exists checks leave folders already present untouched, so calling this again for the
        // same page is harmless.
        if (!dataDir.exists()) {
            dataDir.mkdirs();
        }
        if (!mp3Dir.exists()) {
            mp3Dir.mkdirs();
        }
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
    }

    /**
     * Writes jsStr to PAGEDATA_CACHE_PATH + pageName + ".js", replacing earlier contents because
     * FileWriter opens without append. Any failure, such as a missing parent folder, is only
     * printed and is not reported to the caller.
     */
    public static void writeJsFile(String jsStr, String pageName) {
        try {
            FileWriter fileWriter = new FileWriter(FileConstants.PAGEDATA_CACHE_PATH + pageName + ".js");
            fileWriter.flush();
            fileWriter.write(jsStr);
            // close flushes the written characters to the file; without it the file could stay
            // empty.
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
