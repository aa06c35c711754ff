/*
 * Returns early below Android N, because Context.getDataDir needs API 24. It also returns early on
 * non-arm64 packages and once the CommonPref flag is set. Otherwise it clears the Chromium prefs
 * and deletes the GPU cache tree, logging any exception. The flag is written only when the cache
 * directory was absent or survived deletion, so a run that removes it leaves the flag unset and
 * the next call repeats the clearing.
 */
package com.yy.mobile.utils;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;

import java.io.File;

/**
 * On arm64 builds, clears the WebView Chromium preferences and the WebView GPU cache directory.
 */
public class Abi64WebViewCompat {
    public static final String CHROMIUM_PREFS_NAME   = "WebViewChromiumPrefs";
    public static final String APP_WEB_VIEW_DIR_NAME = "app_webview";
    public static final String GPU_CACHE_DIR_NAME    = "GPUCache";
    public static final String CLEAN_KEY = "WebViewGpuCacheKey";

    public static void compat() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        if (!CommonUtils.isApkArm64()) {
            return;
        }

        if (CommonPref.instance().getBoolean(CLEAN_KEY, false)) {
            return;
        }

        try {
            Context context = BasicConfig.getInstance().getAppContext();
            context.getSharedPreferences(CHROMIUM_PREFS_NAME, Context.MODE_PRIVATE).edit()
                   .clear().apply();

            File file = new File(context.getDataDir() + File.separator + APP_WEB_VIEW_DIR_NAME +
                    File.separator + GPU_CACHE_DIR_NAME);
            boolean before = file.exists();
            if (before) {
                deleteRecursive(file);
            }
            boolean after = file.exists();
            // For example, a cache that is present and then removed gives before=true and
            // after=false, so nothing is stored; a later call that finds no directory stores true,
            // which stops further runs.
            if (before && !after) {
                //do nothing
            } else {
                CommonPref.instance().putBoolean(CLEAN_KEY, true);
            }
        } catch (Exception e) {
            MLog.error("Abi64WebViewCompat", "" + e.getMessage());
        }
    }

    public static void deleteRecursive(@NonNull File fileOrDirectory) {
        // Children are deleted first because File.delete returns false on a directory that still
        // has entries.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        // A failure is only logged, never thrown; compat detects it through its second
        // file.exists() check.
        boolean isSuccessDelete = fileOrDirectory.delete();
        MLog.error("Abi64WebViewCompat", "delete isSuccessDelete: " + isSuccessDelete + " fileName: " + fileOrDirectory);
    }
}
