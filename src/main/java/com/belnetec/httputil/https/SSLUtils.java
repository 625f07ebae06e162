/*
 * Builds a TLS SSLContext whose only trust manager is the one given. It returns the context's
 * socket factory paired with that manager, the two values OkHttpClient.Builder.sslSocketFactory
 * takes together.
 */
package com.belnetec.httputil.https;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Makes the TLS socket factory of an OkHttp client from a trust manager.
 */
public class SSLUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(X509TrustManager trustManager) throws GeneralSecurityException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null SecureRandom lets
        // the provider use its default.
        sslContext.init(null, new TrustManager[]{trustManager}, null);
        SSLParams sslParams = new SSLParams();
        sslParams.sSLSocketFactory = sslContext.getSocketFactory();
        sslParams.trustManager = trustManager;
        return sslParams;
    }
}
