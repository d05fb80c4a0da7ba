/*
 * Handles one mapped HTTP request by reading the required rotate parameter as text, passing it to
 * ControlController.rotate and returning that method's string as the response body. The shared
 * request setup runs first, then the presence check, so rotate is called only with a non-empty
 * value. The handler does no numeric or range check on the value; whatever text arrives is
 * forwarded.
 */
package com.syberex.client.business.andservice.controller;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

public final class ControlControllerRotateHandler extends MappingHandler {

    /**
     * Host controller stored at construction and cast to ControlController per request.
     */
    private Object mHost;

    public ControlControllerRotateHandler(Object host, Mapping requestMapping, Addition parameterSpec, CrossOrigin config) {
        super(host, requestMapping, parameterSpec, config);
        mHost = host;
    }

    @Override
    public com.yanzhenjie.andserver.framework.view.View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        String rotate;

        Context mContext = (Context) request.getAttribute("android.context");
        String pathVariable = request.getPath();
        HttpMethod method = request.getMethod();
        Object tmpObj;

        tmpObj = request.getAttribute("http.message.converter");
        MessageConverter messageConverter = null;
        if (tmpObj != null && tmpObj instanceof MessageConverter) {
            messageConverter = (MessageConverter) tmpObj;
        }

        MultipartRequest multipartRequest = null;
        if (request instanceof MultipartRequest) {
            multipartRequest = (MultipartRequest) request;
        }

        // The body is read only when the HTTP method allows a body.
        if (method.allowBody()) {
            request.getBody();
        }

        getPathVariable(pathVariable);
        // parse rotate argument
        rotate = request.getParameter("rotate");
        // Absent or empty rotate raises ParamMissingException, so rotate= is treated the same as
        // leaving it out.
        if (TextUtils.isEmpty(rotate)) {
            throw new ParamMissingException("rotate");
        } else {
            try {
                // The text is kept as is: rotate=90 reaches the controller as "90", and
                // rotate=left as "left".
                rotate = String.valueOf(rotate);
            } catch (Throwable t) {
                throw new ParamValidateException(t);
            }
        }

        // execute service method with converted request parameters
        String responseValue = ((ControlController) mHost).rotate(
            rotate
        );

        // true sends the returned string as the body through the message converter.
        return new ObjectView(true, responseValue);
    }
}
