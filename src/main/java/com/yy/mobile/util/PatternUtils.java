package com.yy.mobile.util;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Text pattern checks.
 */
public final class PatternUtils {

    private PatternUtils() {
    }

    /** Whether the whole text is a web address (with or without http/https), e.g. "m.example.com/a". */
    public static boolean isUrl(String text) {
        return !TextUtils.isEmpty(text) && Patterns.WEB_URL.matcher(text.trim()).matches();
    }
}
