// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only, native): only the entry the app calls; a verification service, so login always fails.
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceError;

/** Told whether the SDK logged in for a verification. */
public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
