/*
 * Sends each message to the android.util.Log method named by its level key, or to a no-op for
 * "off" or any unknown key.
 */
package com.pingan.androidjsbridge

import android.util.Log

const val logTag = "LightAndroidJsBridge"

private val logMethods = mapOf<String, (String, String) -> Int>(
    "off" to ::logNothing,
    "d" to Log::d,
    "v" to Log::v,
    "e" to Log::e
)

fun log(message: String, tag: String = logTag, level: String = "d") {
    (logMethods[level] ?: ::logNothing)(tag, message)
}

private fun logNothing(tag: String, message: String): Int = 0
