package render;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import com.syberex.client.MainActivity;
import com.syberex.client.business.draw.layout.bean.LayoutFoot;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.business.draw.layout.bean.LayoutMenu;
import com.syberex.client.business.draw.layout.bean.LayoutPosition;

import app.ads.player.AdsPlayer;
import app.ads.player.FullSizeVideoView;
import app.ads.player.PhotoView2;
import app.ads.player.TexturePlayer;
import app.ads.player.WebLayoutView;
import app.player.ImageViewAutoPlay;
import app.player.MediaPlayerBase;
import parser.ControlsDetailParser;

/**
 * Builds the view of each window type of a layout, placed in the AbsoluteLayout of the screen at
 * the window's position (ControlsDetailParser).
 */
public class LayoutViewBuilder {
    /** Time in ms an image of a media window stays up before the next entry. */
    private static final int IMAGE_INTERVAL_MS = 10000;

    private static AbsoluteLayout.LayoutParams params(LayoutInfo info, WindowManager wm) {
        LayoutPosition p = ControlsDetailParser.parse(info, wm);
        return new AbsoluteLayout.LayoutParams(p.getWidth(), p.getHeight(), p.getLeft(), p.getTop());
    }

    private static String first(LayoutInfo info) {
        String[] content = info.getContent();
        return content == null || content.length == 0 ? "" : content[0];
    }

    private static String joined(LayoutInfo info) {
        String[] content = info.getContent();
        return content == null ? "" : TextUtils.join(" ", content);
    }

    /** Image window: the window's first image, stretched to the window. */
    public static void addImageView(LayoutInfo info, WindowManager wm, AbsoluteLayout layout) {
        ImageView image = new ImageView(layout.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageBitmap(BitmapFactory.decodeFile(first(info)));
        image.setLayoutParams(params(info, wm));
        layout.addView(image);
    }

    public static View createTextView(Context context, LayoutInfo info, WindowManager wm) {
        TextView text = new TextView(context);
        text.setText(joined(info));
        text.setLayoutParams(params(info, wm));
        return text;
    }

    /** Text window whose text scrolls sideways without end. */
    public static View createScrollTextView(Context context, LayoutInfo info, WindowManager wm) {
        TextView text = (TextView) createTextView(context, info, wm);
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        text.setMarqueeRepeatLimit(-1);
        text.setSelected(true);
        return text;
    }

    public static View createTimeView(Context context, LayoutInfo info, WindowManager wm) {
        TextClock clock = new TextClock(context);
        clock.setFormat24Hour("yyyy-MM-dd HH:mm:ss");
        clock.setFormat12Hour("yyyy-MM-dd HH:mm:ss");
        clock.setGravity(Gravity.CENTER);
        clock.setLayoutParams(params(info, wm));
        return clock;
    }

    /** Web window of type 1 (or none): the page of the window's URL with its settings. */
    public static View createWebView(Context context, LayoutInfo info, WindowManager wm) {
        View view = new WebLayoutView(context, info).getView();
        view.setLayoutParams(params(info, wm));
        return view;
    }

    /** Web window of type 2: a plain browser on the window's URL. */
    public static View createBrowserView(Context context, LayoutInfo info, WindowManager wm) {
        WebView web = new WebView(context);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(first(info));
        web.setLayoutParams(params(info, wm));
        return web;
    }

    /** Media window: its ads when it has some, else its images and videos in turn. */
    public static void addMediaView(Context context, LayoutInfo info, WindowManager wm, AbsoluteLayout layout) {
        if (addAds(context, info, wm, layout)) return;
        FrameLayout frame = frame(context, info, wm, layout);
        PhotoView2 image = new PhotoView2(context);
        TexturePlayer video = new TexturePlayer(context);
        frame.addView(image, fill());
        frame.addView(video, fill());
        ImageViewAutoPlay player = new ImageViewAutoPlay(info.getContent(), image, video, IMAGE_INTERVAL_MS, frame, "media");
        video.setOnCompletionListener(mp -> player.run()); // the end of a video steps on
        start(player);
    }

    /** Same as addMediaView with a SurfaceView player, for boards whose TextureView video fails. */
    public static void addCompatMediaView(Context context, LayoutInfo info, WindowManager wm, AbsoluteLayout layout) {
        if (addAds(context, info, wm, layout)) return;
        FrameLayout frame = frame(context, info, wm, layout);
        PhotoView2 image = new PhotoView2(context);
        FullSizeVideoView video = new FullSizeVideoView(context);
        frame.addView(image, fill());
        frame.addView(video, fill());
        ImageViewAutoPlay player = new ImageViewAutoPlay(info.getContent(), image, video, IMAGE_INTERVAL_MS, frame, "media");
        video.setOnCompletionListener(mp -> player.run()); // the end of a video steps on
        start(player);
    }

    private static boolean addAds(Context context, LayoutInfo info, WindowManager wm, AbsoluteLayout layout) {
        if (info.getAdsInfo() == null || info.getAdsInfo().getAdsData() == null
                || info.getAdsInfo().getAdsData().isEmpty()) {
            return false;
        }
        AdsPlayer player = new AdsPlayer(context, info.getAdsInfo(), ControlsDetailParser.parse(info, wm));
        player.setLogging(true);
        MainActivity.popupList.add(player);
        layout.addView(player.getContainer());
        return true;
    }

    private static FrameLayout frame(Context context, LayoutInfo info, WindowManager wm, AbsoluteLayout layout) {
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(params(info, wm));
        layout.addView(frame);
        return frame;
    }

    private static FrameLayout.LayoutParams fill() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static void start(MediaPlayerBase player) {
        MainActivity.playItems.add(player);
        new Handler(Looper.getMainLooper()).post(player);
    }

    /** Storage window: free and total space of the external storage. */
    public static void addCapacityView(Context context, LayoutInfo info, WindowManager wm, AbsoluteLayout layout) {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        TextView text = new TextView(context);
        text.setText(Formatter.formatFileSize(context, stat.getAvailableBytes()) + " / "
                + Formatter.formatFileSize(context, stat.getTotalBytes()));
        text.setLayoutParams(params(info, wm));
        layout.addView(text);
    }

    public static void addMenu(Context context, WindowManager wm, AbsoluteLayout layout, LayoutMenu menu) {
        if (menu == null) return;
        addBar(context, wm, layout, menu.getContent(), menu.getBgColor(), menu.getTextColor(), menu.getHeight(), false);
    }

    public static void addFoot(Context context, WindowManager wm, AbsoluteLayout layout, LayoutFoot foot) {
        if (foot == null) return;
        addBar(context, wm, layout, foot.getContent(), foot.getBgColor(), foot.getTextColor(), foot.getHeight(), true);
    }

    private static void addBar(Context context, WindowManager wm, AbsoluteLayout layout, String content,
                               String bgColor, String textColor, Double height, boolean bottom) {
        LayoutPosition screen = ControlsDetailParser.parse(new LayoutInfo(), wm);
        int h = (int) Math.round((height == null ? 10 : height) * screen.getHeight() / 100);
        TextView bar = new TextView(context);
        bar.setText(content);
        bar.setGravity(Gravity.CENTER);
        if (!TextUtils.isEmpty(bgColor)) bar.setBackgroundColor(Color.parseColor(bgColor));
        if (!TextUtils.isEmpty(textColor)) bar.setTextColor(Color.parseColor(textColor));
        bar.setLayoutParams(new AbsoluteLayout.LayoutParams(screen.getWidth(), h, 0, bottom ? screen.getHeight() - h : 0));
        layout.addView(bar);
    }
}
