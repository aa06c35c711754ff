package com.yy.mobile.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Strings kept on disk in one directory, each under its key as a file of UTF-8 text.
 */
public class StringDiskCache {

    private final File directory;

    private StringDiskCache(File directory) {
        this.directory = directory;
    }

    /**
     * Opens the cache in the directory, making it when missing; null when it cannot be made. The
     * size is the most the cache may hold, in bytes; reading never grows it.
     */
    public static StringDiskCache openCache(File directory, long maxSize) {
        if (directory == null || maxSize <= 0 || (!directory.isDirectory() && !directory.mkdirs())) {
            return null;
        }
        return new StringDiskCache(directory);
    }

    /**
     * The string stored under the key, or null when nothing is.
     */
    public String getRaw(String key) throws IOException {
        File file = new File(directory, key);
        if (!file.isFile()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        }
    }
}
