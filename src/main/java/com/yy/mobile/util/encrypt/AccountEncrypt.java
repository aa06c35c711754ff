package com.yy.mobile.util.encrypt;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.Base64Util;
import com.yy.mobile.util.log.MLog;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts account data (names, passwords, passports, phone numbers, birthdays) before it is
 * stored on the device, and decrypts it when read. AES/CBC with a key made at random once per
 * install and kept in the app's private preferences; the text is Base64. Encrypted text that is
 * "identified" stands between the markers C5DF6AA## and #AA6FD5C, so that readers can tell it from
 * plain values stored before.
 */
public class AccountEncrypt {
    private static final String TAG = "AccountEncrypt";
    private static final String PREFIX = "C5DF6AA##";
    private static final String SUFFIX = "#AA6FD5C";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String PREFS = "account_encrypt";
    private static SecretKeySpec key;
    private static IvParameterSpec iv;

    private static synchronized void loadKey() {
        if (key != null) {
            return;
        }
        SharedPreferences prefs = BasicConfig.getInstance().getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString("key", null);
        if (stored == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            stored = Base64Util.encode(bytes);
            prefs.edit().putString("key", stored).commit();
        }
        byte[] bytes = Base64Util.decode(stored);
        key = new SecretKeySpec(bytes, 0, 16, "AES");
        iv = new IvParameterSpec(bytes, 16, 16);
    }

    /** The Base64 ciphertext of content; throws when the cipher fails. */
    public static String encodeContent(String content) throws Exception {
        loadKey();
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return Base64Util.encode(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }

    /** The plain text of Base64 ciphertext, or "" when it can't be decrypted. */
    public static String decodeContent(String content) {
        try {
            loadKey();
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            return new String(cipher.doFinal(Base64Util.decode(content)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            MLog.error(TAG, "decodeContent failed", e);
            return "";
        }
    }

    /** The ciphertext, between the markers when identify is set; "" for empty content or when encryption fails. */
    public static String safeEncodeContent(String content, boolean identify) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            String encoded = encodeContent(content);
            return identify ? getIdentifyEncryptContent(encoded) : encoded;
        } catch (Exception e) {
            MLog.error(TAG, "safeEncodeContent failed", e);
            return "";
        }
    }

    public static String getIdentifyEncryptContent(String content) {
        return PREFIX + content + SUFFIX;
    }

    /** The ciphertext between the markers; content without them is returned as it is. */
    public static String getRealEncryptContent(String content) {
        if (content != null && content.startsWith(PREFIX) && content.endsWith(SUFFIX)) {
            return content.substring(PREFIX.length(), content.length() - SUFFIX.length());
        }
        return content;
    }

    /** Decrypts identified content; a value stored plain, before encryption, is returned as it is. */
    public static String decodeContentCompat(String content) {
        if (content != null && content.startsWith(PREFIX) && content.endsWith(SUFFIX)) {
            return decodeContent(getRealEncryptContent(content));
        }
        return content;
    }
}
