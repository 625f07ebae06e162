/*
 * Collects request parameters in insertion order and turns them into a URL-encoded query string.
 * It also parses a URL or query string back into a decoded map. The instance map is written only
 * by put and read only by toGetParams, while toMap is static and independent of any instance.
 */
package com.belnetec.devpkg.utils;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数
 */
public class HttpParams {

    /**
     * LinkedHashMap keeps keys in the order they were first put; putting a key again replaces its
     * value but keeps its position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    /**
     * 拼成 GET 参数 "a=1&b=2"（值做 URL 编码）
     *
     * @param withQuestionMark 为 true 时以 ? 开头
     */
    public String toGetParams(boolean withQuestionMark) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Only values are encoded and keys are appended as given; put("q","a b") then
            // put("n","1") gives "q=a+b&n=1", because URLEncoder writes a space as +.
            sb.append(sb.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(encode(entry.getValue()));
        }
        // With the flag set but no parameters, the result is "" rather than a lone "?".
        return (withQuestionMark && sb.length() > 0 ? "?" : "") + sb;
    }

    private static String encode(String value) {
        try {
            // A null value becomes "", so that key is emitted as "k=".
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * 解析 url 或 "a=1&b=2" 形式的参数；url 只取 ? 之后的部分
     */
    public static Map<String, String> toMap(String url) {
        Map<String, String> map = new LinkedHashMap<>();
        if (TextUtils.isEmpty(url)) {
            return map;
        }
        String query = url;
        // Only the text after the first '?' is parsed; "/p?a=1&b" gives the query "a=1&b", which
        // maps to a=1 and b="".
        int index = url.indexOf('?');
        if (index >= 0) {
            query = url.substring(index + 1);
        }
        for (String pair : query.split("&")) {
            if (TextUtils.isEmpty(pair)) {
                continue;
            }
            // The split is at the first '=', so "x=1=2" gives key x and value "1=2"; for a
            // repeated key, the last value wins.
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            map.put(decode(key), decode(value));
        }
        return map;
    }

    private static String decode(String value) {
        try {
            // Decoding turns + back into a space, and a malformed % sequence throws, so the raw
            // text is kept instead.
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }
}
