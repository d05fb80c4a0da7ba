package popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Description: Confirm提示框
 *
 */
public class ConfirmPopupView extends d7.d_2 implements View.OnClickListener {
    public TextView titleView, contentView, cancelView, confirmView;
    public callback.Callback2 confirmListener;
    public String title, content, bottomHint;
    public String confirmText, cancelText;
    public boolean hideCancel = false;


    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView hideCancelButton() {
        this.hideCancel = true;
        return this;
    }

    public ConfirmPopupView setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }


    public ConfirmPopupView setCallbacks(callback.Callback2 confirmListener, callback.CancelListener cancelListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmPopupView setTexts(String title, String content, String bottomHint) {
        this.title = title;
        this.content = content;
        this.bottomHint = bottomHint;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        // A nonzero p replaces the built-in layout b7.c_2.c.
        return p == 0 ? b7.c_2.c : p;
    }

    @Override
    public void onClick(View v) {
        if (v == cancelView) {
            k();
        } else if (v == confirmView) {
            // The confirm listener runs before k(), and k() follows only when viewParams.autoDismiss is set.
            if (confirmListener != null)
                confirmListener.onConfirm();
            if (viewParams.autoDismiss)
                k();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void t() {
        super.t();
        titleView = (TextView) findViewById(b7.b_2.k);
        contentView = (TextView) findViewById(b7.b_2.h);
        cancelView = (TextView) findViewById(b7.b_2.f);
        confirmView = (TextView) findViewById(b7.b_2.g);
        // Theme colors are applied only with the built-in layout, so a layout supplied through p
        // keeps its own colors.
        if (p == 0) {
            applyTheme();
        }
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        // An empty title or content hides its view rather than showing blank text. Empty button
        // texts keep the layout's own text.
        if (!TextUtils.isEmpty(title)) titleView.setText(title);
        else{
            titleView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(content)) contentView.setText(content);
        else{
            contentView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) confirmView.setText(confirmText);
        // hideCancel is read only here, so hideCancelButton has an effect only if it is called
        // before t() runs.
        if (hideCancel) cancelView.setVisibility(View.GONE);
    }

    public void applyTheme(){
        cancelView.setTextColor(b7.d_2.b());
        confirmView.setTextColor(b7.d_2.b());
    }
}
