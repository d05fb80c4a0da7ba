/*
 * Builds one screen layout inside a single AbsoluteLayout. renderLayout releases the players of
 * the previous layout and clears its views, then adds the menu, the foot and one view per
 * LayoutInfo entry for the given layout id. addLayoutView picks a builder by the entry's integer
 * type. Some builders add their view themselves; for other types the returned view is added here.
 * Several branches set static flags on MainActivity, and clearViews removes fragments hosted in
 * child views before removing the views.
 */
package app.presentation;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syberex.client.MainActivity;
import com.syberex.client.business.draw.layout.bean.LayoutFoot;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.business.draw.layout.bean.LayoutMenu;
import com.syberex.client.business.draw.layout.bean.LayoutPosition;
import com.syberex.client.business.draw.layout.bean.TextDetail;
import com.syberex.client.common.cache.LayoutCache;

import app.ads.player.AdsPlayer;
import app.player.MediaPlayerBase;
import app.util.DeviceInfo2;

import detection.DetectionManager;
import detection.DetectionView;

import render.LayoutViewBuilder;

import parser.ControlsDetailParser;

import layout.view.LayoutViewFactory;

import java.util.List;

public class LayoutRenderer {

    /**
     * All three are handed to the builders; layout is the single container every drawn view ends
     * up in, and windowManager is used by the builders and the parser to work out positions.
     */
    public Context context;
    public AbsoluteLayout layout;
    public WindowManager windowManager;

    /**
     * Only stores the references; nothing is drawn until renderLayout or addLayoutView runs.
     */
    public LayoutRenderer(Context context, AbsoluteLayout layout, WindowManager windowManager) {
        this.context = context;
        this.layout = layout;
        this.windowManager = windowManager;
    }

    /**
     * Adds one entry's view to layout. getType() must be non-null, because the switch unboxes it.
     * Any type without a case gets a placeholder.
     */
    public final void addLayoutView(LayoutInfo layoutinfo) {

        View view = null;

        Integer type = layoutinfo.getType();

        // Read once per entry but only used by types 1 and 6.
        Integer deviceType = DeviceInfo2.getDeviceType();

        switch (type) {
            case -3:
                // nothing is drawn for this type
                break;

            case 0:

                // The builder adds the image to layout itself, so view stays null here.
                LayoutViewBuilder.addImageView(layoutinfo, windowManager, layout);

                break;

            case 2:

                view = null;

                // a playing text scrolls, any other text is static
                TextDetail textDetail = layoutinfo.getTextDetail();
                if (textDetail != null && textDetail.getIsPlay()) {

                    view = LayoutViewBuilder.createScrollTextView(context, layoutinfo, windowManager);

                    layout.addView(view);

                } else {

                    view = LayoutViewBuilder.createTextView(context, layoutinfo, windowManager);
                    layout.addView(view);

                }

                break;
            case 3:

                view = null;

                // A clock view asks MainActivity to keep the screen on.
                MainActivity.keepScreenOn = true;

                view = LayoutViewBuilder.createTimeView(context, layoutinfo, windowManager);

                layout.addView(view);

                break;
            // Uses the non-short-circuit |, so both sides are evaluated. For example, device type
            // 3 on a model containing "982" gets the compat view, while device type 3 on any other
            // model gets addMediaView.
            case 1:

                // device type 3 with a "982" model, or device type 4, uses its own media view
                if ((deviceType == 3 && Build.MODEL.contains("982")) | deviceType == 4) {
                    LayoutViewBuilder.addCompatMediaView(context, layoutinfo, windowManager, layout);
                } else {
                    LayoutViewBuilder.addMediaView(context, layoutinfo, windowManager, layout);
                }

                break;
            case 5:

                // getWebDetail() must be non-null here. A null or empty webType is drawn like "1",
                // and a value other than "1" or "2" adds nothing.
                String webType = layoutinfo.getWebDetail().getWebType();
                if (TextUtils.isEmpty(webType)) {

                    view = LayoutViewBuilder.createWebView(context, layoutinfo, windowManager);
                    layout.addView(view);

                } else {

                    if (webType.equals("1")) {

                        view = LayoutViewBuilder.createWebView(context, layoutinfo, windowManager);
                        layout.addView(view);

                    } else if (webType.equals("2")) {

                        // Only the browser variant keeps the screen on; the plain web view leaves
                        // the flag alone.
                        MainActivity.keepScreenOn = true;

                        view = LayoutViewBuilder.createBrowserView(context, layoutinfo, windowManager);

                        layout.addView(view);

                    }

                }

                break;

            case 6:

                // Same device test as type 1, so both types choose between the same two media
                // builders.
                if ((deviceType == 3 && Build.MODEL.contains("982")) | deviceType == 4) {
                    LayoutViewBuilder.addCompatMediaView(context, layoutinfo, windowManager, layout);
                } else {
                    LayoutViewBuilder.addMediaView(context, layoutinfo, windowManager, layout);
                }

                break;

            case 13:

                DetectionView cameraViewController = new DetectionView(
                        context, layoutinfo);
                view = cameraViewController.createView();

                // The computed rectangle is stored on the DetectionManager singleton and also used
                // for this view's size and place, so both share one position.
                LayoutPosition lp = ControlsDetailParser.parse(layoutinfo, windowManager);
                DetectionManager positionCalculator = DetectionManager.getInstance();
                positionCalculator.setPosition(lp);

                // AbsoluteLayout.LayoutParams takes width, height, then x and y, in that order.
                AbsoluteLayout.LayoutParams absParamsDetection = new AbsoluteLayout.LayoutParams(lp.getWidth(), lp.getHeight(), lp.getLeft(), lp.getTop());
                view.setLayoutParams(absParamsDetection);

                layout.addView(view);

                break;

            case 8:

                LayoutViewBuilder.addCapacityView(context, layoutinfo, windowManager, layout);

                // Set only after the capacity view has been added to layout.
                MainActivity.overlayReady = true;

                break;
            case 14:

                if (layoutinfo.getWindowType() == null) {

                    // Leaves the whole method, so an entry of type 14 with no window type draws
                    // nothing.
                    return;
                }

                view = LayoutViewFactory.getInstance().createWindowView(context, layoutinfo, windowManager);

                layout.addView(view);

                break;

            case 11:

                // the fragment windows are hosted by the main screen only
                if (context instanceof MainActivity) {
                    layout.addView(LayoutViewFactory.getInstance().createTypeElevenView((MainActivity) context, layoutinfo, windowManager));
                }

                break;
            case 20:

                // the fragment windows are hosted by the main screen only
                if (context instanceof MainActivity) {
                    layout.addView(LayoutViewFactory.getInstance().createFastPublishView((MainActivity) context, layoutinfo, windowManager));
                }

                break;
            case 19:

                // the touch-query page (MainActivity.unzipLayout copies a type-19 layout's touch files)
                if (context instanceof MainActivity) {
                    layout.addView(LayoutViewFactory.getInstance().createAlneLorView((MainActivity) context, layoutinfo, windowManager));
                }

                break;

            default:


                // Shows, for example, "type: 7 ,Is Not Support !!" for an entry of type 7, on a
                // white frame filling its slot.
                TextView tvdesc = new TextView(context);
                tvdesc.setText("type: " + type + " ," + "Is Not Support !!");
                tvdesc.setTextSize(21);
                tvdesc.setTextColor(Color.parseColor("#333333"));

                FrameLayout desc = new FrameLayout(context);
                desc.setBackgroundColor(Color.parseColor("#ffffff"));
                desc.addView(tvdesc, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 17));

                layout.addView(desc);
                break;
        }

    }

    /**
     * Outer loop runs only when context is a MainActivity. For each child, any fragment whose
     * container id matches the child's id is removed. executePendingTransactions runs inside the
     * inner loop so that the next findFragmentById no longer returns the page just removed;
     * without it the loop would find the same fragment again and again.
     */
    public void clearViews() {
        // the pages in the fragment windows of the layout drawn before go with their windows
        for (int i = 0; context instanceof MainActivity && i < layout.getChildCount(); i++) {
            android.app.FragmentManager fragments = ((MainActivity) context).getFragmentManager();
            for (android.app.Fragment page; (page = fragments.findFragmentById(layout.getChildAt(i).getId())) != null; ) {
                fragments.beginTransaction().remove(page).commitAllowingStateLoss();
                fragments.executePendingTransactions();
            }
        }
        // Views are removed only after their fragments are gone.
        layout.removeAllViews();
        layout.destroyDrawingCache();
        layout.removeAllViewsInLayout();
        layout.refreshDrawableState();
    }

    /**
     * Players are released and the static lists emptied before clearViews, so no player from the
     * old layout survives into the new one.
     */
    public final void renderLayout(final String layoutId) {

        // the players of the layout drawn before go with its views
        for (MediaPlayerBase player : MainActivity.playItems) player.release();
        for (AdsPlayer player : MainActivity.popupList) player.release();
        MainActivity.playItems.clear();
        MainActivity.popupList.clear();
        clearViews();

        // The menu and the foot are added first, so entry views added later are drawn above them.
        LayoutMenu menu = ControlsDetailParser.getLayoutMenu(layoutId);
        LayoutViewBuilder.addMenu(context, windowManager, layout, menu);

        LayoutFoot foot = ControlsDetailParser.getLayoutFoot(layoutId);
        LayoutViewBuilder.addFoot(context, windowManager, layout, foot);

        List<LayoutInfo> data = ControlsDetailParser.getLayoutInfos(layoutId);

        // A null or empty entry list leaves only the menu and the foot on screen.
        if (data == null || data.size() <= 0) {
            return;
        }

        // Entries are added in list order, so a later entry is drawn over an earlier one where
        // they overlap.
        for (int i = 0; i < data.size(); i++) {

            LayoutInfo layoutinfo = data.get(i);
            addLayoutView(layoutinfo);

        }

    }


    public void renderHdmiLayout() {
        // Draws whichever layout id LayoutCache holds as the HDMI layout, through the same
        // clear-and-draw path.
        renderLayout(LayoutCache.getHdmiLayout());

    }

}
