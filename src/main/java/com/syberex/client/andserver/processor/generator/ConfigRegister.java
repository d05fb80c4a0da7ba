package com.syberex.client.andserver.processor.generator;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n9.c_2;

import s9.d_2;

import x9.a_2;
import x9.b_2;

/**
 * Config register.
 */
public final class ConfigRegister implements a_2 {

    private Map<String, c_2> mMap = new HashMap<>();

    public ConfigRegister() {
        c_2 config = null;

        config = new com.syberex.client.business.andservice.component.AppConfig();
        mMap.put("default", config);
    }

    @Override
    public void onRegister(Context context, String name, b_2 registry) {
        c_2 provider = mMap.get(name);
        if (provider == null) {
            provider = mMap.get("default");
        }

        if (provider != null) {
            n9.a_2 serverConfig = n9.a_2.e();
            provider.onConfig(context, serverConfig);

            List<d_2> resourceHandlers = serverConfig.d();
            if (resourceHandlers != null && !resourceHandlers.isEmpty()) {
                for (d_2 item : resourceHandlers) {
                    registry.b(item);
                }
            }

            registry.a(serverConfig.c());
        }
    }
}
