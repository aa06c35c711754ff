/*
 * Decodes a Base64 string to bytes with Android's codec, which throws IllegalArgumentException on
 * malformed input.
 */
package app.chat.room

import android.util.Base64

object Base64Decoder {
    fun decodeBase64(base64Info: String): ByteArray  = Base64.decode(base64Info, Base64.NO_WRAP)
}
