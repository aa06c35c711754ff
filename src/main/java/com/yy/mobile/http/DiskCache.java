package com.yy.mobile.http;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * A cache in one directory: {@link #initialize()} makes the directory. {@code maxBytes} is its
 * size limit and {@code clearRatio} the share of it that a clean-up frees.
 */
public class DiskCache implements Cache {
    private final File root;
    private final int maxBytes;
    private final float clearRatio;

    public DiskCache(File root, int maxBytes, float clearRatio) {
        this.root = root;
        this.maxBytes = maxBytes;
        this.clearRatio = clearRatio;
    }

    @Override
    public synchronized void initialize() {
        if (!root.exists()) root.mkdirs();
    }

    public File getRoot() {
        return root;
    }

    /** The directory of that name under the app's external cache directory when mounted, else under its cache directory. */
    public static File getCacheDir(Context context, String uniqueName) {
        File base = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) base = context.getExternalCacheDir();
        if (base == null) base = context.getCacheDir();
        return new File(base, uniqueName);
    }
}
