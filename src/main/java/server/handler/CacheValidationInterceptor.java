package server.handler;

import android.util.Log;

import http.CacheValidator;
import http.HttpMethod;
import http.HttpRequest;
import http.HttpResponse;
import provider.CacheMetadataProvider;

public class CacheValidationInterceptor implements RequestInterceptor {

    @Override
    public boolean onIntercept(HttpRequest request, HttpResponse response, CacheMetadataProvider metadataProvider) {
        HttpMethod httpMethod = request.getMethod();
        // Only GET and HEAD are validated; every other method returns false without touching the
        // response.
        if (httpMethod != HttpMethod.GET && httpMethod != HttpMethod.HEAD) {
            return false;
        }
        String eTag;
        try {
            // A failing provider is logged and treated as absent (null e-tag, -1 time), so
            // validation still runs on whatever value remains.
            eTag = metadataProvider.getETag(request);
        } catch (Throwable throwable) {
            eTag = null;
            Log.w("AndServer", throwable);
        }
        long lastModified;
        try {
            lastModified = metadataProvider.getLastModified(request);
        } catch (Throwable throwable) {
            Log.w("AndServer", throwable);
            lastModified = -1;
        }

        return new CacheValidator(request, response).validate(eTag, lastModified);
    }
}
