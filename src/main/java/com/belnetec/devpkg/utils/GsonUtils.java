/*
 * Wraps one shared Gson instance for converting objects to JSON and back. Every parsing path
 * returns null instead of throwing when the input is empty or malformed, and prints the stack
 * trace. The Object overload sends strings to the String parser and converts other objects through
 * a JSON tree. The Map helpers build on these by serializing first and then parsing into a Map
 * type.
 */
package com.belnetec.devpkg.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Gson 转换工具，解析失败时返回 null
 */
public class GsonUtils {

    /**
     * Gson instances are thread-safe, so one static instance serves all callers.
     */
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    /**
     * 对象转 json
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * json 转对象
     */
    public static <T> T gsonToBean(String json, Class<T> cls) {
        // TextUtils.isEmpty catches both null and "" before Gson sees the text.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * json 转泛型对象（如 List）
     */
    public static <T> T gsonToBean(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 已解析的对象（如 Map、实体）经由 json 树转为目标类型
     */
    public static <T> T gsonToBean(Object object, Type type) {
        if (object == null) {
            return null;
        }
        // A String argument is parsed as JSON text rather than being treated as one JSON string
        // value.
        if (object instanceof String) {
            return gsonToBean((String) object, type);
        }
        try {
            // Converting through a JSON tree turns an already-parsed Map into an entity, for
            // example, without writing and re-reading a JSON string.
            return GSON.fromJson(GSON.toJsonTree(object), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 对象转 Map（经由 json）
     */
    public static <T> Map<String, T> changeGsonToMap(Object object) {
        return changeGsonToMap(toJson(object));
    }

    /**
     * json 转 Map
     */
    public static <T> Map<String, T> changeGsonToMap(String json) {
        // T is erased here, so the Map value type stays unresolved and Gson falls back to its
        // default types: "{\"a\":1}" yields a value of 1.0 (a Double), and nested objects become
        // maps.
        return gsonToBean(json, new TypeToken<Map<String, T>>() {
        }.getType());
    }
}
