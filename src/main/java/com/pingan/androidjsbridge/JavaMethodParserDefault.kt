/*
 * Turns the JSON request text from JavaScript into a JavaMethodInvokeInfo; a missing nameSpace,
 * methodName or parameters key makes the getters throw JSONException.
 */
package com.pingan.androidjsbridge

import org.json.JSONObject

internal class JavaMethodParserDefault : JavaMethodInvokeParser {

    override fun invoke(request: String): JavaMethodInvokeInfo {
        val jsonObject = JSONObject(request)

        val parameters = jsonObject.getJSONArray("parameters")
        val len = parameters.length()

        val arguments = mutableListOf<Any>()
        for (i in 0 until len) {
            // Values are kept as org.json yields them, e.g. Integer or JSONObject.NULL, and are
            // not converted to parameter types.
            val parameter = parameters.get(i)
            arguments.add(parameter)
        }

        val nameSpace = jsonObject.getString("nameSpace")
        val methodName = jsonObject.getString("methodName")

        return JavaMethodInvokeInfo(nameSpace, methodName, arguments.toTypedArray())
    }
}
