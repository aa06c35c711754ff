// Stand-in for the Tencent QQ open SDK (com.tencent.tauth:qqopensdk, not served): only the members this app calls; a sign-in and share service, so each action reports an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.c;
import com.tencent.connect.common.Constants;
import com.tencent.connect.share.QzoneShare;

/** The QQ SDK entry for one app id: login, logout and share (none of which can succeed here). */
public class Tencent {
    private final c a;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.a = new c(appId);
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context);
    }

    /** No QQ activity ever answers here, so there is no result to hand on. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(Constants.ERROR_UNKNOWN, "QQ login is not available in this build", null));
        return -1;
    }

    public void logout(Context context) {
        a.b().clear();
    }

    public boolean isSessionValid() {
        return a.b().isSessionValid();
    }

    public String getAccessToken() {
        return a.b().getAccessToken();
    }

    public String getOpenId() {
        return a.b().getOpenId();
    }

    public void setOpenId(String openId) {
        a.b().setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        a.b().setAccessToken(accessToken, expiresIn);
    }

    public String getAppId() {
        return a.b().getAppId();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(Constants.ERROR_UNKNOWN, "QQ sharing is not available in this build", null));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        new QzoneShare(activity, a.b()).shareToQzone(activity, params, listener);
    }
}
