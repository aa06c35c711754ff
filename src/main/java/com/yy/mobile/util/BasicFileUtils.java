package com.yy.mobile.util;

import java.io.File;

/** Plain file checks and copies. */
public class BasicFileUtils {

    public static boolean isFileExisted(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static String getDirOfFilePath(String path) {
        return YYFileUtils.getDirOfFilePath(path);
    }

    public static boolean copyFile(File src, File dest) {
        return YYFileUtils.copyFile(src.getAbsolutePath(), dest.getAbsolutePath());
    }
}
