/*
 * Holds one process-wide base URL through a lazily created singleton; setUrl returns the manager
 * so calls can be chained.
 */
package com.belnetec.httputil.manage;

/**
 * Holds the base URL the Retrofit services are built with.
 */
public class RxUrlManager {

    private static volatile RxUrlManager instance;

    /**
     * Null until setUrl is first called, and stored exactly as given; ApiFactory adds the trailing
     * slash.
     */
    private String url;

    private RxUrlManager() {
    }

    public static RxUrlManager getInstance() {
        if (instance == null) {
            synchronized (RxUrlManager.class) {
                if (instance == null) {
                    instance = new RxUrlManager();
                }
            }
        }
        return instance;
    }

    public String getUrl() {
        return url;
    }

    public RxUrlManager setUrl(String url) {
        this.url = url;
        return this;
    }
}
