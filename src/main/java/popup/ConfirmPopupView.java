/*
 * Centred confirmation popup with a title, a content text, and cancel and confirm buttons,
 * configured through chained setters before it is shown. The setters only store values.
 * initPopupContent looks up the views by b7.PopupIds, applies the stored texts, hides an empty
 * title or content, and registers this class as the click listener for both buttons. Cancel
 * dismisses the popup, and confirm calls the stored Callback2.
 */
package popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Description: Confirm提示框
 *
 */
public class ConfirmPopupView extends d7.CenterPopupView implements View.OnClickListener {
    /**
     * These views are null until initPopupContent looks them up.
     */
    public TextView titleView, contentView, cancelView, confirmView;
    public callback.Callback2 confirmListener;
    public String title, content, bottomHint;
    public String confirmText, cancelText;
    /**
     * The cancel button is visible by default; hideCancelButton switches this off.
     */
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

    /**
     * Like the other setters, this only stores values that initPopupContent reads, so call it
     * before the popup content is initialised.
     */
    public ConfirmPopupView setTexts(String title, String content, String bottomHint) {
        this.title = title;
        this.content = content;
        this.bottomHint = bottomHint;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        // A nonzero bindLayoutId replaces the built-in layout b7.PopupLayouts.confirm.
        return bindLayoutId == 0 ? b7.PopupLayouts.confirm : bindLayoutId;
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses; no listener is called for it.
        if (v == cancelView) {
            dismiss();
        } else if (v == confirmView) {
            // The confirm listener runs before dismiss(), and dismiss() follows only when viewParams.autoDismiss is set.
            if (confirmListener != null)
                confirmListener.onConfirm();
            if (viewParams.autoDismiss)
                dismiss();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void initPopupContent() {
        super.initPopupContent();
        titleView = (TextView) findViewById(b7.PopupIds.title);
        contentView = (TextView) findViewById(b7.PopupIds.content);
        cancelView = (TextView) findViewById(b7.PopupIds.cancel);
        confirmView = (TextView) findViewById(b7.PopupIds.confirm);
        // Theme colors are applied only with the built-in layout, so a layout supplied through
        // bindLayoutId keeps its own colors.
        if (bindLayoutId == 0) {
            applyTheme();
        }
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        // A null or empty title or content hides that view instead of leaving it blank. An empty
        // cancelText or confirmText keeps the text the layout already has.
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
        // before initPopupContent() runs.
        if (hideCancel) cancelView.setVisibility(View.GONE);
    }

    public void applyTheme(){
        // Both buttons take the same primary color from b7.PopupColors.
        cancelView.setTextColor(b7.PopupColors.getPrimaryColor());
        confirmView.setTextColor(b7.PopupColors.getPrimaryColor());
    }
}
