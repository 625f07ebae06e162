package com.belnetec.underthemoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubserver.ApiServer;
import stubserver.Store;

/**
 * How tests join the app to the API server replacement: one server per JVM on 127.0.0.1, and the app's
 * "host" setting pointed at it the way AboutUsActivity switches hosts (store "host", re-base Retrofit).
 */
public final class AppTestSupport {

    private static ApiServer server;

    private static int phone;

    /** Token of the account that signIn last signed in. */
    public static String token;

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

    /**
     * A new account of this gender made through the server's SMS login and profile steps (as another
     * device would), then signed in on the app the way a login stores it (ProfileManager).
     */
    public static Store.User signIn(int gender) {
        ApiServer srv = server();
        String mobile = String.format("1390000%04d", ++phone);
        post(null, "sendMessageCode", "mobile", mobile);
        JsonObject acc = post(null, "mobileLogin", "mobile", mobile, "code", srv.lastSmsCode(mobile));
        token = acc.get("token").getAsString();
        post(token, "selectGender", "gender", String.valueOf(gender));
        String avatar = post(token, "getRandAvatar", "gender", String.valueOf(gender)).get("avatar").getAsString();
        acc = post(token, "completeUserInfo", "nick_name", "用户" + phone, "avatar", avatar, "age", "24", "rsd_city", "上海");
        syncProfile();
        return srv.store().users.get(acc.get("user_id").getAsString());
    }

    /** Puts the server's account of the signed-in user into the app as its profile. */
    public static AppAccount syncProfile() {
        AppAccount account = new Gson().fromJson(post(token, "getUserInfo"), AppAccount.class);
        account.setLastLoginTime(System.currentTimeMillis());
        AppConfigure.setLoginToken(token);
        ProfileManager.getInstance().saveLoginInfo(account);
        ProfileManager.getInstance().setUserModel(account);
        return account;
    }

    /** A form POST to api/NAME of the server replacement as a client with this token; returns data. */
    public static JsonObject post(String token, String api, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "api/" + api).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty("Access-Token", token);
            }
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(out);
            }
            JsonObject wrap = JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
            assertEquals(api + ": " + wrap, 200, wrap.get("code").getAsInt());
            return wrap.get("data").isJsonObject() ? wrap.get("data").getAsJsonObject() : null;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The window view of the newest dialog fragment shown in this activity (or its fragments). */
    public static View dialogView(FragmentActivity activity) {
        DialogFragment d = newestDialog(activity.getSupportFragmentManager());
        assertNotNull("no dialog shown", d);
        return d.getDialog().getWindow().getDecorView();
    }

    private static DialogFragment newestDialog(FragmentManager fm) {
        DialogFragment found = null;
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                found = (DialogFragment) f;
            }
            if (f.isAdded()) {
                DialogFragment inner = newestDialog(f.getChildFragmentManager());
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }

    /** Clicks the visible view under root whose text is exactly text. */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no visible \"" + text + "\"", v);
        v.performClick();
    }

    /** The visible TextView under v showing exactly text, or null. */
    public static TextView findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof RecyclerView) {
            laidOut(v); // lists lay out their rows only once measured
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** v measured and laid out on a phone-sized screen. */
    public static <V extends View> V laidOut(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1));
        return v;
    }
}
