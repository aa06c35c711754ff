// Stand-in for Apache HttpCore's org.apache.http.util.EncodingUtils (gone from Android's legacy http): only the members this app calls.
package org.apache.http.util;

import java.io.UnsupportedEncodingException;

public final class EncodingUtils {

    private EncodingUtils() {
    }

    /**
     * Decodes the bytes in the named charset; an unknown charset falls back to the platform one.
     */
    public static String getString(byte[] data, String charset) {
        if (data == null) {
            throw new IllegalArgumentException("Parameter may not be null");
        }
        try {
            return new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            return new String(data);
        }
    }
}
