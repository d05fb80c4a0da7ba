/*
 * Supplies the request interceptors for a server by name in the same way as the adapter register:
 * the constructor stores a "default" list holding a LoggerInterceptor followed by a
 * LoginInterceptor, and onRegister adds them to the Register. Interceptors listed under the
 * requested name come first and the defaults after, so with only the default entry every server
 * gets the logger ahead of the login interceptor.
 */
package com.syberex.client.andserver.processor.generator;

import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Interceptor register.
 */
public final class InterceptorRegister implements OnRegister {

    private Map<String, List<HandlerInterceptor>> mMap = new HashMap<>();

    public InterceptorRegister() {
        List<HandlerInterceptor> defaultInterceptorList = new ArrayList<>();
        HandlerInterceptor interceptor = null;

        // Listed first, so it is handed to the Register before the login interceptor.
        interceptor = new com.syberex.client.business.andservice.component.LoggerInterceptor();
        defaultInterceptorList.add(interceptor);

        interceptor = new com.syberex.client.business.andservice.component.LoginInterceptor();
        defaultInterceptorList.add(interceptor);

        mMap.put("default", defaultInterceptorList);
    }

    @Override
    public void onRegister(Context context, String name, Register registry) {
        List<HandlerInterceptor> interceptorList = mMap.get(name);
        if (interceptorList == null) {
            interceptorList = new ArrayList<>();
        }

        List<HandlerInterceptor> defaultInterceptorList = mMap.get("default");
        if (defaultInterceptorList != null && !defaultInterceptorList.isEmpty()) {
            interceptorList.addAll(defaultInterceptorList);
        }

        if (!interceptorList.isEmpty()) {
            for (HandlerInterceptor item : interceptorList) {
                registry.addInterceptor(item);
            }
        }
    }
}
