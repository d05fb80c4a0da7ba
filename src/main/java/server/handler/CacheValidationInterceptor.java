/*
 * Intercepts only GET and HEAD requests and passes the handler's entity tag and last-modified time
 * to the HTTP library's Modified check, then returns that check's boolean result. If reading
 * either value throws, the error is logged and the value is treated as absent (null or -1), so the
 * request is not aborted.
 */
package server.handler;

import android.util.Log;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.Modified;

public class CacheValidationInterceptor implements RequestInterceptor {

    @Override
    public boolean onIntercept(HttpRequest request, HttpResponse response, RequestHandler metadataProvider) {
        HttpMethod httpMethod = request.getMethod();
        // Requests with any other method return false here and skip validation.
        if (httpMethod != HttpMethod.GET && httpMethod != HttpMethod.HEAD) {
            return false;
        }
        String eTag;
        try {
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

        return new Modified(request, response).process(eTag, lastModified);
    }
}
