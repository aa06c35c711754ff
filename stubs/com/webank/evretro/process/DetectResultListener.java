// Stand-in for the WeBank face-verification SDK (com.webank.evretro, vendor only, native): only the members the app calls.
package com.webank.evretro.process;

/** Told the result of a detection run off the main thread. */
public interface DetectResultListener<T> {
    void onResult(T result);
}
