/*
 * Turns a password into the lowercase 40-character SHA-1 hex string that RegisterByVerifyCodeRPC
 * sends as the password hash.
 */
package com.yy.platform.loginlite;

import java.security.MessageDigest;

public final class YYLoginliteUtils {

    public static String getPasswdSha1(String passwd) {
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("sha-1");
            // getBytes uses the platform default charset, so the hash depends on how that charset
            // encodes non-ASCII characters. An empty password skips update and yields the digest
            // of empty input.
            byte[] sha1 = passwd.getBytes();
            if (passwd.getBytes().length > 0) {
                messagedigest.update(sha1, 0, passwd.getBytes().length);
            }
            sha1 = messagedigest.digest();
            char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
            byte[] hexStream = new byte[40];
            // Each of the 20 digest bytes becomes two hex digits, and masking before the shift
            // drops sign-extended bits: 0xA7 gives 'a' from 0xA and then '7'.
            for (int i = 0; i < 20; i++) {
                hexStream[2 * i] = (byte) HEX_DIGITS[((sha1[i] & 0xF0) >> 4)];
                hexStream[2 * i + 1] = (byte) HEX_DIGITS[(sha1[i] & 0xF)];
            }
            return new String(hexStream);
        } catch (Exception e) {
            AuthCore.sLog.i(AuthCore.TAG, "YYLoginliteUtils.getPasswdSha1 exception: " + e);
            return null;
        }
    }
}
