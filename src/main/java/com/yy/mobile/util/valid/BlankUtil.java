package com.yy.mobile.util.valid;

import java.util.Collection;
import java.util.Map;

/** Blank checks: null, empty, or only whitespace. */
public class BlankUtil {

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isBlank(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isBlank(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean isBlank(Object[] a) {
        return a == null || a.length == 0;
    }
}
