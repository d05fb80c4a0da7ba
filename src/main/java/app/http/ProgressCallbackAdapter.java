/*
 * Gives empty bodies to every xUtils ProgressCallback method, including waiting, started and
 * loading progress, so a subclass such as the download callback in HttpHelper overrides only what
 * it uses.
 */
package app.http;

import org.xutils.common.Callback;

/**
 * 支持进度回调的适配器
 */
public abstract class ProgressCallbackAdapter<ResultType> implements Callback.ProgressCallback<ResultType>{

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(ResultType result) {

    }

    @Override
    public void onWaiting() {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {

    }
}
