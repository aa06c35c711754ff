package com.yy.mobile.richtext;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Patterns;

/** Link checks and cutting for message text. */
public class RichTextUtils {

    /** Whether the text holds a web address (with or without http://). */
    public static boolean containsUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text).find();
    }

    /** Whether the text holds a web address or a link span. */
    public static boolean containsLink(CharSequence text) {
        if (text == null) return false;
        if (text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), URLSpan.class).length > 0) return true;
        return containsUrl(text.toString());
    }

    /** The text cut to at most {@code max} characters, without splitting a surrogate pair. */
    public static String truncate(String text, int max) {
        if (text == null || text.length() <= max) return text;
        int end = Character.isHighSurrogate(text.charAt(max - 1)) ? max - 1 : max;
        return text.substring(0, end);
    }
}
