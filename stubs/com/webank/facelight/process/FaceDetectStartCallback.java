// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only, native): only the members the app calls.
package com.webank.facelight.process;

/** Told whether the face detection process could start. */
public interface FaceDetectStartCallback {
    void onSuccess();

    void onFailed(int code, String des, String fun);
}
