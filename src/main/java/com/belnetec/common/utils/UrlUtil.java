package com.belnetec.common.utils;

import android.net.Uri;
import android.text.TextUtils;
import androidx.core.util.Pair;

import com.belnetec.devpkg.utils.SpUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Server addresses. The host comes from the "host" preference (switched in AboutUsActivity);
 * page and websocket addresses are made from it.
 */
public class UrlUtil {

    /**
     * Uploaded images are named "md5__WIDTHxHEIGHT.suffix".
     */
    private static final Pattern SIZE_PATTERN = Pattern.compile("__(\\d+)x(\\d+)");

    /**
     * Path of the websocket on the host.
     */
    private static final String WEB_SOCKET_PATH = "websocket";

    /**
     * @return the stored host, for example "https://api.example.com", or "" when none is set
     */
    public static String getHost() {
        return SpUtils.getPreferences().getString("host", "");
    }

    /**
     * A relative path is put under the host; an absolute URL is returned as it is.
     */
    public static String getWholeUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String host = getHost();
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return url.startsWith("/") ? host + url : host + "/" + url;
    }

    /**
     * The websocket address of the host: http becomes ws and https becomes wss.
     */
    public static String getWebSocketWss() {
        String host = getHost();
        if (host.startsWith("https://")) {
            host = "wss://" + host.substring("https://".length());
        } else if (host.startsWith("http://")) {
            host = "ws://" + host.substring("http://".length());
        }
        if (!host.endsWith("/")) {
            host = host + "/";
        }
        return host + WEB_SOCKET_PATH;
    }

    /**
     * @return the image size carried in the file name of url, or null when it has none
     */
    public static Pair<Integer, Integer> getWidthAndHeight(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null) {
            return null;
        }
        Matcher matcher = SIZE_PATTERN.matcher(name);
        if (!matcher.find()) {
            return null;
        }
        try {
            int width = Integer.parseInt(matcher.group(1));
            int height = Integer.parseInt(matcher.group(2));
            if (width <= 0 || height <= 0) {
                return null;
            }
            return new Pair<>(width, height);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
