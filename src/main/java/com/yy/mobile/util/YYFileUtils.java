package com.yy.mobile.util;

import android.graphics.Bitmap;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers and the app's file places, all under BasicConfig's root directory: temp/ for
 * temporary files, image/ for the app's copies of images, im_image/ for images received in chats
 * and music/ for music files.
 */
public class YYFileUtils {
    private static final String TAG = "YYFileUtils";

    /** The app's root directory (BasicConfig's), made when missing; the cache dir before that is set. */
    public static File getDefaultExternalDir() {
        File root = BasicConfig.getInstance().getRootDir();
        if (root == null) root = BasicConfig.getInstance().getAppContext().getCacheDir();
        if (!root.isDirectory()) root.mkdirs();
        return root;
    }

    private static File subDir(String name) {
        File dir = new File(getDefaultExternalDir(), name);
        if (!dir.isDirectory()) dir.mkdirs();
        return dir;
    }

    public static File getTempFile(String name) {
        return new File(subDir("temp"), name);
    }

    public static boolean isTempFile(String path) {
        return path != null && path.startsWith(subDir("temp").getAbsolutePath() + File.separator);
    }

    public static String getMusicDir() {
        return subDir("music").getAbsolutePath();
    }

    public static String getYYImReceivedImageDir() {
        return subDir("im_image").getAbsolutePath();
    }

    /** Where the app keeps its own copy of the image: image/ with the source's file name. */
    public static String getYYImageFileLocalPath(String sourcePath) {
        return new File(subDir("image"), getFileName(sourcePath)).getAbsolutePath();
    }

    /** The name after the last separator: "/a/b.jpg" gives "b.jpg". */
    public static String getFileName(String path) {
        if (path == null) return "";
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The extension with its dot: "/a/b.jpg" gives ".jpg"; "" when there is none. */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    /** The name without its extension: "b.jpg" gives "b". */
    public static String dropExt(String name) {
        if (name == null) return "";
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The directory part: "/a/b.jpg" gives "/a". */
    public static String getDirOfFilePath(String path) {
        if (path == null) return "";
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    public static boolean removeFile(String path) {
        if (path == null) return false;
        File f = new File(path);
        return f.exists() && f.delete();
    }

    /** Copies the file, making the target's directory; false when it fails. */
    public static boolean copyFile(String src, String dest) {
        try {
            File to = new File(dest);
            if (to.getParentFile() != null) to.getParentFile().mkdirs();
            Files.copy(new File(src).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException | RuntimeException e) {
            MLog.error(TAG, "copyFile " + src + " -> " + dest + " failed", e);
            return false;
        }
    }

    public static byte[] getBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            MLog.error(TAG, "getBytes failed", e);
            return new byte[0];
        }
    }

    /** Writes the text (UTF-8) to the file, replacing it. */
    public static boolean saveToFile(String content, String path) {
        File f = new File(path);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            MLog.error(TAG, "saveToFile failed", e);
            return false;
        }
    }

    public static boolean saveBitmapToJPG(Bitmap bitmap, String path) {
        File f = new File(path);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            MLog.error(TAG, "saveBitmapToJPG failed", e);
            return false;
        }
    }

    /** The bitmap as PNG bytes to read. */
    public static InputStream toInputStream(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new ByteArrayInputStream(out.toByteArray());
    }
}
