package com.belnetec.httputil.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Where CookieJarImpl keeps the cookies of the server.
 */
public interface CookieStore {

    /**
     * 保存url对应的cookie
     */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /**
     * 加载url对应的未过期cookie
     */
    List<Cookie> loadCookie(HttpUrl url);

    /**
     * 获取所有的cookie
     */
    List<Cookie> getAllCookie();

    /**
     * 删除所有的cookie
     */
    boolean removeAllCookie();
}
