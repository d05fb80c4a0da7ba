package web;

import com.calleto.lib_common.base.BasePresenter;

/**
 * Presenter bound to a WebView2 view; each loading step is left to subclasses.
 */
public abstract class WebPresenter extends BasePresenter<WebView2> {

    public abstract void loadJsFiles();
    public abstract void loadUrl(String url, boolean isNew);
    public abstract void loadFonts();
    public abstract void loadScript(String script);
}
