/*
 * Converts through the given ITo, using "" for a null action and returning null when no converter
 * is given.
 */
package app.utils

import com.norvino.galvilio.IValue
import com.norvino.galvilio.utils.ITo

object Converter {
    fun <T : IValue> convert(action: String?, to: ITo?, clazz: Class<T>): T? {
        return to?.to(action ?: "", clazz)
    }
}
