package com.yy.platform.loginlite;

import android.content.Context;

/**
 * Loads the login SDK's native libraries by name; a library that is not there is logged, and
 * the SDK goes on without it (AuthInfo already treats a missing device-id library as an empty
 * id).
 */
public class LocalLoadLibraryUtils {

    public static boolean loadLibrary(Context context, String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (UnsatisfiedLinkError | SecurityException e) {
            LoginLog.i("loadLibrary " + name + " failed: " + e.getMessage());
            return false;
        }
    }
}
