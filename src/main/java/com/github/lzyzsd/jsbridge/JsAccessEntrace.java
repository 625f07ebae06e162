/*
 * Sends calls from Java into the WebView page and tracks their replies. callJsMethod and the
 * proxies from addJavascriptObject fill the jscallcode raw template with an invokeId, namespace,
 * method name and arguments, then run it on the main thread. A given callback is stored in
 * responseCallbacks under that invokeId, where AndroidJsBridge finds it when the page reports a
 * result. callJsMethod also builds a JsMessage, buffered in startupMessage until
 * dispatchStartupMessage runs and sent through _handleMessageFromNative afterwards. Callback ids
 * and invoke ids share the uniqueId counter.
 */
package com.github.lzyzsd.jsbridge;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.pingan.androidjsbridge.FileReadUtil;
import com.pingan.androidjsbridge.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class JsAccessEntrace {
    private static final String TAG = "JsAccessEntrace";
    private WebView mWebView;

    /**
     * Proxies from addJavascriptObject by namespace; callJsMethod only reads it to log a namespace
     * that was never registered.
     */
    private Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * Written by Java callers and read and cleared from the WebView's JavaScript-interface thread,
     * hence synchronized.
     */
    Map<String, CallBackFunction> responseCallbacks = Collections.synchronizedMap(new HashMap<String, CallBackFunction>());
    /**
     * Null once dispatchStartupMessage has run; that null is what switches queueMessage from
     * buffering to direct dispatch.
     */
    private List<JsMessage> startupMessage = new ArrayList<>();

    /**
     * Bound to the main looper so safeCallJs can move WebView calls onto the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public JsAccessEntrace(WebView webView) {
        mWebView = webView;
        // The template is read once here; every generated call is a copy with its placeholders
        // replaced.
        jsCode = FileReadUtil.readFile(webView.getContext(), R.raw.jscallcode);
    }

    private long uniqueId = 0;

    public void callJsMethod(String methodName, Object[] args, CallBackFunction function) {

        JsMessage jsMessage = new JsMessage();
        if (args != null)
            jsMessage.setData(args);

        if (function != null) {

            // Builds ids such as "JAVA_CB_3_1520" from the counter and the thread's CPU time in
            // milliseconds. The callback is stored under this id and also, through
            // evaluateJavascript below, under the invokeId.
            String callbackStr = String.format("JAVA_CB_%s",
                    ++uniqueId + ("_" + SystemClock.currentThreadTimeMillis()));
            responseCallbacks.put(callbackStr, function);
            jsMessage.setCallbackId(callbackStr);
        }

        if (!TextUtils.isEmpty(methodName)) {
            jsMessage.setHandlerName(methodName);

            String[] split = parseNamespace(methodName);
            String nameSpace = split[0];
            String methodName1 = split[1];
            jsMessage.setNameSpace(nameSpace);
            jsMessage.setMethodName(methodName1);
            // Runs the call right away, before the message below is queued, so the call itself
            // does not wait for the page load. An empty methodName skips both the call and the
            // namespace check.
            evaluateJavascript(nameSpace, methodName1, args, function);

            if (!javaScriptNamespaceInterfaces.containsKey(nameSpace)) {
                Log.e("callJsMethod","namespace " + nameSpace + " is not request addJavascriptObject()");
            }
        }

        // The message is queued even when methodName is empty.
        queueMessage(jsMessage);
    }

    private String[] parseNamespace(String method) {
        // Splits on the last dot: "app.ui.show" gives {"app.ui", "show"} and "show" gives {"",
        // "show"}.
        int pos = method.lastIndexOf('.');
        String obj = "";
        if (pos != -1) {
            obj = method.substring(0, pos);
            method = method.substring(pos + 1);
        }
        return new String[]{obj, method};
    }

    public <T> T addJavascriptObject(String namesapce, Class<T> clazz) {
        // clazz must be an interface for Proxy. Every method of the proxy, whatever its return
        // type, goes to evaluateJavascript with the method's name and arguments and no callback,
        // and hands back what that call returns.
        Object o = Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new InvocationHandler() {

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Class<?> returnType = method.getReturnType();
                if (returnType.getName().equals("void")) {

                } else {
                }

                return evaluateJavascript(namesapce, method.getName(), args, null);
            }
        });

        javaScriptNamespaceInterfaces.put(namesapce, o);

        Log.e(TAG, o.getClass().getName());

        return (T) o;
    }

    public Map<String, CallBackFunction> getResponseCallbacks() {
        return responseCallbacks;
    }

    private void queueMessage(JsMessage m) {
        if (startupMessage != null) {
            startupMessage.add(m);
        } else {
            dispatchMessage(m);
        }
    }

    /**
     * Called once the page has loaded: the buffered messages are dispatched, and later ones are
     * dispatched at once.
     */
    void dispatchStartupMessage() {
        // Messages are sent in the order they were queued. Setting the list to null makes later
        // queueMessage calls dispatch at once and turns a second call into a no-op.
        if (startupMessage != null) {
            for (JsMessage m : startupMessage) {
                dispatchMessage(m);
            }
            startupMessage = null;
        }
    }

    void dispatchMessage(JsMessage message) {
        String messageJSON = message.toJson();
        messageJSON = messageJSON.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2");
        messageJSON = messageJSON.replaceAll("(?<=[^\\\\])(\")", "\\\\\"");
        messageJSON = messageJSON.replaceAll("(?<=[^\\\\])(')", "\\\\'");
        // URLEncoder turns the percent sign into %25, so "%7B" becomes "%257B"; decoding the
        // javascript: URL then yields "%7B" again instead of a brace.
        messageJSON = messageJSON.replaceAll("%7B", URLEncoder.encode("%7B"));
        messageJSON = messageJSON.replaceAll("%7D", URLEncoder.encode("%7D"));
        messageJSON = messageJSON.replaceAll("%22", URLEncoder.encode("%22"));
        final String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');", messageJSON);
        // 必须要找主线程才会执行
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            mWebView.loadUrl(javascriptCommand);
        }
    }

    void flushMessageQueue() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // Runs _fetchQueue in the page and registers the handler below in responseCallbacks
            // under the key BridgeUtil.parseFunctionName derives from the URL.
            loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();", new CallBackFunction() {

                @Override
                public void onCallBack(String data) {
                    // deserializeMessage
                    List<Message> list = null;
                    try {
                        // A parse failure or an empty list ends the handling with nothing
                        // delivered.
                        list = Message.toArrayList(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        final Message m = list.get(i);
                        final String responseId = m.getResponseId();
                        // 是否是response call
                        if (!TextUtils.isEmpty(responseId)) {
                            CallBackFunction function = responseCallbacks.get(responseId);
                            String responseData = m.getResponseData();
                            if (function != null) {
                                function.onCallBack(responseData);
                            }
                            responseCallbacks.remove(responseId);
                        } else {
                            final String callbackId = m.getCallbackId();
                            if (!TextUtils.isEmpty(callbackId)) {
                                CallBackFunction responseFunction = new CallBackFunction() {

                                    @Override
                                    public void onCallBack(String data) {
                                        JsMessage responseMsg = new JsMessage();
                                        responseMsg.setCallbackId(callbackId);
                                        responseMsg.setResponseData(data);
                                        queueMessage(responseMsg);
                                    }
                                };
                            } else {
                                CallBackFunction responseFunction = new CallBackFunction() {
                                    @Override
                                    public void onCallBack(String data) {

                                    }
                                };
                            }
                        }
                    }
                }
            });
        }
    }

    public void loadUrl(String jsUrl, CallBackFunction returnCallback) {
        this.mWebView.loadUrl(jsUrl);
        // loadUrl returns no value, so the callback is stored in responseCallbacks to be found
        // later under the name parsed from the URL.
        responseCallbacks.put(BridgeUtil.parseFunctionName(jsUrl), returnCallback);
    }

    public void callJs(final String js, final CallBackFunction function) {
        // WebView calls are made on the main thread; from any other thread the work is posted to
        // the main handler instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // evaluateJavascript exists only from KitKat on; below it the script runs through
            // loadUrl and function is never called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                evaluateJs(js, function);
            } else {
                loadJs(js);
            }
        } else {
            safeCallJs(js, function);
        }
    }

    private void safeCallJs(final String js, final CallBackFunction function) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    evaluateJs(js, function);
                } else {
                    loadJs(js);
                }
            }
        });
    }

    private void loadJs(String js) {
        this.mWebView.loadUrl(js);
    }

    private void evaluateJs(String js, final CallBackFunction function) {
        this.mWebView.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // value is the JSON-encoded result of the script's last expression, as
                // evaluateJavascript delivers it; a null function discards it.
                if (function != null) {
                    function.onCallBack(value);
                }
            }
        });
    }

    private String jsCode;

    /**
     * Returns the JsMessage describing the call, not a JavaScript result; the page's answer
     * arrives later through the callback stored under its invokeId.
     */
    public Object evaluateJavascript(String nameSpace, String methodName, Object[] args, CallBackFunction function) {

        Pair<String, JsMessage> result = generateJsCallCode(nameSpace, methodName, args, function);
        String jsCode = result.first;
        JsMessage message = result.second;
        if (function != null) {
            responseCallbacks.put(message.getInvokeId(), function);
        }
        // callJs gets no callback because the answer comes back through onReceiveJsResult, which
        // looks up the invokeId, rather than as the evaluation's return value.
        callJs(jsCode, null);
        return message;
    }

    private Pair<String, JsMessage> generateJsCallCode(String nameSpace, String methodName, Object[] args, CallBackFunction function) {
        String invokeId = System.currentTimeMillis() + "_" + (++uniqueId);
        // quote adds no escaping, so nameSpace and methodName must not contain a double quote;
        // %needResult% becomes true or false.
        String code = jsCode.replace("%invokeId%", quote(invokeId)).replace("%nameSpace%", quote(nameSpace))
                .replace("%methodName%", quote(methodName)).replace("%needResult%", String.valueOf(function != null));

        JsMessage message = new JsMessage();
        message.setInvokeId(invokeId);
        message.setNameSpace(nameSpace);
        message.setMethodName(methodName);

        // a proxied method without parameters passes null args
        int argCount = args == null ? 0 : args.length;
        StringBuilder params = new StringBuilder();
        StringBuilder preparedStringArgs = new StringBuilder();
        // Each argument becomes its own var statement, and the call list names them. For args
        // {"hi", 3, null} this gives "var arg0 = 'hi';", "var arg1 = 3;" and "var arg2 = null;",
        // each on its own line, plus "(arg0,arg1,arg2)"; no args give "()".
        for (int i = 0; i < argCount; ++i) {
            Object arg = args[i];
            if (arg instanceof String) {
                String stringArg = (String) arg;
                preparedStringArgs.append(String.format(Locale.CHINESE, "var arg%d = %s;", i, sigleQuote(stringArg)));
            } else {
                // Numbers and booleans go in as literals. Any other object is inserted as its
                // toString text in quotes, so a JSONObject argument reaches the page as a string,
                // not an object.
                String value = arg == null ? "null"
                        : (arg instanceof Number || arg instanceof Boolean) ? String.valueOf(arg)
                        : sigleQuote(String.valueOf(arg));
                preparedStringArgs.append(String.format(Locale.CHINESE, "var arg%d = %s;", i, value));
            }

            params.append("arg").append(i);
            preparedStringArgs.append("\n");
            if (i != argCount - 1) {
                params.append(",");
            }
        }

        code = code.replace("%argumentsPrepare%", preparedStringArgs.toString());
        code = code.replace("%arguments%", String.format("(%s)", params));

        // The "javascript:" prefix suits loadUrl; under evaluateJavascript it parses as a
        // statement label.
        return new Pair<>("javascript:" + code, message);
    }

    private String quote(String s) {
        return "\"" + s + "\"";
    }

    private String sigleQuote(String s) {
        // escape so the value stays a single JS string literal
        String escaped = s.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        return "'" + escaped + "'";
    }
}
