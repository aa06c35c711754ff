package com.yy.mobile.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** File checks, copies and deletion (a directory with its content). */
public class FileUtil {

    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** Copies the file over the target, making the target's directory. */
    public static void copyFile(File src, File dest) throws IOException {
        if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
        Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Deletes the file, or the directory with everything in it; true when it is gone. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) return true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File c : children) delete(c);
        }
        return file.delete();
    }
}
