/*
 * Lazily built singleton holding one OkHttpClient and one Retrofit instance for downloads. The
 * client carries a ProgressInterceptor and a trust manager that checks certificate dates before
 * deferring to the platform's default trust store. downLoad creates the Retrofit service, writes
 * the body through the callback's saveFile on an IO thread, then reports to a DownLoadSubscriber
 * on the Android main thread. The base URL is read from RetrofitClient, so that singleton must be
 * usable before the first getInstance call.
 */
package com.belnetec.httputil.server;

import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.https.SSLUtils;
import com.belnetec.httputil.interceptor.ProgressInterceptor;
import com.belnetec.httputil.server.download.DownLoadSubscriber;
import com.belnetec.httputil.server.download.ProgressCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownLoadManager {
    private static volatile DownLoadManager instance = null;

    private Retrofit retrofit;
    private OkHttpClient mClient;

    private DownLoadManager() {
        buildNetWork();
    }

    /**
     * Double-checked locking over the volatile field. The constructor builds the whole network
     * stack, so the first caller pays that cost on its own thread.
     */
    public static DownLoadManager getInstance() {

        if (instance == null) {
            synchronized (DownLoadManager.class) {
                if (instance == null) {
                    instance = new DownLoadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 下载
     *
     * @param url           下载地址
     * @param downloadProgressCallBack 下载回调(不设置管捕捉不到异常)
     */
    public <T> void downLoad(String url, final ProgressCallBack<T> downloadProgressCallBack) {
        ApiService apiService = retrofit.create(ApiService.class);
        // saveFile runs inside doOnNext on the IO scheduler, which keeps file writing off the main
        // thread; if it throws, RxJava routes the error to the DownLoadSubscriber's error path.
        apiService.download(url).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        downloadProgressCallBack.saveFile(responseBody);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownLoadSubscriber(downloadProgressCallBack));
    }

    private void buildNetWork() {
        // Connect timeout is 60 seconds and read timeout 20 seconds. OkHttp applies the read
        // timeout to each read, not to the whole download.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS);


        // If the trust manager or socket factory cannot be built, the exception is only printed
        // and the client keeps OkHttp's default TLS setup.
        try {
            SSLUtils.SSLParams sslParams1 = SSLUtils.getSslSocketFactory(new SafeTrustManager());
            builder.sslSocketFactory(sslParams1.sSLSocketFactory, sslParams1.trustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mClient = builder.build();
        retrofit = new Retrofit.Builder()
                .client(mClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(RetrofitClient.getInstance().getBaseUrl())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public OkHttpClient getClient(){
        return mClient;
    }

    /**
     * Wraps the first X509TrustManager from the default TrustManagerFactory. A server chain must
     * pass both the date check and that manager.
     */
    private static class SafeTrustManager implements X509TrustManager {

        private final X509TrustManager systemTrustManager;

        SafeTrustManager() throws GeneralSecurityException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    found = (X509TrustManager) trustManager;
                    break;
                }
            }
            if (found == null) {
                throw new KeyStoreException("no X509TrustManager available");
            }
            systemTrustManager = found;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String s) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String s) throws CertificateException {
            try {
                // Any certificate outside its validity period raises an exception that is rethrown
                // as CertificateException, so the handshake fails before the system check runs.
                for (X509Certificate certificate : chain) {
                    certificate.checkValidity();
                }
            } catch (Exception e) {
                throw new CertificateException(e);
            }
            // 校验证书链是否由系统信任的证书签发
            systemTrustManager.checkServerTrusted(chain, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return systemTrustManager.getAcceptedIssuers();
        }

    }
}
