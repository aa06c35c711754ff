/*
 * Encrypts bytes with a caller-named cipher transformation, using the UTF-8 bytes of two strings
 * as AES key and IV, and returns Base64 ciphertext, or null on failure.
 */
package com.yy.mobile.util;

import com.yy.mobile.util.log.MLog;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    private static final String TAG = "AesUtils";

    public static String encryptForFeedback(String type, String keyString, String ivString, byte[] data) {

        try {
            // The UTF-8 byte count must be 16, 24 or 32; any other length makes init throw, which
            // yields null.
            SecretKeySpec key = new SecretKeySpec(keyString.getBytes("UTF-8"), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(ivString.getBytes("UTF-8"));

            Cipher cipher = Cipher.getInstance(type);
            cipher.init(Cipher.ENCRYPT_MODE, key, ivspec);
            byte[] encrypted = cipher.doFinal(data);

            return Base64Util.encode(encrypted);
        } catch (GeneralSecurityException e) {
            MLog.error(TAG, "AES~~~", e);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception.
        return null;
    }
}
