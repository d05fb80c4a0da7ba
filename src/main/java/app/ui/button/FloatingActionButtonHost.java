package app.ui.button;

import android.content.Context;
import android.widget.ImageButton;

/**
 * The floating action button view whose elevation and padding LollipopFabImpl drives.
 */
public class FloatingActionButtonHost extends ImageButton {
    public FloatingActionButtonHost(Context context) {
        super(context);
    }
}
