package b7;

import com.syberex.client.R;

/**
 * Built-in layout of the confirm popup.
 */
public final class PopupLayouts {
    public static final int confirm = R.layout.popup_confirm;
}
