/*
 * Wraps the xUtils http and image APIs in a lazily created singleton that builds requests, runs
 * them and reposts the results to the main thread. Every request starts from createParams, which
 * adds a fixed Referer header. The GET, POST and download methods then set their own timeouts and
 * retries and pass an adapter subclass whose overrides forward events to a StringCallback or
 * FileCallback. Each forwarded call goes through mainHandler, and the callback is null-checked
 * inside each Runnable, so callers may pass null. No method forwards cancellation.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.syberex.client.R;

import java.io.File;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 自己封装的http工具
 */
public class HttpHelper {
    /**
     * The methods below deliver these calls on the main thread. Only post2, postForm and
     * postMultipart call onFinish.
     */
    public interface StringCallback {
        public void onSuccess(String text);
        public void onError(Throwable error);
        public void onFinish();
    }


    /**
     * Receives download progress and the saved file; downloadFile delivers each of these calls on
     * the main thread.
     */
    public interface FileCallback {
        public void onSuccess(File file);
        public void onError(Throwable error);
        public void onLoading(long total,long current,boolean isLoading);
    }

    /**
     * Handler bound to the main looper and created in the constructor; every forwarded callback is
     * posted through it.
     */
    public Handler mainHandler;
    /**
     * Declared volatile so the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile HttpHelper instance;

    /**
     * Replaced with a new options object on each bindImage call that passes use_options true.
     */
    public ImageOptions imageOptions;

    /**
     * The unsynchronized check skips the lock once the instance is set. The second check inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    public static HttpHelper getInstance(){
        if(instance == null){
            synchronized (HttpHelper.class){
                if(instance == null){
                    instance = new HttpHelper();
                }
            }
        }

        return instance;
    }

    /**
     * Binding to the main looper lets the helper be created on any thread while still delivering
     * callbacks on the main one.
     */
    public HttpHelper(){
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * With use_options false the image loads with the xUtils defaults. With true it is stretched
     * to fit the view, shows R.mipmap.no_resourse on failure and skips the memory cache.
     */
    public void bindImage(ImageView imageView, String url, boolean use_options) {
        if (use_options) {
            imageOptions = new ImageOptions.Builder()
                    .setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .setFailureDrawableId(R.mipmap.no_resourse)
                    .setUseMemCache(false)
                    .build();
            x.image().bind(imageView, url, imageOptions);
        } else
            x.image().bind(imageView, url);
    }

    /**
     * Every request method starts here, so the Referer header is sent on each GET, POST and
     * download made through this class.
     */
    public final RequestParams createParams(String url){
        RequestParams params = new RequestParams(url);
        params.addHeader("Referer", "http://www.device.example");
        return params;
    }

    /**
     * Downloads url to savePath with resume enabled, a 60 s connect timeout and up to 5 retries.
     * Progress, success and error are reposted to the main thread, but no finish or cancel notice
     * is sent.
     */
    public void downloadFile(String url,String savePath,final FileCallback callback){
        RequestParams params = createParams(url);
        params.setSaveFilePath(savePath);
        params.setAutoResume(true);           //断点续传
        params.setAutoRename(false);          //自动把下载的文件重命名为带后缀的文件名
        params.setConnectTimeout(60000);      //设置超时时间为60秒
        params.setMaxRetryCount(5);          //网络异常时自动重试次数

        // Uses the progress adapter rather than CommonCallbackAdapter so that onLoading can report
        // byte counts.
        x.http().get(params, new ProgressCallbackAdapter<File>() {
            @Override
            public void onError(final Throwable ex, final boolean isOnCallback) {
                // The parameters are final so the Runnable can capture them and run after this
                // xUtils callback has returned.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null)
                            callback.onError(ex);
                    }
                });
            }

            @Override
            public void onLoading(final long total,final  long current,final  boolean isDownloading) {
                super.onLoading(total, current, isDownloading);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null)
                            callback.onLoading(total,current,isDownloading);

                    }
                });
            }

            @Override
            public void onSuccess(final File result) {
                super.onSuccess(result);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null)
                            callback.onSuccess(result);
                    }
                });

            }
        });
    }

    /**
     * Plain GET that sets no timeout or retry count of its own. Success and error reach the
     * callback on the main thread, but onFinish is never called.
     */
    public void get2(String url,final StringCallback callback){
        RequestParams params = createParams(url);

        x.http().get(params, new CommonCallbackAdapter<String>() {
            @Override
            public void onSuccess(final String result) {
                super.onSuccess(result);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null)
                            callback.onSuccess(result);
                    }
                });

            }

            @Override
            public void onError(final Throwable ex, final boolean isOnCallback) {

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null)
                            callback.onError(ex);
                    }
                });
            }

        });
    }

    /**
     * A retryCount of 0 or less keeps the xUtils default. A positive value such as 2 allows two
     * automatic retries after a network failure.
     */
    public void post2(int retryCount,String url, Map<String, String> entities, final StringCallback callback){
        RequestParams params = createParams(url);
        // A null or empty map sends the POST with no body parameters.
        if (entities != null && !entities.isEmpty()) {
            for (Map.Entry<String, String> entry : entities.entrySet()) {
                params.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }

        params.setConnectTimeout(60000);      //设置超时时间为60秒
        if(retryCount>0)
            params.setMaxRetryCount(retryCount);  //网络异常时自动重试次数
        x.http().post(params, new CommonCallbackAdapter<String>() {
            @Override
            public void onError(final Throwable ex, final boolean isOnCallback) {

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null)
                            callback.onError(ex);
                    }
                });
            }

            // xUtils calls onFinished after success or error, so its Runnable is queued behind
            // theirs and onFinish runs last on the main thread.
            @Override
            public void onFinished() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null){

                            callback.onFinish();
                        }

                    }
                });
            }

            @Override
            public void onSuccess(final String result) {
                super.onSuccess(result);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null)
                            callback.onSuccess(result);
                    }
                });
            }
        });
    }

    /**
     * Same flow as post2, but the retry count is fixed at 3 instead of being supplied by the
     * caller.
     */
    public void postForm(String url, Map<String, String> entities, final StringCallback callback) {
        RequestParams params = createParams(url);
        if (entities != null && !entities.isEmpty()) {
            for (Map.Entry<String, String> entry : entities.entrySet()) {
                params.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }

        params.setConnectTimeout(60000);      //设置超时时间为60秒
        params.setMaxRetryCount(3);  //网络异常时自动重试次数

        x.http().post(params, new CommonCallbackAdapter<String>() {
            @Override
            public void onError(final Throwable ex, final boolean isOnCallback) {

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null)
                            callback.onError(ex);
                    }
                });
            }

            @Override
            public void onFinished() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null){

                            callback.onFinish();
                        }

                    }
                });
            }

            @Override
            public void onSuccess(final String result) {
                super.onSuccess(result);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null)
                            callback.onSuccess(result);
                    }
                });
            }
        });
    }

    /**
     * Success, errors and finish are forwarded to the callback. A null File value
     * in the map throws when getAbsoluteFile is called.
     */
    public void postMultipart(String url,Map<String, String> entities, Map<String, File> file, final StringCallback callback) {
        RequestParams params = createParams(url);
        if (entities != null && !entities.isEmpty()) {
            for (Map.Entry<String, String> entry : entities.entrySet()) {
                params.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        // Files are added after the text fields, each under its map key; a null map adds no files.
        if (file != null) {
            for (Map.Entry<String, File> entry : file.entrySet()) {
                params.addBodyParameter(entry.getKey(), entry.getValue().getAbsoluteFile());
            }
        }

        params.setMultipart(true);//有上传文件时使用multipart表单, 否则上传原始文件流.
        // Unlike post2 and postForm, this sets no connect timeout or retry count, so the upload
        // uses the xUtils defaults.
        x.http().post(params, new CommonCallbackAdapter<String>() {
            @Override
            public void onSuccess(final String result) {
                super.onSuccess(result);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null)
                            callback.onSuccess(result);
                    }
                });
            }

            @Override
            public void onError(final Throwable ex, final boolean isOnCallback) {

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null)
                            callback.onError(ex);
                    }
                });
            }

            @Override
            public void onFinished() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null){

                            callback.onFinish();
                        }

                    }
                });
            }
        });
    }
}
