/*
 * Hosts a web page for a layout entry in a full-size WebView and can reload it on a fixed timer.
 * The constructor inflates the layout, configures the WebView and loads the page, then adds the
 * inflated view to itself. When the layout's web detail asks for auto refresh, a Handler posts
 * ReloadTask, which reloads the page and re-posts itself. Detaching from the window calls release,
 * which cancels that loop and drops the WebView.
 */
package app.ads.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syberex.client.R;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.business.draw.layout.bean.WebDetail;
import com.syberex.client.business.menuInfo.activity.MenuInfoActivity;
import com.syberex.client.common.cache.LayoutCache;

import app.device.TolerantWebViewClient;
import app.util.DeviceInfo2;
import app.util.PrefsStore;

import org.json.JSONException;
import org.json.JSONObject;

public class WebLayoutView extends LinearLayout {
    public Context context;
    public View rootView;
    @SuppressLint("StaticFieldLeak")
    public WebView webView;
    public LayoutInfo layoutInfo;
    /**
     * Refresh period in seconds; it is multiplied by 1000 when posted, so 5 means a reload every
     * 5000 ms.
     */
    public int refreshInterval = 5;
    public Handler refreshHandler;
    public ReloadTask reloadTask;

    public View getView() {
        return this;
    }

    public WebLayoutView(Context context, LayoutInfo layoutInfo) {
        super(context);
        this.context = context;
        this.layoutInfo = layoutInfo;
        initViews();
        initWebView();
        // The order matters: initWebView reads webView, which initViews sets, and rootView must
        // exist before it is added here.
        LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(rootView, params2);
    }

    public final void initViews() {
        rootView = View.inflate(context, R.layout.my_web_view, null);
        webView = rootView.findViewById(R.id.WebView);
        TextView tv_toSet = rootView.findViewById(R.id.tv_toSet);
        tv_toSet.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                context.startActivity(new Intent(context, MenuInfoActivity.class));
                // Returning false leaves the long press unconsumed after the menu activity is
                // started.
                return false;
            }
        });
        // Cookies are accepted for the whole process, not just this view. The page also gets this
        // view as the JavaScript object androidjs, which it can use to call getDeviceInfo.
        CookieManager.getInstance().setAcceptCookie(true);
        /*添加JavascriptInterface，使JS与Android互通信息*/
        webView.addJavascriptInterface(this, "androidjs");
    }

    public final void release() {
        // Cancelling the pending post stops the reload loop. Because webView is then null, a
        // ReloadTask that still runs does nothing.
        if (refreshHandler != null && reloadTask != null) {
            refreshHandler.removeCallbacks(reloadTask);
            refreshHandler = null;
            reloadTask = null;
        }
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView = null;
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        // Only the first content entry is loaded as the URL; an empty array throws here.
        String url = layoutInfo.getContent()[0];
        webView.requestFocus();
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setAllowContentAccess(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        setUseComputerStyle(webSettings);
        webView.loadUrl(url);
        webView.setWebViewClient(new TolerantWebViewClient());
        WebDetail webDetail = layoutInfo.getWebDetail();
        if (webDetail.getAutoFlus()) {
            // flusTime must be a decimal integer string, or parseInt throws NumberFormatException;
            // "30" gives a 30000 ms delay.
            refreshInterval = Integer.parseInt(webDetail.getFlusTime());
            // During construction both fields are still null, so this block only matters if
            // initWebView runs again.
            if (refreshHandler != null && reloadTask != null) {
                refreshHandler.removeCallbacks(reloadTask);
                refreshHandler = null;
            }
            refreshHandler = new Handler();
            reloadTask = new ReloadTask();
            refreshHandler.postDelayed(reloadTask, refreshInterval * 1000);
        }


    }

    public class ReloadTask implements Runnable {
        @Override
        public void run() {
            if (webView != null) {
                webView.reload();
                // Re-posting itself keeps the loop going until release clears webView.
                refreshHandler.postDelayed(this, refreshInterval * 1000);
            }
        }
    }

    /**
     * Returns a JSON string such as {"deviceNo":...,"deviceId":...}. If put throws, the keys added
     * so far are still returned.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceNo", LayoutCache.getSerNumber());
            jsonObject.put("deviceId", DeviceInfo2.getDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    public void setUseComputerStyle(WebSettings mSettings) {
        // A desktop user agent is set only when the mobile-mode preference is off; otherwise the
        // WebView default stays.
        if (!PrefsStore.isWhetherUseMobileMode()) {
            //**关键**使用模拟PC浏览器参数
            String User_Agent_PC = "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/43.0.2357.134 Safari/537.36";
            mSettings.setUserAgentString(User_Agent_PC);
        }
    }
}
