// Stand-in for Tencent YouTu's reflection liveness check (com.tencent.youtu, part of the face-verification SDK, vendor only, native): only the members the app calls.
package com.tencent.youtu.ytagreflectlivecheck.jni;

/** The native side of the reflection check; only its log hook is used. */
public class YTAGReflectLiveCheckJNIInterface {
    /** Told each line the native check logs. */
    public interface IYtLoggerListener {
        void log(String tag, String message);
    }
}
