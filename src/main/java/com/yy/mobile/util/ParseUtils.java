package com.yy.mobile.util;

import android.text.SpannableString;

import java.util.Iterator;
import java.util.Locale;

/**
 * Text and number helpers. {@code parseInt}/{@code parseLong} give -1 for text that is no number,
 * the {@code safeParse}/{@code to} forms give 0.
 */
public class ParseUtils {

    public static boolean isEmpty(CharSequence s) {
        return StringUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !StringUtils.isEmpty(s);
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return StringUtils.isEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringUtils.isEmptyText(s);
    }

    public static boolean isNullOrBlank(CharSequence s) {
        return StringUtils.isEmptyText(s);
    }

    public static boolean equal(String a, String b) {
        return StringUtils.equal(a, b);
    }

    /** A whole number, optionally signed: "123", "-5". */
    public static boolean isNumber(String s) {
        return s != null && s.matches("[-+]?\\d+");
    }

    /** Digits only. */
    public static boolean isNumeric(String s) {
        return StringUtils.isAllDigits(s);
    }

    public static long safeParseLong(String s) {
        return StringUtils.safeParseLong(s);
    }

    public static int safeParseInt(String s) {
        return StringUtils.safeParseInt(s);
    }

    public static long toLong(String s) {
        return StringUtils.safeParseLong(s);
    }

    public static int toInt(String s) {
        return StringUtils.safeParseInt(s);
    }

    public static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static String join(Iterator<?> items, String separator) {
        return StringUtils.join(items, separator);
    }

    public static String join(Iterable<?> items, String separator) {
        return StringUtils.join(items, separator);
    }

    /** The text cut to {@code max} characters; null stays null. */
    public static String truncate(String s, int max) {
        return s == null || s.length() <= max ? s : s.substring(0, max);
    }

    /** The text cut to {@code max} characters with the suffix after, when longer; null stays null. */
    public static String ellipsize(String s, int max, String suffix) {
        return s == null || s.length() <= max ? s : s.substring(0, max) + suffix;
    }

    public static SpannableString highlight(String text, String key) {
        return StringUtils.getHighlightText(text, key);
    }

    /** Chat text on one line. */
    public static String filterText(String s) {
        return StringUtils.replaceLine(s);
    }

    /** True when a server message says that a name was refused as invalid or illegal. */
    public static boolean isInvalidName(String message) {
        if (message == null) return false;
        String m = message.toLowerCase(Locale.ROOT);
        return m.contains("非法") || m.contains("invalid") || m.contains("illegal") || m.contains("不合法");
    }
}
