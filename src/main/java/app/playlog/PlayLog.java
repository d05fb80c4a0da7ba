/*
 * Writes play records as JSON lines into a log directory on external storage, with helpers to
 * list, read, back up and delete the files there. appendPlayRecord changes the static logFileName
 * whenever it gets a nonempty name. Later calls without a name therefore keep writing to that last
 * file. listLogFiles can leave that file out when given its base name.
 */
package app.playlog;

import app.netmonitor.ApiConstants;

import android.os.Environment;
import android.text.TextUtils;

import app.util.DateUtil;
import app.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayLog {

    public final static String LOG_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()+ ApiConstants.PLAY_LOG_PATH;
    public static String logFileName="playLog.txt";

    public static void appendPlayRecord(String adsId,String pt,String filename,String stime) {
        File logDir = new File(LOG_DIR);
        // An empty filename keeps the previous logFileName, which starts as playLog.txt.
        if(!TextUtils.isEmpty(filename))
        logFileName = filename + ".txt";
        File logFile = new File(LOG_DIR+logFileName);

        try {

            if (!logDir.exists())
                logDir.mkdirs();

            if (!logFile.exists())
                logFile.createNewFile();

            JSONObject json = new JSONObject();
            json.put("id", adsId);
            String ct = stime;
            // With no start time given, the current time is formatted and used as the record time.
            if(TextUtils.isEmpty(stime))
                ct = DateUtil.formatDate(new Date(),"yyyy-MM-dd HH:mm:ss");
            json.put("ct", ct);
            json.put("pt",pt);
            // Each record is one JSON object with a trailing comma, so a file holds objects
            // separated and ended by commas rather than a complete JSON array.
            FileUtil.appendLineToFile(LOG_DIR+logFileName,json.toString()+",");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile(File logFile) {
        FileUtil.deleteRecursively(logFile);
    }

    public static List<File> listLogFiles(String filename) {
        List<File> lst = new ArrayList<File>();

        File logdir = new File(LOG_DIR);
        if (!logdir.exists())
            return lst;

        File[] files = logdir.listFiles();
        for (File f : files) {
            String fname = f.getName().substring(0,f.getName().lastIndexOf("."));

            // A file whose name before the last dot equals filename is left out; passing
            // "playLog", for example, skips playLog.txt.
            if (!fname.equals(filename))
                lst.add(f);
        }
        return lst;
    }

    public static String readFile(File file) {
        // A missing file reads as an empty string rather than null.
        if (file.exists())
            return (FileUtil.readFileToString(file));
        else
            return "";
    }

    public static File backupFile(File file) {

        // A missing file gives null instead of a renamed file.
        if (!file.exists())
            return null;

        String path = file.getAbsolutePath();

        String filename = file.getName().substring(0,file.getName().lastIndexOf("."));
        // For example, playLog.txt becomes playLog_<current millis>.txt; the extension survives
        // because only the base name is replaced in the path.
        String backupName = filename + "_" + System.currentTimeMillis();

        String bpath = path.replace(filename, backupName);
        return FileUtil.renameFile(path, bpath);
    }

}
