package com.syberex.client.business.andservice.controller;

import android.content.Context;
import android.text.TextUtils;

import converter.MessageConverter;

import errors.MissingParamException;

import handler.AbstractHandler;

import mapping.MappingInfo;
import mapping.ParamConverter;

import response.ResponseFactory;

import http.HttpMethod;
import http.RequestContext;
import http.ResponseSink;

import multipart.MultipartRequest;

import outcome.Outcome;
import outcome.SimpleOutcome;

public final class TestControllerUserDateHandler extends AbstractHandler {

    public TestControllerUserDateHandler(Object host
            , MappingInfo mappingInfo
            , ParamConverter paramConverter
            , ResponseFactory responseFactory) {
        super(host, mappingInfo, paramConverter, responseFactory);

        this.mHost = host;
    }

    private Object mHost;

    @Override
    public Outcome onHandle(RequestContext context, ResponseSink httpOutputStream)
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

        // request readBody if method is safe.
        if (requestMethod.isSafe()) {
            context.readBody();
        }

        // path variable
        getPathVariable(requestPath);
        // parameter
        String account;
        String accountString = context.getHeader("account");
        if (TextUtils.isEmpty(accountString)) {
            throw new MissingParamException("account");
        } else {
            account = (String) accountString;
        }

        String ret = ((TestController) mHost).userDate(account);
        return new SimpleOutcome(true, ret);
    }
}
