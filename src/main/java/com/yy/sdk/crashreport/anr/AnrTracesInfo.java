/*
 * Loads the native library and starts native ANR trace capture on Android N and later. Success
 * returns 0; an older system, a failed library load, or a nonzero or throwing nativeInit each
 * return -1 and are logged.
 */
package com.yy.sdk.crashreport.anr;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class AnrTracesInfo {
    /**
     * Returned by getTracesPath and added to each ANR report's file list.
     */
    public static String tracesPath;
    /**
     * Receives the SDK level plus the path and flags; the library must be loaded first, which
     * initNativeTraces does.
     */
    public static native int nativeInit(int ver,String _tracesPath,boolean zip,boolean eventLog,boolean webViewlog);

    /**
     * @param   tracePath 保存traces的路径
     */
    public static void initNativeTracesDefault(Context context, String tracePath){
        // Turns on zipping, event log and WebView log capture together.
        initNativeTraces(context, tracePath, true, true, true);
    }
    /**
     * @param   tracePath 保存traces的路径
     * @param   zip 是否压缩文件
     * @param   eventLog 是否保存event log
     * @param   webViewlog 是否保存webView log
     *
     * @return  0成功，其他失败
     */
    public static int initNativeTraces(Context context, String tracePath, boolean zip, boolean eventLog, boolean webViewlog){
        // Returns before loading the library, so older systems never try to load it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Log.i("CrashReport", "Android N less app can get traces");
            return -1;
        }
        try {
            System.loadLibrary("nativeanr");
        } catch (Throwable e) {
            Log.e("CrashReport", "NativeHandler System.loadLibrary failed", e);
            return -1;
        }

        try {
            int ret = nativeInit(Build.VERSION.SDK_INT, tracePath, zip, eventLog, webViewlog);
            if (ret != 0) {
                Log.e("CrashReport", "nativeInit init failed");
                return -1;
            }
        } catch (Throwable e) {
            Log.e("CrashReport", "nativeInit init failed", e);
            return -1;
        }

        return 0;
    }

    public static String getTracesPath(){
        return tracesPath;
    }
}
