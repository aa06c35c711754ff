package net.ixlefen;

import android.content.Context;

/**
 * What the delayed login after the CDN config fetch needs: the key of the login reply and the
 * context to log in with.
 */
public class CdnInfoTask {
    public final String encKey;
    public final Context context;

    public CdnInfoTask(String encKey, Context context) {
        this.encKey = encKey;
        this.context = context;
    }
}
