/*
 * Builds a second calendar screen that shows year, month, day, hour, minute and weekday, blinks a
 * time view and shows temperature and PM2.5 text. The constructor inflates the layout and then
 * starts three jobs: a thread that signals clockHandler every second, a Timer that toggles the
 * time view's color every second, and one delayed weather task. The clock thread and the Timer are
 * stopped through CalendarView.releaseOnDetach when the root view leaves its window, so the
 * instance should be created on a thread with a Looper.
 */
package timerview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.syberex.client.R;
import com.syberex.client.heartbeat.APP;

import app.util.PrefsStore;
import app.util.DateUtil;

import app.base.ActivityHolder;
import weather.WeatherTextTask;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/*
 * 模版二，带有天气信息
 */
public class CalendarTwoView extends ActivityHolder {

    public Context context;
    public View rootView;
    public TextView yearView;
    public TextView monthView;
    public TextView dayView;
    public TextView timeView;
    public TextView hourView;
    public TextView minuteView;
    public TextView dateView;
    public TextView temperatureView;
    public TextView pm25View;
    /**
     * Created with the no-argument Handler, so it is bound to the Looper of the constructing
     * thread; it only runs the weather task, once.
     */
    public Handler uiHandler = new Handler();
    /**
     * Shared blink state, read and flipped only inside the runnable that runs on the UI thread.
     */
    public boolean colorToggled = false;
    public Handler clockHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what == 1, as sent by ClockThread, refresh the fields; each
            // refresh reads the clock again rather than counting ticks.
            if (msg.what == 1) {
                Date now = new Date();
                yearView.setText(DateUtil.formatDate(now, "yyyy"));
                monthView.setText(DateUtil.formatDate(now, "MM"));
                dayView.setText(DateUtil.formatDate(now, "dd"));
                hourView.setText(DateUtil.formatDate(now, "HH"));
                minuteView.setText(DateUtil.formatDate(now, "mm"));
                String day = DateUtil.formatDate(now, "E");
                // Keeps only the second character of the short weekday name, so that name must
                // have at least two characters or substring throws.
                day = day.substring(1, 2);
                dateView.setText(day);
            }
        }
    };
    /**
     * Timer runs this on its own background thread, so the color change is handed to runOnUiThread
     * instead of touching the view here.
     */
    public TimerTask blinkTask = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Alternates transparent and red, so each color lasts one second and a full
                    // blink cycle takes two.
                    if (colorToggled) {
                        colorToggled = false;
                        timeView.setTextColor(Color.TRANSPARENT);
                    } else {
                        colorToggled = true;
                        timeView.setTextColor(Color.RED);
                    }
                }
            });
        }
    };

    public CalendarTwoView(Context context) {
        this.context = context;
        // Views must exist before startTasks, because the tasks write to them and the release hook
        // is attached to rootView.
        initViews();
        startTasks();
    }

    public View getRootView() {
        return rootView;
    }

    public final View initViews() {
        rootView = View.inflate(context, R.layout.calendar_two_layout, null);
        yearView = (TextView) rootView.findViewById(R.id.tv_cal_two_year);
        monthView = (TextView) rootView.findViewById(R.id.tv_cal_two_month);
        dayView = (TextView) rootView.findViewById(R.id.tv_cal_two_day);
        timeView = (TextView) rootView.findViewById(R.id.tv_cal_two_time);
        hourView = (TextView) rootView.findViewById(R.id.tv_cal_two_hour);
        minuteView = (TextView) rootView.findViewById(R.id.tv_cal_two_minute);
        dateView = (TextView) rootView.findViewById(R.id.tv_cal_two_date);
        temperatureView = (TextView) rootView.findViewById(R.id.tv_cal_two_temperature);
        pm25View = (TextView) rootView.findViewById(R.id.tv_cal_two_pm25);
        return rootView;
    }

    public final void startTasks() {
        ClockThread clockThread = new ClockThread();
        clockThread.start();
        Timer timer = new Timer();
        // First toggle after 1 ms, then every 1000 ms.
        timer.schedule(blinkTask, 1, 1000);
        // An empty string is the default when no city has been saved.
        String cityName = PrefsStore.getString(APP.getAppInstance(), "city_name", "");//初始时设置默认城市
        // The weather text task runs once, one second later; nothing here repeats it.
        uiHandler.postDelayed(new WeatherTextTask(temperatureView,pm25View,cityName),1000);
        // the view's clock and blink end with it
        CalendarView.releaseOnDetach(rootView, () -> {
            clockThread.interrupt();
            timer.cancel();
        });
    }

    public class ClockThread extends Thread {
        @Override
        public void run() {
            // Ticks once a second until the thread is interrupted, which is logged and ends the loop.
            while (true) {
                try {
                    Thread.sleep(1000);
                    Message mgs = new Message();
                    mgs.what = 1;
                    // Crosses from this worker thread to clockHandler, which updates the views on
                    // its own Looper thread.
                    clockHandler.sendMessage(mgs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
