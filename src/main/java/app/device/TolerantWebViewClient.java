/*
 * Customizes a WebView by logging page finishes and certificate errors. Certificate errors are
 * passed on to the default handling. Every link the page follows is loaded into the same WebView.
 */
package app.device;

import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class TolerantWebViewClient extends WebViewClient
{
    public boolean sslTolerant = true;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.e("TYWebViewClient","onPageFinished---------------> ");
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Log.e("TYWebViewClient","onReceivedSslError----------> " + handler.toString());
        Log.e("TYWebViewClient","sslError----------> " + error.toString());

        // Certificate errors are not bypassed; the default handling cancels the load
        super.onReceivedSslError(view, handler, error);

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps navigation inside this WebView instead of
        // letting the system hand the link to another app.
        view.loadUrl(url);
        return true;
    }
}
