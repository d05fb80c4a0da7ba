/*
 * Builds the first calendar screen: hour and minute, a date line with weekday, a blinking time
 * view, a city name and weather text, icon and background. The constructor inflates the layout,
 * then startTasks starts a one-second clock thread that signals clockHandler, a Timer that blinks
 * the time view, and a scheduled executor that fetches weather every two hours. The city comes
 * from the constructor's cityInfo when it has a code and a colon, otherwise from saved
 * preferences. releaseOnDetach ties all three jobs to the root view, and CalendarTwoView uses the
 * same helper.
 */
package timerview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syberex.client.R;
import com.syberex.client.heartbeat.APP;

import app.util.PrefsStore;
import app.util.DateUtil;

import app.base.ActivityHolder;
import weather.WeatherFetchTask;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/*
 * 模版一，带有天气信息
 */
public class CalendarView extends ActivityHolder {
    public Context context;
    public View rootView;
    public TextView timeView;
    public TextView hourView;
    public TextView minuteView;
    public TextView dateView;
    public TextView numView;
    public TextView cityView;
    public TextView weatherView;
    public ImageView weatherIconView;
    public ImageView weatherBgView;
    /**
     * Blink state, changed only in the runnable that runs on the UI thread.
     */
    public boolean colorToggled = false;
    /**
     * Kept as a field so a later startTasks call and the detach hook can shut down whichever
     * executor is current.
     */
    public ScheduledExecutorService weatherExecutor;
    public Handler clockHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Date now = new Date();
                hourView.setText(DateUtil.formatDate(now, "HH"));
                minuteView.setText(DateUtil.formatDate(now, "mm"));
                // The pattern gives the full date followed by the short weekday name on one line.
                dateView.setText(DateUtil.formatDate(now, "yyyy-MM-dd E"));
            }
        }
    };
    public TimerTask blinkTask = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (colorToggled) {
                        colorToggled = false;
                        timeView.setTextColor(Color.TRANSPARENT);
                    } else {
                        colorToggled = true;
                        // Alternates transparent and white every second, so a full blink cycle
                        // takes two seconds.
                        timeView.setTextColor(Color.WHITE);
                    }
                }
            });
        }
    };
    /**
     * Expected as "code:name"; any other form leaves the code empty.
     */
    public String cityInfo;

    public CalendarView(Context context, String city) {
        this.context = context;
        this.cityInfo = city;
        // initViews has to run first, because startTasks writes to cityView and attaches the
        // release hook to rootView.
        initViews();
        startTasks();
    }

    public View getRootView() {
        return rootView;
    }

    public final View initViews() {
        rootView = View.inflate(context, R.layout.calendar_layout, null);
        timeView = (TextView) rootView.findViewById(R.id.tv_cal_time);
        hourView = (TextView) rootView.findViewById(R.id.tv_cal_time_hour);
        minuteView = (TextView) rootView.findViewById(R.id.tv_cal_time_minute);
        dateView = (TextView) rootView.findViewById(R.id.tv_cal_date);
        numView = (TextView) rootView.findViewById(R.id.tv_cal_num);
        cityView = (TextView) rootView.findViewById(R.id.tv_cal_city);
        weatherView = (TextView) rootView.findViewById(R.id.tv_cal_weather);
        weatherIconView = (ImageView) rootView.findViewById(R.id.iv_cal_weather);
        weatherBgView = (ImageView) rootView.findViewById(R.id.iv_cal_weather_bg);
        return rootView;
    }

    public final void startTasks() {
        CalendarClockThread clockThread = new CalendarClockThread();
        clockThread.start();
        Timer timer = new Timer();
        timer.schedule(blinkTask, 1, 1000);
        String cityName= PrefsStore.getString(APP.getAppInstance(), "city_name", "");
        // Stays empty unless cityInfo carries a code.
        String cityCode = "";
        // cityInfo 格式为 "城市编码:城市名"
        if (!TextUtils.isEmpty(cityInfo) && cityInfo.contains(":")) {
            // Only the first colon splits: "123:Alpha" gives code "123" and name "Alpha", and
            // "1:A:B" gives code "1" and name "A:B".
            cityCode = cityInfo.substring(0, cityInfo.indexOf(":"));
            cityName = cityInfo.substring(cityInfo.indexOf(":") + 1, cityInfo.length());
        }
        cityView.setText(cityName);
        // Null on the first call from the constructor; on a repeat call the old executor is
        // stopped so two fetch loops never run at once.
        if (weatherExecutor != null) {
            weatherExecutor.shutdownNow();
        }
        weatherExecutor = Executors.newSingleThreadScheduledExecutor();
        WeatherFetchTask fetchTask = new WeatherFetchTask(weatherView, weatherIconView, weatherBgView, numView, cityName,cityCode);
        // 2 × 60 × 60 × 1000 = 7,200,000 ms, which is two hours.
        long fetchTime = 2 * 60 * 60 * 1000l;//两个小时更新一次天气
        // First fetch after one second; with scheduleAtFixedRate, a run that throws stops all
        // later runs.
        weatherExecutor.scheduleAtFixedRate(fetchTask, 1000, fetchTime, TimeUnit.MILLISECONDS);
        // the view's clock, blink and weather end with it
        releaseOnDetach(rootView, () -> {
            clockThread.interrupt();
            timer.cancel();
            // Reads the field when the view detaches, so it shuts down the executor current at
            // that moment.
            weatherExecutor.shutdownNow();
        });
    }

    /** Runs release once the view leaves its window: a layout drawn again makes new views. */
    static void releaseOnDetach(View view, Runnable release) {
        // The listener is never removed, so every detach runs release again; interrupt, cancel and
        // shutdownNow tolerate repeats.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                release.run();
            }
        });
    }

    public class CalendarClockThread extends Thread {
        @Override
        public void run() {
            while (true) {
                try {
                    Thread.sleep(1000);
                    Message mgs = new Message();
                    mgs.what = 1;
                    // Each tick asks clockHandler to redraw from the current time, so a late tick
                    // does not let the time drift.
                    clockHandler.sendMessage(mgs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
