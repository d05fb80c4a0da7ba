package com.calleto.lib_common.api;

import android.os.Handler;
import android.os.Looper;

import com.calleto.lib_common.AppConfig;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * BaseApi on the platform server (AppConfig.getBaseUrl()). Replies typed String are read as text,
 * others as JSON; bodies are sent as JSON; callbacks run on the main thread.
 */
public class ApiClient {
    private static final Gson GSON = new Gson();

    public static BaseApi get() {
        final Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(AppConfig.getBaseUrl())
                .addConverterFactory(new StringOrJson())
                .callbackExecutor(main::post)
                .build()
                .create(BaseApi.class);
    }

    private static final class StringOrJson extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == String.class) {
                return ResponseBody::string;
            }
            return body -> GSON.fromJson(body.charStream(), type);
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return value -> RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GSON.toJson(value));
        }
    }
}
