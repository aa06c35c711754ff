/*
 * Static helpers for the anti-fraud responses: a lazily created shared executor, a native entry
 * point, a byte-to-char conversion, AES decryption and a padding helper that adds to the
 * right-hand end. The executor is the only state.
 */
package app.risk.impl.anti;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AntiUtils {

    public static volatile Executor executor;

    public static String TAG = "RiskImpl";

    /**
     * Double-checked creation on a volatile field builds exactly one pool even if threads race.
     * Because the queue is unbounded, the pool never grows past its single core thread, so
     * submitted tasks run one at a time in submission order.
     */
    public static Executor getExecutor() {
        if (executor == null) {
            synchronized (AntiUtils.class) {
                if (executor == null) {
                    executor = new ThreadPoolExecutor(
                            1, 2,
                            5, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>());
                }
            }
        }
        return executor;
    }

    public static native String a(Context context, boolean isDebug);

    /**
     * Each byte becomes the char with its unsigned value, so byte -1 maps to char 255 and the
     * result has one char per byte; null gives "".
     */
    public static String bytesToString(byte[] str) {
        if (str == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer(str.length * 2);

        for (int i = 0; i < str.length; i++) {
            sb.append((char) (str[i] & 0xFF));
        }

        return sb.toString();
    }

    /**
     * Mode 2 is Cipher.DECRYPT_MODE, and "AES" uses the provider's default mode and padding. A key
     * of invalid length makes init throw.
     */
    public static byte[] aesDecrypt(byte[] keyBytes, byte[] data) throws Exception {
        SecretKeySpec keyspec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher1 = Cipher.getInstance("AES");
        cipher1.init(2, keyspec);
        return cipher1.doFinal(data);
    }

    // Appends c to the end of str until it is at least len characters long
    public static String padLeft(String str, int len, String c) {
        int strLen = str.length();
        if (strLen < len) {
            while (strLen < len) {
                StringBuffer sb = new StringBuffer();
                sb.append(str).append(c);
                str = sb.toString();
                strLen = str.length();
            }
        }
        return str;
    }
}
