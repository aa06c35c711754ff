package com.yy.mobile.util;

import android.graphics.Color;
import android.icu.text.Transliterator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** String helpers: null-safe checks, number parsing that gives 0 instead of throwing, joining and cutting. */
public class StringUtils {
    private static final int DEFAULT_HIGHLIGHT = Color.parseColor("#ffc600");
    private static Transliterator pinyin;

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> c) {
        return isEmpty(c);
    }

    public static boolean g(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return isEmpty(s);
    }

    /** Empty, or only whitespace. */
    public static boolean isEmptyText(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        return isEmptyText(s);
    }

    /** True for a non-empty text of whitespace only. */
    public static boolean isAllWhitespaces(CharSequence s) {
        if (isEmpty(s)) return false;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    /** True for a non-empty text of digits 0-9 only. */
    public static boolean isAllDigits(CharSequence s) {
        if (isEmpty(s)) return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') return false;
        }
        return true;
    }

    public static boolean isEmptyCollection(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmptyMap(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    public static int sizeOf(Collection<?> c) {
        return size(c);
    }

    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) return a == b;
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /** The number, or 0 when the text is empty or no long. */
    public static long safeParseLong(String s) {
        if (s == null) return 0;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseLong(String s) {
        return safeParseLong(s);
    }

    /** The number, or 0 when the text is empty or no int. */
    public static int safeParseInt(String s) {
        if (s == null) return 0;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The items' texts with the separator between them: ([1, 2], ",") gives "1,2". */
    public static String join(Iterable<?> items, String separator) {
        return items == null ? "" : join(items.iterator(), separator);
    }

    public static String join(Iterator<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        while (items != null && items.hasNext()) {
            if (!first) sb.append(separator);
            first = false;
            sb.append(items.next());
        }
        return sb.toString();
    }

    public static String joinArray(Object[] items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; items != null && i < items.length; i++) {
            if (i > 0) sb.append(separator);
            sb.append(items[i]);
        }
        return sb.toString();
    }

    /** The text cut to {@code max} characters with "..." after, when it is longer; "" for null. */
    public static String getLimitString(String s, int max) {
        if (s == null) return "";
        return s.length() > max ? s.substring(0, max) + "..." : s;
    }

    /** The text cut to {@code max} characters; "" for null. */
    public static String getLimitLen(String s, int max) {
        if (s == null) return "";
        return s.length() > max ? s.substring(0, max) : s;
    }

    /** Line breaks become spaces, so the text shows on one line. */
    public static String replaceLine(String s) {
        return s == null ? null : s.replaceAll("\r\n|\r|\n", " ");
    }

    /** Full-width forms (U+FF01..U+FF5E and the ideographic space) become their narrow ASCII forms. */
    public static String narrow(String s) {
        if (s == null) return null;
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\u3000') chars[i] = ' ';
            else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') chars[i] = (char) (chars[i] - 0xFEE0);
        }
        return new String(chars);
    }

    /** Drops emoji and other characters outside the basic plane or in the symbol/dingbat blocks. */
    public static String filterEmoji(String s) {
        if (s == null) return null;
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            i += Character.charCount(cp);
            boolean emoji = cp > 0xFFFF || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0xFE00 && cp <= 0xFE0F) || cp == 0x200D;
            if (!emoji) sb.appendCodePoint(cp);
        }
        return sb.toString();
    }

    /** Keeps letters, digits and CJK characters only (a name field's allowed characters). */
    public static String stringFilter(String s) {
        return s == null ? null : s.replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5]", "");
    }

    /** The text with every match of the key (ignoring case) in the colour. */
    public static SpannableString getHighlightText(String text, String key, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (isEmpty(text) || isEmpty(key)) return span;
        String lower = text.toLowerCase(Locale.ROOT), k = key.toLowerCase(Locale.ROOT);
        for (int at = lower.indexOf(k); at >= 0; at = lower.indexOf(k, at + k.length())) {
            span.setSpan(new ForegroundColorSpan(color), at, at + k.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableString getHighlightText(String text, String key) {
        return getHighlightText(text, key, DEFAULT_HIGHLIGHT);
    }

    /**
     * The name in upper-case Latin letters (Chinese characters by their pinyin), for sorting by
     * initial; {@code fallback} when it does not start with a letter.
     */
    public static String toPinyin(String s, String fallback) {
        if (isEmpty(s)) return fallback;
        synchronized (StringUtils.class) {
            if (pinyin == null) pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        String latin = pinyin.transliterate(s).replace(" ", "").toUpperCase(Locale.ROOT);
        return latin.isEmpty() || latin.charAt(0) < 'A' || latin.charAt(0) > 'Z' ? fallback : latin;
    }

    public static <T> List<T> copyList(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static <T> SparseArray<T> copySparseArray(SparseArray<T> array) {
        return array == null ? new SparseArray<>() : array.clone();
    }

    /** The ids as ints (low 32 bits); nulls are left out. */
    public static List<Integer> toIntegerList(Collection<Long> ids) {
        return FP.toIntegerList2(ids);
    }
}
