/*
 * Hex string and int conversions that return 0 or an empty string instead of throwing.
 */
package com.yy.mobile.util.encrypt

object MathUtils {

    fun hexToInt(value: String?) = try {
        Integer.valueOf(value, 16)
    } catch (ex: Exception) {
        0
    }

    fun toHex(value: Int) = try {
        Integer.toHexString(value)
    } catch (ex: Exception) {
        ""
    }

}
