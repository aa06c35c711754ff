/*
 * Disk cache factory rooted in the app's cache directory, in a named subfolder; overloads supply a
 * default folder name and size.
 */
package com.yy.mobile.cache;

import android.content.Context;

import java.io.File;

/**
 * JoyCache DiskCacheFactory
 */

public final class JoyCacheDiskCacheFactory extends DiskCacheFactory {

    public JoyCacheDiskCacheFactory(final Context context, boolean enableDoubleCache) {
        this(context, "image_manager_disk_cache", 262144000L, enableDoubleCache);
    }

    public JoyCacheDiskCacheFactory(final Context context, final long diskCacheSize, boolean enableDoubleCache) {
        this(context, "image_manager_disk_cache", diskCacheSize, enableDoubleCache);
    }

    public JoyCacheDiskCacheFactory(final Context context, final String diskCacheName, long diskCacheSize, boolean enableDoubleCache) {
        super(new CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                File wrapper = context.getCacheDir();
                // A missing cache directory makes the getter return null, so the inherited build()
                // returns null instead of a cache.
                if (wrapper == null){
                    return null;
                }
                // A null name uses the cache directory itself as the cache folder.
                return diskCacheName != null ? new File(wrapper, diskCacheName) : wrapper;
            }
        }, diskCacheSize,enableDoubleCache);
    }
}
