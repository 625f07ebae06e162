/*
 * Keeps cookies in a map from host name to a list; saveCookie fills it and loadCookie reads it for
 * the host of each URL. Saving replaces any stored cookie with the same name, domain and path.
 * Loading deletes expired cookies from the list and returns those that match the URL. Every method
 * locks the store, so no list is changed while another method walks it.
 */
package com.belnetec.httputil.cookie.store;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in memory, per host; a new cookie replaces an old one with the same name,
 * domain and path. Expired cookies are dropped when loaded.
 */
public class MemoryCookieStore implements CookieStore {

    /**
     * LinkedHashMap keeps hosts in the order they were first saved, and getAllCookie returns them
     * in that order.
     */
    private final Map<String, List<Cookie>> cookies = new LinkedHashMap<>();

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> urlCookies) {
        List<Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new ArrayList<>();
            cookies.put(url.host(), hostCookies);
        }
        for (Cookie cookie : urlCookies) {
            // Each incoming cookie scans the host's whole list, so a duplicate inside urlCookies
            // itself also replaces the earlier one and the last one wins.
            Iterator<Cookie> it = hostCookies.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            // The cookie is appended whether or not an older one was removed, so a replaced cookie
            // moves to the end of the list.
            hostCookies.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            return result;
        }
        long now = System.currentTimeMillis();
        Iterator<Cookie> it = hostCookies.iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            // A cookie whose expiresAt is before now is deleted from the store, not just skipped,
            // even when it would not match this URL.
            if (cookie.expiresAt() < now) {
                it.remove();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> result = new ArrayList<>();
        for (List<Cookie> hostCookies : cookies.values()) {
            result.addAll(hostCookies);
        }
        return result;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        cookies.clear();
        // Clearing the in-memory map cannot fail, so the result is always true.
        return true;
    }
}
