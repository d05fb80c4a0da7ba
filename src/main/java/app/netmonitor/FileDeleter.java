package app.netmonitor;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * File-type tests by extension, and the downloads of a layout's resources into a folder.
 */
public class FileDeleter {

    private static final String TAG = "FileDeleter";
    private static final Pattern RES_URL = Pattern.compile("https?://[^\"'\\s,]+/[^\"'\\s,/]+\\.[A-Za-z0-9]{2,4}");

    public static boolean isVideo(String path) {
        return hasExtension(path, "mp4", "avi", "mkv", "mov", "3gp", "flv", "wmv", "ts", "mpg", "mpeg", "m4v", "webm", "rmvb");
    }

    public static boolean isImage(String path) {
        return hasExtension(path, "jpg", "jpeg", "png", "bmp", "webp", "gif");
    }

    public static boolean isGif(String path) {
        return hasExtension(path, "gif");
    }

    public static boolean isMusic(String path) {
        return hasExtension(path, "mp3", "wav", "aac", "m4a", "ogg", "flac", "wma");
    }

    private static boolean hasExtension(String path, String... extensions) {
        if (path == null) return false;
        int dot = path.lastIndexOf('.');
        if (dot < 0) return false;
        String ext = path.substring(dot + 1).toLowerCase(Locale.US);
        for (String e : extensions) {
            if (e.equals(ext)) return true;
        }
        return false;
    }

    /** Offline layout: resources already in the folder are kept. */
    public static void handleOffline(String path, String url, ProgressCounter counter) {
        downloadLayoutResources(path, url, counter, false);
    }

    /** Refreshed layout: every resource is fetched again. */
    public static void handleRefresh(String path, String url, ProgressCounter counter) {
        downloadLayoutResources(path, url, counter, true);
    }

    public static void downloadLocalLayoutResource(String path, String url, ProgressCounter counter) {
        downloadLayoutResources(path, url, counter, false);
    }

    /**
     * Reads the layout at url and downloads every resource URL it names into path, counting each
     * file in the counter.
     */
    private static void downloadLayoutResources(String path, String url, ProgressCounter counter, boolean overwrite) {
        try {
            String layout = new String(fetch(url), "UTF-8");
            Set<String> urls = new LinkedHashSet<>();
            Matcher m = RES_URL.matcher(layout.replace("\\/", "/"));
            while (m.find()) {
                urls.add(m.group());
            }
            counter.reset(urls.size());
            File dir = new File(path);
            dir.mkdirs();
            for (String resUrl : urls) {
                File target = new File(dir, resUrl.substring(resUrl.lastIndexOf('/') + 1));
                if (overwrite || !target.exists()) {
                    download(resUrl, target);
                }
                counter.increment();
            }
        } catch (Exception e) {
            Log.e(TAG, "layout resources of " + url + " not downloaded: " + e);
        }
    }

    public static byte[] fetch(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } finally {
            conn.disconnect();
        }
    }

    /** Downloads into a temporary file first, so a broken download leaves no partial target. */
    public static boolean download(String url, File target) {
        File tmp = new File(target.getPath() + ".tmp");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                copy(in, out);
            } finally {
                conn.disconnect();
            }
            return tmp.renameTo(target);
        } catch (Exception e) {
            tmp.delete();
            Log.e(TAG, "download " + url + " failed: " + e);
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }
}
