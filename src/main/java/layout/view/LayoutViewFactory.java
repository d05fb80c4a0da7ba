/*
 * Builds the positioned views that make up a screen layout from LayoutInfo entries. Each create
 * method gets a LayoutPosition from ControlsDetailParser and turns it into
 * AbsoluteLayout.LayoutParams, so the returned view sits at that left, top, width and height
 * inside an AbsoluteLayout. Clock and calendar widgets are chosen by window type. The camera area
 * picks either a local camera view or one of several HDMI input views. Info, settings and similar
 * screens are hosted as fragments in a FrameLayout whose freshly generated id is stored in
 * layoutId. One shared instance keeps that id and the running HdmiView between calls.
 */
package layout.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import com.syberex.client.MainActivity;
import com.syberex.client.business.draw.layout.bean.CaramDetail;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.business.draw.layout.bean.LayoutPosition;
import com.syberex.client.business.hdmiin.HdmiInView;
import com.syberex.client.business.unicom.ui.UnicomFragment;
import com.syberex.client.common.cache.LayoutCache;
import com.mstar.android.tv.TvCommonManager;

import app.fragment.FastPublishFragment;
import app.log.LogHelper2;
import app.presentation.LayoutRenderer;
import app.alnelor.AlneLorOnlineFragment;
import app.presentation.LayoutRenderer;
import app.util.CameraViewController;
import app.util.StorageUtil;
import parser.ControlsDetailParser;
import hdmi.HdmiInputProvider;
import hdmi.surface.HdmiView;
import hdmi.view.HdmiMLogicView;
import info.InfoFragment;
import settings.SettingsFragment;
import timerview.CalendarTwoView;
import timerview.CalendarView;
import timerview.ClockView;
import timerview.CountdownView;
import timerview.MapPanel;
import timerview.TimerView;

/**
 * 单独一个类作为View动态布局支持
 */
public class LayoutViewFactory {

    /**
     * Creates the shared instance on the first call and returns that same object afterwards, so
     * layoutId and hdmiView are shared by every caller that goes through getInstance.
     */
    public static LayoutViewFactory getInstance(){
        if (instance==null){
            instance=new LayoutViewFactory();
        }
        return instance;
    }

    /** The cached layout drawn into a new full-size AbsoluteLayout (SwitchLayout's container). */
    public View createView(Activity activity) {
        AbsoluteLayout layout = new AbsoluteLayout(activity);
        // LayoutRenderer draws the layout cached as a string into this container before it is
        // returned.
        new LayoutRenderer(activity, layout, activity.getWindowManager()).renderLayout(LayoutCache.getLayoutCacheAsString());
        return layout;
    }
    /**
     * The id of the fragment container built last: each one gets a new id, as replace() finds its
     * target by this id in the activity's view hierarchy.
     */
    public int layoutId=View.generateViewId();
    /**
     * Holds the HDMI view that createCaramView started, so releaseHdmiView can stop it later; it
     * is null when none has been started or after a release.
     */
    public HdmiView hdmiView;

    /**
     * Hides and stops the current HDMI view, then drops the reference; when none is held it does
     * nothing, so calling it twice is harmless.
     */
    public void releaseHdmiView(){
        if (hdmiView!=null){
            hdmiView.setVisibility(View.INVISIBLE);
            hdmiView.stop();
            hdmiView=null;
        }
    }

    /**
     * Backing field for getInstance; it is public, so other code can also read or replace the
     * shared instance directly.
     */
    public static LayoutViewFactory instance;

    /**
     * 快速发布系统
     */

    public View createFastPublishView(MainActivity activity, LayoutInfo layoutInfo, WindowManager windowManager) {
        // Left, top, width and height all come from this one parsed position and map straight onto
        // the absolute layout params.
        final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(position.getWidth(), position.getHeight(),
                position.getLeft(), position.getTop());
        FrameLayout frameLayout = new FrameLayout(activity);
        // Assigning inside setId keeps layoutId equal to this container's id; any later
        // fragment-hosting call overwrites it, so getLayoutId reports only the newest container.
        frameLayout.setId(layoutId = View.generateViewId());
        frameLayout.setLayoutParams(params);
        // When the activity is null or destroyed, no transaction starts and the empty positioned
        // container is still returned.
        if (activity == null || activity.isDestroyed()) {
        } else {

            // Both branches commit the same shared FastPublishFragment instance; the model check
            // only changes which log line is written.
            if(Build.MODEL.contains("Hi3751V352")){
                activity.getFragmentManager().beginTransaction().replace(layoutId, FastPublishFragment.getInstance()).commitAllowingStateLoss();
                Log.e("BusinessBase", "getFastPublishView: ------------1111-------->" );
            }else{
                activity.getFragmentManager().beginTransaction().replace(layoutId, FastPublishFragment.getInstance()).commitAllowingStateLoss();
                Log.e("BusinessBase", "getFastPublishView: -----------222--------->" );
            }
        }

        return frameLayout;
    }

    /**
     * Returns the id of the most recently built fragment container, or the id generated when the
     * instance was created if no container has been built yet.
     */
    public int getLayoutId(){
        return layoutId;
    }

    public View createAlneLorView(MainActivity activity, LayoutInfo layoutInfo, WindowManager windowManager) {
        final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(position.getWidth(), position.getHeight(),
                position.getLeft(), position.getTop());
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setId(layoutId = View.generateViewId());
        frameLayout.setLayoutParams(params);
        if (activity == null || activity.isDestroyed()) {
        } else {
             // A new AlneLorOnlineFragment is made on each call, whereas the fast publish view
             // reuses one shared fragment.
             activity.getFragmentManager().beginTransaction().replace(layoutId,new AlneLorOnlineFragment()).commitAllowingStateLoss();
        }
        return frameLayout;
    }

    public View createSettingsView(MainActivity activity, LayoutInfo layoutInfo, WindowManager windowManager) {
        final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(position.getWidth(), position.getHeight(),
                position.getLeft(), position.getTop());
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setId(layoutId = View.generateViewId());
        frameLayout.setLayoutParams(params);
        // commitAllowingStateLoss lets this run after the activity has saved its state. This
        // method has no null or destroyed check.
        activity.getFragmentManager().beginTransaction().replace(layoutId,new SettingsFragment()).commitAllowingStateLoss();
        return frameLayout;
    }

    public View createUnicomView(MainActivity activity, LayoutInfo layoutInfo, WindowManager windowManager) {
        final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(position.getWidth(), position.getHeight(),
                position.getLeft(), position.getTop());
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setId(layoutId = View.generateViewId());
        frameLayout.setLayoutParams(params);
        if (activity == null || activity.isDestroyed()) {
        } else {
            // A new UnicomFragment goes into the container only while the activity is alive;
            // otherwise the container stays empty.
            activity.getFragmentManager().beginTransaction().replace(layoutId, new UnicomFragment()).commitAllowingStateLoss();
        }
        return frameLayout;
    }

    /**
     * 按窗口类型创建控件
     */
    public View createWindowView(Context context, LayoutInfo layoutInfo, WindowManager windowManager) {
        // windowType is unboxed by each == comparison, so a null type throws NullPointerException;
        // any type outside 1 to 6 falls through to the final null.
        Integer windowType = layoutInfo.getWindowType();

        if (windowType == 1) {
            // Only the first calendar style receives the city code; types 4, 5 and 6 receive the
            // whole LayoutInfo instead, and types 2 and 3 need only the context.
            String cityCode = layoutInfo.getCityCode();
            CalendarView calendarView = new CalendarView(context, cityCode);
            // Every branch follows the same three steps: build the widget, take its root view, and
            // give that view the parsed position before returning it.
            View rootView = calendarView.getRootView();
            final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams
                    (position.getWidth(), position.getHeight(), position.getLeft(), position.getTop());
            rootView.setLayoutParams(params);
            return rootView;

        } else if (windowType == 2) {
            CalendarTwoView calendarView = new CalendarTwoView(context);
            View rootView = calendarView.getRootView();
            final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams
                    (position.getWidth(), position.getHeight(), position.getLeft(), position.getTop());
            rootView.setLayoutParams(params);
            return rootView;

        } else if (windowType == 3) {
            ClockView clockView = new ClockView(context);
            View rootView = clockView.getRootView();
            final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams
                    (position.getWidth(), position.getHeight(), position.getLeft(), position.getTop());
            rootView.setLayoutParams(params);
            return rootView;

        } else if (windowType == 4) {
            CountdownView countdownView = new CountdownView(context, layoutInfo);
            View rootView = countdownView.getRootView();
            final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams
                    (position.getWidth(), position.getHeight(), position.getLeft(), position.getTop());
            rootView.setLayoutParams(params);
            return rootView;

        } else if (windowType == 5) {
            TimerView timerView = new TimerView(context, layoutInfo);
            View rootView = timerView.getRootView();
            final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams
                    (position.getWidth(), position.getHeight(), position.getLeft(), position.getTop());
            rootView.setLayoutParams(params);
            return rootView;

        } else if (windowType == 6) {
            MapPanel mapPanelView = new MapPanel(context, layoutInfo);
            View rootView = mapPanelView.getRootView();
            final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams
                    (position.getWidth(), position.getHeight(), position.getLeft(), position.getTop());
            rootView.setLayoutParams(params);
            return rootView;

        }
        return null;
    }

    /**
     * 视频逻辑处理,本地摄像头和HDMI切换
     */
    public View createCaramView(MainActivity activity, LayoutInfo layoutInfo, WindowManager windowManager) {
        // A missing camera detail is handled the same as type "1" and yields the local camera
        // view.
        CaramDetail caramDetail = layoutInfo.getCaramDetail();
        if (caramDetail == null) {
            // A new camera controller is built on each call, and its view is placed at the parsed
            // position like the other widgets.
            CameraViewController cameraViewController = new CameraViewController(activity);
            View cameraView = cameraViewController.createView();
            final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(position.getWidth(), position.getHeight(),
                    position.getLeft(), position.getTop());
            cameraView.setLayoutParams(params);
            return cameraView;
        } else {
            // caramType is compared by calling equals on it, so a detail with a null type throws
            // NullPointerException; types other than "1" and "2" reach the final null.
            String caramType = caramDetail.getCaramType();
            if (caramType.equals("1")) {
                CameraViewController cameraViewController = new CameraViewController(activity);
                View cameraView = cameraViewController.createView();
                final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
                AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(position.getWidth(), position.getHeight(),
                        position.getLeft(), position.getTop());
                cameraView.setLayoutParams(params);
                return cameraView;
            } else if (caramType.equals("2")) {
                // HDMI sources are checked in a fixed order: the HDMI-in source flag, then HDMI
                // mode, then MLogic, with HdmiInView as the fallback; only the first flag that is
                // true is used.
                final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
                Integer width = position.getWidth();
                Integer height = position.getHeight();

                // The HDMI-in flag is logged through LogHelper2 and then read again for the branch
                // below.
                LogHelper2.log(activity, StorageUtil.isHdmiInSource() + "");
                if (StorageUtil.isHdmiInSource()) {
                    HdmiInputProvider hdmiInputProvider = new HdmiInputProvider(activity);
                    View view = hdmiInputProvider.createView(position);
                    AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, position.getLeft(), position.getTop());
                    view.setLayoutParams(params);
                    return view;
                } else {
                    if(StorageUtil.isHdmiMode()){
                        // The previous HDMI view is stopped before the new one is assigned, so
                        // hdmiView never holds more than one started view.
                        releaseHdmiView();
                        // The view is built at the parsed left and top but 20 wider than the
                        // parsed width; for example, a width of 640 and a height of 360 give 660
                        // by 360.
                        hdmiView = new HdmiView(activity,position.getLeft(),position.getTop(),width+20,height);
                        Log.e("HDMI", "runCaramView: hdmiPosition.getLeft(),-------------->" + position.getLeft());
                        Log.e("HDMI", "runCaramView: hdmiPosition.getTop(),-------------->" + position.getTop());
                        Log.e("HDMI", "runCaramView: width-------------->" + width);
                        Log.e("HDMI", "runCaramView: height-------------->" + height);
                        hdmiView.setMute(false);
                        hdmiView.start();

                        //切换输入源
                        int currentTvInputSource = TvCommonManager.getInstance().getCurrentTvInputSource();
                        // If the current TV input source is not 23, the source is switched to 23
                        // and the view is started a second time after the switch.
                        if(currentTvInputSource != 23){
                            TvCommonManager.getInstance().setInputSource(23);
                            hdmiView.start();
                        }
                    }else if (StorageUtil.isHdmiMLogic()) {
                        // The MLogic view is created with a fixed 1080 by 500 size at the parsed
                        // left and top, and retune then receives the full parsed position.
                        HdmiMLogicView hdmiMLogicView = new HdmiMLogicView(activity,null,position.getLeft(),position.getTop(),1080,500);
                        hdmiMLogicView.retune(null,true,position);
                        Log.e("尺寸", "runCaramView: ----getLeft------>" + position.getLeft());
                        Log.e("尺寸", "runCaramView: ----getTop------>" + position.getTop());
                        Log.e("尺寸", "runCaramView: ----width------>" + width);
                        Log.e("尺寸", "runCaramView: ----height------>" + height);
                        View rootView = hdmiMLogicView.getRootView();
                        return rootView;
                    } else {
                        final HdmiInView hdmiInView = new HdmiInView(activity);
                        // The fallback HDMI view is sized to the parsed width and height and
                        // placed at the parsed left and top.
                        View view = hdmiInView.createView(width, height);
                        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, position.getLeft(), position.getTop());
                        view.setLayoutParams(params);
                        return view;
                    }
                }
            }
        }
        // This line is reached for unknown camera types and after the HDMI mode branch, which
        // keeps its started view in hdmiView rather than returning it.
        return null;
    }

    public View createTypeElevenView(MainActivity activity, LayoutInfo layoutInfo, WindowManager windowManager) {
        // Only entries of type 11 get an InfoFragment container; any other type returns null, and
        // a null type throws NullPointerException when it is unboxed.
        Integer showType = layoutInfo.getType();
        if (showType == 11) {
            final LayoutPosition position = ControlsDetailParser.parse(layoutInfo, windowManager);
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(position.getWidth(), position.getHeight(),
                    position.getLeft(), position.getTop());
            FrameLayout frameLayout = new FrameLayout(activity);
            frameLayout.setId(layoutId = View.generateViewId());
            frameLayout.setLayoutParams(params);
            // The id generated just above is the one replace() uses, so the InfoFragment lands in
            // this container.
            activity.getFragmentManager().beginTransaction().replace(layoutId, new InfoFragment()).commitAllowingStateLoss();
            return frameLayout;
        }
        return null;
    }
}
