package com.syberex.client.business.andservice.controller;

import android.content.Context;

import server.handler.e_2;

import p9.c_2;

import q9.a_2;
import q9.b_2;

import t9.d_2;

public final class ControlControllerStatusQueryHandler extends c_2 {

    private Object mHost;

    public ControlControllerStatusQueryHandler(Object host, b_2 requestMapping, a_2 parameterSpec, o9.a_2 config) {
        super(host, requestMapping, parameterSpec, config);
        mHost = host;
    }

    @Override
    public r9.c_2 onHandle(t9.c_2 request, d_2 response) throws Throwable {
        Context mContext = (Context) request.a("android.context");
        String pathVariable = request.h();
        t9.b_2 method = request.getMethod();
        Object tmpObj;

        tmpObj = request.a("http.message.converter");
        e_2 messageConverter = null;
        if (tmpObj != null && tmpObj instanceof e_2) {
            messageConverter = (e_2) tmpObj;
        }

        v9.c_2 multipartRequest = null;
        if (request instanceof v9.c_2) {
            multipartRequest = (v9.c_2) request;
        }

        if (method.a()) {
            request.m();
        }

        getPathVariable(pathVariable);

        // execute service method with converted request parameters
        String responseValue = ((ControlController) mHost).statusQuery(
        );

        return new r9.b_2(true, responseValue);
    }
}
