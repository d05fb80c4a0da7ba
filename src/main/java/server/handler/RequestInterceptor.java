/*
 * Extends the framework interceptor with a hook that also receives the request handler, from which
 * the cache check reads entity tags and modification times.
 */
package server.handler;

import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

public interface RequestInterceptor extends HandlerInterceptor {

    boolean onIntercept(HttpRequest request, HttpResponse response, RequestHandler metadataProvider) throws Exception;
}
