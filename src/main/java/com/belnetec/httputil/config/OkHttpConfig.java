package com.belnetec.httputil.config;

import com.belnetec.httputil.cookie.CookieJarImpl;
import com.belnetec.httputil.cookie.store.MemoryCookieStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds and holds the OkHttp client every Retrofit service uses. The client is made on first
 * use, with a cookie jar and the interceptors added before.
 */
public class OkHttpConfig {

    private static final long DEFAULT_TIMEOUT = 60;

    private static volatile OkHttpConfig instance;

    private final List<Interceptor> interceptors = new ArrayList<>();
    private OkHttpClient okHttpClient;

    private OkHttpConfig() {
    }

    public static OkHttpConfig getInstance() {
        if (instance == null) {
            synchronized (OkHttpConfig.class) {
                if (instance == null) {
                    instance = new OkHttpConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Adds an interceptor to the client; a client already made is made again with it.
     */
    public synchronized OkHttpConfig addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        okHttpClient = null;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .cookieJar(new CookieJarImpl(new MemoryCookieStore()))
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }
}
