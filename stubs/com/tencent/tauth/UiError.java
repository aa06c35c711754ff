// Stand-in for the Tencent QQ open SDK (com.tencent.tauth:qqopensdk, not served): only the members this app calls; a sign-in and share service, so each action reports an error.
package com.tencent.tauth;

/** Why a QQ action failed. */
public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
