/*
 * Calls JavaScript functions in the WebView from Kotlin and, when a result is wanted, blocks the
 * caller until the page answers. callJsMethod fills the jscallcode raw template with a random
 * invokeId, namespace, method name and arguments, then evaluates it on the main thread. For a
 * result it first parks a PendingResponse under that id in pendingResponseMapping and spins for up
 * to 1000 ms. The page answers through onReceiveJsResult on the "jsCallHandler" interface, which
 * stores the result, clears the flag and drops the entry. getJsInterface puts a dynamic proxy over
 * the same path.
 */
package com.pingan.androidjsbridge

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView

import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class JsInterfaceManager(private val mWebView: WebView) {

    /**
     * Both fields are volatile, so writes made in onReceiveJsResult on the bridge thread are seen
     * by the thread spinning in callJsMethod.
     */
    private data class PendingResponse(
        @Volatile var waiting: Boolean = true,
        @Volatile var response: String = JSONObject().toString()
    )

    private val errorCodeTimeOut = 400

    private val pendingResponseMapping = ConcurrentHashMap<String, PendingResponse>()
    private val uiHandler = Handler(Looper.getMainLooper())

    fun <T> getJsInterface(nameSpace: String, clazz: Class<T>): T {
        return java.lang.reflect.Proxy.newProxyInstance(
            clazz.classLoader, arrayOf<Class<*>>(clazz)
        ) { proxy, method, args ->
            val returnType = method.returnType
            // Void methods return without waiting; any other return type blocks for the page's
            // data value, which is then cast to the declared return type.
            callJsMethod(nameSpace, method.name, args, !returnType.name.equals("void"))
        } as T
    }

    fun callJsMethod(
        nameSpace: String,
        methodName: String,
        args: Array<Any>?,
        needResult: Boolean
    ): Any? {
        val (invokeId, jsCode) = generateJsCallCode(nameSpace, methodName, args, needResult)
        var result: Any? = null
        if (!needResult) {
            executeJsCode(jsCode)
        } else {
            val pendingResponse = PendingResponse()
            if (pendingResponseMapping.containsKey(invokeId)) {
                throw Exception("id($invokeId) already exist")
            } else {
                pendingResponseMapping[invokeId] = pendingResponse
            }
            executeJsCode(jsCode)

            // The loop below spins on the flag without sleeping, holding the calling thread for up
            // to 1000 ms.
            val startTimeMillis = System.currentTimeMillis()
            //阻塞并超时控制
            while (pendingResponse.waiting && System.currentTimeMillis() - startTimeMillis < 1000) {

            }

            //处理超时
            if (pendingResponse.waiting) {
                val timeout = JSONObject()
                timeout.put("responseCode", errorCodeTimeOut)
                timeout.put("data", "timeout")
                pendingResponse.response = timeout.toString()
                // With the entry gone, a result arriving after the timeout finds no waiter and is
                // only logged.
                pendingResponseMapping.remove(invokeId)
            }

            // The page's result needs an int responseCode and a data key, so
            // {"responseCode":0,"data":"ok"} returns "ok"; only code 400 throws, with data as the
            // message.
            val responseJsonObj = JSONObject(pendingResponse.response)
            val responseCode = responseJsonObj.getInt("responseCode")
            result = responseJsonObj["data"]
            if (responseCode == errorCodeTimeOut) {
                throw  Exception(result as String)
            }
        }
        return result;
    }

    private fun waitFor(waitFor: PendingResponse, id: String) {
        if (pendingResponseMapping.containsKey(id)) {
            throw Exception("id($id) already exist")
        } else {
            pendingResponseMapping[id] = waitFor
        }

        val startTimeMillis = System.currentTimeMillis()
        //阻塞并超时控制
        while (waitFor.waiting && System.currentTimeMillis() - startTimeMillis < 1000) {

        }

        //处理超时
        if (waitFor.waiting) {
            val timeout = JSONObject()
            timeout.put("responseCode", errorCodeTimeOut)
            timeout.put("data", "timeout")
            waitFor.response = timeout.toString()
            pendingResponseMapping.remove(id)
        }

    }

    private inner class CommunicationChannel {
        @JavascriptInterface
        fun onReceiveJsResult(response: String) {
            log("onReceiveJsResult=$response")
            val wrapAllObj = JSONObject(response)
            // Expects {"invokeId":...,"result":{"responseCode":...,"data":...}}; both inner keys
            // are read before the lookup, so their absence throws even when no call is waiting.
            val resultObj = wrapAllObj.getJSONObject("result")
            val responseCode = resultObj.getInt("responseCode")
            val result = resultObj["data"]

            val invokeId = wrapAllObj.getString("invokeId")
            val pendingResponse = pendingResponseMapping[invokeId]
            if (pendingResponse != null) {
                // The response is written before the flag is cleared, so once the waiter sees
                // waiting false it also sees the response.
                pendingResponse.response = resultObj.toString()
                pendingResponse.waiting = false
                log("onReceiveJsResult " + resultObj)
                pendingResponseMapping.remove(invokeId)
            } else if (responseCode == 601) {
                log("onReceiveJsResult 601 " + result)
            } else {
                log("onReceiveJsResult $response")
            }
        }
    }

    init {
        mWebView.addJavascriptInterface(CommunicationChannel(), "jsCallHandler")
    }

    private fun generateJsCallCode(
        nameSpace: String,
        methodName: String,
        arguments: Array<Any>?,
        needResult: Boolean
    ): Pair<String, String> {
        val invokeId = UUID.randomUUID().toString()
        val template = mWebView.resources.openRawResource(R.raw.jscallcode).bufferedReader()
            .use { it.readText() }
        var resultJsCode = template.replace("%invokeId%", quote(invokeId))
            .replace("%nameSpace%", quote(nameSpace))
            .replace("%methodName%", quote(methodName))
            .replace("%needResult%", "$needResult")

        // Each argument becomes a numbered var and its name joins the call list: args [3, true]
        // give "var arg0 = 3;\nvar arg1 = true;\n" and "(arg0,arg1)", and null args give "()".
        // Strings go through sigleQuote, and other values are inserted via toString.
        val argumentsDefinitionSb = StringBuffer()
        val argumentsPrepareSb = StringBuffer()
        arguments?.forEachIndexed { index, obj ->
            if (isJsonString(obj)) {
                argumentsPrepareSb.append("var arg$index = ${sigleQuote(obj as String)};")
            } else {
                // other arguments are declared as literals, plain strings quoted
                argumentsPrepareSb.append("var arg$index = ${if (obj is String) sigleQuote(obj) else obj};")
            }
            argumentsDefinitionSb.append("arg$index")
            argumentsPrepareSb.append("\n")
            if (index != arguments.size - 1) {
                argumentsDefinitionSb.append(",")
            }
        }

        resultJsCode = resultJsCode.replace("%argumentsPrepare%", "$argumentsPrepareSb")
            .replace("%arguments%", "($argumentsDefinitionSb)")

        log("jscallcode: $resultJsCode")

        return Pair(invokeId, resultJsCode)
    }

    private fun isJsonString(str: Any): Boolean {
        // A non-String fails the cast and JSON array text fails the parse, and both of these
        // return false.
        return try {
            JSONObject(str as String)
            true
        } catch (ex: Throwable) {
            false
        }
    }

    private fun executeJsCode(jsCode: String): PendingResponse {

        Log.e("jsCode", jsCode)

        // WebView must be driven from the main thread, so calls from other threads are posted to
        // uiHandler and the script waits until the main thread is free.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            uiHandler.post {
                mWebView.evaluateJavascript(jsCode, null)
            }
        } else {
            mWebView.evaluateJavascript(jsCode, null)
        }


        return PendingResponse()
    }


}
