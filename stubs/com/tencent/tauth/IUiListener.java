// Stand-in for the Tencent QQ open SDK (com.tencent.tauth:qqopensdk, not served): only the members this app calls; a sign-in and share service, so each action reports an error.
package com.tencent.tauth;

/** Told how a QQ action ended. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
