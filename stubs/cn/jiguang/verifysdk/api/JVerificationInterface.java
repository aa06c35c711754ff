// Stand-in for JVerification (cn.jiguang.sdk:jverification, not served, native): only the members this app calls; a sign-in service, so one-touch login is never available.
package cn.jiguang.verifysdk.api;

import android.content.Context;

/** The one-touch login SDK: it never initialises here, so login always reports failure. */
public class JVerificationInterface {
    private static final int CODE_INIT_FAILED = 8004;
    private static final int CODE_LOGIN_FAILED = 6001;
    private static final int CODE_PRELOGIN_FAILED = 7001;
    private static boolean debugMode;
    private static JVerifyUIConfig portraitConfig;
    private static JVerifyUIConfig landscapeConfig;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_INIT_FAILED, "one-touch login is not available in this build");
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_PRELOGIN_FAILED, "one-touch login is not available in this build");
        }
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_LOGIN_FAILED, "one-touch login is not available in this build", "");
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
