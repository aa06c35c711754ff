// Stand-in for ByteDance Tailor (native hprof cropper, not served): only the members this app calls; dumps a plain hprof through the platform.
package com.bytedance.tailor;

import android.os.Debug;

import java.io.IOException;

/** Writes a heap dump to the path (the native cropping is not part of this build). */
public class Tailor {
    public static void dumpHprofData(String fileName, boolean isGzip) throws IOException {
        Debug.dumpHprofData(fileName);
    }
}
