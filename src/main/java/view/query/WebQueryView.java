/*
 * Shows a web page. createView inflates a layout whose root is the WebView, and bind2 enables
 * JavaScript, fits the page to the screen and loads the content as its URL.
 */
package view.query;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.device.TolerantWebViewClient;
import com.syberex.client.R;

import support.QueryType;

public class WebQueryView extends BaseQueryView {

    public String url;
    public WebView webView;

    public WebQueryView(Context context, String content) {
        super(context,content);
        url = content;
    }

    @Override
    public Integer getViewType() {
        return QueryType.WEB;
    }

    @Override
    public void bind2() {
        // loaded is set before loading begins, whether or not the page later loads.
        loaded = true;
        webView.requestFocus();
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setJavaScriptEnabled(true);
        // 宽视图模式
        webView.getSettings().setUseWideViewPort(true);
        // 缩放自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadUrl(url);
        webView.goBack();

        webView.setWebViewClient(new TolerantWebViewClient());

    }

    @Override
    public View createView() {
        // The cast requires the layout's root element to be a WebView.
        this.webView = (WebView) View.inflate(context, R.layout.touch_query_web_layout, null);
        return webView;
    }

}
