package com.duowan.mobile.utils;

import android.content.Context;

import com.yy.mobile.config.BasicConfig;

import java.io.File;

/**
 * The app's storage folders (under its external files folder, else its internal one) and the
 * file suffixes the cleanup keeps track of.
 */
public class YYStoragePaths {
    public static final String[] cacheSuffixes = {".tmp", ".cache"};
    public static final String[] logSuffixes = {".log", ".txt"};

    public static String getRootDir() {
        Context context = BasicConfig.getInstance().getAppContext();
        if (context == null) {
            return "";
        }
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    private static String sub(String name) {
        return getRootDir() + File.separator + name;
    }

    public static String getImageDir() {
        return sub("image");
    }

    public static String getVoiceDir() {
        return sub("voice");
    }

    public static String getFileDir() {
        return sub("file");
    }

    public static String getLogDir() {
        return sub("log");
    }

    public static String getCrashDir() {
        return sub("crash");
    }
}
