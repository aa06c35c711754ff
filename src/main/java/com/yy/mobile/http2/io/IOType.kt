/*
 * Returns the simple class name of an IOException, or "Unknown" if that lookup throws.
 */
package com.yy.mobile.http2.io

import java.io.IOException

object IOType {
    fun getExceptionType(clazz: IOException): String {
        return try {
            clazz::class.java.simpleName ?: "T"
        } catch (e: Exception) {
            "Unknown"
        }
    }
}
