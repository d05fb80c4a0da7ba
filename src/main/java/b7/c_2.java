package b7;

import com.syberex.client.R;

/**
 * Built-in layout of the confirm popup.
 */
public final class c_2 {
    public static final int c = R.layout.popup_confirm;
}
