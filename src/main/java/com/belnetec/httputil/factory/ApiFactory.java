package com.belnetec.httputil.factory;

import com.belnetec.httputil.config.OkHttpConfig;
import com.belnetec.httputil.manage.RxUrlManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Makes the Retrofit services. Services of the base URL are made once and kept until the base
 * URL changes.
 */
public class ApiFactory {

    private static volatile ApiFactory instance;

    private final Map<Class<?>, Object> apiCache = new HashMap<>();
    private Retrofit retrofit;

    private ApiFactory() {
    }

    public static ApiFactory getInstance() {
        if (instance == null) {
            synchronized (ApiFactory.class) {
                if (instance == null) {
                    instance = new ApiFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the base URL of every service; services made before are dropped.
     */
    public synchronized ApiFactory baseUrl(String baseUrl) {
        RxUrlManager.getInstance().setUrl(baseUrl);
        retrofit = null;
        apiCache.clear();
        return this;
    }

    @SuppressWarnings("unchecked")
    public synchronized <S> S createApi(Class<S> serviceClass) {
        OkHttpClient client = OkHttpConfig.getInstance().getOkHttpClient();
        // A client made again (an interceptor was added) gives new services.
        if (retrofit == null || retrofit.callFactory() != client) {
            retrofit = buildRetrofit(RxUrlManager.getInstance().getUrl(), client);
            apiCache.clear();
        }
        Object api = apiCache.get(serviceClass);
        if (api == null) {
            api = retrofit.create(serviceClass);
            apiCache.put(serviceClass, api);
        }
        return (S) api;
    }

    /**
     * Makes a service on another base URL: newBaseUrl when given, otherwise oldBaseUrl, with the
     * given client or the shared one.
     */
    public <S> S createApi(String oldBaseUrl, String newBaseUrl, Class<S> serviceClass, OkHttpClient okHttpClient) {
        String url = newBaseUrl != null && !newBaseUrl.isEmpty() ? newBaseUrl : oldBaseUrl;
        OkHttpClient client = okHttpClient != null ? okHttpClient : OkHttpConfig.getInstance().getOkHttpClient();
        return buildRetrofit(url, client).create(serviceClass);
    }

    private static Retrofit buildRetrofit(String baseUrl, OkHttpClient client) {
        if (baseUrl == null) {
            throw new IllegalStateException("base url is not set: call RetrofitClient.getInstance().config().baseUrl(...)");
        }
        // Service paths are relative ("api/..."), so the base URL must end with a slash.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
