package client.app.business.util.image;

import android.text.TextUtils;

/**
 * Turns an image address as the server gives it into one the image loader can fetch: a
 * protocol-relative address ("//host/path") gets https, anything else is kept, null becomes "".
 */
public final class ImageUrlUtil {

    private ImageUrlUtil() {
    }

    public static String resolveUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String trimmed = url.trim();
        return trimmed.startsWith("//") ? "https:" + trimmed : trimmed;
    }
}
