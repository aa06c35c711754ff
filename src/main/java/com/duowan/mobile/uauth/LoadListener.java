package com.duowan.mobile.uauth;

/**
 * Told whether UAuthNative's native library loaded.
 */
public interface LoadListener {
    void onLoaded();

    void onLoadFailed(String reason);
}
