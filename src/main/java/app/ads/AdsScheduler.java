/*
 * Schedules this device's three ad alarms with AlarmManager: fetching the next layout about four
 * hours out, replacing ads today at 23:59:59, and uploading logs about fifteen minutes out. init
 * stores the application context. Then, on a worker thread, it clears cached ad data and calls
 * startScheduling only when the stored deviceType preference is "1". Each alarm sends a broadcast
 * to its own receiver. The static helpers take a context, so one alarm can be armed without the
 * instance. The class also checks whether the current ad starts today and saves fetched layout
 * JSON.
 */
package app.ads;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.syberex.client.business.draw.layout.bean.AdsInfo;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.business.operationalAds.receiver.DownNextAdsInfoReceiver;
import com.syberex.client.business.operationalAds.receiver.ReplaceAdsInfoReceiver;
import com.syberex.client.business.operationalAds.receiver.UpLogAdsInfoReceiver;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.dao.daoUtils.AdsPlayTImeDaoUtil;
import com.syberex.client.heartbeat.APP;

import parser.ControlsDetailParser;
import app.util.AdsStore;
import app.util.DateUtil;
import app.util.PrefsStore;
import app.util.ThreadUtils;

import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 广告任务调度
 */
public class AdsScheduler {

    public static AdsScheduler instance = null;

    /**
     * Process-wide guard set by the first startScheduling call; nothing here resets it, so later
     * calls add no alarms.
     */
    public static boolean scheduled = false;
    /**
     * Assigned only in init; startScheduling passes it to the alarm helpers, so calling
     * startScheduling before init hands them a null context.
     */
    public Context context;

    public static AdsScheduler getInstance() {
        if (instance == null) {
            instance = new AdsScheduler();
        }
        return instance;
    }

    public void init() {
        context = APP.getAppInstance();
        // 读取是否是 广告设备
        ThreadUtils.startThread(new Runnable() {
            @Override
            public void run() {
                // Any value other than "1", including the empty default for a missing key, skips
                // scheduling, but the cache is still cleared.
                String type = PrefsStore.getString(context, "deviceType", "");
                // 启动时做下数据 清理 ,
                clearCache();
                if ("1".equals(type)) {
                    startScheduling();
                }
            }
        });
    }

    /**
     * 开启定时任务
     */
    public void startScheduling() {
        // 单次开启
        if (!scheduled) {
            // Request codes 2, 1 and 0 keep the three PendingIntents distinct, so arming one alarm
            // never replaces another.
            scheduled = true;
            scheduleDownloadAlarm(context);
            scheduleReplaceAlarm(context, DateUtil.getInstance().getTodayAt(23, 59, 59).getTime());
            // 900000 ms is 15 minutes, and randomDelay adds up to 1000 ms, so the log alarm fires
            // 900000 to 901000 ms from now; the download alarm uses 14400000 ms, which is 4 hours.
            scheduleUploadLogAlarm(context, System.currentTimeMillis() + 900000L + randomDelay());
        }
    }

    /**
     * 添加定时任务 下载下一版本 布局文件(4小时后触发)
     */
    public static void scheduleDownloadAlarm(Context context) {
        long triggerAt = System.currentTimeMillis() + 14400000L + randomDelay();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, DownNextAdsInfoReceiver.class);
        intent.setAction("com.syberex.client.downLoadNextAction");
        // Flags 0 with the same request code and intent yield the same PendingIntent, so calling
        // this again replaces the pending alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2, intent, 0);

        // Before API 19, set is already exact; from 19 on, set may be batched, so setExact is used
        // to keep the wall-clock trigger.
        if (Build.VERSION.SDK_INT < 19) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }

    /**
     * 添加定时任务 , 替换广告 (每天23:59:59)
     */
    public static void scheduleReplaceAlarm(Context context, long date) {
        // The caller supplies an absolute wall-clock time, such as today at 23:59:59 from
        // startScheduling; a time already past makes the alarm fire at once.
        long triggerAt = date;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, ReplaceAdsInfoReceiver.class);
        intent.setAction("com.syberex.client.replaceAction");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, 0);

        if (Build.VERSION.SDK_INT < 19) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }

    /**
     * 添加定时任务 上传log
     */
    public static void scheduleUploadLogAlarm(Context context, long triggerAt) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, UpLogAdsInfoReceiver.class);
        intent.setAction("com.syberex.client.upLoadLogAction");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        if (Build.VERSION.SDK_INT < 19) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }

    /**
     * 构造 1000毫秒内的随机延迟
     */
    public static int randomDelay() {
        Random random = new Random();
        // The bound is exclusive, so 1001 yields 0 to 1000 inclusive.
        return random.nextInt(1001);
    }

    public final void clearCache() {
        AdsStore.reset(null);
        // 清理播放时长

        AdsPlayTImeDaoUtil.getInstence(context).deleteNotody();

    }

    /**
     * 判断当前ads 是否是今天开始
     *
     * @param key
     */
    public static boolean hasAdsStartedToday(String key) {
        // Only the first LayoutInfo is checked; a null or empty list gives false.
        List<LayoutInfo> layoutInfoList = ControlsDetailParser.getLayoutInfos(key);
        if (layoutInfoList != null && layoutInfoList.size() > 0) {
            LayoutInfo layoutInfo = layoutInfoList.get(0); // 取第一个广告位..作为判断...
            AdsInfo adsInfo = layoutInfo.getAdsInfo();
            if (adsInfo != null) {
                String time = adsInfo.getStartTime();
                if (!TextUtils.isEmpty(time)) {
                    // The start time must contain a space. The part before the last space is
                    // compared as the date, so a value shaped "yyyy-MM-dd HH:mm:ss" keeps its
                    // "yyyy-MM-dd" part. With no space, lastIndexOf gives -1 and substring throws.
                    int index = time.lastIndexOf(" ");
                    String substring = time.substring(0, index);
                    String msg = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
                    if (substring.equals(msg)) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * 保存本地布局文件缓存
     *
     * @param json
     */
    public static void saveLayoutCache(String json) {
        // The JSON is stored before AdsStore.reload is called, and the temporary ad info is
        // emptied only after both steps.
        LayoutCache.putLayoutCache(json);
        AdsStore.reload();
        LayoutCache.putAdsInfoTemp("");
    }
}
