/*
 * Logs each request's path, method and parameters, with the parameters rendered through JsonUtils,
 * before the request goes on. It is registered as a default interceptor ahead of the login
 * interceptor.
 */
package com.syberex.client.business.andservice.component;

import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.util.MultiValueMap;

import com.syberex.client.business.andservice.util.JsonUtils;
import com.syberex.client.business.andservice.util.Logger;

/**
 * 日志拦截
 */
public class LoggerInterceptor implements HandlerInterceptor {

    @Override
    public boolean onIntercept(HttpRequest request, HttpResponse response, RequestHandler handler) {
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        MultiValueMap params = request.getParameter();

        Logger.i("Path: " + path);
        Logger.i("Method: " + method.value());
        Logger.i("Param: " + JsonUtils.toJsonString(params));
        // Returning false marks the request as not intercepted, so it continues to the remaining
        // interceptors and its handler.
        return false;
    }

}
