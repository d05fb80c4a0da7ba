package com.syberex.client.business.andservice.controller;

import java.util.LinkedHashMap;
import java.util.Map;

import p9.b_2;
import p9.f_2;

import q9.a_2;
import q9.c_2;
import q9.d_2;

public final class TestControllerAdapter extends b_2 {
    private TestController mHost;
    private Map<q9.b_2, f_2> mMappingMap = new LinkedHashMap<q9.b_2, f_2>();

    public TestControllerAdapter() {
        mHost = new TestController();

        //bind /test/login
        {
            q9.b_2 requestMapping = new q9.b_2();

            q9.f_2 pathPatterns = new q9.f_2();
            pathPatterns.a("/test/login");
            pathPatterns.a("/test/login/");
            requestMapping.h(pathPatterns);

            c_2 requestMethods = new c_2();
            requestMethods.a("POST");
            requestMapping.g(requestMethods);

            d_2 contentTypes = new d_2();
            contentTypes.a("application/json;charset=UTF-8");
            requestMapping.i(contentTypes);

            a_2 parameterSpec = new a_2();

            mMappingMap.put(requestMapping, new TestControllerLoginHandler(mHost, requestMapping, parameterSpec, null));
        }

        //bind /test/userInfo
        {
            q9.b_2 requestMapping = new q9.b_2();

            q9.f_2 pathPatterns = new q9.f_2();
            pathPatterns.a("/test/userInfo");
            pathPatterns.a("/test/userInfo/");
            requestMapping.h(pathPatterns);

            c_2 requestMethods = new c_2();
            requestMethods.a("POST");
            requestMapping.g(requestMethods);

            d_2 contentTypes = new d_2();
            contentTypes.a("application/json;charset=UTF-8");
            requestMapping.i(contentTypes);

            a_2 parameterSpec = new a_2();
            parameterSpec.k(new String[]{"login"});
            parameterSpec.c(new boolean[]{true});
            parameterSpec.h(new int[]{});
            parameterSpec.i(new long[]{});
            parameterSpec.j(new short[]{});
            parameterSpec.g(new float[]{});
            parameterSpec.f(new double[]{});
            parameterSpec.d(new byte[]{});
            parameterSpec.e(new char[]{});

            mMappingMap.put(requestMapping, new TestControllerUserDateHandler(mHost, requestMapping, parameterSpec, null));
        }

    }

    @Override
    public Map<q9.b_2, f_2> getMappingMap() {
        return mMappingMap;
    }

    @Override
    public TestController getHost() {
        return mHost;
    }
}
