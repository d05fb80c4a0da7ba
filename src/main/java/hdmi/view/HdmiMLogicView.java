/*
 * Builds a view that shows an HDMI input through a TvView. It inflates a layout, labels a button
 * by device model and, on API 21 or later, stretches the TvView to the display's pixel size. It
 * then registers a callback that mostly logs, forwards track-selected, video-available and
 * video-unavailable events to an optional listener, and kills background processes of a fixed
 * package when video starts or stops. retune resets the TvView and tunes it with the device model
 * string as the input id.
 */
package hdmi.view;

import android.app.ActivityManager;
import android.content.Context;
import android.media.tv.TvContentRating;
import android.media.tv.TvTrackInfo;
import android.media.tv.TvView;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import app.compat.CompatBase;
import com.syberex.client.R;
import com.syberex.client.business.draw.layout.bean.LayoutPosition;
import hdmi.chip.ChipVendor;
import hdmi.listener.TypeChangeListener;
import hdmi.util.DeviceModel;

import java.util.List;

public class HdmiMLogicView extends AbsoluteLayoutConfig {
    /**
     * May stay null, in which case the callbacks only log.
     */
    public TypeChangeListener listener;
    public Button typeChangeButton;
    public TvView tvView;
    public int retryCount = 0;
    public Context context;
    public View rootView;

    public HdmiMLogicView(Context context, CompatBase meatBase, int x, int y, int w, int h) {
        super(context, x, y, w, h);
        this.context = context;
        // Inflated without a parent, so the root's layout_* attributes from the XML are not
        // applied and its placement must come from whoever adds getRootView() to a container.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_himi_mlogic, null);
        initViews(rootView);
    }

    public View getRootView() {
        return rootView;
    }

    public final void initViews(View rootView) {
        typeChangeButton = (Button) rootView.findViewById(R.id.btn_type_change);
        String model = DeviceModel.getModel();
        // The primary key is checked first, so a model containing both keys is labelled "9255"; a
        // model containing neither keeps the button's text from the layout.
        if (model.contains(ChipVendor.getPrimaryModelKey())) {
            typeChangeButton.setText("9255");
        } else if (model.contains(ChipVendor.getSecondaryModelKey())) {
            typeChangeButton.setText("AmLogic");
        }

        // Below API 21 this overwrites any model label and returns before tvView is assigned, so
        // tvView stays null and no callback is registered.
        if (Build.VERSION.SDK_INT < 21) {
            typeChangeButton.setText("Software not supported");
            return;
        }

        FrameLayout rootTv = (FrameLayout) rootView.findViewById(R.id.container_wrapper);
        // Clips children to the wrapper's bounds, so the full-screen TvView inside shows only the
        // part that fits the wrapper.
        rootTv.setClipChildren(true);

        tvView = (TvView) rootView.findViewById(R.id.tv_view);

        // Stretch the TV view to the full screen size
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int Height = dm.heightPixels;
        // The TvView's existing params from the inflated layout are changed in place and
        // reapplied. On a 1920x1080 display the TvView becomes 1920x1080, whatever w and h were
        // given.
        ViewGroup.LayoutParams params = tvView.getLayoutParams();
        params.width = screenWidth;
        params.height = Height;

        tvView.setLayoutParams(params);

        // Most overrides only call super and log; onTrackSelected, onVideoAvailable and
        // onVideoUnavailable also notify the listener.
        tvView.setCallback(new TvView.TvInputCallback() {
            @Override
            public void onChannelRetuned(String inputId, Uri channelUri) {
                super.onChannelRetuned(inputId, channelUri);
            }

            @Override
            public void onConnectionFailed(String inputId) {
                super.onConnectionFailed(inputId);
                Log.e("ViewHdmiMLogicGenerate", "onConnectionFailed: ");
            }

            @Override
            public void onContentAllowed(String inputId) {
                super.onContentAllowed(inputId);
                Log.e("ViewHdmiMLogicGenerate", "onContentAllowed: ");
            }

            @Override
            public void onContentBlocked(String inputId, TvContentRating rating) {
                super.onContentBlocked(inputId, rating);
                Log.e("ViewHdmiMLogicGenerate", "onContentBlocked: ");
            }

            @Override
            public void onDisconnected(String inputId) {
                super.onDisconnected(inputId);
                Log.e("ViewHdmiMLogicGenerate", "onDisconnected: ");
            }

            @Override
            public void onTimeShiftStatusChanged(String inputId, int status) {
                super.onTimeShiftStatusChanged(inputId, status);
                Log.e("ViewHdmiMLogicGenerate", "onTimeShiftStatusChanged: ");
            }

            @Override
            public void onTrackSelected(String inputId, int type, String trackId) {
                super.onTrackSelected(inputId, type, trackId);
                Log.e("ViewHdmiMLogicGenerate", "onTrackSelected: ");
                // The field is read on every event, so a listener set through setListener after
                // registration still receives events.
                if (listener!=null){
                    listener.onTrackSelected();
                }
            }

            @Override
            public void onTracksChanged(String inputId, List<TvTrackInfo> tracks) {
                super.onTracksChanged(inputId, tracks);
                Log.e("ViewHdmiMLogicGenerate", "onTracksChanged: ");
            }

            @Override
            public void onVideoAvailable(String inputId) {
                super.onVideoAvailable(inputId);
                Log.e("ViewHdmiMLogicGenerate", "onVideoAvailable: ");
                if (listener!=null){
                    listener.onVideoAvailable();
                }
                // Runs after the listener is notified; killBackgroundProcesses needs the
                // KILL_BACKGROUND_PROCESSES permission.
                killProcess(context, "com.mediatek.wwtv.tvcenter");

                // Posted to the view's queue so the sizes are read after this callback returns
                // rather than during it.
                tvView.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("尺寸", "onVideoAvailable: ----height------>" + tvView.getHeight());
                        Log.e("尺寸", "onVideoAvailable: ----width------>" + tvView.getWidth());
                    }
                });
            }

            @Override
            public void onVideoSizeChanged(String inputId, int width, int height) {
                super.onVideoSizeChanged(inputId, width, height);
                Log.e("ViewHdmiMLogicGenerate", "onVideoSizeChanged: ");
                // These are the video frame dimensions reported by the input, not the view's
                // on-screen size.
                Log.e("尺寸", "onVideoSizeChanged: ----width------>" + width);
                Log.e("尺寸", "onVideoSizeChanged: ----height------>" + height);
            }

            @Override
            public void onVideoUnavailable(String inputId, int reason) {
                super.onVideoUnavailable(inputId, reason);
                Log.e("ViewHdmiMLogicGenerate", "onVideoUnavailable: ");
                if (listener!=null){
                    listener.onVideoUnavailable();
                }
                // The same package is killed here as in onVideoAvailable, so it is killed whether
                // video starts or stops.
                killProcess(context, "com.mediatek.wwtv.tvcenter");
            }


        });
    }

    /**
     * Replaces any previous listener; passing null stops forwarding.
     */
    public void setListener(TypeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the ActivityManager from the given context, not from the context field.
     */
    public void killProcess(Context context, String pkg) {
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses(pkg);
    }

    /**
     * parent, autoPlay and transition are not read; reset clears the current session before tune
     * starts a new one.
     */
    public void retune(Object parent, boolean autoPlay, LayoutPosition transition) {
        String model=DeviceModel.getModel();
        // Strictly above 21, so on API 21 tvView exists but this does nothing; below 21 the guard
        // keeps the null tvView untouched.
        if (Build.VERSION.SDK_INT > 21) {
            tvView.reset();
            tvView.tune(model, Uri.parse(""));
        }
    }


}
