// Stand-in for Tencent's Turing anti-fraud camera SDK (com.tencent.turingcam, part of the face-verification SDK, vendor only, native): only the members the app calls.
package com.tencent.turingcam;

/** Told how the Turing check of the camera went. */
public interface TuringCallback {
    void onPreviewAvailable();

    /** retCode 0 with the result's bytes, or a negative code. */
    void onFinish(long retCode, byte[] result);

    void onPreviewDestroyed();

    void onException(Throwable e);
}
