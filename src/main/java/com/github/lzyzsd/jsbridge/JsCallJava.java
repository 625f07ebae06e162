/*
 * Collects the methods of one Java object that the page may call. The constructor stores the
 * object and fills a map from "interfaceName_methodName" to each public method carrying
 * @JavascriptInterface. AndroidJsBridge reads that map both to describe the methods to the page
 * and to resolve a call, which it then invokes on getInterfaceObj().
 */
package com.github.lzyzsd.jsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.belnetec.devpkg.utils.LogUtil;
import com.just.agentweb.JsCallback;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class JsCallJava<T> {
    private static final String TAG = "JsCallJava";
    private static final String RETURN_RESULT_FORMAT = "{\"CODE\": %d, \"result\": %s}";
    private static final String MSG_PROMPT_HEADER = "AgentWeb:";
    private static final String KEY_ARGS = "args";
    private static final String KEY_METHOD = "method";
    private static final String KEY_TYPES = "types";
    private static final String KEY_OBJ = "obj";
    private T interfaceObj;

    public T getInterfaceObj() {
        return interfaceObj;
    }

    // key = interfaceName_methodName
    private HashMap<String, Method> mMethodsMap;
    private static final String[] IGNORE_UNSAFE_METHODS = {"getClass", "hashCode", "notify", "notifyAll", "equals", "toString", "wait"};

    public JsCallJava(T obj, String interfaceName) {

        // Both null and "" are rejected, since every key is prefixed with this name.
        if (TextUtils.isEmpty(interfaceName)) {
            throw new RuntimeException("injected name can not be null");
        }
        interfaceObj = obj;
        mMethodsMap = new HashMap<>();
        addJavaInterface(interfaceName, obj);
    }

    public <T> void addJavaInterface(String interfaceName, T obj) {
        // getMethods includes inherited public methods, so annotated ones from superclasses are
        // exposed too. Keys use the name only, so overloads share one key and the last one
        // returned replaces the others; two annotated toast methods on "app" leave one "app_toast"
        // entry.
        Method[] methods = obj.getClass().getMethods();
        for (Method method : methods) {
            String name = method.getName();
            if (!Modifier.isPublic(method.getModifiers()) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            String genSimpleName = name;
            String key = interfaceName + "_" + genSimpleName;
            mMethodsMap.put(key, method);
        }
    }

    private String genJavaMethodSign(Method method) {

        String sign = method.getName();
        Class[] argsTypes = method.getParameterTypes();
        // Object's own methods are never exposed
        for (String methodStr : IGNORE_UNSAFE_METHODS) {
            if (methodStr.equals(sign)) {
                LogUtil.w(TAG, "method(" + sign + ") is unsafe, will be pass");
                return null;
            }
        }

        for (Class class1 : argsTypes) {
            if (class1 == String.class) {
                sign += "_S";
            } else if (class1 == int.class || class1 == long.class || class1 == float.class || class1 == double.class) {
                sign += "_N";
            } else if (class1 == boolean.class) {
                sign += "_B";
            } else if (class1 == JSONObject.class) {
                sign += "_O";
            } else if (class1 == JsCallback.class) {
                sign += "_F";
            } else {
                sign += "_P";
            }
        }
        return sign;
    }

    public HashMap<String, Method> getMethodsMap() {
        // The live map, read by AndroidJsBridge both for injection and for invocation.
        return mMethodsMap;
    }
}
