package app.update.core2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Puts the device id into a URL parameter (y9, with yv=1 for this encoding).
 */
public final class HdidEncoder {
    private HdidEncoder() {
    }

    public static String encode(String hdid) {
        if (hdid == null) {
            return "";
        }
        try {
            return URLEncoder.encode(hdid, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return hdid;
        }
    }
}
