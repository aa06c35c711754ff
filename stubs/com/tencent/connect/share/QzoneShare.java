// Stand-in for the Tencent QQ open SDK (com.tencent.tauth:qqopensdk, not served): only the members this app calls; a sign-in and share service, so each action reports an error.
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** Shares to QZone; b(activity, bundle, listener) is the SDK's (obfuscated) share call. */
public class QzoneShare {
    private final QQToken token;

    public QzoneShare(Context context, QQToken token) {
        this.token = token;
    }

    private void b(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(Constants.ERROR_UNKNOWN, "QZone is not available in this build", null));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        b(activity, params, listener);
    }
}
