package timerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextClock;

/**
 * Clock window (window type 3): the time, ticking by itself, over the date.
 */
public class ClockView {

    private final TextClock rootView;

    public ClockView(Context context) {
        rootView = new TextClock(context);
        rootView.setFormat24Hour("HH:mm:ss\nyyyy-MM-dd E");
        rootView.setFormat12Hour("HH:mm:ss\nyyyy-MM-dd E");
        rootView.setGravity(Gravity.CENTER);
        rootView.setTextColor(Color.WHITE);
        rootView.setTextSize(32);
    }

    public View getRootView() {
        return rootView;
    }
}
