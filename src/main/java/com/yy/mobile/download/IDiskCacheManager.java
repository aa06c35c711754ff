package com.yy.mobile.download;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files kept in disk LRU caches, one cache per directory under the cache root.
 */
public interface IDiskCacheManager {
    String getCacheDir();

    DiskLruCache getDiskCache(String relativePath);

    String saveFile(DiskLruCache diskLruCache, String key, InputStream ins) throws IOException;

    boolean isHitCache(DiskLruCache cache, String name);

    String getFilePathFromCache(String cacheDirName, String key);

    File getFileFromCache(String cacheDirName, String fileName);
}
