package com.syberex.client.business.andservice.controller;

import com.syberex.client.business.andservice.util.JsonUtils;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import java.util.LinkedHashMap;
import java.util.Map;

/** Host of the /test routes (TestControllerAdapter). */
public class TestController {
    /** Session attribute holding the logged-in account; LoginInterceptor checks it. */
    public static final String LOGIN_ATTRIBUTE = "USER.LOGIN.SIGN";

    public String login(HttpRequest request, HttpResponse response, String account, String password) {
        request.getValidSession().setAttribute(LOGIN_ATTRIBUTE, account);
        return JsonUtils.successfulJson(account);
    }

    public String userDate(String account) {
        Map<String, String> user = new LinkedHashMap<>();
        user.put("userId", account);
        user.put("userName", account);
        return JsonUtils.successfulJson(user);
    }
}
