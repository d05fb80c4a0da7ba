package app.playlog;

import android.text.TextUtils;
import android.util.Log;

import com.syberex.client.common.cache.LayoutCache;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.http.HttpHelper;
import app.netmonitor.ApiConstants;
import app.util.DateUtil;

/**
 * Sends the play logs of past days to the server; a log the server took is deleted. Today's log is
 * still being written and stays.
 */
public class PlayLogHelper {

    public static void upload() {
        String today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        for (final File file : PlayLog.listLogFiles(today)) {
            String records = PlayLog.readFile(file).trim();
            if (records.endsWith(",")) {
                records = records.substring(0, records.length() - 1);
            }
            if (TextUtils.isEmpty(records)) {
                PlayLog.deleteFile(file);
                continue;
            }
            Map<String, String> params = new HashMap<>();
            params.put("deviceNo", LayoutCache.getDeviceNo());
            params.put("log", "[" + records + "]");
            HttpHelper.getInstance().postForm(ApiConstants.UPLOAD_PLAY_LOG_URL, params, new HttpHelper.StringCallback() {
                @Override
                public void onSuccess(String text) {
                    PlayLog.deleteFile(file);
                }

                @Override
                public void onError(Throwable error) {
                    Log.e("PlayLogHelper", "upload of " + file + " failed: " + error);
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }
}
