package com.syberex.client.andserver.processor.generator;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import x9.a_2;
import x9.b_2;

/**
 * Adapter register.
 */
public final class AdapterRegister implements a_2 {

    private Map<String, List<p9.a_2>> mMap = new HashMap<>();

    public AdapterRegister() {
        List<p9.a_2> defaultAdapterList = new ArrayList<>();
        p9.a_2 adapter = null;

        adapter = new com.syberex.client.business.andservice.controller.ControlControllerAdapter();
        defaultAdapterList.add(adapter);

        adapter = new com.syberex.client.business.andservice.controller.TestControllerAdapter();
        defaultAdapterList.add(adapter);

        mMap.put("default", defaultAdapterList);
    }

    @Override
    public void onRegister(Context context, String name, b_2 registry) {
        List<p9.a_2> adapterList = mMap.get(name);
        if (adapterList == null) {
            adapterList = new ArrayList<>();
        }

        List<p9.a_2> defaultAdapterList = mMap.get("default");
        if (defaultAdapterList != null && !defaultAdapterList.isEmpty()) {
            adapterList.addAll(defaultAdapterList);
        }

        if (!adapterList.isEmpty()) {
            for (p9.a_2 item : adapterList) {
                registry.b(item);
            }
        }
    }
}
