package ia;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.calleto.lib_common.api.ApiClient;
import com.calleto.lib_common.api.BaseApi;
import com.calleto.lib_common.bean.WebFontBean;
import com.calleto.lib_common.bean.WebJsFileBean;
import com.google.gson.Gson;

import ja.ServerErrorEvent;
import lc.StorageUtil;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import web.WebPresenter;
import web.WebView2;

/**
 * Fetches the touch-query program, its web JS libraries and fonts from the platform server
 * (BaseApi) and hands them to the view on the main thread; uploads the download progress.
 */
public class AlneLorPresenterImpl extends WebPresenter {
    private static final String TAG = "AlneLorPresenterImpl";
    private static final Gson GSON = new Gson();
    private final BaseApi api;

    public AlneLorPresenterImpl(Context context) {
        api = ApiClient.get();
    }

    @Override
    public void loadJsFiles() {
        api.getWebJsFile().enqueue(new Reply<WebJsFileBean>() {
            @Override
            void onBody(WebView2 view, WebJsFileBean body) {
                view.showJsFile(body);
            }
        });
    }

    @Override
    public void loadFonts() {
        api.getWebFont().enqueue(new Reply<WebFontBean>() {
            @Override
            void onBody(WebView2 view, WebFontBean body) {
                view.showFont(body);
            }
        });
    }

    /** The program of the device; isNew shows the loading view while it is fetched. */
    @Override
    public void loadUrl(String deviceNo, boolean isNew) {
        if (isNew && getView() != null) {
            getView().showLoading();
        }
        api.getDevicePrograme(deviceNo).enqueue(new Reply<String>() {
            @Override
            void onBody(WebView2 view, String body) {
                // a reply without a programme (the platform's bare status answer) is an empty result
                if (TextUtils.isEmpty(body) || !body.contains("\"programData\"")) {
                    view.hideLoading();
                } else {
                    view.showUrl(body);
                }
            }
        });
    }

    /** Uploads the download progress given as JSON {deviceNo, touchId, data}. */
    @Override
    public void loadScript(String script) {
        api.uploadDownloadProgress(GSON.fromJson(script, StorageUtil.class)).enqueue(new Reply<String>() {
            @Override
            void onBody(WebView2 view, String body) {
                Log.d(TAG, "progress uploaded: " + body);
            }
        });
    }

    /** Delivers a reply's body to the attached view; a failed call hides the loading view and reports a server error. */
    private abstract class Reply<T> implements Callback<T> {
        abstract void onBody(WebView2 view, T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            WebView2 view = getView();
            if (view == null) return;
            if (response.isSuccessful() && response.body() != null) {
                onBody(view, response.body());
            } else {
                onFailure(call, new IllegalStateException("HTTP " + response.code()));
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            Log.e(TAG, "request failed: " + call.request().url(), t);
            if (getView() != null) {
                getView().hideLoading();
            }
            EventBus.getDefault().post(new ServerErrorEvent());
        }
    }
}
