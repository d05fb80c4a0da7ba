package web;

import com.calleto.lib_common.base.BaseViewImp;
import com.calleto.lib_common.bean.WebFontBean;
import com.calleto.lib_common.bean.WebJsFileBean;

/**
 * View side of WebPresenter: receives script files, fonts, URLs and loading state.
 */
public interface WebView2 extends BaseViewImp {
    void showJsFile(WebJsFileBean jsFileBean);
    void showFont(WebFontBean fontBean);
    void showUrl(String url);
    void showLoading();
    void hideLoading();
}
