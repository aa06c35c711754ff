/*
 * Converts a successful string result into another type through a caller-supplied block, logging
 * under TAG and yielding null if the block throws.
 */
package com.yy.mobile.request

import api.Ret
import com.yy.mobile.util.log.Logger2

const val TAG = "AbsEngine"

internal inline fun <reified MAP : Any> Ret.Success<String>.map(clazz: Class<MAP>,
                                                                block: (value: String, c: Class<MAP>) -> MAP?
): MAP? {
    return try {
        block(this.value, clazz)
    } catch (e: Exception) {
        Logger2.error(TAG, "map failed", e)
        null
    }
}
