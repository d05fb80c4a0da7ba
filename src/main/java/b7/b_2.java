package b7;

import com.syberex.client.R;

/**
 * Ids of the confirm popup's title, content, cancel and confirm views.
 */
public final class b_2 {
    public static final int k = R.id.popup_title;
    public static final int h = R.id.popup_content;
    public static final int f = R.id.popup_cancel;
    public static final int g = R.id.popup_confirm;
}
