package com.yy.mobile.cache;

import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public class DiskCacheFactory implements com.bumptech.glide.load.engine.cache.DiskCache.Factory {

    public final long diskCacheSize;
    public final CacheDirectoryGetter cacheDirectoryGetter;
    public final boolean enableDoubleCache;

    public interface CacheDirectoryGetter {
        File getCacheDirectory();
    }


    /**
     * The folder and name are combined into a directory only when build() runs, not at
     * construction.
     */
    public DiskCacheFactory(final String diskCacheFolder, String diskCacheName, long diskCacheSize,boolean enableDoubleCache) {
        this(new CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                return new File(diskCacheFolder, diskCacheName);
            }
        }, diskCacheSize,enableDoubleCache);
    }

    /**
     * Instantiates a new disk cache factory with the given cache folder and
     * the given size.
     *
     * @param diskCacheSize The cache size to use.
     */
    public DiskCacheFactory(String diskCacheFolder, long diskCacheSize,boolean enableDoubleCache) {
        this(new CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                return new File(diskCacheFolder);
            }
        }, diskCacheSize,enableDoubleCache);
    }

    /**
     * Instantiates a new disk cache factory with the given cache directory getter and
     * the given size.
     *
     * @param diskCacheSize The cache size to use.
     */
    public DiskCacheFactory(CacheDirectoryGetter cacheDirectoryGetter, long diskCacheSize,boolean enableDoubleCache) {
        this.diskCacheSize = diskCacheSize;
        this.cacheDirectoryGetter = cacheDirectoryGetter;
        this.enableDoubleCache = enableDoubleCache;
    }

    @Override
    public com.bumptech.glide.load.engine.cache.DiskCache build() {
        File cacheDir = cacheDirectoryGetter.getCacheDirectory();

        // A getter may return null; build then returns no cache instead of throwing.
        if (cacheDir == null) {
            return null;
        }

        // mkdirs() returns false if the directory already exists, so the exists/isDirectory check
        // keeps an existing folder usable. A regular file at that path makes build return null.
        if (cacheDir.mkdirs() || (cacheDir.exists() && cacheDir.isDirectory())) {
            return DiskLruCacheWrapper.create(cacheDir, diskCacheSize,enableDoubleCache);
        }

        return null;
    }
}
