// Stand-in for Boxing (com.bilibili:boxing, not served): only the members this app calls; the picker screens are the app's own.
package com.bilibili.boxing.loader;

/** Told whether a raw image was shown. */
public interface IBoxingCallback {
    void onSuccess();

    void onFail(Throwable t);
}
