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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The process-wide cookie store of the HTTP clients. Cookies are kept in memory and written to the
 * "cookies" preferences with their end, so a session survives a restart until it expires.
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
        // an expired cookie (a logout) leaves the file; one with a lifetime is kept with its end
        if (cookie.hasExpired()) {
            prefs.edit().remove(key(uri, cookie)).apply();
        } else {
            prefs.edit().putString(key(uri, cookie), cookie.getMaxAge() < 0 ? cookie.toString()
                    : cookie.toString() + ";expires=" + expires(cookie.getMaxAge())).apply();
        }
    }

    private static String expires(long maxAge) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(System.currentTimeMillis() + maxAge * 1000));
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
