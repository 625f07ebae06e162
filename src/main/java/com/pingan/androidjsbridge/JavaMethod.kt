/*
 * Pairs one reflected method with its target object and namespace; invoke spreads the arguments
 * into Method.invoke, so their count and types must fit the declared parameters.
 */
package com.pingan.androidjsbridge

import java.lang.reflect.Method
import java.util.Arrays

class JavaMethod(val nameSpace:String,private val instance: Any, private val method: Method) {

    val name = method.name

    val parameterCount = method.parameterTypes.size

    fun invoke(args: Array<out Any?>): Any? {
        return if (args.isEmpty()) {
            method.invoke(instance)
        } else {
            method.invoke(instance, *Arrays.copyOf(args, args.size))
        }
    }
}
