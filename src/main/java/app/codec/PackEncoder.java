package app.codec;

import android.util.Base64;

/**
 * Encodes the reflection check's pack for the upload request: Base64, on one line.
 */
public class PackEncoder {
    public static String encode(byte[] pack) {
        return pack == null ? null : Base64.encodeToString(pack, Base64.NO_WRAP);
    }
}
