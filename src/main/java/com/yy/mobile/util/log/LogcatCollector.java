package com.yy.mobile.util.log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves the device log (logcat) to a file, e.g. just before a crash is reported.
 */
public final class LogcatCollector {
    private static final String TAG = "LogcatCollector";

    private LogcatCollector() {
    }

    /**
     * Writes the last maxLines lines of the log buffer to path (replacing the file) and waits for
     * logcat to finish. Throws when logcat cannot run or the file cannot be written.
     */
    public static void collectLogCat(String path, int maxLines) throws IOException, InterruptedException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Process process = new ProcessBuilder("logcat", "-d", "-v", "threadtime", "-t", String.valueOf(maxLines))
                .redirectErrorStream(true)
                .start();
        try (InputStream in = process.getInputStream(); OutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            process.waitFor();
        }
        MLog.info(TAG, "collectLogCat saved to " + path);
    }
}
