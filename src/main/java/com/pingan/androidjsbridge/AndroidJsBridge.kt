/*
 * Exposes annotated Kotlin methods to page JavaScript and lets Kotlin call JavaScript functions.
 * addJavaInterface records each public @JavascriptInterface method of an object under a
 * "nameSpace_methodName" key. injectJavaScript sends the page a script listing whatever that map
 * holds at that moment, so registration has to come first. Page calls arrive as JSON on the
 * "bridgeChannel" interface, are parsed, looked up in the same map and invoked reflectively, and a
 * JSON string is returned. Calls toward JavaScript, through callHandler or getJsInterface, are
 * passed to a JsInterfaceManager.
 */
package com.pingan.androidjsbridge

import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView

import java.lang.reflect.Modifier
import java.util.Arrays

import org.json.JSONArray
import org.json.JSONObject

class AndroidJsBridge(private val mWebView: WebView) {

    init {
        // Initializers run in declaration order, so this happens before the fields below are set;
        // that is fine because the channel reads them only when a call arrives.
        mWebView.addJavascriptInterface(CommunicationChannel(), "bridgeChannel")
    }

    private inner class CommunicationChannel {

        /**
         * Runs on WebView's JavaScript bridge thread, so the reflected method runs there too.
         * Parse failures are thrown from here, while lookup and invocation failures return
         * {"status":"Err","value":message}.
         */
        @JavascriptInterface
        fun onJsCallJava(request: String): String {
            log("JavaSide: onJsCallJava=$request")
            val javaMethodInvokeInfo = javaMethodInvokeParser.invoke(request)
            // Matches the key built in addJavaInterface, e.g. nameSpace "user" and methodName
            // "getName" give "user_getName".
            val methodKey = "${javaMethodInvokeInfo.nameSpace}_${javaMethodInvokeInfo.methodName}"

            val javaMethod = mJavaMethodMapping[methodKey]

            val response = JSONObject()
            if (javaMethod == null) {
                log("Method Not Found key:= $methodKey")
                response.put("status", "Err")
                response.put("value", "Method Not Found key:= $methodKey")
            } else {
                //方法找到
                log("Method Founded ${javaMethodInvokeInfo.methodName} arguments: ${Arrays.toString(javaMethodInvokeInfo.arguments)}")
                try {
                    val result = javaMethod.invoke(javaMethodInvokeInfo.arguments)
                    response.put("status", "Ok")
                    // A void method gives null, and JSONObject.put with a null value leaves the
                    // key out, so the reply is just {"status":"Ok"}.
                    response.put("value", result)
                } catch (e: Exception) {
                    log("err: ${e.message}")
                    e.printStackTrace()
                    log("print err: $Unit")
                    response.put("status", "Err")
                    response.put("value", e.message)
                }
            }
            return response.toString()
        }
    }


    private val mJsInterfaceManager = JsInterfaceManager(mWebView)

    private val javaMethodInvokeParser = JavaMethodParserDefault()

    private val mJavaMethodMapping = mutableMapOf<String, JavaMethod>()


    fun injectJavaScript() {
        val inject = generateInjectJsString()
        mWebView.evaluateJavascript("javascript:$inject", null)
    }

    /**
     * Only methods declared on the object's own runtime class are seen, not inherited ones. A
     * repeated namespace and method name replaces the earlier entry, so of several overloads only
     * the last one iterated stays.
     */
    fun <T : Any> addJavaInterface(objectName: String, apiInstance: T) {
        val instanceCls = apiInstance.javaClass
        instanceCls.declaredMethods.forEach { method ->
            val name = method.name
            log("name: $name , isPublic: ${Modifier.isPublic(method.modifiers)} , isJavaInterfaceExportPresent: ${method.isAnnotationPresent(JavascriptInterface::class.java)}")
            if (Modifier.isPublic(method.modifiers) && method.isAnnotationPresent(JavascriptInterface::class.java)) {
                val javaFunName = "${objectName}_${name}"
                mJavaMethodMapping[javaFunName] = JavaMethod(objectName,apiInstance, method)
            }
        }
    }

    fun <T> getJsInterface(nameSpace: String, jsInterface: Class<T>): T {
        return mJsInterfaceManager.getJsInterface(nameSpace, jsInterface)
    }

    private fun generateInjectJsString(): String {
        if (mJavaMethodMapping.isEmpty()) return ""
        // The template's "%javaMethod%" placeholder receives a JSON array such as
        // [{"nameSpace":"user","methodName":"getName","parameterCount":0}].
        val injectJs = mWebView.resources.openRawResource(R.raw.inject).bufferedReader().use { it.readText() }

        val availibleJavaMethods = JSONArray()
        mJavaMethodMapping.values.forEach {
            availibleJavaMethods.put(JSONObject().apply {
                put("nameSpace", it.nameSpace)
                put("methodName", it.name)
                put("parameterCount", it.parameterCount)
            })
        }

        val result = injectJs.replace("%javaMethod%", availibleJavaMethods.toString())
        log("inject.js $result")
        return result
    }

    fun setupWebViewSettings(setupBlock: (WebSettings) -> Unit) {
        val webSettings = mWebView.settings
        setupBlock.invoke(webSettings)
    }

    fun callHandler(handlerName: String, args: Array<Any>?): Any? {
        return callHandler(handlerName, args, false)
    }

    fun callHandler(handlerName: String, args: Array<Any>?, needResult: Boolean): Any? {
        // Splits at the last dot, so "app.user.getName" calls "getName" in namespace "app.user"; a
        // name without a dot is called with an empty namespace.
        val index = handlerName.lastIndexOf(".")
        return if (index != -1) {
            mJsInterfaceManager.callJsMethod(
                handlerName.substring(0, index),
                handlerName.substring(index + 1),
                args, needResult
            )
        } else {
            mJsInterfaceManager.callJsMethod("", handlerName, args, needResult)
        }
    }

    private fun initWebViewSettings() {
        setupWebViewSettings { webSettings ->
            webSettings.loadWithOverviewMode = false
            webSettings.saveFormData = true

            webSettings.setSupportZoom(true)//支持缩放

            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false

            webSettings.setAppCacheEnabled(true)
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT

            webSettings.useWideViewPort = true

            mWebView.setInitialScale(1)

            webSettings.javaScriptEnabled = true

            webSettings.blockNetworkImage=false
            webSettings.domStorageEnabled = true
            webSettings.allowFileAccess = true
            webSettings.allowFileAccessFromFileURLs = true
            webSettings.allowUniversalAccessFromFileURLs = true

            // 渲染优化：单列显示
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            webSettings.setSupportMultipleWindows(true)

            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.mixedContentMode =
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }


    }


}
