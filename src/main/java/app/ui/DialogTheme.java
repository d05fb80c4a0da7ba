/*
 * Holds app-wide dialog styling as public mutable statics, plus a builder that produces a
 * configured ConfirmPopupView. The builder owns one ViewParams object. build forces that object's
 * alignment to center, fills in the popup's texts, button labels and callbacks, and then attaches
 * that same ViewParams object to the popup.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;

import core.ViewParams;

import enums.Alignment;

import callback.CancelListener;

import callback.Callback2;

import popup.ConfirmPopupView;

public class DialogTheme {
    /**
     * These values are public and non-final, so any code may replace them at runtime, and each
     * getter returns whatever was last assigned.
     */
    public static int scrimColor = Color.parseColor("#55000000");

    public static int overlayColor = Color.parseColor("#9F000000");



    public static int getMaxWidth() {
        return maxWidth;
    }

    public static int maxWidth = 360;
    public static int backgroundColor = Color.parseColor("#121212");

    public static int getBackgroundColor() {
        return backgroundColor;
    }

    public static int getOverlayColor() {
        return overlayColor;
    }

    public static class DialogBuilder {
        /**
         * Every popup built by this builder shares this one instance, so a later setAlignment call
         * also changes popups that were already returned.
         */
        public final ViewParams alignment = new ViewParams();
        public Context context;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Passes null for both button labels and the cancel listener, and leaves the cancel button
         * visible.
         */
        public ConfirmPopupView buildSimple(String title, String msg, Callback2 call) {
            ConfirmPopupView build = build(title, msg, null, null, call, null, false);
            return build;
        }

        public ConfirmPopupView build(String title, String msg, String cancelText, String okText, Callback2 call, CancelListener cancelListener, boolean showHintText) {
            // Runs on every build, so an alignment chosen earlier through setAlignment is always
            // replaced by center.
            setAlignment(Alignment.Center);
            ConfirmPopupView confirmPopupView = new ConfirmPopupView(context);
            confirmPopupView.setTexts(title, msg, null);
            confirmPopupView.setCancelText(cancelText);
            confirmPopupView.setConfirmText(okText);
            confirmPopupView.setCallbacks(call, cancelListener);
            // A true flag hides the cancel button.
            if (showHintText) {
                confirmPopupView.hideCancelButton();
            }
            confirmPopupView.viewParams = alignment;
            return confirmPopupView;
        }

        public DialogBuilder setAlignment(Alignment alignment) {
            this.alignment.alignment = alignment;
            return this;
        }
    }
}
