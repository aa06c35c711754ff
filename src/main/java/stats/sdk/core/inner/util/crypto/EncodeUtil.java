package stats.sdk.core.inner.util.crypto;

import android.util.Base64;

/**
 * Text encoding of binary report fields.
 */
public final class EncodeUtil {

    private EncodeUtil() {
    }

    /** The bytes in Base64, without line breaks. */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
