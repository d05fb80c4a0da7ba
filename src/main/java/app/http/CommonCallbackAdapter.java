/*
 * Gives empty bodies to every xUtils CommonCallback method, so a subclass overrides only the
 * events it needs; the GET and POST callbacks in HttpHelper extend it.
 */
package app.http;

import org.xutils.common.Callback;

/**
 * 通用类型的回调适配器
 */
public abstract class CommonCallbackAdapter<ResultType> implements Callback.CommonCallback<ResultType> {
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(ResultType result) {

    }
}
