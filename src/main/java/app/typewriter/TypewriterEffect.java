package app.typewriter;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Types the text into the view one character every delayMs, starting at once.
 */
public class TypewriterEffect {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView view;
    private final String text;
    private final int delayMs;
    private int shown;

    public TypewriterEffect(TextView view, String text, int delayMs) {
        this.view = view;
        this.text = text == null ? "" : text;
        this.delayMs = delayMs;
        view.setText("");
        handler.post(this::next);
    }

    private void next() {
        if (shown >= text.length()) return;
        shown++;
        view.setText(text.substring(0, shown));
        handler.postDelayed(this::next, delayMs);
    }
}
