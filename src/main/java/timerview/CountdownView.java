/*
 * Builds a day-countdown screen from a LayoutInfo: a gradient title, a slogan drawn one character
 * per icon span, three single-digit views for the days left, the target month and day, and a
 * background image. The constructor inflates the views and then calls applyDetail. applyDetail
 * parses the layout into a ControlsDetail, applies the colors, starts the image load and fills in
 * the title, the slogan and the count. setSlogan wraps each slogan character in an IconTextSpan.
 */
package timerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syberex.client.R;
import com.syberex.client.business.baseControls.view.GradientTextView;
import com.syberex.client.business.draw.layout.bean.ControlsDetail;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;

import parser.ControlsDetailParser;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/*
 * 倒数日控件
 */
public class CountdownView {

    public Context context;
    public LayoutInfo layoutInfo;
    public GradientTextView titleView;
    public TextView digitOneView;
    public TextView digitTwoView;
    public TextView digitThreeView;
    public TextView battleLabelView;
    public TextView dayLabelView;
    public TextView distDayView;
    public RelativeLayout mainLayout;
    public TextView sloganView;
    public View rootView;

    public CountdownView(Context context, LayoutInfo layoutInfo) {
        this.context = context;
        this.layoutInfo = layoutInfo;
        initViews();
        // Runs after initViews, because applyDetail writes to every view field.
        applyDetail();
    }

    public View getRootView() {
        return rootView;
    }

    public final View initViews() {
        rootView = View.inflate(context, R.layout.countdown_layout, null);
        titleView = (GradientTextView) rootView.findViewById(R.id.tv_title);
        digitOneView = (TextView) rootView.findViewById(R.id.tv_countdown_one);
        digitTwoView = (TextView) rootView.findViewById(R.id.tv_countdown_two);
        digitThreeView = (TextView) rootView.findViewById(R.id.tv_countdown_three);
        battleLabelView = (TextView) rootView.findViewById(R.id.tv_lable_battle);
        distDayView = (TextView) rootView.findViewById(R.id.tv_distDay);
        mainLayout = (RelativeLayout) rootView.findViewById(R.id.layout_main);
        sloganView = (TextView) rootView.findViewById(R.id.tv_slogan);
        dayLabelView = (TextView) rootView.findViewById(R.id.tv_lable_day);
        return rootView;
    }

    /**
     * 设置Spannable格式
     */
    public void setSlogan(TextView tv, String text, String colorStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // At 80, IconTextSpan makes each background icon 80 × 1.6 = 128 px square.
        int textSize = 80;
        int iconResId = R.mipmap.bg_slogan;
        int color;
        try {
            color = Color.parseColor(colorStr);
        } catch (Exception e) {
            e.printStackTrace();
            // A color string that is null or cannot be parsed falls back to the view's current
            // text color.
            color = tv.getCurrentTextColor();
        }
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // A line break is appended as plain text so the slogan wraps there instead of drawing
            // a break character on an icon.
            if (ch == '\n') {
                builder.append("\n");
                continue;
            }
            String textStr = String.valueOf(ch);
            SpannableString span = new SpannableString(textStr);
            span.setSpan(new IconTextSpan(ActivityUtils.getTopActivity(), textStr, textSize, color, iconResId, R.font.eryaxindahei), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(span);
        }
        // Adds 20 px of extra line spacing and a 1.2 multiplier so the 128 px icons on stacked
        // lines do not touch.
        tv.setLineSpacing(20, 1.2f);
        tv.setText(builder);
    }

    public final void applyDetail() {
        ControlsDetail controlsDetail = ControlsDetailParser.parse(layoutInfo);
        String slogan = controlsDetail.getSlogan();
        String title = controlsDetail.getTitle();
        String textColor = controlsDetail.getTextColor();
        String bgColor = controlsDetail.getBgColor();
        String timeColor = controlsDetail.getTimeColor();
        Log.e("CountDownView", "setText: --------textColor----->" + textColor);
        Log.e("CountDownView", "setText: -------bgColor------>" + bgColor);
        Log.e("CountDownView", "setText: --------timeColor----->" + timeColor);
        // The first color that fails to parse ends the whole block, so views after it keep their
        // layout colors.
        try {
            titleView.setColors(Color.parseColor(textColor));
            // The slogan takes bgColor, the same value passed to setSlogan below.
            sloganView.setTextColor(Color.parseColor(bgColor));
            digitOneView.setTextColor(Color.parseColor(timeColor));
            digitTwoView.setTextColor(Color.parseColor(timeColor));
            digitThreeView.setTextColor(Color.parseColor(timeColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String bgImg = controlsDetail.getBgImg();
        Log.e("CountDownView", "setText: ----------bgImg------->" + bgImg);
        // Loads asynchronously at 1080 × 1920 with center crop and no memory cache; the layout
        // background changes only when the load finishes.
        Glide
                .with(ActivityUtils.getTopActivity())
                .load(bgImg)
                .override(1080, 1920)
                .centerCrop()
                .skipMemoryCache(true)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Skips setting the background if the top activity is gone or finishing by
                        // the time the image arrives.
                        if (ActivityUtils.getTopActivity() != null && !ActivityUtils.getTopActivity().isFinishing()) {
                            mainLayout.setBackground(resource);
                        }
                    }
                });
        titleView.setText(title);
        if (slogan != null) {
            // Turns each literal two-character backslash-n sequence from the data into a real line
            // break, which setSlogan keeps as a break.
            slogan = slogan.replace("\\n", "\n");
            setSlogan(sloganView, slogan, bgColor);
        }
        Log.e("CountDownView", "setText: -----slogan------------>" + slogan);
        String endDate = controlsDetail.getEndDate();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date endDateObj = dateFormat.parse(endDate);

            Calendar endTimeCal = Calendar.getInstance();
            endTimeCal.setTime(endDateObj);
            // Both calendars are cut to midnight so the difference is in whole days, whatever the
            // time of day now.
            endTimeCal.set(Calendar.HOUR_OF_DAY, 0);
            endTimeCal.set(Calendar.MINUTE, 0);
            endTimeCal.set(Calendar.SECOND, 0);
            endTimeCal.set(Calendar.MILLISECOND, 0);

            Calendar nowCal = Calendar.getInstance();
            nowCal.set(Calendar.HOUR_OF_DAY, 0);
            nowCal.set(Calendar.MINUTE, 0);
            nowCal.set(Calendar.SECOND, 0);
            nowCal.set(Calendar.MILLISECOND, 0);

            long timeDist = endTimeCal.getTimeInMillis() - nowCal.getTimeInMillis();
            byte day = 24;
            byte hour = 60;
            byte minute = 60;
            int second = 1000;
            // 24 × 60 × 60 × 1000 = 86,400,000, which fits in an int before it widens to long.
            long dayMillis = day * hour * minute * second;
            // For example, an end date two days ahead gives 172,800,000 / 86,400,000 = 2.
            long dayCount = timeDist / dayMillis;
            if (dayCount < 0) {
                // Past end dates show zero instead of a negative count.
                dayCount = 0;
            }
            // Pads to three digits: 2 becomes "002", so the digit views show 0, 0 and 2.
            String daysValue = String.format(Locale.getDefault(), "%03d", dayCount);
            if (daysValue.length() > 3) {
                // Counts of 1000 days or more produce four characters and are capped at "999".
                daysValue = "999";
            }
            digitOneView.setText(String.valueOf(daysValue.charAt(0)));
            digitTwoView.setText(String.valueOf(daysValue.charAt(1)));
            digitThreeView.setText(String.valueOf(daysValue.charAt(2)));

            DateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
            DateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
            String monthNum = monthFormat.format(endDateObj);
            String dayNum = dayFormat.format(endDateObj);
            // Shows the end date as month and day, for example "03.08".
            distDayView.setText(monthNum + "." + dayNum);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a date that cannot be parsed, the digits reset to zero but distDayView keeps its
            // layout text.
            digitOneView.setText("0");
            digitTwoView.setText("0");
            digitThreeView.setText("0");
        }
    }

}
