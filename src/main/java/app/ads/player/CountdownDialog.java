/*
 * A MaterialDialog whose negative button counts down from 15 seconds and dismisses the dialog when
 * the count runs out. show() starts a Timer that ticks once a second on its own thread, decrements
 * remainingSeconds and messages the handler, which rewrites the button label. onDismiss cancels
 * the timer and forwards to the optional callback. stopTimer and restartTimer pause and resume the
 * countdown without resetting it.
 */
package app.ads.player;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.afollestad.materialdialogs.internal.MDButton;
import com.syberex.client.R;

import java.util.Timer;
import java.util.TimerTask;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class CountdownDialog extends MaterialDialog implements DialogInterface.OnDismissListener {

    private Timer timer;

    /**
     * Serves both as the message code and as the timer period in seconds, so changing it changes
     * both.
     */
    private final int minValue = 1;
    private final int totalSeconds = 15;
    /**
     * Written by the timer thread and read by the handler; only reset to the full count when it
     * expires.
     */
    private int remainingSeconds = totalSeconds;

    /**
     * Created on the thread that builds the dialog, so label updates run there rather than on the
     * timer thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only messages whose what is 1 rewrite the label; any others are ignored.
            if (msg.what == minValue)
                getCancelButton(CountdownDialog.this).setText(getCancelText(CountdownDialog.this) + "(" + getRemainingSeconds(CountdownDialog.this) + "s)");
            return false;
        }
    });

    private String cancelText;
    private DismissCallback dismissCallback;

    public interface DismissCallback {
        void onDismiss(DialogInterface dialog);
    }

    public CountdownDialog(MaterialDialog.Builder builder) {
        super(builder);

        cancelText = getContext().getResources().getString(R.string.cancel);

        // The dialog registers itself, so replacing the dismiss listener would also drop the timer
        // cancellation and the callback forwarding.
        setOnDismissListener(this);
    }

    public static String getCancelText(CountdownDialog dialog) {
        return dialog.cancelText;
    }

    public static int getRemainingSeconds(CountdownDialog dialog) {
        return dialog.remainingSeconds;
    }

    public static int setRemainingSeconds(CountdownDialog dialog, int seconds) {
        dialog.remainingSeconds = seconds;
        return seconds;
    }

    public static int decrementRemainingSeconds(CountdownDialog dialog) {
        // Post-decrement returns the old value, e.g. 5 returns 5 and leaves 4.
        return dialog.remainingSeconds--;
    }

    public static MDButton getCancelButton(CountdownDialog dialog) {
        return dialog.getActionButton(DialogAction.NEGATIVE);
    }

    public static Handler getHandler(CountdownDialog dialog) {
        return dialog.handler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including the one triggered by the countdown itself.
        if (timer != null) timer.cancel();
        if (dismissCallback != null) dismissCallback.onDismiss(dialog);
    }


    @Override
    public void show() {
        super.show();

        // Shows the full count before the first tick, i.e. the cancel text followed by "(15s)".
        getActionButton(DialogAction.NEGATIVE).setText(cancelText + "(" + remainingSeconds + "s)");
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        startTimer();
    }

    /**
     * Keeps remainingSeconds, so a later restartTimer continues from where the countdown was
     * stopped.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void restartTimer() {
        startTimer();
    }

    public void setDismissCallback(DismissCallback callback) {
        dismissCallback = callback;
    }

    /**
     * Cancels any running timer first so only one ever ticks. With 15 seconds the label counts
     * down to 0s on the fifteenth tick; the sixteenth tick resets the count and dismisses the
     * dialog.
     */
    private void startTimer() {
        if (timer != null)
            timer.cancel();

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (remainingSeconds > 0) {
                    remainingSeconds--;
                    handler.sendEmptyMessage(minValue);
                } else {
                    remainingSeconds = totalSeconds;

                    CountdownDialog.this.dismiss();
                }
            }
        }, minValue * 1000, minValue * 1000); //延时1000ms后执行，1000ms执行一次
    }

}
