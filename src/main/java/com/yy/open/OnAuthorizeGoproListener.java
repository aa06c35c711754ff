/*
 * Callback reporting either a response string with an error code, or an OpenError.
 */
package com.yy.open;

public interface OnAuthorizeGoproListener {
    void onComplete(String response, int errorCode);

    void onError(OpenError error);
}
