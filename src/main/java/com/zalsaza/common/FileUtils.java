package com.zalsaza.common;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File checks and helpers of the media tools.
 */
public class FileUtils {
    /** Container formats the tools read and write (ffmpeg format names and file extensions). */
    private static final List<String> SUPPORTED_FORMATS = Arrays.asList(
            "mp4", "mov", "m4a", "3gp", "3g2", "mj2", "mp3", "aac", "wav", "flv", "mkv", "webm", "matroska",
            "jpg", "jpeg", "png", "image2", "amr", "ogg");

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static boolean fileExists(String path) {
        return isFileExists(path);
    }

    /** The output's folder exists (or was made) and can be written. */
    public static boolean isOutputPathValid(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File parent = new File(path).getAbsoluteFile().getParentFile();
        return parent != null && parent.isDirectory() && parent.canWrite();
    }

    /** The output file's extension names a supported format. */
    public static boolean isOutputFileValid(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        return dot >= 0 && isSupportedFormat(path.substring(dot + 1));
    }

    /** formatName may be a list such as "mov,mp4,m4a,3gp,3g2,mj2"; one supported name is enough. */
    public static boolean isSupportedFormat(String formatName) {
        if (TextUtils.isEmpty(formatName)) {
            return false;
        }
        for (String name : formatName.toLowerCase(Locale.US).split(",")) {
            if (SUPPORTED_FORMATS.contains(name.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Makes the folders the file goes in. */
    public static void prepareFilePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File parent = new File(path).getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }

    public static void prepareOutputPath(String path) {
        prepareFilePath(path);
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    public static boolean copyFile(String from, String to) {
        if (!isFileExists(from) || TextUtils.isEmpty(to)) {
            return false;
        }
        prepareFilePath(to);
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Rounds half up to the given number of decimals: round(2.345, 1) is 2.3. */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
