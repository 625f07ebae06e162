/*
 * Connects a WebView to Java in both directions. Java objects registered with addJavaInterface are
 * described to the page by injecting a script whose placeholder is filled with a JSON list of
 * their annotated methods. The page then calls them through the "bridgeChannel" interface, which
 * resolves the method by nameSpace and name and invokes it reflectively. Calls from Java into the
 * page go through JsAccessEntrace, and their results return through the "jsCallHandler" interface,
 * which matches them to pending callbacks by invokeId. onPageFinished must be called once the page
 * has loaded, or messages queued by callHandler stay buffered.
 */
package com.github.lzyzsd.jsbridge;

import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pingan.androidjsbridge.FileReadUtil;
import com.pingan.androidjsbridge.R;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AndroidJsBridge {
    private static final String TAG = "AndroidJsBridge";

    private WebView mWebView;
    private JsAccessEntrace jsAccessEntrace;

    // Java objects exposed to JS, keyed by interface name
    private Map<String, JsCallJava> mJsCallJavas = new ConcurrentHashMap<>();

    public AndroidJsBridge(WebView web) {
        mWebView = web;
        init();
    }

    private void init() {
        jsAccessEntrace = new JsAccessEntrace(mWebView);
        // These two names become JavaScript globals on the page; WebView only exposes interfaces
        // added before a page loads, so init runs from the constructor.
        mWebView.addJavascriptInterface(new InnerJavascriptInterface(), "bridgeChannel");
        mWebView.addJavascriptInterface(new JsCallHandler(), "jsCallHandler");
    }

    public <T> void addJavaInterface(String name, T obj) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
        }
        if (mJsCallJavas == null) {
            mJsCallJavas = new ConcurrentHashMap<>();
        }
        // A name registered again replaces the earlier object. The script is re-injected each time
        // so the page's method list matches the map; for example, registering "app" with an
        // annotated toast(String) adds the entry nameSpace "app", methodName "toast",
        // parameterCount 1.
        mJsCallJavas.put(name, new JsCallJava(obj,name));
        injectJavaScript();
    }

    public void unregisterHandler (String name) {
        if (name != null) {
            mJsCallJavas.remove(name);
            // Re-injecting after removal drops the name's methods from the list the page receives;
            // a null name is ignored.
            injectJavaScript();
        }
    }

    public <T> T addJavascriptObject(String nameSpace, Class<T> clazz) {
        // Returns a proxy implementing the interface clazz, whose method calls run the same-named
        // JavaScript function under nameSpace.
        return jsAccessEntrace.addJavascriptObject(nameSpace, clazz);
    }

    public void callHandler(String handlerName, Object[] args) {
        callHandler(handlerName, args, null);
    }

    /**
     * methodName may carry a dotted namespace, such as "app.show"; function, when not null,
     * receives the page's result.
     */
    public void callHandler(String methodName, Object[] args, CallBackFunction function) {
        this.jsAccessEntrace.callJsMethod(methodName, args, function);
    }

    public void injectJavaScript() {
        // The whole inject script, with the current method list, is evaluated again on each call,
        // and WebView requires this call on the main thread.
        this.mWebView.evaluateJavascript(generateInjectJsString(), null);
    }

    /**
     * Called when the page has finished loading; sends the calls held back until then.
     */
    public void onPageFinished() {
        jsAccessEntrace.dispatchStartupMessage();
    }

    private String generateInjectJsString() {
        // The raw script is read on every injection and must contain the %javaMethod% placeholder,
        // which is replaced by the JSON array built below.
        String jsBridge = FileReadUtil.readFile(mWebView.getContext(), R.raw.inject);

        JSONArray jsMethod = new JSONArray();
        Iterator<Map.Entry<String, JsCallJava>> entries = mJsCallJavas.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, JsCallJava> next = entries.next();
            Iterator<Map.Entry<String, Method>> iterator = next.getValue().getMethodsMap().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Method> next1 = iterator.next();
                JSONObject jo = new JSONObject();
                try {
                    // The interface name under which the object was registered is sent as nameSpace.
                    jo.put("nameSpace", next.getKey());
                    jo.put("methodName", next1.getValue().getName());
                    jo.put("parameterCount", next1.getValue().getParameterTypes().length);
                    jsMethod.put(jo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return jsBridge.replace("%javaMethod%", jsMethod.toString());
    }

    private class JsCallHandler {

        @JavascriptInterface
        public void onReceiveJsResult(String result) {
            Log.d(TAG, "onReceiveJsResult: " + result);
            try {
                JSONObject resultObject = new JSONObject(result);
                String id = resultObject.getString("invokeId");
                JSONObject r = resultObject.getJSONObject("result");
                if (id != null) {
                    Map<String, CallBackFunction> responseCallbacks = jsAccessEntrace.getResponseCallbacks();
                    CallBackFunction cb =responseCallbacks.get(id);
                    if (cb != null) {
                        cb.onCallBack(r.toString());
                        responseCallbacks.remove(id);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private class InnerJavascriptInterface {

        @JavascriptInterface
        public String onJsCallJava(String call) {
            Log.d(TAG, "onJsCallJava: " + call);
            JSONObject callObject;
            JSONObject returnValue = new JSONObject();
            try {
                callObject = new JSONObject(call);
                String nameSpace = callObject.getString("nameSpace");
                String methodName = callObject.getString("methodName");
                JSONArray parameters = callObject.getJSONArray("parameters");
                Object result;

                // Matches the key format JsCallJava uses; nameSpace "app" and methodName "toast"
                // give "app_toast".
                String key = nameSpace + "_" + methodName;
                JsCallJava jsCallJavas = mJsCallJavas.get(nameSpace);
                if (jsCallJavas == null) {
                    Log.d("onJsCallJava","Method Not Found key:= " + nameSpace);
                    try {
                        returnValue.put("status","Err");
                        returnValue.put("value","Method Not Found key:= " + nameSpace);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // An unknown method name yields null here; the invoke below then throws,
                        // and the catch reports "Err".
                        Method method = (Method) jsCallJavas.getMethodsMap().get(key);
                        Object[] array = new Object[parameters.length()];
                        for (int i = 0; i < parameters.length(); ++i) {
                            // Values are passed as JSONArray.get returns them, with no conversion,
                            // so each must already fit its parameter type; a wrong count or type
                            // makes invoke throw and the call reports "Err".
                            array[i] = parameters.get(i);
                        }
                        result = method.invoke(jsCallJavas.getInterfaceObj(), array);
                        try {
                            returnValue.put("status","Ok");
                            // A null result leaves "value" out, since JSONObject.put with a null
                            // value removes the key.
                            returnValue.put("value",result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        Log.e("onJsCallJava", "err: "+e.getMessage());
                        try {
                            returnValue.put("status","Err");
                            returnValue.put("value", e.getMessage());
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return returnValue.toString();
        }
    }
}
