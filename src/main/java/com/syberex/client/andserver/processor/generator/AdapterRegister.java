/*
 * Supplies the HTTP handler adapters for a server by name: the constructor fills a map whose
 * "default" entry holds a ControlControllerAdapter followed by a TestControllerAdapter, and
 * onRegister later hands adapters to the given Register. Adapters listed under the requested name
 * are registered first and the default ones after them, so every server receives the two default
 * adapters in the order they were added.
 */
package com.syberex.client.andserver.processor.generator;

import com.yanzhenjie.andserver.framework.handler.HandlerAdapter;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter register.
 */
public final class AdapterRegister implements OnRegister {

    /**
     * Keyed by server name; only the "default" key is ever filled.
     */
    private Map<String, List<HandlerAdapter>> mMap = new HashMap<>();

    public AdapterRegister() {
        List<HandlerAdapter> defaultAdapterList = new ArrayList<>();
        HandlerAdapter adapter = null;

        adapter = new com.syberex.client.business.andservice.controller.ControlControllerAdapter();
        defaultAdapterList.add(adapter);

        adapter = new com.syberex.client.business.andservice.controller.TestControllerAdapter();
        defaultAdapterList.add(adapter);

        mMap.put("default", defaultAdapterList);
    }

    @Override
    public void onRegister(Context context, String name, Register registry) {
        // A name with no entry starts from an empty list, so only the default adapters get
        // registered.
        List<HandlerAdapter> adapterList = mMap.get(name);
        if (adapterList == null) {
            adapterList = new ArrayList<>();
        }

        List<HandlerAdapter> defaultAdapterList = mMap.get("default");
        if (defaultAdapterList != null && !defaultAdapterList.isEmpty()) {
            adapterList.addAll(defaultAdapterList);
        }

        if (!adapterList.isEmpty()) {
            for (HandlerAdapter item : adapterList) {
                registry.addAdapter(item);
            }
        }
    }
}
