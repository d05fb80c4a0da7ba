package com.syberex.client.business.andservice.controller;

import java.util.LinkedHashMap;
import java.util.Map;

import p9.b_2;
import p9.f_2;

import q9.a_2;
import q9.c_2;
import q9.d_2;

public final class ControlControllerAdapter extends b_2 {

    private ControlController mHost = new ControlController();

    private Map<q9.b_2, f_2> mMappingMap = new LinkedHashMap<>();

    public ControlControllerAdapter() {
        q9.b_2 mapping = null;
        f_2 handler = null;

        q9.f_2 path = null;
        c_2 method = null;
        d_2 contentType = null;
        a_2 param = null;

        mapping = new q9.b_2();
        path = new q9.f_2();
        path.a("/control/getFileList/");
        path.a("/control/getFileList");
        mapping.h(path);

        method = new c_2();
        method.a("GET");
        mapping.g(method);

        contentType = new d_2();
        contentType.a("application/json;charset=UTF-8");
        mapping.i(contentType);

        param = new a_2();
        handler = new ControlControllerGetFileListHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new q9.b_2();
        path = new q9.f_2();
        path.a("/control/system/");
        path.a("/control/system");
        mapping.h(path);

        method = new c_2();
        method.a("POST");
        mapping.g(method);

        contentType = new d_2();
        contentType.a("application/json;charset=UTF-8");
        mapping.i(contentType);

        param = new a_2();
        handler = new ControlControllerSystemHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new q9.b_2();
        path = new q9.f_2();
        path.a("/control/getDeviceInfo");
        path.a("/control/getDeviceInfo/");
        mapping.h(path);

        method = new c_2();
        method.a("POST");
        mapping.g(method);

        contentType = new d_2();
        contentType.a("application/json;charset=UTF-8");
        mapping.i(contentType);

        param = new a_2();
        handler = new ControlControllerGetDeviceInfoHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new q9.b_2();
        path = new q9.f_2();
        path.a("/control/openchat/");
        path.a("/control/openchat");
        mapping.h(path);

        method = new c_2();
        method.a("POST");
        mapping.g(method);

        contentType = new d_2();
        contentType.a("application/json;charset=UTF-8");
        mapping.i(contentType);

        param = new a_2();
        handler = new ControlControllerOpenChatGPTHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new q9.b_2();
        path = new q9.f_2();
        path.a("/control/chat");
        path.a("/control/chat/");
        mapping.h(path);

        method = new c_2();
        method.a("POST");
        mapping.g(method);

        contentType = new d_2();
        contentType.a("application/json;charset=UTF-8");
        mapping.i(contentType);

        param = new a_2();
        handler = new ControlControllerGetChatGPTHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new q9.b_2();
        path = new q9.f_2();
        path.a("/control/statusQuery");
        path.a("/control/statusQuery/");
        mapping.h(path);

        method = new c_2();
        method.a("POST");
        mapping.g(method);

        contentType = new d_2();
        contentType.a("application/json;charset=UTF-8");
        mapping.i(contentType);

        param = new a_2();
        handler = new ControlControllerStatusQueryHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new q9.b_2();
        path = new q9.f_2();
        path.a("/control/rotate/");
        path.a("/control/rotate");
        mapping.h(path);

        method = new c_2();
        method.a("POST");
        mapping.g(method);

        contentType = new d_2();
        contentType.a("application/json;charset=UTF-8");
        mapping.i(contentType);

        param = new a_2();
        handler = new ControlControllerRotateHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new q9.b_2();
        path = new q9.f_2();
        path.a("/control/offset/");
        path.a("/control/offset");
        mapping.h(path);

        method = new c_2();
        method.a("POST");
        mapping.g(method);

        contentType = new d_2();
        contentType.a("application/json;charset=UTF-8");
        mapping.i(contentType);

        param = new a_2();
        handler = new ControlControllerSetOffsetHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new q9.b_2();
        path = new q9.f_2();
        path.a("/control/setbgColor/");
        path.a("/control/setbgColor");
        mapping.h(path);

        method = new c_2();
        method.a("POST");
        mapping.g(method);

        contentType = new d_2();
        contentType.a("application/json;charset=UTF-8");
        mapping.i(contentType);

        param = new a_2();
        handler = new ControlControllerSetbgColorHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new q9.b_2();
        path = new q9.f_2();
        path.a("/control/uploadFile/");
        path.a("/control/uploadFile");
        mapping.h(path);

        method = new c_2();
        method.a("POST");
        mapping.g(method);

        param = new a_2();
        handler = new ControlControllerUpLoadFileHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new q9.b_2();
        path = new q9.f_2();
        path.a("/control/deleteFile");
        path.a("/control/deleteFile/");
        mapping.h(path);

        method = new c_2();
        method.a("POST");
        mapping.g(method);

        param = new a_2();
        handler = new ControlControllerDeleteFileHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new q9.b_2();
        path = new q9.f_2();
        path.a("/control/getImager");
        path.a("/control/getImager/");
        mapping.h(path);

        method = new c_2();
        method.a("POST");
        mapping.g(method);

        contentType = new d_2();
        contentType.a("application/json;charset=UTF-8");
        mapping.i(contentType);

        param = new a_2();
        handler = new ControlControllerGetImagerHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new q9.b_2();
        path = new q9.f_2();
        path.a("/control/uploadAPPFile/");
        path.a("/control/uploadAPPFile");
        mapping.h(path);

        method = new c_2();
        method.a("POST");
        mapping.g(method);

        param = new a_2();
        handler = new ControlControllerUpLoadAPPFileHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);


    }

    @Override
    public Map<q9.b_2, f_2> getMappingMap() {
        return mMappingMap;
    }

    @Override
    public ControlController getHost() {
        return mHost;
    }
}
