/*
 * Applies one WebConfig to a server: the constructor stores an AppConfig under "default", and
 * onRegister picks the config for the requested name or falls back to that default. The chosen
 * config fills a fresh Delegate, whose websites are then registered as adapters and whose
 * multipart settings are passed on to the Register.
 */
package com.syberex.client.andserver.processor.generator;

import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Config register.
 */
public final class ConfigRegister implements OnRegister {

    private Map<String, WebConfig> mMap = new HashMap<>();

    public ConfigRegister() {
        WebConfig config = null;

        config = new com.syberex.client.business.andservice.component.AppConfig();
        mMap.put("default", config);
    }

    @Override
    public void onRegister(Context context, String name, Register registry) {
        // Unlike the adapter and interceptor registers, configs are not merged: a named config
        // replaces the default entirely.
        WebConfig provider = mMap.get(name);
        if (provider == null) {
            provider = mMap.get("default");
        }

        if (provider != null) {
            Delegate serverConfig = Delegate.newInstance();
            provider.onConfig(context, serverConfig);

            List<Website> resourceHandlers = serverConfig.getWebsites();
            if (resourceHandlers != null && !resourceHandlers.isEmpty()) {
                for (Website item : resourceHandlers) {
                    registry.addAdapter(item);
                }
            }

            registry.setMultipart(serverConfig.getMultipart());
        }
    }
}
