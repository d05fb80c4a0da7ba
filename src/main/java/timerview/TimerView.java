package timerview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syberex.client.R;
import com.syberex.client.business.draw.layout.bean.ControlsDetail;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import parser.ControlsDetailParser;
import app.util.DateUtil;

public class TimerView {

    public Context context;
    public View rootView;
    public LayoutInfo layoutInfo;
    public TextView endYear, endMonth, endDay, todayHour, todayMinute, todayDate, startYear, startMonth, startDay, title, allDay;
    public TextView position01, position02, position03, position04, position05, position06, position07,
            position08, position09, position10, position11, position12, position13, position14;
    public ImageView bgImage;

    private ImageView getBgImage() {
        return bgImage;
    }

    /**
     * initViews must run before initData, because initData writes into the views that initViews
     * looks up.
     */
    public TimerView(Context context, LayoutInfo layoutInfo) {
        this.context = context;
        this.layoutInfo = layoutInfo;
        initViews();
        initData();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so
     * TimerView must be created on a Looper thread, normally the main thread. Otherwise the
     * constructor throws. This field is set before the constructor body runs, so it exists before
     * initData starts TickThread.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//UI界面的更新等相关操作
                Date date = new Date();
                // The end* views show the current date, refreshed on every tick. The start* views
                // show the configured start date.
                getEndYear().setText(DateUtil.formatDate(date, "yyyy"));
                getEndMonth().setText(DateUtil.formatDate(date,  "MM"));
                getEndDay().setText(DateUtil.formatDate(date,  "dd"));
                getTodayHour().setText(DateUtil.formatDate(date, "HH"));
                getTodayMinute().setText(DateUtil.formatDate(date,  "mm"));
                // Keeps only the second character of the short weekday name, so "周三" shows "三". A
                // name shorter than two characters throws StringIndexOutOfBoundsException.
                String week = DateUtil.formatDate(date, "E").substring(1,2);
                getTodayDate().setText(week);
            }
        }

    };

    private Handler getTimerHandler() {
        return timerHandler;
    }

    private TextView getEndYear() { return endYear; }

    private TextView getEndMonth() {
        return endMonth;
    }

    private TextView getEndDay() {
        return endDay;
    }

    private TextView getTodayHour() {
        return todayHour;
    }

    private TextView getTodayMinute() {
        return todayMinute;
    }

    private TextView getTodayDate() { return todayDate; }

    public View getRootView() {
        return rootView;
    }

    public final View initViews() {
        rootView = View.inflate(context, R.layout.timer_layout, null);
        endYear = rootView.findViewById(R.id.tv_timer_end_year);
        endMonth = rootView.findViewById(R.id.tv_timer_end_month);
        endDay = rootView.findViewById(R.id.tv_timer_end_day);
        todayHour = rootView.findViewById(R.id.tv_timer_today_hour);
        todayMinute = rootView.findViewById(R.id.tv_timer_today_minute);
        todayDate = rootView.findViewById(R.id.tv_timer_today_date);
        startYear = rootView.findViewById(R.id.tv_timer_start_year);
        startMonth = rootView.findViewById(R.id.tv_timer_start_month);
        startDay = rootView.findViewById(R.id.tv_timer_start_day);
        title = rootView.findViewById(R.id.tv_timer_title);
        allDay = rootView.findViewById(R.id.tv_timer_all_day);
        bgImage = rootView.findViewById(R.id.iv_timer_bg);

        position01 = rootView.findViewById(R.id.tv_timer_position01);
        position02 = rootView.findViewById(R.id.tv_timer_position02);
        position03 = rootView.findViewById(R.id.tv_timer_position03);
        position04 = rootView.findViewById(R.id.tv_timer_position04);
        position05 = rootView.findViewById(R.id.tv_timer_position05);
        position06 = rootView.findViewById(R.id.tv_timer_position06);
        position07 = rootView.findViewById(R.id.tv_timer_position07);
        position08 = rootView.findViewById(R.id.tv_timer_position08);
        position09 = rootView.findViewById(R.id.tv_timer_position09);
        position10 = rootView.findViewById(R.id.tv_timer_position10);
        position11 = rootView.findViewById(R.id.tv_timer_position11);
        position12 = rootView.findViewById(R.id.tv_timer_position12);
        position13 = rootView.findViewById(R.id.tv_timer_position13);
        position14 = rootView.findViewById(R.id.tv_timer_position14);
        return rootView;
    }

    public final void initData() {

        // The thread ticks until the view leaves the window: a layout drawn again makes new views.
        TickThread extThread = new TickThread();
        extThread.start();
        CalendarView.releaseOnDetach(rootView, extThread::interrupt);

        ControlsDetail controlsDetail =  ControlsDetailParser.parse(layoutInfo);

        String title = controlsDetail.getTitle();
        String slogan = controlsDetail.getSlogan();
        this.title.setText(title);
        controlsDetail.getBgColor();
        controlsDetail.getTextColor();

        String bgUrl = controlsDetail.getBgImg();
        // The load is asynchronous. The drawable is set as the view background, not its image
        // source, once Glide delivers it.
        Glide.with(ActivityUtils.getTopActivity())
            .load(bgUrl)
            .into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                getBgImage().setBackground(resource);
            }
        });
        position01.setText(slogan);

        String date = controlsDetail.getStartDate();
        // startDate must be non-null and have at least three dash-separated parts, such as
        // "yyyy-MM-dd". Otherwise split or indexing throws before allDay is set.
        String[] split = date.split("-");
        String year1 = split[0];
        String month1 = split[1];
        String day1 = split[2];
        startYear.setText(year1);
        startMonth.setText(month1);
        startDay.setText(day1);

        // number of days elapsed since the start date
        int day = 0;
        Date nowDate = new Date();
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        try {
            // Formatting and reparsing with a day-only pattern cuts the time of day off now. The
            // difference from the start date then covers whole calendar days.
            Date nowDateConvert = formatter.parse(formatter.format(nowDate));
            Date dateStart = formatter.parse(date.split("-")[0] + date.split("-")[1] + date.split("-")[2]);
            // The result is an integer division of milliseconds by 86,400,000, so 172,800,000 ms
            // gives 2. A start date in the future gives a negative count. A parse failure leaves
            // day at 0.
            day = (int) ((nowDateConvert.getTime() - dateStart.getTime()) / 24 / 60 / 60 / 1000);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        allDay.setText(String.valueOf(day));

    }

    // posts a tick message to the handler once per second
    public class TickThread extends Thread {
        @Override
        public void run() {
            // Ticks until the thread is interrupted, which is logged and ends the loop.
            while (true) {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;
                    getTimerHandler().sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

}
