package com.syberex.client.business.andservice.controller;

import android.content.Context;
import android.text.TextUtils;

import k9.k_2;
import k9.l_2;

import server.handler.e_2;

import p9.c_2;

import q9.a_2;
import q9.b_2;

import t9.d_2;

public final class ControlControllerGetChatGPTHandler extends c_2 {

    private Object mHost;

    public ControlControllerGetChatGPTHandler(Object host, b_2 requestMapping, a_2 parameterSpec, o9.a_2 config) {
        super(host, requestMapping, parameterSpec, config);
        mHost = host;
    }

    @Override
    public r9.c_2 onHandle(t9.c_2 request, d_2 response) throws Throwable {
        String question;
        String chat;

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
        // parse question argument
        question = request.getParameter("question");
        if (TextUtils.isEmpty(question)) {
            throw new k_2("question");
        } else {
            try {
                question = String.valueOf(question);
            } catch (Throwable t) {
                throw new l_2(t);
            }
        }
        // parse chat argument
        chat = request.getParameter("chat");
        if (TextUtils.isEmpty(chat)) {
            throw new k_2("chat");
        } else {
            try {
                chat = String.valueOf(chat);
            } catch (Throwable t) {
                throw new l_2(t);
            }
        }

        // execute service method with converted request parameters
        String responseValue = ((ControlController) mHost).getChatGPT(
            question, chat
        );

        return new r9.b_2(true, responseValue);
    }
}
