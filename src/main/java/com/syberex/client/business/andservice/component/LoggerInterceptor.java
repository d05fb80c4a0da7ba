package com.syberex.client.business.andservice.component;

import com.syberex.client.business.andservice.util.JsonUtils;
import com.syberex.client.business.andservice.util.Logger;

import server.handler.c_2;

import p9.f_2;

import t9.b_2;
import t9.d_2;

import z9.j_2;

/**
 * 日志拦截
 */
public class LoggerInterceptor implements c_2 {

    @Override
    public boolean onIntercept(t9.c_2 request, d_2 response, f_2 handler) {
        String path = request.h();
        b_2 method = request.getMethod();
        j_2 params = request.k();

        Logger.i("Path: " + path);
        Logger.i("Method: " + method.c());
        Logger.i("Param: " + JsonUtils.toJsonString(params));
        return false;
    }

}
