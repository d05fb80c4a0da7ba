package com.syberex.client.andserver.processor.generator;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.handler.c_2;

import x9.a_2;
import x9.b_2;

/**
 * Interceptor register.
 */
public final class InterceptorRegister implements a_2 {

    private Map<String, List<c_2>> mMap = new HashMap<>();

    public InterceptorRegister() {
        List<c_2> defaultInterceptorList = new ArrayList<>();
        c_2 interceptor = null;

        interceptor = new com.syberex.client.business.andservice.component.LoggerInterceptor();
        defaultInterceptorList.add(interceptor);

        interceptor = new com.syberex.client.business.andservice.component.LoginInterceptor();
        defaultInterceptorList.add(interceptor);

        mMap.put("default", defaultInterceptorList);
    }

    @Override
    public void onRegister(Context context, String name, b_2 registry) {
        List<c_2> interceptorList = mMap.get(name);
        if (interceptorList == null) {
            interceptorList = new ArrayList<>();
        }

        List<c_2> defaultInterceptorList = mMap.get("default");
        if (defaultInterceptorList != null && !defaultInterceptorList.isEmpty()) {
            interceptorList.addAll(defaultInterceptorList);
        }

        if (!interceptorList.isEmpty()) {
            for (c_2 item : interceptorList) {
                registry.c(item);
            }
        }
    }
}
