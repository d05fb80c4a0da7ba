/*
 * Builds the routing table for a TestController instance: the constructor creates one host and
 * registers two POST routes, /test/login and /test/userInfo. Each route is bound to its own
 * handler, and the framework reads the table through getMappingMap and the host through getHost.
 * Both routes share the same host object. The LinkedHashMap keeps the routes in the order they
 * were added, so login is always listed before userInfo.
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

public final class TestControllerAdapter extends MappingAdapter {
    /**
     * The single controller shared by both handlers below.
     */
    private TestController mHost;
    /**
     * Route table keyed by Mapping; insertion order is kept for iteration.
     */
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<Mapping, RequestHandler>();

    public TestControllerAdapter() {
        mHost = new TestController();

        //bind /test/login
        {
            Mapping requestMapping = new Mapping();

            Path pathPatterns = new Path();
            // Both the plain and trailing-slash paths are registered, so /test/login and
            // /test/login/ reach the same handler.
            pathPatterns.addRule("/test/login");
            pathPatterns.addRule("/test/login/");
            requestMapping.setPath(pathPatterns);

            Method requestMethods = new Method();
            // Only POST is accepted on this route.
            requestMethods.addRule("POST");
            requestMapping.setMethod(requestMethods);

            Mime contentTypes = new Mime();
            // Declares that the responses are produced as UTF-8 JSON.
            contentTypes.addRule("application/json;charset=UTF-8");
            requestMapping.setProduce(contentTypes);

            // An empty Addition with none of its typed arrays set, unlike the userInfo route.
            Addition parameterSpec = new Addition();

            // The cross-origin config is null, so this route gets no cross-origin settings.
            mMappingMap.put(requestMapping, new TestControllerLoginHandler(mHost, requestMapping, parameterSpec, null));
        }

        //bind /test/userInfo
        {
            Mapping requestMapping = new Mapping();

            Path pathPatterns = new Path();
            pathPatterns.addRule("/test/userInfo");
            pathPatterns.addRule("/test/userInfo/");
            requestMapping.setPath(pathPatterns);

            Method requestMethods = new Method();
            requestMethods.addRule("POST");
            requestMapping.setMethod(requestMethods);

            Mime contentTypes = new Mime();
            contentTypes.addRule("application/json;charset=UTF-8");
            requestMapping.setProduce(contentTypes);

            Addition parameterSpec = new Addition();
            // Pairs the string "login" with the boolean true at index 0; every other typed array
            // is set empty.
            parameterSpec.setStringType(new String[]{"login"});
            parameterSpec.setBooleanType(new boolean[]{true});
            parameterSpec.setIntType(new int[]{});
            parameterSpec.setLongType(new long[]{});
            parameterSpec.setShortType(new short[]{});
            parameterSpec.setFloatType(new float[]{});
            parameterSpec.setDoubleType(new double[]{});
            parameterSpec.setByteType(new byte[]{});
            parameterSpec.setCharType(new char[]{});

            // Handler bound to /test/userInfo, sharing mHost with the login handler and also given
            // a null cross-origin config.
            mMappingMap.put(requestMapping, new TestControllerUserDateHandler(mHost, requestMapping, parameterSpec, null));
        }

    }

    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        // Returns the same map the constructor filled, not a copy.
        return mMappingMap;
    }

    @Override
    public TestController getHost() {
        return mHost;
    }
}
