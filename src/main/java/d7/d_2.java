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
public class d_2 extends FrameLayout {
    /** A layout id that replaces the built-in one, or 0. */
    public int p;
    public ViewParams viewParams = new ViewParams();
    private Dialog dialog;

    public d_2(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return p;
    }

    /**
     * Inflates the content; subclasses find their views after calling it.
     */
    public void t() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
    }

    public d_2 show() {
        if (dialog == null) {
            t();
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
    public void k() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
