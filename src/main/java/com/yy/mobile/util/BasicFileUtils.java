package com.yy.mobile.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Plain file checks and copies. */
public class BasicFileUtils {

    public static boolean isFileExisted(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static String getDirOfFilePath(String path) {
        return YYFileUtils.getDirOfFilePath(path);
    }

    /**
     * Copies src over dest, creating dest's folder; a failed copy throws for the caller to handle.
     */
    public static boolean copyFile(File src, File dest) throws IOException {
        File parent = dest.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return true;
    }
}
