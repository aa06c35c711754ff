// Stand-in for the Umeng push SDK (com.umeng.umsdk:push, not served): only the members this app calls; a push service, so registering always fails.
package com.umeng.message;

import android.content.Context;

/** The push client of the app. */
public class PushAgent {
    private static PushAgent instance;

    private PushAgent(Context context) {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "Umeng push is not available in this build");
        }
    }
}
