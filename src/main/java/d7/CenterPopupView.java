package d7;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

import core.ViewParams;

/**
 * A popup shown in the middle of the window: its content, from getImplLayoutId(), in a dialog.
 */
public class CenterPopupView extends FrameLayout {
    /** A layout id that replaces the built-in one, or 0. */
    public int bindLayoutId;
    public ViewParams viewParams = new ViewParams();
    private Dialog dialog;

    public CenterPopupView(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return bindLayoutId;
    }

    /**
     * Inflates the content; subclasses find their views after calling it.
     */
    public void initPopupContent() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
    }

    public CenterPopupView show() {
        if (dialog == null) {
            initPopupContent();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
        }
        dialog.show();
        return this;
    }

    /**
     * Dismisses the popup.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
