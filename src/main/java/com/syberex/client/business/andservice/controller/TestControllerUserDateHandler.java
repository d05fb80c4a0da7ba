package com.syberex.client.business.andservice.controller;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.framework.MessageConverter;

import com.yanzhenjie.andserver.error.HeaderMissingException;

import com.yanzhenjie.andserver.framework.handler.MappingHandler;

import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Addition;

import com.yanzhenjie.andserver.framework.cross.CrossOrigin;

import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.framework.view.ObjectView;

public final class TestControllerUserDateHandler extends MappingHandler {

    public TestControllerUserDateHandler(Object host
            , Mapping mappingInfo
            , Addition paramConverter
            , CrossOrigin responseFactory) {
        super(host, mappingInfo, paramConverter, responseFactory);

        this.mHost = host;
    }

    private Object mHost;

    @Override
    public View onHandle(HttpRequest context, HttpResponse httpOutputStream)
            throws Throwable {
        Context androidContext = (Context) context.getAttribute("android.context");
        String requestPath = context.getPath();
        HttpMethod requestMethod = context.getMethod();
        Object attr = context.getAttribute("http.message.converter");
        MessageConverter targetMessageConverter = null;
        if (attr != null && attr instanceof MessageConverter) {
            targetMessageConverter =
                    (MessageConverter) attr;
        }

        if (context instanceof MultipartRequest) {
            MultipartRequest multipartRequest = (MultipartRequest) context;
        }

        // read the body if the method allows one.
        if (requestMethod.allowBody()) {
            context.getBody();
        }

        // path variable
        getPathVariable(requestPath);
        // parameter
        String account;
        String accountString = context.getHeader("account");
        if (TextUtils.isEmpty(accountString)) {
            throw new HeaderMissingException("account");
        } else {
            account = (String) accountString;
        }

        String ret = ((TestController) mHost).userDate(account);
        return new ObjectView(true, ret);
    }
}
