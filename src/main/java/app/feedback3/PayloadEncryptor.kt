/*
 * Serializes a FeedbackRequest to JSON with Gson, encrypts the UTF-8 bytes with AES in CBC mode
 * with PKCS5 padding, and returns the Base64 text in a one-entry map under the key nyy.
 */
package app.feedback3

import com.google.gson.Gson
import com.yy.mobile.util.Base64Util
import com.yy.mobile.util.log.Logger2
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.HashMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object PayloadEncryptor {
    fun encryptPayload(request: FeedbackRequest): MutableMap<String, String> {
        val jsonString = Gson().toJson(request)
        val data = jsonString.toByteArray(Charsets.UTF_8)
        val encrypted = aesEncrypt(
            "AES/CBC/PKCS5Padding",
            "YOUR_16_BYTE_KEY",
            "0123456789ABCDEF",
            data
        )

        val payload = HashMap<String, String>()
        // A failed encryption still yields the nyy entry, holding an empty string.
        payload.put("nyy", encrypted ?: "")
        return payload
    }

    fun aesEncrypt(
        transformation: String,
        key: String,
        iv: String,
        data: ByteArray
    ): String? {
        // Key and IV are the UTF-8 bytes of the strings given, and a key that is not 16, 24 or 32
        // bytes or an IV that is not 16 bytes makes init throw, which is logged and yields null.
        try {
            val aesKey = SecretKeySpec(key.toByteArray(Charset.forName("UTF-8")), "AES")
            val aesIV = IvParameterSpec(iv.toByteArray(Charset.forName("UTF-8")))
            val cipher = Cipher.getInstance(transformation)
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, aesIV)
            val encrypted = cipher.doFinal(data)
            return Base64Util.encode(encrypted)
        } catch (e: GeneralSecurityException) {
            Logger2.error("TAG", "AES~~~", e)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return null
    }
}
