// Stand-in for Bugly's crash reporter as the WeBank face SDK bundles it (com.tencent.bugly.webank, vendor only): only the members the app calls; no crash is reported anywhere.
package com.tencent.bugly.webank.crashreport;

import java.util.Map;

/** The crash reporter; the app only supplies a callback that adds fields to a crash report. */
public class CrashReport {
    /** Asked for extra key-value fields when a crash is being handled. */
    public static class CrashHandleCallback {
        public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                                                                   String errorStack) {
            return null;
        }
    }
}
