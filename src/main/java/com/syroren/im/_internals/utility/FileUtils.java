package com.syroren.im._internals.utility;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Path checks for the media contents: remote or local, present, and of a sendable type.
 */
public final class FileUtils {
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private static final List<String> AUDIO_TYPES = Arrays.asList("aac", "amr", "mp3", "m4a", "wav", "ogg", "opus", "pcm");
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "mov", "mkv", "webm", "avi", "flv");

    private FileUtils() {
    }

    public static boolean isWebUrl(String path) {
        if (path == null) return false;
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static boolean isNotWebUrl(String path) {
        return !isWebUrl(path);
    }

    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean validImageType(File file) {
        return file != null && IMAGE_TYPES.contains(extension(file.getName()));
    }

    public static boolean validAudioType(String path) {
        return AUDIO_TYPES.contains(extension(path));
    }

    public static boolean validVideoType(String path) {
        return VIDEO_TYPES.contains(extension(path));
    }

    private static String extension(String path) {
        if (path == null) return "";
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        if (dot < 0 || dot < slash) return "";
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
