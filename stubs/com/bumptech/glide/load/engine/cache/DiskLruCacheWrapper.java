// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.load.engine.cache;

import com.bumptech.glide.load.Key;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A disk cache in one directory, a file per key (the app's fork adds the double-cache flag). */
public class DiskLruCacheWrapper implements DiskCache {
    private final File directory;
    private final long maxSize;

    protected DiskLruCacheWrapper(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public static DiskCache create(File directory, long maxSize) {
        return new DiskLruCacheWrapper(directory, maxSize);
    }

    public static DiskCache create(File directory, long maxSize, boolean enableDoubleCache) {
        return new DiskLruCacheWrapper(directory, maxSize);
    }

    private File fileFor(Key key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            key.updateDiskCacheKey(digest);
            StringBuilder name = new StringBuilder();
            for (byte b : digest.digest()) {
                name.append(String.format("%02x", b));
            }
            return new File(directory, name + ".0");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public File get(Key key) {
        File file = fileFor(key);
        return file.exists() ? file : null;
    }

    @Override
    public void delete(Key key) {
        fileFor(key).delete();
    }

    @Override
    public synchronized void clear() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
