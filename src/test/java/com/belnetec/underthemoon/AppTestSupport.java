package com.belnetec.underthemoon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.common.utils.UrlUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.RetrofitClient;

import java.time.Duration;

import stubserver.ApiServer;

/**
 * How tests join the app to the API server replacement: one server per JVM on 127.0.0.1, and the app's
 * "host" setting pointed at it the way AboutUsActivity switches hosts (store "host", re-base Retrofit).
 */
public final class AppTestSupport {

    private static ApiServer server;

    private AppTestSupport() {
    }

    /** Starts the server replacement once and points the app's "host" setting at it. */
    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start();
        }
        Application app = ApplicationProvider.getApplicationContext();
        SpUtils.getPreferences().putString("host", server.baseUrl());
        RetrofitClient.getInstance().init(app).config().baseUrl(UrlUtil.getHost());
        return server;
    }

    /** Runs the main looper through simulated time while background threads (network) get real time. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
