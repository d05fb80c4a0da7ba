/*
 * Shows styled text. createView inflates the layout holding the TextView and background layout,
 * and bind2 applies the text, an optional color, a size scaled to screen width and a background
 * color.
 */
package view.query;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syberex.client.R;
import com.syberex.client.heartbeat.APP;

import support.QueryType;

public class TextQueryView extends BaseQueryView {

    public String text;
    public String textColor;
    public String textSize;
    public String backgroundColor;

    public TextView textView;
    public RelativeLayout backgroundLayout;

    public TextQueryView(Context context, String text, String textColor, String textSize, String backgroundColor) {
        // The text also serves as the base class content; the fields below are assigned only after
        // createView has already run.
        super(context, text);
        this.context = context;
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public Integer getViewType() {
        return QueryType.TEXT;
    }

    /**
     * Set Data
     */

    @Override
    public void bind2() {
        loaded = true;
        textView.setText(text);
        try {
            // Color.parseColor throws on a null or malformed string; the exception is swallowed,
            // so the default color stays.
            textView.setTextColor(Color.parseColor(textColor));
        } catch (Exception e) {
            // ignore
        }
        WindowManager wm = (WindowManager) APP.getAppInstance().getSystemService(Context.WINDOW_SERVICE);
        // textSize must contain a percent sign. For "5%" the fraction is 0.05, so a screen 1080
        // pixels wide gets 54 px text. Without "%", indexOf returns -1 and substring throws.
        int width = wm.getDefaultDisplay().getWidth();

        // 文字大小为屏幕宽度的百分比
        Float textSize = new Float(this.textSize.substring(0, this.textSize.indexOf("%"))) / 100;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * width);

        try {
            // As with the text color, a bad background color leaves the layout's existing
            // background in place.
            backgroundLayout.setBackgroundColor(Color.parseColor(backgroundColor));
        } catch (Exception e) {
            // ignore
        }

    }

    @Override
    public View createView() {
        View view = View.inflate(context, R.layout.touch_query_text_layout, null);
        textView = (TextView) view.findViewById(R.id.query_text_content);
        backgroundLayout = (RelativeLayout) view.findViewById(R.id.rl_query_sec_text_bg);
        return view;
    }

}
