/*
 * Returns value unless it is null or empty, in which case defaultValue is returned.
 */
package app.useactive

import android.text.TextUtils

internal object StringDefaults {

    fun defaultIfEmpty(value: String?, defaultValue: String): String {
        return if (TextUtils.isEmpty(value)) {
            defaultValue
        } else {
            (value ?: defaultValue)
        }
    }
}
