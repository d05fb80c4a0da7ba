package com.calleto.lib_common.net.cookies;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/**
 * The process-wide cookie store of the HTTP clients. Cookies are kept in memory and written to the
 * "cookies" preferences, so a session survives a restart.
 */
public class PersistentCookieStore implements CookieStore {
    private final CookieStore memory = new CookieManager().getCookieStore();
    private final SharedPreferences prefs;

    private PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
        for (String key : prefs.getAll().keySet()) {
            String uri = key.substring(0, key.lastIndexOf('|'));
            for (HttpCookie cookie : HttpCookie.parse("set-cookie2:" + prefs.getString(key, ""))) {
                memory.add(URI.create(uri), cookie);
            }
        }
    }

    public static void init(Application application) {
        CookieHandler.setDefault(new CookieManager(new PersistentCookieStore(application), CookiePolicy.ACCEPT_ALL));
    }

    private static String key(URI uri, HttpCookie cookie) {
        return (uri == null ? "" : uri.toString()) + "|" + cookie.getName();
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        memory.add(uri, cookie);
        prefs.edit().putString(key(uri, cookie), cookie.toString()).apply();
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return memory.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return memory.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return memory.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        prefs.edit().remove(key(uri, cookie)).apply();
        return memory.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        prefs.edit().clear().apply();
        return memory.removeAll();
    }
}
