package com.pingan.androidjsbridge

/**
 * The text as a double-quoted JavaScript string literal, e.g. a"b gives "a\"b".
 */
fun quote(text: String): String = "\"" + escape(text, '"') + "\""

/**
 * The text as a single-quoted JavaScript string literal, e.g. {"a":1} gives '{"a":1}'.
 */
fun sigleQuote(text: String): String = "'" + escape(text, '\'') + "'"

private fun escape(text: String, quoteChar: Char): String {
    val sb = StringBuilder(text.length)
    for (c in text) {
        when (c) {
            '\\' -> sb.append("\\\\")
            quoteChar -> sb.append('\\').append(c)
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\u2028' -> sb.append("\\u2028")
            '\u2029' -> sb.append("\\u2029")
            else -> sb.append(c)
        }
    }
    return sb.toString()
}
