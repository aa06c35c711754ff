/*
 * Static helpers for closing and reading streams, recursively emptying directories, checking that
 * a Context is a live Activity, adding fragments, shortening text with an ellipsis, splitting
 * lists into fixed-size chunks, and collecting .txt log files from the app cache. Apart from the
 * shared TAG and charset constants, the methods keep no state. getInternalLogFiles builds on
 * internalLogFiles, and addFragmentToActivity relies on checkNotNull.
 */
package com.yy.mobile.ui.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.log.MLog;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Utils {

    public static final String TAG = "Utils";
    /**
     * A {@link Charset} for the "US-ASCII" encoding.
     */
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    /**
     * A {@link Charset} for the "UTF-8" encoding.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * closes a Closeable, ignoring any checked exceptions. Does nothing if the argument is null.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
                MLog.info(TAG, "closeQuietly ignored");
            }
        }
    }

    /**
     * Deletes everything inside directory, recursing into subdirectories, but keeps directory
     * itself; listFiles returns null for a non-directory or unreadable path, which is turned into
     * an IOException.
     */
    public static void deleteContents(File directory) throws IOException {
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("not a readable directory: " + directory);
        }
        for (File file : files) {
            // A subdirectory is emptied first because File.delete fails on a non-empty directory.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            // Stops at the first failed delete, leaving the remaining entries in place.
            if (!file.delete()) {
                throw new IOException("failed to delete file: " + file);
            }
        }
    }

    public static boolean isActivityOnTop(Context context) {
        return CommonUtils.isTopActivity(context);
    }

    public static String getContentEllipsizeEnd(String content,
                                                int contentMaxLeng) {
        // Content comes back unchanged when it is null, empty or within the limit, or when the
        // limit is not positive.
        if (!TextUtils.isEmpty(content) && content.length() > contentMaxLeng && contentMaxLeng > 0) {
            // Keeps contentMaxLeng - 1 chars and adds three dots: "abcdefgh" with limit 5 becomes
            // "abcd...", seven chars, so the result can be longer than the limit.
            String str = content.substring(0, contentMaxLeng - 1);
            str = str + "...";
            content = str;
            MLog.info("getShortContent", "ret:" + content);
        }
        return content;
    }

    /**
     * Reads in 1024-char chunks until read returns -1; the finally block closes reader whether or
     * not reading fails, so the caller cannot reuse it.
     */
    public static String readFully(Reader reader) throws IOException {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[1024];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, count);
            }
            return writer.toString();
        } finally {
            reader.close();
        }
    }

    public static <T> T checkNotNull(T x) {
        if (x == null) {
            throw new NullPointerException();
        }

        return x;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean checkActivityValid(Context context) {
        if (context == null) {
            MLog.info("checkActivityValid", "context is null");
            return false;
        }
        if (!(context instanceof Activity)) {
            MLog.info("checkActivityValid", "context is not activity");
            return false;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            MLog.info("checkActivityValid", "context is isFinishing");
            return false;
        }
        // isDestroyed needs API 17, hence the TargetApi annotation; the method reports false for
        // null, non-Activity, finishing or destroyed contexts.
        boolean destroyed = activity.isDestroyed();
        MLog.info("checkActivityValid", "context is isDestroyed:" + context + " " + destroyed);
        return !destroyed;
    }

    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit schedules the transaction rather than running it at once, and it throws if called
        // after the activity has saved its state.
        transaction.commit();
    }


    /**
     * 将列表固定大小分组
     */
    public static <T> List<List<T>> fixedGrouping(List<T> list, int grouping) {
        // Null, empty or a non-positive group size yields a new empty list, not null.
        if (null == list || list.size() == 0 || grouping <= 0) {
            return new ArrayList<>();
        }
        int size1 = list.size();
        List<List<T>> result = new ArrayList<>();
        // One extra round covers a partial tail: 7 items in groups of 3 give 3 rounds, [0-2],
        // [3-5] and [6]; 6 items also give 3 rounds, and the empty third group is dropped by the
        // isEmpty check.
        int result1 = list.size() / grouping + 1;
        for (int i = 0; i < result1; i++) {
            List<T> value = new ArrayList<>();
            for (int j = i * grouping; j < (i + 1) * grouping; j++) {
                if (j < size1) {
                    value.add(list.get(j));
                }
            }
            if (!value.isEmpty()) {
                result.add(value);
            }
        }
        return result;
    }

    public static List<File> internalLogFiles() {
        try {
            String internalLogDir = BasicConfig.getInstance().getAppContext().getCacheDir().getAbsolutePath();
            String currPath = MLog.getLogPath();
            // Files are listed only when the current log path lies outside the cache dir; when
            // logs are already written there, an empty list is returned.
            if (!currPath.startsWith(internalLogDir)) {
                // Only .txt entries in the cache's logs subfolder are taken; a missing folder
                // makes listFiles return null and falls through to the empty list.
                File[] files = new File(internalLogDir + "/logs").listFiles((dir, fileName) -> {
                    return fileName.endsWith(".txt");
                });
                if (files != null) {
                    return new ArrayList<File>(Arrays.asList(files));
                }
            } else {
                MLog.info(TAG, "use external internalLogFiles");
            }
        } catch (Exception e) {
            // Any exception is logged and also yields an empty list, so callers never receive
            // null.
            MLog.error(TAG, "internalLogFiles", e);
        }
        return new ArrayList<File>();
    }

    /**
     * Returns the same files as internalLogFiles, as absolute path strings in the same order.
     */
    public static List<String> getInternalLogFiles() {
        List<File> files = Utils.internalLogFiles();
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }
}
