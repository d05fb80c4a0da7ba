/*
 * Maps the /control HTTP routes onto handlers that all share one ControlController. The
 * constructor builds one Mapping per route from a Path, a Method and, for most routes, a produced
 * Mime type, pairs it with its handler and stores both in a LinkedHashMap. The framework reads the
 * table through getMappingMap and the controller through getHost. AdapterRegister creates one
 * instance of this adapter in its default list, so the table is built once per register.
 */
package com.syberex.client.business.andservice.controller;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Mime;
import com.yanzhenjie.andserver.framework.mapping.Path;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ControlControllerAdapter extends MappingAdapter {

    /**
     * Every handler below receives this same instance.
     */
    private ControlController mHost = new ControlController();

    /**
     * Insertion order is kept, so iterating the map visits the routes in the order they are built
     * below.
     */
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

    public ControlControllerAdapter() {
        // The locals are reused for each route, but every route creates fresh Mapping, Path,
        // Method, Mime and Addition objects, because the map holds references and reusing one
        // object would let later routes overwrite earlier ones.
        Mapping mapping = null;
        RequestHandler handler = null;

        Path path = null;
        Method method = null;
        Mime contentType = null;
        Addition param = null;

        mapping = new Mapping();
        path = new Path();
        // Each path gets two rules, with and without a trailing slash, so both spellings of the
        // URL reach the same handler.
        path.addRule("/control/getFileList/");
        path.addRule("/control/getFileList");
        mapping.setPath(path);

        method = new Method();
        // This is the only GET route; all the others accept POST only.
        method.addRule("GET");
        mapping.setMethod(method);

        contentType = new Mime();
        // Responses are declared as UTF-8 JSON, matching the JSON strings the controller returns.
        contentType.addRule("application/json;charset=UTF-8");
        mapping.setProduce(contentType);

        param = new Addition();
        // The Addition is empty and the last argument is null for every handler built here.
        handler = new ControlControllerGetFileListHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new Mapping();
        path = new Path();
        path.addRule("/control/system/");
        path.addRule("/control/system");
        mapping.setPath(path);

        method = new Method();
        method.addRule("POST");
        mapping.setMethod(method);

        contentType = new Mime();
        contentType.addRule("application/json;charset=UTF-8");
        mapping.setProduce(contentType);

        param = new Addition();
        handler = new ControlControllerSystemHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new Mapping();
        path = new Path();
        // Here the slash-less rule is added first; rule order varies between routes, but each
        // route keeps both forms.
        path.addRule("/control/getDeviceInfo");
        path.addRule("/control/getDeviceInfo/");
        mapping.setPath(path);

        method = new Method();
        method.addRule("POST");
        mapping.setMethod(method);

        contentType = new Mime();
        contentType.addRule("application/json;charset=UTF-8");
        mapping.setProduce(contentType);

        param = new Addition();
        handler = new ControlControllerGetDeviceInfoHandler(mHost, mapping, param, null);
        // getDeviceInfo is reached by POST even though it only reads state.
        mMappingMap.put(mapping, handler);

        mapping = new Mapping();
        path = new Path();
        path.addRule("/control/openchat/");
        path.addRule("/control/openchat");
        mapping.setPath(path);

        method = new Method();
        method.addRule("POST");
        mapping.setMethod(method);

        contentType = new Mime();
        contentType.addRule("application/json;charset=UTF-8");
        mapping.setProduce(contentType);

        param = new Addition();
        handler = new ControlControllerOpenChatGPTHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new Mapping();
        path = new Path();
        path.addRule("/control/chat");
        path.addRule("/control/chat/");
        mapping.setPath(path);

        method = new Method();
        method.addRule("POST");
        mapping.setMethod(method);

        contentType = new Mime();
        contentType.addRule("application/json;charset=UTF-8");
        mapping.setProduce(contentType);

        param = new Addition();
        handler = new ControlControllerGetChatGPTHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new Mapping();
        path = new Path();
        path.addRule("/control/statusQuery");
        path.addRule("/control/statusQuery/");
        mapping.setPath(path);

        method = new Method();
        method.addRule("POST");
        mapping.setMethod(method);

        contentType = new Mime();
        contentType.addRule("application/json;charset=UTF-8");
        mapping.setProduce(contentType);

        param = new Addition();
        // statusQuery takes no input, yet the route still accepts POST only.
        handler = new ControlControllerStatusQueryHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new Mapping();
        path = new Path();
        path.addRule("/control/rotate/");
        path.addRule("/control/rotate");
        mapping.setPath(path);

        method = new Method();
        method.addRule("POST");
        mapping.setMethod(method);

        contentType = new Mime();
        contentType.addRule("application/json;charset=UTF-8");
        mapping.setProduce(contentType);

        param = new Addition();
        handler = new ControlControllerRotateHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new Mapping();
        path = new Path();
        path.addRule("/control/offset/");
        path.addRule("/control/offset");
        mapping.setPath(path);

        method = new Method();
        method.addRule("POST");
        mapping.setMethod(method);

        contentType = new Mime();
        contentType.addRule("application/json;charset=UTF-8");
        mapping.setProduce(contentType);

        param = new Addition();
        handler = new ControlControllerSetOffsetHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new Mapping();
        path = new Path();
        path.addRule("/control/setbgColor/");
        path.addRule("/control/setbgColor");
        mapping.setPath(path);

        method = new Method();
        method.addRule("POST");
        mapping.setMethod(method);

        contentType = new Mime();
        contentType.addRule("application/json;charset=UTF-8");
        mapping.setProduce(contentType);

        param = new Addition();
        handler = new ControlControllerSetbgColorHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new Mapping();
        path = new Path();
        path.addRule("/control/uploadFile/");
        path.addRule("/control/uploadFile");
        mapping.setPath(path);

        // The upload, delete and app-upload routes set no produced Mime, so their mappings carry
        // no response type, unlike the JSON routes.
        method = new Method();
        method.addRule("POST");
        // This route takes a multipart body; the upload temp folder comes from AppConfig's
        // multipart settings.
        mapping.setMethod(method);

        param = new Addition();
        handler = new ControlControllerUpLoadFileHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new Mapping();
        path = new Path();
        path.addRule("/control/deleteFile");
        path.addRule("/control/deleteFile/");
        mapping.setPath(path);

        method = new Method();
        method.addRule("POST");
        mapping.setMethod(method);

        // The path check in the controller's deleteFile keeps this route inside the upload folder.
        param = new Addition();
        handler = new ControlControllerDeleteFileHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new Mapping();
        path = new Path();
        path.addRule("/control/getImager");
        path.addRule("/control/getImager/");
        mapping.setPath(path);

        method = new Method();
        method.addRule("POST");
        mapping.setMethod(method);

        contentType = new Mime();
        contentType.addRule("application/json;charset=UTF-8");
        mapping.setProduce(contentType);

        param = new Addition();
        handler = new ControlControllerGetImagerHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

        mapping = new Mapping();
        path = new Path();
        path.addRule("/control/uploadAPPFile/");
        path.addRule("/control/uploadAPPFile");
        mapping.setPath(path);

        method = new Method();
        method.addRule("POST");
        mapping.setMethod(method);

        param = new Addition();
        handler = new ControlControllerUpLoadAPPFileHandler(mHost, mapping, param, null);
        mMappingMap.put(mapping, handler);

    }

    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        // Returns the live map, not a copy, so the framework sees exactly the entries built in the
        // constructor.
        return mMappingMap;
    }

    @Override
    public ControlController getHost() {
        // Exposes the same instance the handlers were built with.
        return mHost;
    }
}
