package com.syberex.client.business.andservice.component;

import com.syberex.client.business.andservice.controller.TestController;
import com.yanzhenjie.andserver.error.BasicException;
import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.framework.handler.MethodHandler;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.session.Session;

/** Refuses handlers marked login=true in their Addition while the session has no account. */
public class LoginInterceptor implements HandlerInterceptor {

    @Override
    public boolean onIntercept(HttpRequest request, HttpResponse response, RequestHandler handler) {
        if (handler instanceof MethodHandler && needsLogin(((MethodHandler) handler).getAddition())) {
            Session session = request.getSession();
            if (session == null || session.getAttribute(TestController.LOGIN_ATTRIBUTE) == null) {
                throw new BasicException(401, "You are not logged in yet.");
            }
        }
        return false;
    }

    private static boolean needsLogin(Addition addition) {
        if (addition == null) return false;
        String[] names = addition.getStringType();
        boolean[] values = addition.getBooleanType();
        if (names == null || values == null) return false;
        for (int i = 0; i < names.length && i < values.length; i++) {
            if ("login".equals(names[i])) return values[i];
        }
        return false;
    }
}
