package b7;

import com.syberex.client.R;

/**
 * Ids of the confirm popup's title, content, cancel and confirm views.
 */
public final class PopupIds {
    public static final int title = R.id.popup_title;
    public static final int content = R.id.popup_content;
    public static final int cancel = R.id.popup_cancel;
    public static final int confirm = R.id.popup_confirm;
}
